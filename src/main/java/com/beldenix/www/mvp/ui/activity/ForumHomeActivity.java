/*
 * Shows a forum home screen with three parts: a header filled from a POST to app/forum/index, a
 * row of three lottery-type selectors for types 1, 2 and 6, and a five-tab pager of sub-fragments,
 * plus a floating menu overlay added straight to the window. onCreate binds the views, normalises
 * selectLotteryType, builds the fragments and the overlay in initData, and then requests the
 * header. selectView pushes a chosen type into every fragment and restyles the selectors; the
 * selector clicks then re-request the header and ask each fragment to refresh. The header callback
 * stores nextLotteryNumber, noticeId and the headline text, which the menu's post item, the notice
 * row and the headline dialog read later.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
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
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.forum.ForumIndexClassBean;
import com.beldenix.www.mvp.ui.fragment.ForumHomeSubLayout1Fragment;
import com.beldenix.www.mvp.ui.fragment.ForumHomeSubLayout2Fragment;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumHomeActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tvPeriod)
    TextView tvPeriod;
    @BindView(R.id.tvDescription)
    TextView tvDescription;


    @BindView(R.id.userHead1)
    ImageView userHead1;
    @BindView(R.id.userHead2)
    ImageView userHead2;
    @BindView(R.id.userHead3)
    ImageView userHead3;

    //头条
    @BindView(R.id.tvHeadline)
    TextView tvHeadline;

    @BindView(R.id.ivXGLHC)
    ImageView ivXGLHC;
    @BindView(R.id.ivAMLHC)
    ImageView ivAMLHC;
    @BindView(R.id.ivTWLHC)
    ImageView ivTWLHC;

    @BindView(R.id.tvXGLHC)
    TextView tvXGLHC;
    @BindView(R.id.tvAMLHC)
    TextView tvAMLHC;
    @BindView(R.id.tvTWLHC)
    TextView tvTWLHC;

    //排行榜
    @BindView(R.id.llPaiHanBan)
    LinearLayout llPaiHanBan;

    @BindView(R.id.rlXGLHC)
    RelativeLayout rlXGLHC;
    @BindView(R.id.rlAMLHC)
    RelativeLayout rlAMLHC;
    @BindView(R.id.rlTWLHC)
    RelativeLayout rlTWLHC;
    @BindView(R.id.llTouTiao)
    LinearLayout llTouTiao;

    //公告标题
    @BindView(R.id.tvNoticeTitle)
    TextView tvNoticeTitle;

    @BindView(R.id.llNoticeTitle)
    LinearLayout llNoticeTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Four fragments of the first kind are built with arguments 1 to 4 and one of the second kind
     * with 5. selectView and refreshSubFragmentData call all five directly, so both need initData
     * to have run first.
     */
    ForumHomeSubLayout1Fragment userKingLiuhe1Fragment1, userKingLiuhe1Fragment2, userKingLiuhe1Fragment3, userKingLiuhe1Fragment4;
    ForumHomeSubLayout2Fragment userKingLiuhe2Fragment5;
    /**
     * Five titles, one per fragment, in the order the fragments are added in initData.
     */
    private final String[] mTitles = {
            "全部", "关注", "精华", "最新", "小黑屋"
    };

    /**
     * Starts from the app-wide AppConstants.lotteryType and is sent as the lotteryType header on
     * every home request. onCreate resets any value other than 1, 2 or 6 to 1.
     */
    public int selectLotteryType= AppConstants.lotteryType;

    /**
     * Refreshed by each successful header response. The menu's post item will not open the post
     * screen while this is empty.
     */
    String nextLotteryNumber;//下一期

    /**
     * Both hold the latest headlines. tempString joins them with tab runs for the single-line
     * label, and tempString2 joins them with newlines for the dialog opened from llTouTiao.
     */
    String tempString = "";
    String tempString2 = "";

    /**
     * Empty until a response supplies an id; a click on the notice row returns early while it is
     * empty.
     */
    String noticeId = "";
    /**
     * The running header request, disposed when this screen is destroyed.
     */
    private Disposable homeInfoDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_home);
        ButterKnife.bind(this);
        titleName.setText("高手论坛");

        // Only 1, 2 and 6 have selector rows, so any other starting type falls back to 1 before
        // initData applies it.
        if (selectLotteryType!= 1 && selectLotteryType!= 2 && selectLotteryType!= 6) {
            selectLotteryType= 1;
        }

        // initData must come before the request: it creates the fragments and the overlay view
        // that the refresh path, selectView and the menu click depend on.
        initData();

        getRequestHomeIfo();

    }


    private void initData() {
        // Inflates the overlay once here, so opening the menu only has to attach it to the window.
        initHomeDialogView();
        List<Fragment> mFragments = new ArrayList<>();

        userKingLiuhe1Fragment1 = ForumHomeSubLayout1Fragment.newInstance(1);
        userKingLiuhe1Fragment2 = ForumHomeSubLayout1Fragment.newInstance(2);
        userKingLiuhe1Fragment3 = ForumHomeSubLayout1Fragment.newInstance(3);
        userKingLiuhe1Fragment4 = ForumHomeSubLayout1Fragment.newInstance(4);

        userKingLiuhe2Fragment5 = ForumHomeSubLayout2Fragment.newInstance(5);

        mFragments.add(userKingLiuhe1Fragment1);
        mFragments.add(userKingLiuhe1Fragment2);
        mFragments.add(userKingLiuhe1Fragment3);
        mFragments.add(userKingLiuhe1Fragment4);
        mFragments.add(userKingLiuhe2Fragment5);

        AdapterViewPager mFragmentAdapter = new AdapterViewPager(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mFragmentAdapter);
        // Keeps one page on each side of the visible page alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        // A tab tap moves the pager to that page. Reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //默认选中(要放在后面)
        selectView(selectLotteryType);
        // The first tab is always shown at start, whatever lottery type was chosen.
        viewPager.setCurrentItem(0);

        //下拉刷新
        OnRefreshListener mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRequestHomeIfo();
                //刷新子页面
                refreshSubFragmentData();
            }
        };
        // Pull-to-refresh and load-more are both turned off, so the refresh layout only matters to
        // the state checks in showLoading and hideLoading.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Butter Knife routes clicks on all nine listed ids here. Each case navigates, switches the
     * lottery type, or opens the overlay or a dialog.
     */
    @OnClick({ R.id.ic_dialog_menu,R.id.llCompeteRank,R.id.llPaiHanBan,R.id.llTouTiao, R.id.title_back,R.id.rlXGLHC, R.id.rlAMLHC, R.id.rlTWLHC,R.id.llNoticeTitle})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ic_dialog_menu:
                // Attaches the prebuilt menu view as its own application window with
                // keep-screen-on. Any exception from addView is swallowed, so a failed attach
                // leaves the screen unchanged.
                try {
                    isShow = false;
                    mNightViewParam = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            PixelFormat.TRANSPARENT);
                    mWindowManager = getWindowManager();
                    mWindowManager.addView(mNightView, mNightViewParam);
                } catch (Exception e) {

                }
                break;
            case R.id.llCompeteRank:
                Intent intent = new Intent(ForumHomeActivity.this, ForumCompeteRankActivity.class);
                // The compete-rank screen gets the current type under the key selectLotteryType.
                intent.putExtra("selectLotteryType",selectLotteryType);
                startActivity(intent);
                break;
            case R.id.title_back:
                finish();
                break;
            // Each selector calls selectView first, so the header request and the fragments
            // already carry the new type. It then reloads the header and all five tabs.
            case R.id.rlXGLHC:
                selectView(1);

                getRequestHomeIfo();
                //刷新子页面
                refreshSubFragmentData();
                break;
            case R.id.rlAMLHC:
                selectView(2);

                getRequestHomeIfo();
                //刷新子页面
                refreshSubFragmentData();
                break;
            case R.id.rlTWLHC:
                selectView(6);

                getRequestHomeIfo();
                //刷新子页面
                refreshSubFragmentData();
                break;
            case R.id.llNoticeTitle:
                // Returns instead of breaking when no notice id has arrived from the header yet.
                if(TextUtils.isEmpty(noticeId)) {
                    return;
                }
                Intent intent2 = new Intent(ForumHomeActivity.this, ForumNoticeDetailActivity.class);
                intent2.putExtra("noticeId", noticeId);
                startActivity(intent2);
                break;
            case R.id.llPaiHanBan:
                startActivity(new Intent(ForumHomeActivity.this, FanLeaderboardActivity.class));//排行榜
                break;
            case R.id.llTouTiao:

                // Builds a new dialog on each tap showing tempString2, the last headlines one per
                // line. It is not cancelable, so only the dialog_cancel view inside it closes it.
                LayoutInflater mLayoutInflater = LayoutInflater.from(this);
                View view2 = mLayoutInflater.inflate(R.layout.dialog_gg, null, false);
                TextView msg = (TextView) view2.findViewById(R.id.tv_reason);
                TextView msgListTV = (TextView) view2.findViewById(R.id.msg_list);
                TextView msgList2 = (TextView) view2.findViewById(R.id.tvTitle);

                msgList2.setText("论坛头条");
                msgListTV.setVisibility(View.GONE);
                msg.setText(tempString2);

                OnClickListener clickListener = new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                };
                ViewHolder viewHolder = new ViewHolder(view2);

                DialogPlus advertisement = DialogPlus.newDialog(this)
                        .setContentHolder(viewHolder)
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                        .setCancelable(false)
                        .setOnClickListener(clickListener)
                        .create();

                advertisement.show();
                break;
            default:
                break;
        }
    }


    //刷新子页面
    public void refreshSubFragmentData() {
        // Asks all five tabs to reload; each reloads under the type given to it by the last
        // selectView call.
        userKingLiuhe1Fragment1.refreshData();
        userKingLiuhe1Fragment2.refreshData();
        userKingLiuhe1Fragment3.refreshData();
        userKingLiuhe1Fragment4.refreshData();

        userKingLiuhe2Fragment5.refreshData();
    }

    /**
     * Stores the type and pushes it to all five fragments. It then marks exactly one selector
     * active when the type is 1, 2 or 6; any other value leaves all three inactive. For example,
     * selectView(2) enlarges the middle icon and dims the other two.
     */
    public void selectView(int tempType) {
        selectLotteryType=tempType;
        userKingLiuhe1Fragment1.setLotteryType(tempType);
        userKingLiuhe1Fragment2.setLotteryType(tempType);
        userKingLiuhe1Fragment3.setLotteryType(tempType);
        userKingLiuhe1Fragment4.setLotteryType(tempType);

        userKingLiuhe2Fragment5.setLotteryType(tempType);

        updateViewSytle(ivXGLHC, tvXGLHC, tempType == 1);
        updateViewSytle(ivAMLHC, tvAMLHC, tempType == 2);
        updateViewSytle(ivTWLHC, tvTWLHC, tempType == 6);
    }

    /**
     * Active state: alpha 1, weight and height set to 52dp in pixels, red bold label. Inactive
     * state: alpha 0.75, 35dp, grey normal label. The cast means the icon must sit inside a
     * LinearLayout.
     */
    public void updateViewSytle(ImageView iv, TextView tv, boolean isSelect) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        if (isSelect) {
            iv.setAlpha(1f);
            params.weight = Utils.dp2px(this, 52);
            params.height = Utils.dp2px(this, 52);
            iv.setLayoutParams(params);
            tv.setTextColor(0xffe10000);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            iv.setAlpha(0.75f);
            params.weight = Utils.dp2px(this, 35);
            params.height = Utils.dp2px(this, 35);
            iv.setLayoutParams(params);
            tv.setTextColor(0xff666b6f);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Posts the stored token with the current type as a lotteryType header, then fills the header
     * views from the JSON reply. The Disposable is kept so onDestroy can cancel an unfinished
     * request.
     */
    public void getRequestHomeIfo() {
        // Shows the blocking loading dialog unless the refresh layout is already refreshing or
        // loading more.
        showLoading();
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));

        homeInfoDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + ("app/forum/index"))
                .params(params)
                .headers("lotteryType", "" + selectLotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both outcomes call hideLoading first, so the loading indicator closes
                        // even when the request fails.
                        hideLoading();
                        Toast.makeText(ForumHomeActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            // A TypeToken lets Gson build the generic data field as a
                            // ForumIndexClassBean. Bad JSON, or an exception anywhere in this
                            // block, is caught below and shown as a toast.
                            BaseResponse<ForumIndexClassBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<ForumIndexClassBean>>() {
                            }.getType());

                            if (baseResponse.isSuccess()) {
                                ForumIndexClassBean forumIndexClassBean = baseResponse.getData();
                                if (forumIndexClassBean != null) {

                                    nextLotteryNumber = forumIndexClassBean.getNextLotteryNumber();

                                    tvPeriod.setText("第" + forumIndexClassBean.getCurrentPeriod() + "期");
                                    tvDescription.setText("" + forumIndexClassBean.getDescription());

                                    // A missing id leaves noticeId empty, so the notice row does
                                    // nothing.
                                    Object rawNoticeId = forumIndexClassBean.getNoticeId();
                                    // Any non-null id is turned into text by string concatenation
                                    // before it is stored.
                                    noticeId = rawNoticeId == null ? "" : rawNoticeId + "";

                                    if(userKingLiuhe2Fragment5!=null) {
                                        tvNoticeTitle.setText("" + forumIndexClassBean.getNoticeTitle());
                                    }

                                    // Avatars are cropped to circles and show the default user
                                    // icon while loading and on error.
                                    RequestOptions requestOptions = new RequestOptions()
                                            .error(R.mipmap.ic_user_normal)
                                            .placeholder(R.mipmap.ic_user_normal)
                                            .circleCrop();

                                    // Only the first three URLs are used, one per head view, and
                                    // each of those views is made visible. With fewer URLs, the
                                    // remaining views keep their current visibility.
                                    if (forumIndexClassBean.getHeadPicList() != null) {
                                        for (int i = 0; i < forumIndexClassBean.getHeadPicList().size(); i++) {
                                            String url = forumIndexClassBean.getHeadPicList().get(i);
                                            if (i == 0) {
                                                Glide.with(ForumHomeActivity.this)
                                                        .load(url)
                                                        .apply(requestOptions)
                                                        .into(userHead1);
                                                userHead1.setVisibility(View.VISIBLE);
                                            }
                                            if (i == 1) {
                                                Glide.with(ForumHomeActivity.this)
                                                        .load(url)
                                                        .apply(requestOptions)
                                                        .into(userHead2);
                                                userHead2.setVisibility(View.VISIBLE);
                                            }
                                            if (i == 2) {
                                                Glide.with(ForumHomeActivity.this)
                                                        .load(url)
                                                        .apply(requestOptions)
                                                        .into(userHead3);
                                                userHead3.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }


                                    //头条
                                    tempString = "";
                                    tempString2 = "";
                                    // Both strings are reset before this check, so a null list
                                    // empties the dialog text while tvHeadline keeps its old text.
                                    // For headlines ["A","B"] the label gets "A\t\t\tB" and the
                                    // dialog gets "A\nB".
                                    if (forumIndexClassBean.getHeadline() != null) {
                                        for (int i = 0; i < forumIndexClassBean.getHeadline().size(); i++) {
                                            if (i == 0) {
                                                tempString = tempString + forumIndexClassBean.getHeadline().get(i);
                                                tempString2 = tempString2 + forumIndexClassBean.getHeadline().get(i);
                                            } else {
                                                tempString = tempString + "\t\t\t" + forumIndexClassBean.getHeadline().get(i);
                                                tempString2 = tempString2 + "\n" + forumIndexClassBean.getHeadline().get(i);
                                            }
                                        }
                                        tvHeadline.setText(tempString);
                                        // A TextView set to marquee ellipsizing only scrolls while
                                        // it is selected.
                                        tvHeadline.setSelected(true);
                                    }
                                }
                            } else {
                                // A reply that is not a success shows the server's subMsg instead
                                // of updating the header.
                                Utils.myShowToast(ForumHomeActivity.this, baseResponse.getSubMsg());
                            }
                        } catch (Exception ee) {
                            Toast.makeText(ForumHomeActivity.this, "异常:" + ee.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Ends any running refresh animation. The loading dialog is then cancelled unless a load-more
     * is active, which covers both the pull-to-refresh case and the plain dialog case.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing ) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading ) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }
    /**
     * Mirrors hideLoading: no dialog is shown while the layout already shows its own refresh or
     * load-more indicator.
     */
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing ||refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(ForumHomeActivity.this);
        }
    }

    /**
     * Overlay state. The view is inflated once in initData; the manager and layout params are set
     * each time the menu opens.
     */
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams mNightViewParam = null;
    private View mNightView = null;

    /**
     * Every menu item except ll3 detaches the overlay before it acts; ll3 only shows a toast and
     * leaves the overlay open. Tapping the menu icon or the root container inside the overlay also
     * closes it.
     */
    private void initHomeDialogView(){
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        mNightView = mLayoutInflater.inflate(R.layout.forum_home_menu_view,null);

        mNightView.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                // With no stored token, the user is sent to login. With a token, posting also
                // needs nextLotteryNumber from the header, which is passed with a 期 suffix along
                // with the current type.
                if(android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                    Intent intent = new Intent(ForumHomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    if(!TextUtils.isEmpty(nextLotteryNumber)){
                        Intent intent = new Intent(ForumHomeActivity.this, ForumReleaseActivity.class);
                        intent.putExtra("Period", nextLotteryNumber+"期");
                        intent.putExtra("selectLotteryType", selectLotteryType);
                        startActivity(intent);
                    }else {
                        Utils.myShowToast(ForumHomeActivity.this,"获取当前期数失败,不能发帖");
                    }
                }
            }
        });
        mNightView.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                startActivity(new Intent(ForumHomeActivity.this, MyTestTowRecyclerViewActivity.class));
            }
        });
        mNightView.findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.myShowToast(ForumHomeActivity.this,"此模块正在开发中,敬请期待");
            }
        });
        mNightView.findViewById(R.id.ll4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                 startActivity(new Intent(ForumHomeActivity.this, GuessDetailActivity.class));
            }
        });
        mNightView.findViewById(R.id.ll5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                 startActivity(new Intent(ForumHomeActivity.this, NativeStatisticalInformationActivity.class));
            }
        });
        mNightView.findViewById(R.id.ic_dialog_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
        mNightView.findViewById(R.id.rl_contain_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
    }

    /**
     * Failures are ignored, including a null manager before the menu was ever opened and a view
     * that is not attached. This makes it callable at any point, such as from onDestroy.
     */
    private void removeView(){
        try {
            mWindowManager.removeView(mNightView);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onDestroy() {
        // The overlay belongs to the window, not the activity's layout, so it is removed here. The
        // pending header request is then disposed so its callback no longer runs against this
        // screen.
        removeView();
        if (homeInfoDisposable != null && !homeInfoDisposable.isDisposed()) {
            homeInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    boolean isShow = true;
}
