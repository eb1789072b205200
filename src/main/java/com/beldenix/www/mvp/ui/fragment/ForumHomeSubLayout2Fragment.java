/*
 * Shows a forum tab with the board rules, the signed-in user's own violation status, and a paged
 * list of users under penalty. onCreateView binds the views and calls initRecycler to wire the
 * list and load-more, and then two POST requests run side by side. getRequestViolationData fills
 * the rules and the personal section, and getRequestViolationListData fills the list page given by
 * pageNum. Both requests send the saved token and a lotteryType header, share the loading dialog
 * through showLoading and hideLoading, and return early once onDestroyView has cleared
 * refreshLayout2. refreshData resets to page one and repeats both requests.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SSLSocketClient;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.forum.ForumBlackRoomBean;
import com.beldenix.www.mvp.model.bean.forum.ForumViolationInfoBean;
import com.beldenix.www.mvp.ui.activity.ForumHomeActivity;
import com.beldenix.www.mvp.ui.activity.ForumRuleActivity;
import com.beldenix.www.mvp.ui.activity.ForumUserHomeActivity;
import com.beldenix.www.mvp.ui.adapter.BlackRoomAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumHomeSubLayout2Fragment extends Fragment {


    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView, which unbinds it and
     * sets it to null so unbind is not called twice on the same binding.
     */
    Unbinder unbinder;
    //彩种
    private int lotteryType = 1;
    @BindView(R.id.llRule)
    LinearLayout llRule;
    @BindView(R.id.tvNotViolationText)
    TextView tvNotViolationText;
    @BindView(R.id.llHaveViolation)
    LinearLayout llHaveViolation;
    @BindView(R.id.rvXiaoHeiWuView)
    RecyclerView rvXiaoHeiWuView;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;

    /**
     * Full rule text from the last violation response; onViewClicked passes it to
     * ForumRuleActivity and shows a toast instead while it is null or empty.
     */
    String ruleStr;
    @BindView(R.id.tvRule)
    TextView tvRule;

    BlackRoomAdapter blackRoomAdapter;
    /**
     * Page of the violation list to request next: page 1 replaces the adapter data, higher pages
     * append, and a failed request steps it back so the same page is asked for again.
     */
    int pageNum = 1;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvPunish)
    TextView tvPunish;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.llViolationAllLayout)
    LinearLayout llViolationAllLayout;
    @BindView(R.id.headPic)
    ImageView headPic;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    /**
     * Host activity set in onAttach; used as the context for toasts, Glide, the loading dialog and
     * intents.
     */
    ForumHomeActivity activity;
    private int type;

    /**
     * type is written straight to the field rather than to an arguments Bundle, so a fragment the
     * system recreates through the empty constructor starts with type 0.
     */
    public static ForumHomeSubLayout2Fragment newInstance(int type) {
        ForumHomeSubLayout2Fragment fragment = new ForumHomeSubLayout2Fragment();
        fragment.type = type;
        return fragment;
    }

    public ForumHomeSubLayout2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_forum_home_sub_layout2, container, false);
        unbinder = ButterKnife.bind(this, view);
        //https认证
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory())//配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());//配置
        // The violation section is shown only when a token is saved, since the personal record
        // belongs to a signed-in user; refreshData repeats this check.
        llViolationAllLayout.setVisibility(TextUtils.isEmpty(SPUtils.getInstance().getString("token")) ? View.GONE : View.VISIBLE);

        // The adapter must exist before the requests start, because the list callback writes into
        // blackRoomAdapter.
        initRecycler();
        getRequestViolationData();
        getRequestViolationListData();
        return view;
    }

    private void initRecycler() {
        //小黑屋列表
        blackRoomAdapter = new BlackRoomAdapter();
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it whenever its data is empty, for example after page 1 returns null.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rvXiaoHeiWuView.getParent(), false);
        LinearLayout layout = emptyView.findViewById(R.id.llNotData);
        ImageView ivNotData = emptyView.findViewById(R.id.ivNotData);
        TextView notDataHint = emptyView.findViewById(R.id.notDataHint);
        layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        ivNotData.setVisibility(View.GONE);
        notDataHint.setText("暂无违规示例");
        notDataHint.setTextColor(getResources().getColor(R.color.white));
        blackRoomAdapter.setEmptyView(emptyView);
        // activity is already set here because onAttach runs before onCreateView.
        rvXiaoHeiWuView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvXiaoHeiWuView.setHasFixedSize(true);//设置重复利用item Measure
        rvXiaoHeiWuView.setAdapter(blackRoomAdapter);
        blackRoomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every loaded page
                // appended in order.
                ForumBlackRoomBean forumBlackRoomBean = blackRoomAdapter.getData().get(position);
                Intent intent = new Intent(activity, ForumUserHomeActivity.class);
                // The user id is turned into a string by concatenation before being sent as the
                // userId extra.
                intent.putExtra("userId", "" + forumBlackRoomBean.getUserId());
                startActivity(intent);
            }
        });

        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so it reads the new value; onError
                // undoes the step if that page fails.
                pageNum++;
                getRequestViolationListData();
            }
        };
        refreshLayout2.setEnableRefresh(false); //禁用刷新
        // Only load-more is wired; page 1 is reloaded through refreshData rather than a pull
        // gesture.
        refreshLayout2.setOnLoadMoreListener(onLoadMoreListener);
    }

    //版规与个人违规信息
    public void getRequestViolationData() {
        // The dialog is skipped while a refresh or load-more animation is running; hideLoading in
        // each callback closes it.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // The header carries lotteryType as it is when the request is built, so setLotteryType
        // affects only later requests.
        PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/violation")
                .params(params)
                .headers("lotteryType", lotteryType + "");
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    // The response can arrive after onDestroyView has nulled the bound views;
                    // returning here keeps the view writes below from hitting null fields.
                    if (refreshLayout2 == null) return;
                    Type type = new TypeToken<BaseResponse<ForumViolationInfoBean>>() {
                    }.getType();
                    BaseResponse<ForumViolationInfoBean> bean = gson.fromJson(response, type);
                    // When the server reports a failure, its subMsg is shown and the views are
                    // left unchanged.
                    if (bean.isSuccess()) {
                        ForumViolationInfoBean data = bean.getData();
                        if (data != null) {
                            //规则
                            if (data.getShortRule() != null) {
                                llRule.setVisibility(View.VISIBLE);
                                ruleStr = data.getRule();
                                // Turns the short rule HTML into plain lines: for example
                                // "<p>A</p><p>B</p>" becomes "A\nB\n", the loop trims it to
                                // "A\nB", and the suffix makes "A\nB. 查看更多>>".
                                String str = data.getShortRule();
                                str = str.replace("<p>", "");
                                str = str.replace("<br>", "");
                                str = str.replace("</p>", "\n");
                                while (str.endsWith("\n")) str = str.substring(0, str.length() - 1);
                                str = str + ". 查看更多>>";
                                SpannableStringBuilder style = new SpannableStringBuilder(str);
                                // The suffix ". 查看更多>>" has eight characters, so the last six
                                // cover "查看更多>>" and leave the period and space unstyled; the
                                // offset of 6 has to match the suffix text.
                                style.setSpan(new ForegroundColorSpan(Color.RED), str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                style.setSpan(new UnderlineSpan(), str.length() - 6, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tvRule.setText(style);
                            } else {
                                llRule.setVisibility(View.GONE);
                            }
                            //用户信息
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                                // Nickname and avatar are filled only for a signed-in user; the
                                // concatenation turns a missing nickname into the text "null".
                                tvNickName.setText(data.getNickname() + "");
                                // CircleCrop is listed before CenterCrop in the transforms;
                                // ic_header shows while the image loads and ic_user_normal if the
                                // load fails.
                                Glide.with(activity)
                                        .load(data.getHeadPic())
                                        .apply(new RequestOptions()
                                                .transforms(new CircleCrop(), new CenterCrop())
                                                .error(R.mipmap.ic_user_normal)
                                                .placeholder(R.mipmap.ic_header))
                                        .into(headPic);
                            }

                            //违规信息
                            if (data.getPersonalViolationRecord() == null) {
                                // With no personal record the user has no active penalty, so the
                                // server's description text is shown in place of the record.
                                llHaveViolation.setVisibility(View.GONE);
                                tvNotViolationText.setVisibility(View.VISIBLE);
                                tvNotViolationText.setText(data.getDescription());
                            } else {
                                tvNotViolationText.setVisibility(View.GONE);
                                llHaveViolation.setVisibility(View.VISIBLE);
                                // Concatenation turns each record value, null included, into text
                                // before setText.
                                tvPunish.setText(data.getPersonalViolationRecord().getPunish() + "");
                                tvExpireTime.setText(data.getPersonalViolationRecord().getExpireTime() + "");
                                tvReason.setText(data.getPersonalViolationRecord().getReason() + "");
                            }
                        }
                    } else {
                        Utils.myShowToast(activity, bean.getSubMsg());
                    }
                } catch (Exception e) {
                    // Parsing or view errors in the callback end in a toast instead of
                    // propagating.
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //小黑屋列表
    public void getRequestViolationListData() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        // Pages hold 15 items; pageNum is read while the request is built, so a later change does
        // not alter a request already sent.
        params.put("pageSize", "15");
        params.put("token", SPUtils.getInstance().getString("token"));
        PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/listViolation")
                .params(params)
                .headers("lotteryType", lotteryType + "");
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Rolls back the increment made in onLoadMore so the next load-more asks for the
                // same page again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    if (refreshLayout2 == null) return;
                    Type type = new TypeToken<BaseResponse<List<ForumBlackRoomBean>>>() {
                    }.getType();
                    BaseResponse<List<ForumBlackRoomBean>> bean = gson.fromJson(response, type);
                    if (bean.isSuccess()) {
                        List<ForumBlackRoomBean> list = bean.getData();
                        // Page 1 replaces the list, and a null list becomes an empty one so the
                        // empty view appears; later pages append, and a null page adds nothing.
                        if (pageNum == 1) {
                            blackRoomAdapter.setNewData(list == null ? new ArrayList<>() : list);
                        } else {
                            if (list != null) {
                                blackRoomAdapter.addData(list);
                            }
                        }
                    } else {
                        Utils.myShowToast(activity, bean.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be ForumHomeActivity; any other host throws
        // ClassCastException here.
        activity = (ForumHomeActivity) context;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(int lotteryType) {
        // The value is only stored; it takes effect on the next request, for example one made
        // through refreshData.
        this.lotteryType = lotteryType;
    }

    public void refreshData() {
        // Does nothing before onCreateView or after onDestroyView, when the bound views are null.
        if (refreshLayout2 == null) return;
        // Resetting to page 1 makes the list response replace the adapter data instead of
        // appending to it.
        pageNum = 1;
        llViolationAllLayout.setVisibility(TextUtils.isEmpty(SPUtils.getInstance().getString("token")) ? View.GONE : View.VISIBLE);
        getRequestViolationData();
        getRequestViolationListData();
    }

    public void hideLoading() {
        // Ends whichever SmartRefreshLayout animation is running; the dialog is cancelled whenever
        // the layout is not in the Loading state, which includes a null layout.
        if (refreshLayout2 != null && refreshLayout2.getState() == RefreshState.Refreshing)
            refreshLayout2.finishRefresh();
        if (refreshLayout2 != null && refreshLayout2.getState() == RefreshState.Loading)
            refreshLayout2.finishLoadMore();
        else
            DialogUtils.cancelDialogForLoading();
    }

    public void showLoading() {
        // During a refresh or load-more the layout's own indicator is visible, so no dialog is
        // added; once the view is gone no dialog is shown either.
        if (refreshLayout2 == null || refreshLayout2.getState() == RefreshState.Refreshing || refreshLayout2.getState() == RefreshState.Loading)
            return;
        DialogUtils.showDialogForLoading(activity);
    }

    //查看更多版规
    @OnClick(R.id.llRule)
    public void onViewClicked() {
        // ruleStr is set only when a violation response includes a short rule, so it stays null
        // until then.
        if (TextUtils.isEmpty(ruleStr)) {
            Toast.makeText(activity, "未能获取到规则", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, ForumRuleActivity.class);
        // The full rule text, not the shortened one shown in tvRule, is passed to
        // ForumRuleActivity.
        intent.putExtra("rule", ruleStr);
        startActivity(intent);
    }


}
