/*
 * Shows one market article's recommendation detail (author, recommended numbers with hit markers
 * and the latest draw record) and lets a logged-in user follow or unfollow the author, tip them
 * and report the article. onCreate reads marketArticleId and lotteryType from the intent and calls
 * initData, whose success callback stores userId, rebuilds listBeans for showDetailNumber and
 * fills up to seven draw columns through setNumberStyle. The follow, tip and report actions need
 * userId or marketArticleId from that earlier load, and they share showLoading and hideLoading,
 * which choose between a modal loading dialog and the pull-to-refresh indicator. Tipping takes two
 * steps: showRewardDailog stores the amount in money, then the pay-password dialog calls
 * submitRequest, which sends it.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.widget.CustomPopupWindow;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.NumberListBean;
import com.beldenix.www.mvp.model.bean.UserKingLiuhePageBean;
import com.beldenix.www.mvp.model.bean.UserLotteryRecommendDetailBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SetPayPwdDialog.AddPayCardInterFace so the pay-password dialog built in onCreate can
 * hand the entered password back through submitRequest.
 */
public class TlscDetailActivity extends AppCompatActivity implements SetPayPwdDialog.AddPayCardInterFace {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_title_layout)
    LinearLayout rlTitleLayout;

    /**
     * Tag container that showDetailNumber empties and refills with one square TextView per
     * recommended number.
     */
    @BindView(R.id.ll_number_list2)
    TagContainerLayout llNumberList2;

    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_fan)
    TextView tvUserFan;
    @BindView(R.id.tv_material_title)
    TextView tvMaterialTitle;
    @BindView(R.id.tvFollowed1)
    TextView tvFollowed1;
    @BindView(R.id.tvFollowed2)
    TextView tvFollowed2;
    @BindView(R.id.tvReward)
    TextView tvReward;

    @BindView(R.id.smart_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_lottery_period)
    TextView tvLotteryPeriod;
    @BindView(R.id.tv_lottery_date)
    TextView tvLotteryDate;
    @BindView(R.id.tvGoLottery)
    TextView tvGoLottery;


    /**
     * The tvN, tv_N, tv2_N and tv3_N fields form seven draw columns. setNumberStyle writes the
     * number into tvN, getShengXiao into tv_N, getDaXiao into tv2_N and getDanShuang into tv3_N.
     * Column N shows entry N-1 of the draw's number list.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv2_1)
    TextView tv21;
    @BindView(R.id.tv2_2)
    TextView tv22;
    @BindView(R.id.tv2_3)
    TextView tv23;
    @BindView(R.id.tv2_4)
    TextView tv24;
    @BindView(R.id.tv2_5)
    TextView tv25;
    @BindView(R.id.tv2_6)
    TextView tv26;
    @BindView(R.id.tv2_7)
    TextView tv27;
    @BindView(R.id.tv3_1)
    TextView tv31;
    @BindView(R.id.tv3_2)
    TextView tv32;
    @BindView(R.id.tv3_3)
    TextView tv33;
    @BindView(R.id.tv3_4)
    TextView tv34;
    @BindView(R.id.tv3_5)
    TextView tv35;
    @BindView(R.id.tv3_6)
    TextView tv36;
    @BindView(R.id.tv3_7)
    TextView tv37;
    @BindView(R.id.ll_all_number_list)
    LinearLayout llAllNumberList;
    @BindView(R.id.ll_lottery_layout)
    LinearLayout llLotteryLayout;

    /**
     * Recommended numbers from the latest detail response. It is cleared before each refill so a
     * refresh does not append duplicates, and only showDetailNumber reads it.
     */
    List<NumberListBean> listBeans = new ArrayList<>();
    @BindView(R.id.jiahao)
    ImageView jiahao;
    /**
     * Article id from the intent extra. When the extra is absent it is 0, and then initData and
     * getToReport return without sending a request.
     */
    private int marketArticleId;
    /**
     * Only the tvGoLottery click reads this. Every request still sends the global
     * AppConstants.lotteryType header.
     */
    int lotteryType;//0表示使用全局彩种，其它是彩种ID

    /**
     * Report category picked in the popup, 1 to 4. showReportDialog resets it to 0 so each report
     * needs a fresh choice before submitting.
     */
    int ToReportType;

    /**
     * Held in a field so the item listener, which is created before the popup exists, can dismiss
     * it. showToReportType replaces it on every call.
     */
    private CustomPopupWindow customPopupWindow;
    /**
     * Created once in onCreate with this activity as the callback. It is shown only after a
     * positive whole-number tip amount passes validation.
     */
    SetPayPwdDialog setPayPwdDialog;
    /**
     * Trimmed tip text from the reward dialog, sent as amount by submitRequest. It is assigned
     * before validation, so it holds whatever was last typed.
     */
    String money;
    /**
     * The running detail request, disposed when this screen is destroyed.
     */
    private Disposable detailDisposable;
    /**
     * The running follow request, disposed when this screen is destroyed.
     */
    private Disposable concernDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlsc_detail);
        ButterKnife.bind(this);

        titleName.setText("查看资料");
        titleRightImg.setImageResource(R.mipmap.jubao);
        titleRightImg.setVisibility(View.VISIBLE);
        // getInt falls back to 0 when a key is missing, and 0 is the value the rest of the class
        // treats as no article or global lottery.
        marketArticleId=getIntent().getExtras().getInt("marketArticleId",0);
        lotteryType=getIntent().getExtras().getInt("lotteryType",0);

        setPayPwdDialog = new SetPayPwdDialog(this, this);

        // Pull-to-refresh reruns initData. hideLoading ends the refresh animation when that
        // response or error arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        // The screen shows a single detail, so load-more is turned off and only pull-to-refresh
        // stays.
        refreshLayout.setEnableLoadMore(false);



        // initData returns before its response arrives, so the showDetailNumber call that follows
        // only clears the still-empty tag container. The filled list is drawn again from
        // onSuccess.
        initData();
        showDetailNumber();

    }

    /**
     * Disposes the detail and follow requests if they are still running, so their callbacks stop
     * before the views of this finished screen go away.
     */
    @Override
    protected void onDestroy() {
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        if (concernDisposable != null && !concernDisposable.isDisposed()) {
            concernDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Author id from the last successful detail response. It stays 0 until then, and
     * requestConcern and showRewardDailog refuse to act while it is 0.
     */
    int userId;

    /**
     * Posts token and marketArticleId to the detail endpoint. On success it fills the author
     * header, follow buttons, avatar, recommended numbers and draw record. Any failure or a false
     * isSuccess shows a toast and leaves earlier content as it was.
     */
    public void initData() {
        if (marketArticleId == 0) {
            hideLoading();
            return;
        }
        showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("marketArticleId", marketArticleId + "");
        PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/userLotteryRecommend/detail");
        postRequest.params(map);
        // The header carries the global lottery type, not this screen's lotteryType field.
        postRequest.headers("lotteryType", AppConstants.lotteryType + "");
        // The Disposable is kept so onDestroy can cancel the request. Each call replaces the
        // reference with the newest request.
        detailDisposable = postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(TlscDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String response) {
                // The indicator is hidden before parsing, so it closes whether the body parses or
                // throws below.
                hideLoading();
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic argument, so getData returns a
                    // UserLotteryRecommendDetailBean and not a raw map.
                    BaseResponse<UserLotteryRecommendDetailBean> baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<UserLotteryRecommendDetailBean>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {

                        tvUserName.setText(baseResponse.getData().getNickname());
                        tvUserFan.setText("粉丝：" + baseResponse.getData().getFansCount());
                        tvMaterialTitle.setText(baseResponse.getData().getTitle() + "");
                        userId = baseResponse.getData().getUserId();
                        // A concern value of 1 means the viewer already follows, so tvFollowed2 is
                        // offered; any other value offers tvFollowed1. Either button is made
                        // visible only when the stored user_id differs from the author's id, so
                        // nobody is shown a follow control for themselves.
                        int concernlevel = baseResponse.getData().getConcern();
                        if (concernlevel == 1) {
                            tvFollowed1.setVisibility(View.GONE);
                            if (SPUtils.getInstance().getInt("user_id") != userId){
                                tvFollowed2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (SPUtils.getInstance().getInt("user_id") != userId){
                                tvFollowed1.setVisibility(View.VISIBLE);
                            }
                            tvFollowed2.setVisibility(View.GONE);
                        }

                        // CenterCrop runs first and then RoundedCorners with a 90 px radius rounds
                        // the avatar. ic_header shows while loading and ic_user_normal shows on
                        // error.
                        Glide.with(TlscDetailActivity.this).load(baseResponse.getData().getHeadPic())
                                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                                        .error(R.mipmap.ic_user_normal)
                                        .placeholder(R.mipmap.ic_header)).into(ivUserImg);


                        listBeans.clear();
                        List<UserLotteryRecommendDetailBean.RecommendDetailListBean> recommendDetailList = baseResponse.getData().getRecommendDetailList();
                        if (recommendDetailList != null) {
                            for (int i = 0; i < recommendDetailList.size(); i++) {
                                // A result of 1 becomes type true, which showDetailNumber draws
                                // with the orange text and the yes background.
                                listBeans.add(new NumberListBean(recommendDetailList.get(i).getValue(), recommendDetailList.get(i).getResult() == 1));
                            }
                            // The redraw runs only for a non-null list. With a null list,
                            // listBeans is left empty but the container keeps the tags from the
                            // previous load.
                            showDetailNumber();
                        }


                        // A missing draw record hides the whole draw block. A record with no
                        // number list shows the period and date but hides the number columns.
                        UserLotteryRecommendDetailBean.LotteryRecordBean lotteryRecord = baseResponse.getData().getLotteryRecord();
                        if (lotteryRecord != null) {
                            tvLotteryPeriod.setText(lotteryRecord.getPeriod() + "期");
                            tvLotteryDate.setText(lotteryRecord.getLotteryTime() + "");
                            List<UserLotteryRecommendDetailBean.LotteryRecordBean.NumberListBean> numberList = lotteryRecord.getNumberList();

                            if (numberList != null) {
                                llAllNumberList.setVisibility(View.VISIBLE);
                                // Indexes 0 to 5 map to columns 1 to 6, and the else branch takes
                                // every index from 6 up. A seven-entry list fills each column
                                // once, while an eighth entry would write over column 7.
                                for (int i = 0; i < numberList.size(); i++) {
                                    UserLotteryRecommendDetailBean.LotteryRecordBean.NumberListBean numberListBean = numberList.get(i);
                                    if (i == 0) {
                                        setNumberStyle(tv1, tv_1, tv21, tv31, numberListBean);
                                    } else if (i == 1) {
                                        setNumberStyle(tv2, tv_2, tv22, tv32, numberListBean);
                                    } else if (i == 2) {
                                        setNumberStyle(tv3, tv_3, tv23, tv33, numberListBean);
                                    } else if (i == 3) {
                                        setNumberStyle(tv4, tv_4, tv24, tv34, numberListBean);
                                    } else if (i == 4) {
                                        setNumberStyle(tv5, tv_5, tv25, tv35, numberListBean);
                                    } else if (i == 5) {
                                        setNumberStyle(tv6, tv_6, tv26, tv36, numberListBean);
                                    } else {
                                        setNumberStyle(tv7, tv_7, tv27, tv37, numberListBean);
                                    }
                                }
                            } else {
                                llAllNumberList.setVisibility(View.GONE);
                            }

                            llLotteryLayout.setVisibility(View.VISIBLE);


                        } else {
                            llLotteryLayout.setVisibility(View.GONE);
                        }


                    } else {
                        // On a server-side failure the toast shows getSubMsg from the response.
                        Utils.myShowToast(TlscDetailActivity.this, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    // Parse errors and null fields in the data end up here as a toast, so the
                    // activity does not crash.
                    Toast.makeText(TlscDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Copies the number and its three text attributes into one column. Colour codes 1, 2 and 3
     * pick backgrounds bg1 to bg3, and any other code leaves the tvNum background as it was,
     * possibly from an earlier load.
     */
    private void setNumberStyle(TextView tvNum, TextView tvShengxiao, TextView tvDaxiao, TextView tvDanshuang, UserLotteryRecommendDetailBean.LotteryRecordBean.NumberListBean numberListBean) {
        tvNum.setText(numberListBean.getNumber());
        tvShengxiao.setText(numberListBean.getShengXiao());
        tvDaxiao.setText(numberListBean.getDaXiao());
        tvDanshuang.setText(numberListBean.getDanShuang());
        switch (numberListBean.getColor()) {
            case 1:
                tvNum.setBackgroundResource(R.mipmap.bg1);
                break;
            case 2:
                tvNum.setBackgroundResource(R.mipmap.bg2);
                break;
            case 3:
                tvNum.setBackgroundResource(R.mipmap.bg3);
                break;
        }

    }

    /**
     * Back and tvGoLottery run right away. Report, follow, unfollow and tip first pass through
     * isLogin, which opens the login screen and skips the action when no token is stored.
     */
    @OnClick({R.id.title_back, R.id.title_right_img, R.id.tvFollowed1, R.id.tvFollowed2, R.id.tvReward,R.id.tvGoLottery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tvGoLottery:
                Map<String, String> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("gameCode", "CAIPIAO");
                // Starts from the global type and uses this screen's lotteryType only when it is
                // non-zero. For example, an extra of 0 keeps AppConstants.lotteryType.
                int ll=AppConstants.lotteryType;

                if (lotteryType!=0){
                    ll=lotteryType;
                }
                map.put("lotteryId",Utils.getLotteryid(ll));
                Utils.requestGameOpenUrl(this, map, "0");
                break;
            case R.id.title_right_img:
                if (isLogin()) {
                    showReportDialog();
                }
                break;
            case R.id.tvFollowed1:
                if (isLogin()) {
                    requestConcern(true);
                }
                break;
            case R.id.tvFollowed2:
                if (isLogin()) {
                    requestConcern(false);
                }
                break;
            case R.id.tvReward:
                if (isLogin()) {
                    showRewardDailog();
                }
                break;
        }
    }

    /**
     * Rebuilds the tag container from listBeans, one 46 dp square bold 12 sp TextView per number.
     * Padding is 3 dp on the left and 8 dp at the bottom, inside the ball background. Hits (type
     * true) get orange text and the yes image, and the rest get grey text and the no image.
     */
    public void showDetailNumber() {
        llNumberList2.removeAllTags();
        for (int i = 0; i < listBeans.size(); i++) {
            NumberListBean numberListBean = listBeans.get(i);
            TextView textView = new TextView(this);
            textView.setWidth(Utils.dp2px(this, 46));
            textView.setHeight(Utils.dp2px(this, 46));
            textView.setText(numberListBean.getNumber() + "");
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setPadding(Utils.dp2px(this, 3), 0, 0, Utils.dp2px(this, 8));
            if (numberListBean.isType()) {
                textView.setTextColor(getResources().getColor(R.color.color_ff7e00));
                textView.setBackgroundResource(R.mipmap.lottery_number_background_yes);

            } else {
                textView.setTextColor(getResources().getColor(R.color.color_5b5b5b));
                textView.setBackgroundResource(R.mipmap.lottery_number_background_no);

            }
            // Views are added straight to the container, not as text tags, which is why
            // removeAllTags at the top is used to clear them.
            llNumberList2.addView(textView);
        }


    }

    /*打赏*/
    private void showRewardDailog() {
        // userId is set only by a successful detail load, so tipping is blocked until the author
        // is known.
        if (userId == 0) {
            Toast.makeText(this, "未获取到用户id", Toast.LENGTH_SHORT).show();
            return;
        }
        // The view is inflated without a parent because DialogPlus attaches it inside its own
        // content holder.
        View view2 = LayoutInflater.from(TlscDetailActivity.this).inflate(R.layout.dialog_tlsc_reward, null, false);
        EditText etInputContent = view2.findViewById(R.id.etInputContent);
        DialogPlus cardDialog = DialogPlus.newDialog(TlscDetailActivity.this)
                .setContentHolder(new ViewHolder(view2))
                .setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only tvSubmit is handled. Other clicks inside the dialog do nothing.
                        switch (view.getId()) {
                            case R.id.tvSubmit:
                                money = etInputContent.getText().toString().trim();
                                try {
                                    // Zero, negative and blank amounts show the first toast and
                                    // keep the dialog open. Text that is not an int, such as 1.5
                                    // or a value beyond int range, makes parseInt throw, and the
                                    // catch shows the invalid-amount toast.
                                    if (TextUtils.isEmpty(money) || Integer.parseInt(money) <= 0) {
                                        Toast.makeText(TlscDetailActivity.this, "打赏金额不能小于0", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        // The amount dialog closes before the pay-password dialog
                                        // opens. The password then reaches submitRequest, which
                                        // reads money.
                                        dialog.dismiss();
                                        if (setPayPwdDialog != null && !setPayPwdDialog.isShowing())
                                            setPayPwdDialog.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(TlscDetailActivity.this, "您输入的金额不合法", Toast.LENGTH_SHORT).show();
                                }

                                break;
                        }
                    }
                }).create();
        cardDialog.show();
    }


    /**
     * The modal dialog is skipped while the refresh layout is already refreshing or loading, so a
     * pull-to-refresh does not show two indicators.
     */
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    /**
     * Ends a running refresh animation. cancelDialogForLoading runs whenever the layout is not in
     * the load-more state at the second check, which covers requests started by showLoading's
     * modal dialog.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }


    /**
     * true posts to the concern endpoint and false to concernCancel, both with the author's
     * userId. On success the two buttons swap at once, and initData reloads the detail to pick up
     * server-side changes such as the fan count.
     */
    public void requestConcern(boolean isConcern) {
        if (userId == 0) {
            Toast.makeText(this, "未获取到用户id", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", userId + "");
        String url = "app/concern/concern";
        if (!isConcern) {
            url = "app/concern/concernCancel";
        }
        PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + url);
        postRequest.params(map);
        postRequest.headers("lotteryType", AppConstants.lotteryType + "");
        // The Disposable is stored for onDestroy. A second tap before the first reply replaces the
        // reference.
        concernDisposable = postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(TlscDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    BaseResponse<UserKingLiuhePageBean> baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        if (isConcern) {
                            tvFollowed1.setVisibility(View.GONE);
                            tvFollowed2.setVisibility(View.VISIBLE);
                            Toast.makeText(TlscDetailActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        } else {
                            tvFollowed1.setVisibility(View.VISIBLE);
                            tvFollowed2.setVisibility(View.GONE);
                            Toast.makeText(TlscDetailActivity.this, "已取消关注", Toast.LENGTH_SHORT).show();
                        }
                        // The reload runs after the local swap, so the later detail response
                        // overrides the buttons with the server's concern value.
                        initData();
                    } else {
                        Utils.myShowToast(TlscDetailActivity.this, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(TlscDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Runs when the pay-password dialog submits. It closes that dialog and posts the author id,
     * password and the stored money amount to the reward endpoint. The outer catch only logs
     * errors thrown while the request is being built.
     */
    @Override
    public void submitRequest(String password) {
        try {
            if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) setPayPwdDialog.dismiss();
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("rewardedUserId", userId + "");
            map.put("password", password + "");
            map.put("amount", money);
            PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/reward");
            postRequest.params(map);
            postRequest.headers("lotteryType", AppConstants.lotteryType + "");
            // No Disposable is kept for this request.
            postRequest.execute(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(TlscDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(String response) {
                    hideLoading();
                    try {
                        Gson gson = new Gson();
                        BaseResponse<UserKingLiuhePageBean> baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {

                            // A successful reward shows only a toast. The screen is not reloaded.
                            Utils.myShowToast(TlscDetailActivity.this, "打赏成功");

                        } else {
                            Utils.myShowToast(TlscDetailActivity.this, baseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(TlscDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*登录*/
    private boolean isLogin() {
        // A null or empty stored token counts as logged out. The method then opens LoginActivity
        // and returns false so the caller skips its action.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(TlscDetailActivity.this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /*举报*/
    private void showReportDialog() {
        // The choice is reset so an earlier dialog's category does not carry over.
        ToReportType = 0;
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_tlsc_jubao, null, false);
        EditText etInputContent = view2.findViewById(R.id.etInputContent);
        // This label shows the chosen category and serves as the anchor the category popup drops
        // down from.
        TextView tvSubTypeTxt = ((TextView) view2.findViewById(R.id.tvSubTypeTxt));
        LinearLayout llSubTypeSelect = (LinearLayout) view2.findViewById(R.id.llSubTypeSelect);
        DialogPlus cardDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view2))
                .setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Both the row and its label open the same category popup.
                            case R.id.llSubTypeSelect:
                            case R.id.tvSubTypeTxt:
                                showToReportType(tvSubTypeTxt);
                                break;
                            case R.id.tvSubmit:
                                String content = etInputContent.getText().toString().trim();
                                // The category is checked before the reason, so an empty form
                                // reports the missing category first.
                                if (ToReportType == 0) {
                                    Utils.myShowToast(TlscDetailActivity.this, "请选择举报类型");
                                } else if (TextUtils.isEmpty(content)) {
                                    Utils.myShowToast(TlscDetailActivity.this, "请输入举报理由");
                                } else {
                                    // The dialog is passed along so it closes only after a
                                    // successful report. On failure the typed reason stays for
                                    // another try.
                                    getToReport(dialog, content);
                                }
                                break;
                        }
                    }
                }).create();
        cardDialog.show();
    }

    /*提交举报*/
    private void getToReport(DialogPlus dialog, String description) {
        // With no article id it returns before showLoading, so no indicator is left open.
        if (marketArticleId == 0) return;
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("marketArticleId", marketArticleId + "");
        map.put("description", description + "");
        // type is the category code 1 to 4 chosen in the popup.
        map.put("type", ToReportType + "");
        PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/report");
        postRequest.params(map);
        postRequest.headers("lotteryType", AppConstants.lotteryType + "");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(TlscDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    BaseResponse<UserKingLiuhePageBean> baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        // Only this success path dismisses the report dialog.
                        dialog.dismiss();
                        Utils.myShowToast(TlscDetailActivity.this, "举报成功");

                    } else {
                        Utils.myShowToast(TlscDetailActivity.this, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(TlscDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /*popup举报类型*/
    private void showToReportType(TextView cp_name) {
        // Maps popup items tv1 to tv4 to categories 1 to 4 and writes the matching label into
        // cp_name. These are the popup's own views, looked up in contentView, not the activity's
        // draw-column fields with the same ids.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv1:
                        ToReportType = 1;
                        cp_name.setText("发布广告");
                        break;
                    case R.id.tv2:
                        ToReportType = 2;
                        cp_name.setText("垃圾信息");
                        break;
                    case R.id.tv3:
                        ToReportType = 3;
                        cp_name.setText("欺诈骗钱");
                        break;
                    case R.id.tv4:
                        ToReportType = 4;
                        cp_name.setText("其它");
                        break;
                    default:
                        break;
                }
                // Every click on a popup item closes the popup, including clicks that match no
                // case.
                customPopupWindow.dismiss();
            }
        };

        // A new popup is built on each call with a wrap-content size, then assigned to the field
        // the listener dismisses.
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.pop_item_type))
                .isWrap(true)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        // These locals shadow the activity's tv1 to tv4 fields, so the listener is
                        // attached to the popup items only.
                        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
                        TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
                        TextView tv3 = (TextView) contentView.findViewById(R.id.tv3);
                        TextView tv4 = (TextView) contentView.findViewById(R.id.tv4);
                        tv1.setOnClickListener(listener);
                        tv2.setOnClickListener(listener);
                        tv3.setOnClickListener(listener);
                        tv4.setOnClickListener(listener);
                    }
                }).build();
        // The popup drops below the category label, shifted 5 px down.
        customPopupWindow.showAsDropDown(cp_name, 0, 5, Gravity.BOTTOM);
    }

}
