/*
 * Shows one tab of a fan ranking, chosen by type, with the top three users in fixed header views
 * and everyone after them in a RecyclerView. getRequestFansRankingList posts to the fansRanking
 * endpoint on resume, on becoming visible, on pull-to-refresh and after a follow change; a
 * successful reply fills the header, hands the current user's own rank to the hosting
 * FanLeaderboardActivity, and sets the remaining list on the adapter. For type 1 the reply's
 * countdown drives a once-per-second Handler loop that updates the day, hour, minute and second
 * views and triggers one reload when it reaches zero. Follow and unfollow go through
 * requestConcern, which reloads the ranking on success.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;

import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.UserKingLiuhePageBean;
import com.beldenix.www.mvp.model.bean.forum.ForumFansRankingBean;
import com.beldenix.www.mvp.ui.activity.FanLeaderboardActivity;
import com.beldenix.www.mvp.ui.activity.ForumUserHomeActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.adapter.FanLeaderboardItemAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 粉丝排行榜
 * Use the {@link FanLeaderboardSubFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FanLeaderboardSubFragment extends Fragment {

    /**
     * Handler message codes: one timer tick, and one delayed reload of the ranking.
     */
    private static final int MSG_UPDATE_TIMER_VALUE = 0;
    private static final int MSG_REF_DATA = 1;
    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * FanLeaderboardActivity; any other host throws ClassCastException.
     */
    FanLeaderboardActivity activity;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvNickname1)
    TextView tvNickname1;
    @BindView(R.id.tvConcern1)
    TextView tvConcern1;
    @BindView(R.id.tvIndex1)
    TextView tvIndex1;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    @BindView(R.id.headPic1)
    ImageView headPic1;
    @BindView(R.id.flTopNotch1)
    FrameLayout flTopNotch1;
    @BindView(R.id.tvNickname2)
    TextView tvNickname2;
    @BindView(R.id.tvConcern2)
    TextView tvConcern2;
    @BindView(R.id.tvIndex2)
    TextView tvIndex2;
    @BindView(R.id.tvCount2)
    TextView tvCount2;
    @BindView(R.id.headPic2)
    ImageView headPic2;
    @BindView(R.id.flTopNotch2)
    FrameLayout flTopNotch2;
    @BindView(R.id.tvNickname3)
    TextView tvNickname3;
    @BindView(R.id.tvConcern3)
    TextView tvConcern3;
    @BindView(R.id.tvIndex3)
    TextView tvIndex3;
    @BindView(R.id.tvCount3)
    TextView tvCount3;
    @BindView(R.id.headPic3)
    ImageView headPic3;
    @BindView(R.id.flTopNotch3)
    FrameLayout flTopNotch3;
    @BindView(R.id.llDaoJiShi)
    LinearLayout llDaoJiShi;
    @BindView(R.id.tvHintText)
    TextView tvHintText;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvSecond)
    TextView tvSecond;

    /**
     * Selects the ranking; it is sent as both the type parameter and the lotteryType header. Value
     * 1 shows the countdown, value 2 uses the daily-update hint text.
     */
    public int type;
    Unbinder unbinder;
    FanLeaderboardItemAdapter fanLeaderboardItemAdapter;

    public FanLeaderboardSubFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FanLeaderboardSubFragment.
     */
    public static FanLeaderboardSubFragment newInstance(int param1) {
        FanLeaderboardSubFragment fragment = new FanLeaderboardSubFragment();
        // The field is set directly and also stored in the arguments, so onCreate can restore it
        // when the system recreates the fragment through the empty constructor.
        fragment.type = param1;
        Bundle args = new Bundle();
        args.putInt("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending timer and reload messages are dropped here because they would touch views that
        // ButterKnife's unbind is about to clear.
        mHandler.removeMessages(MSG_REF_DATA);
        mHandler.removeMessages(MSG_UPDATE_TIMER_VALUE);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fan_leaderboard_sub, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The countdown block is shown only for type 1; getDateStr also returns early for other
        // types, so those views are never written otherwise.
        llDaoJiShi.setVisibility(type ==1 ? View.VISIBLE : View.GONE);
        if (type==2){
            tvHintText.setText("粉丝排名每天凌晨自动更新！");
        }
        initRecycler();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a profile or the login screen shows fresh
        // follow states.
        getRequestFansRankingList();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can run before onCreateView has bound the views, so the null check on
        // refreshLayout stops a request from running without a layout to show it.
        if(refreshLayout != null && isVisibleToUser) {
            getRequestFansRankingList();
        }
    }

    private void initRecycler() {
        //适配器
        fanLeaderboardItemAdapter = new FanLeaderboardItemAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        fanLeaderboardItemAdapter.setEmptyView(emptyView);

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(fanLeaderboardItemAdapter);

        fanLeaderboardItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the adapter's data, which starts at the fourth-ranked user,
                // because setTopThreeView removes the first three entries before the list reaches
                // the adapter.
                ForumFansRankingBean.ListBean bean = fanLeaderboardItemAdapter.getData().get(position);
                Intent intent = new Intent(activity, ForumUserHomeActivity.class);
                intent.putExtra("userId",""+bean.getUserId());
                startActivity(intent);
            }
        });
        fanLeaderboardItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ForumFansRankingBean.ListBean bean = fanLeaderboardItemAdapter.getData().get(position);
                // A concern value of 1 sends false, meaning unfollow; any other value sends true,
                // meaning follow. Unlike the header buttons, this path does not check for a login
                // first.
                requestConcern(bean.getConcern() == 1 ? false:true,bean.getUserId());
            }
        });

        //刷新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRequestFansRankingList();
            }

        });
        // Only pull-to-refresh is enabled; the whole ranking comes back in one response, so there
        // is no load-more paging.
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Remaining countdown in whole seconds, decremented once per tick by remindTimeValue.
     */
    long seconds;
    /**
     * Starts true and is only ever set to false, so at most one automatic reload happens when the
     * countdown ends during this fragment's lifetime.
     */
    boolean autoRefresh = true;
    /**
     * The Handler is bound to the thread that creates the fragment, the main thread in normal use,
     * so handleMessage can update views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_TIMER_VALUE:
                    remindTimeValue();
                    break;
                default:
                    break;

                // Although it comes after default, this label still matches MSG_REF_DATA, since
                // Java switch chooses cases by value regardless of where they appear.
                case MSG_REF_DATA:
                    getRequestFansRankingList();
                    break;

            }
        }
    };
    /**
     * Each tick shows the current value and then schedules the next tick one second later. At zero
     * it schedules a single reload after one second instead of another tick, which ends the chain
     * until a successful response starts it again.
     */
    private void remindTimeValue() {
        getDateStr();
        if (seconds <= 0) {
            if (autoRefresh) {
                mHandler.sendEmptyMessageDelayed(MSG_REF_DATA, 1000);
                autoRefresh = false;
            }
            return;
        }
        seconds = seconds - 1;
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER_VALUE, 1000);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FanLeaderboardActivity) context;
    }

    public void showLoading() {
        // The modal dialog is skipped while the SmartRefreshLayout is already refreshing or
        // loading, so a pull-to-refresh does not also show a dialog.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    public void hideLoading() {
        // Without a bound layout, only the dialog can be dismissed.
        if (refreshLayout == null) {
            DialogUtils.cancelDialogForLoading();
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh();
        // This else belongs to the Loading check only, so the dialog is cancelled whenever the
        // state is not Loading, including right after a refresh has been finished.
        if (refreshLayout.getState() == RefreshState.Loading) refreshLayout.finishLoadMore();
        else
            DialogUtils.cancelDialogForLoading();
    }


    protected int pageNum = 1;
    protected int pageSize = 12;

    //请求 粉丝排行榜
    public void getRequestFansRankingList() {
        // Skips the request when the view is not bound, such as before onCreateView or after
        // onDestroyView.
        if (refreshLayout == null) return;
        showLoading();

        //封装参数
        Map<String, String> map = new HashMap<>();
        // The token is sent even when it is empty, so a guest can still view the ranking.
        map.put("token", SPUtils.getInstance().getString("token"));

        map.put("type", type+"");

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/fansRanking")
                .params(map)
                .headers("lotteryType", type+"")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();//取消加载状态
                        Toast toast1 = Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT);
                        toast1.show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();//取消加载状态
                        // The reply can arrive after the view has been destroyed, so views are
                        // checked again before use.
                        if (refreshLayout == null) return;
                        try {
                            BaseResponse<ForumFansRankingBean> response = new Gson()
                                    .fromJson(s, new TypeToken<BaseResponse<ForumFansRankingBean>>() {}.getType());

                            if (response.isSuccess()) {
                                forumFansRankingBean = response.getData();
                                // The reply is applied only when the list has at least three
                                // entries, because setTopThreeView reads indices 0 to 2. A shorter
                                // or null list leaves the screen as it was.
                                if (forumFansRankingBean.getList()!=null && forumFansRankingBean.getList().size()>2) {
                                    //倒计时
                                    if (type==1) {
                                        // The countdown arrives in milliseconds and is truncated
                                        // to whole seconds, for example 90061500 gives 90061. Any
                                        // pending tick or reload is removed first so that only one
                                        // timer chain runs.
                                        seconds = forumFansRankingBean.getCountdown() / 1000;
                                        mHandler.removeMessages(MSG_REF_DATA);
                                        mHandler.removeMessages(MSG_UPDATE_TIMER_VALUE);
                                        remindTimeValue();
                                    }
                                    //设置 头3 名
                                    setTopThreeView(forumFansRankingBean);
                                    //修改 当前用户 排名
                                    activity.setRankingView(forumFansRankingBean.getIndex(),forumFansRankingBean.getCount(),forumFansRankingBean.getHeadPic(),type);
                                    //设置 列表
                                    fanLeaderboardItemAdapter.setNewData(forumFansRankingBean.getList());
                                }
                            } else Utils.myShowToast(activity, response.getSubMsg());

                        } catch (Exception e) {
                            Toast toast1 = Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT);
                            toast1.show();
                        }
                    }
                });
    }

    /**
     * Top-three entries kept for the header click handlers; all three are assigned together, so
     * onViewClicked checks only the first.
     */
    ForumFansRankingBean.ListBean listBean1, listBean2, listBean3;
    ForumFansRankingBean forumFansRankingBean;

    //设置 头3 名
    private void setTopThreeView(ForumFansRankingBean rankingBean) {

        // The list is assumed to hold at least three entries, which the caller checks before
        // calling.
        listBean1 = rankingBean.getList().get(0);
        listBean2 = rankingBean.getList().get(1);
        listBean3 = rankingBean.getList().get(2);

        //刷新列表时 移除 头3 名
        rankingBean.getList().remove(2);
        rankingBean.getList().remove(1);
        rankingBean.getList().remove(0);

        tvNickname1.setText(""+listBean1.getNickname());
        tvNickname2.setText(""+listBean2.getNickname());
        tvNickname3.setText(""+listBean3.getNickname());
        // A concern value of 2 hides the follow button but keeps its space; 1 shows the followed
        // label, and any other value shows the follow prompt.
        tvConcern1.setVisibility(listBean1.getConcern()==2 ? View.INVISIBLE : View.VISIBLE);
        tvConcern2.setVisibility(listBean2.getConcern()==2 ? View.INVISIBLE : View.VISIBLE);
        tvConcern3.setVisibility(listBean3.getConcern()==2 ? View.INVISIBLE : View.VISIBLE);
        tvConcern1.setText(listBean1.getConcern()==1 ? "已关注" : "+关注");
        tvConcern2.setText(listBean2.getConcern()==1 ? "已关注" : "+关注");
        tvConcern3.setText(listBean3.getConcern()==1 ? "已关注" : "+关注");
        tvIndex1.setText(""+listBean1.getIndex());
        tvIndex2.setText(""+listBean2.getIndex());
        tvIndex3.setText(""+listBean3.getIndex());
        tvCount1.setText(""+listBean1.getCount());
        tvCount2.setText(""+listBean2.getCount());
        tvCount3.setText(""+listBean3.getCount());

        // If the image cannot be loaded, the error drawable is shown; the placeholder shows while
        // the load is in progress.
        Glide.with(this)
                .load(listBean1.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(headPic1);
        Glide.with(this)
                .load(listBean2.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(headPic2);
        Glide.with(this)
                .load(listBean3.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(headPic3);
    }

    @OnClick({R.id.flTopNotch1, R.id.flTopNotch2, R.id.flTopNotch3, R.id.tvConcern1, R.id.tvConcern2, R.id.tvConcern3})
    public void onViewClicked(View view) {
        // Until a ranking with at least three entries has loaded, the header has no users behind
        // it, so every header click stops here.
        if (listBean1 == null) {
            Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.tvConcern1:
                // 在需要检查用户是否已登录的地方调用 isLogin() 方法
                if (!isLogin()) {
                    return;
                }
                requestConcern(listBean1.getConcern() ==1 ? false:true,listBean1.getUserId());
                break;
            case R.id.tvConcern2:
                if (!isLogin()) {
                    return;
                }
                requestConcern(listBean2.getConcern() ==1 ? false:true,listBean2.getUserId());

                break;
            case R.id.tvConcern3:
                if (!isLogin()) {
                    return;
                }
                requestConcern(listBean3.getConcern() ==1 ? false:true,listBean3.getUserId());

                break;

            case R.id.flTopNotch1:
                Intent intent1 = new Intent(activity, ForumUserHomeActivity.class);
                intent1.putExtra("userId",""+listBean1.getUserId());
                startActivity(intent1);
                break;
            case R.id.flTopNotch2:
                Intent intent2 = new Intent(activity, ForumUserHomeActivity.class);
                intent2.putExtra("userId",""+listBean2.getUserId());
                startActivity(intent2);
                break;
            case R.id.flTopNotch3:
                Intent intent3 = new Intent(activity, ForumUserHomeActivity.class);
                intent3.putExtra("userId",""+listBean3.getUserId());
                startActivity(intent3);
                break;
        }
    }

    //请求 用户关注
    public void requestConcern(boolean isConcern,int id) {
        // A user id of 0 is rejected before any request is made.
        if (id == 0) {
            Toast.makeText(activity, "未获取到用户id", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();

        //封装参数
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));

        map.put("concernedUserId", id+"");//被关注的用户 id
        //concern关注  concernCancel取消关注
        String path = isConcern ? "app/concern/concern" : "app/concern/concernCancel";

        EasyHttp.post(ApiConstants.APP_DOMAIN + path)
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) { hideLoading();//取消加载状态
                        Toast toast1 = Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT);
                        toast1.show();
                    }
                    @Override
                    public void onSuccess(String s) { hideLoading();//取消加载状态
                        try {
                            BaseResponse<UserKingLiuhePageBean> response = new Gson()
                                    .fromJson(s, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {}.getType());

                            if (response.isSuccess()) {
                                // On success the whole ranking is fetched again, so follow labels
                                // and counts come from the server instead of being changed
                                // locally.
                                getRequestFansRankingList();

                            } else Utils.myShowToast(activity, response.getSubMsg());

                        } catch (Exception e) {
                            Toast toast1 = Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT);
                            toast1.show();
                        }
                    }
                });
    }

    private boolean isLogin() {
        // An empty or missing token counts as logged out; the login screen is opened and the
        // caller is told to stop.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    public void getDateStr() {
        // Only type 1 has a countdown, so other rankings leave the hint text set in onCreateView.
        if (type!=1)return;//排除第二个 粉丝排行榜

        /*
         * 将剩余秒数拆分为天数、小时、分钟、秒
         * */
        long days = seconds / (60 * 60 * 24);   // 计算相差的天数
        // The seconds are split by successive remainders; for example, 90061 seconds gives 1 day,
        // 1 hour, 1 minute and 1 second.
        long hours = (seconds - days * (60 * 60 * 24)) / (60 * 60);// 计算还余多少个小时
        long minutes = (seconds - days * (60 * 60 * 24) - hours * (60 * 60)) / 60;    // 计算还差多少分钟
        long second = seconds - days * (60 * 60 * 24) - hours * (60 * 60) - minutes * 60;  // 计算剩下的秒数

        String mouthTopThreeDays ="0";
        // Values below 10 are padded to two digits, so 1 shows as "01", while 100 or more days
        // show in full.
        if (days< 10) {
            mouthTopThreeDays = "0"+days;
        } else {
            mouthTopThreeDays = days + "";
        }
        // The hint line repeats the day count, so it is rewritten on every tick along with the
        // digit views.
        tvHintText.setText("距离月榜截止时间"+mouthTopThreeDays+"天");
        tvDay.setText(mouthTopThreeDays);


        String mouthTopThreeHours ="0";
        if (hours< 10) {
            mouthTopThreeHours = "0"+hours;
        } else {
            mouthTopThreeHours = hours + "";
        }
        tvHour.setText(mouthTopThreeHours);


        String mouthTopThreeMinutes ="0";
        if (minutes< 10) {
            mouthTopThreeMinutes = "0"+minutes;
        } else {
            mouthTopThreeMinutes = minutes + "";
        }
        tvMinute.setText(mouthTopThreeMinutes);


        String mouthTopThreeSecond ="0";
        if (second < 10) {
            mouthTopThreeSecond = "0"+second;
        } else {
            mouthTopThreeSecond = second + "";
        }
        tvSecond.setText(mouthTopThreeSecond);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cleared here because the Handler can still hold messages after the view is gone,
        // and they would keep the fragment reachable.
        mHandler.removeMessages(MSG_REF_DATA);
        mHandler.removeMessages(MSG_UPDATE_TIMER_VALUE);
    }

}
