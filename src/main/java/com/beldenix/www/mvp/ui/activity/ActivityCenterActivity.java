/*
 * Shows a screen of reward tasks whose button states, amounts and announcement ticker come from a
 * presenter, plus an image banner and a countdown to local midnight. Each onResume reads the
 * stored token and asks the presenter for the index data and the banner. The presenter answers
 * through the ActivityCenterContract.View callbacks below, which restyle the buttons from integer
 * status codes. Clicks check the same token first and, when it is missing, open a LoginDialog
 * whose reference is kept so that a WeChat code posted on the event bus can be handed to it. A
 * Handler-driven runnable refreshes the countdown every second from initData until onDestroy
 * removes it.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerActivityCenterComponent;
import com.beldenix.www.mvp.contract.ActivityCenterContract;
import com.beldenix.www.mvp.model.bean.ActivitysBannerBean;
import com.beldenix.www.mvp.model.bean.ActivitysCenterBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;
import com.beldenix.www.mvp.presenter.ActivityCenterPresenter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ActivityCenterActivity extends BaseActivity<ActivityCenterPresenter> implements ActivityCenterContract.View, OnBannerListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.ll_1)
    LinearLayout rlLl1;
    @BindView(R.id.ttlhb)
    TextView ttlhb;
    @BindView(R.id.ttlhb_money)
    TextView ttlhbMoney;
    @BindView(R.id.tv_remaintime)
    TextView tvRemaintime;
    @BindView(R.id.ll_2)
    LinearLayout rlLl2;
    @BindView(R.id.btyqm)
    TextView btyqm;
    @BindView(R.id.btyqm_money)
    TextView btyqmMoney;
    @BindView(R.id.ljzc)
    TextView ljzc;
    @BindView(R.id.xszc_money)
    TextView xszcMoney;
    @BindView(R.id.ll_21)
    LinearLayout rlLl21;
    @BindView(R.id.fxhy)
    TextView fxhy;
    @BindView(R.id.fxhy_money)
    TextView fxhyMoney;
    @BindView(R.id.ll_22)
    LinearLayout rlLl22;
    @BindView(R.id.yqhy)
    TextView yqhy;
    @BindView(R.id.yqhy_money)
    TextView yqhyMoney;
    @BindView(R.id.ll_23)
    LinearLayout rlLl23;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_3)
    LinearLayout rlLl3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.zzyh)
    TextView zzyh;
    @BindView(R.id.jdbzzyh_money)
    TextView jdbzzyhMoney;
    @BindView(R.id.myjt_money)
    TextView myjtMoney;
    @BindView(R.id.ll_4)
    LinearLayout rlLl4;
    @BindView(R.id.tv_tonggao)
    TextView tvTonggao;
    @BindView(R.id.rl_fxhy)
    RelativeLayout rlFxhy;
    @BindView(R.id.v_fxhy)
    View vFxhy;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.qkb)
    TextView qkb;
    /**
     * Last index response, null until getActivitysIndexSuccess first runs; the fill-in-code click
     * reads its status to choose between claiming the reward and opening the form.
     */
    private ActivitysCenterBean data;
    /**
     * Created together with the activity on the main thread, so the runnables posted to it run
     * there and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Non-null while the countdown chain is scheduled; initData creates it once and onDestroy
     * clears it.
     */
    private MyRunnable mRunnable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into mPresenter; every mPresenter call below depends on this having run.
        DaggerActivityCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("活动中心");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("我的账户");
        // The guard keeps a single self-rescheduling chain, since a second post would tick the
        // countdown twice per second; a delay of 0 fills the label on the next loop pass instead
        // of a second later.
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
            mHandler.postDelayed(mRunnable, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label changes before the server answers, so a logged-in user sees the claim text
        // even if the request fails; a later register status of 1 overrides it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            ljzc.setText("立即领取");
        }
        // Both requests run again on every resume, so coming back from login or from a sub-screen
        // refreshes the statuses; the token is passed as read, even when null or empty.
        mPresenter.getActivitysIndex(SPUtils.getInstance().getString("token"));
        mPresenter.getActivitysBanner(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.title_back, R.id.title_right_text, R.id.ttlhb, R.id.btyqm, R.id.ljzc, R.id.fxhy, R.id.yqhy, R.id.zzyh, R.id.qkb})
    public void onViewClicked(View view) {
        // Every branch except back first reads the stored token; a null or empty token shows a
        // LoginDialog and stores it in loginDialog so getSuccess can reach it.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    startActivity(new Intent(this, MineAccountActivity.class));
                }
                break;
            case R.id.ttlhb:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    startActivity(new Intent(this, RedPacketActivity.class));
                }
                break;
            case R.id.btyqm:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // Only status 0 claims directly; null data (index not loaded yet) or any other
                    // status opens FillInCodeActivity, and status 1 disables the button, so that
                    // tap never reaches here.
                    if (data != null && data.getFillInInviteCodeRewardStatus() == 0) {
                        mPresenter.receiveFillInviteCodeRedPacket(SPUtils.getInstance().getString("token"));
                    } else {
                        startActivity(new Intent(this, FillInCodeActivity.class));
                    }
                }
                break;
            case R.id.ljzc:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    mPresenter.receiveRegisterRedPacket(SPUtils.getInstance().getString("token"));
                }
                break;
            case R.id.fxhy:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // Decides by the button's current label, not by data: only a label exactly
                    // equal to "去分享" opens MainActivity, and any other label, such as the one
                    // getActivitysIndexSuccess sets for share status 0, requests the share reward.
                    if (fxhy.getText().equals("去分享")) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        mPresenter.receiveShareRedPacket(SPUtils.getInstance().getString("token"));
                    }
                }
                break;
            case R.id.yqhy:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    Intent intent = new Intent(this, InviteFriendsActivity.class);
                    // Passes the joined announcement text built in getActivitysIndexSuccess; it is
                    // still empty if the index data has not arrived.
                    intent.putExtra("tempString", tempString);
                    startActivity(intent);
                }
                break;
            case R.id.zzyh:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.qkb:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    startActivity(new Intent(this, CommanderListActivity.class));
                }
                break;
        }
    }

    @Override
    public void getMyQrCodeSuccess(MyQrCodeBean myQrCodeBean) {
        // Stored in the field so the anonymous listeners below can dismiss the same dialog.
        dialog = DialogUtils.shawShareDialog(this);

        // Views come from the dialog's own layout; an id absent there gives null and the listener
        // setup below would then throw.
        ImageView mClose = (ImageView) dialog.findViewById(R.id.ic_close);
        ImageView mQQ = (ImageView) dialog.findViewById(R.id.iv_qq);
        ImageView mSINAWEIBO = (ImageView) dialog.findViewById(R.id.ic_wx);

        ImageView mCode = (ImageView) dialog.findViewById(R.id.iv_code);
        TextView mInvite = (TextView) dialog.findViewById(R.id.tv_code);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Toast.makeText(ActivityCenterActivity.this, "分享暂未添加", Toast.LENGTH_SHORT).show();
            }
        });

        mSINAWEIBO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Toast.makeText(ActivityCenterActivity.this, "分享暂未添加", Toast.LENGTH_SHORT).show();
            }
        });

        String msg;
        if (TextUtils.isEmpty(myQrCodeBean.getQrCodePath())) {
            msg = "";
        } else {
            msg = myQrCodeBean.getQrCodePath();
        }

        // The invite code gets a fixed prefix; the QR image shows the placeholder while loading
        // and the error drawable if loading fails.
        mInvite.setText("邀请码:" + myQrCodeBean.getInviteCode());
        Glide.with(this).load(msg).apply(new RequestOptions().
                placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(mCode);

        dialog.show();
    }

    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void getActivitysIndexSuccess(ActivitysCenterBean bean) {
        // The bean is dereferenced without a null check, so the presenter must pass a non-null
        // one; each amount is wrapped in parentheses, so an amount of 5 shows as "(5)".
        data = bean;
        ttlhbMoney.setText("(" + data.getRedPacketAmount() + ")");
        btyqmMoney.setText("(" + data.getFillInInviteCodeAmount() + ")");
        xszcMoney.setText("(" + data.getRegisterAmount() + ")");
        fxhyMoney.setText("(" + data.getShareAmount() + ")");
        yqhyMoney.setText("(" + data.getInviteAmount() + ")");
        jdbzzyhMoney.setText("(" + data.getVipAmount() + ")");
        myjtMoney.setText("(" + data.getVipMonthAmount() + ")");
        // These status branches only ever disable, relabel or hide; none re-enables a control, so
        // a button disabled by one response stays disabled for the life of this activity even if a
        // later resume reports another status.
        if (data.getReceiveRedPacketStatus() == 1) {
            ttlhb.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
            ttlhb.setTextColor(Color.parseColor("#ffe7544e"));
            ttlhb.setText("明日再来");
            ttlhb.setEnabled(false);
            ttlhb.setClickable(false);
            // The countdown label becomes visible only once today's red packet has been taken,
            // although the runnable updates its text all along.
            tvRemaintime.setVisibility(View.VISIBLE);
        }
        if (data.getRegisterRewardStatus() == 1) {
            ljzc.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
            ljzc.setTextColor(Color.parseColor("#ffe7544e"));
            ljzc.setText("已完成");
            ljzc.setEnabled(false);
            ljzc.setClickable(false);
        }
        // Status 1 disables the button, -1 and every other value only change its label, and
        // onViewClicked then reads the status again from data.
        if (data.getFillInInviteCodeRewardStatus() == 1) {
            btyqm.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
            btyqm.setTextColor(Color.parseColor("#ffe7544e"));
            btyqm.setText("已完成");
            btyqm.setEnabled(false);
            btyqm.setClickable(false);
        } else if (data.getFillInInviteCodeRewardStatus() == -1) {
            btyqm.setText("立即补填");
        } else {
            btyqm.setText("立即领取");
        }
        // Share status 1 hides the share row and its companion view; status 0 sets a label that
        // makes onViewClicked request the reward; any other value leaves the layout's label.
        if (data.getShareRewardStatus() == 1) {
            vFxhy.setVisibility(View.GONE);
            rlFxhy.setVisibility(View.GONE);
        } else if (data.getShareRewardStatus() == 0) {
            fxhy.setText("立即领取");
        }
        // Statuses -1 and 1 both disable this button with the same style and differ only in the
        // text.
        if (data.getVipMonthRewardStatus() == -1) {
            zzyh.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
            zzyh.setTextColor(Color.parseColor("#ffe7544e"));
            zzyh.setText("继续加油");
            zzyh.setEnabled(false);
            zzyh.setClickable(false);
        } else if (data.getVipMonthRewardStatus() == 1) {
            zzyh.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
            zzyh.setTextColor(Color.parseColor("#ffe7544e"));
            zzyh.setText("已完成");
            zzyh.setEnabled(false);
            zzyh.setClickable(false);
        }

        // Joins the notices with three tabs between entries, so ["A","B","C"] becomes
        // "A\t\t\tB\t\t\tC"; a null list keeps the previous text and an empty list gives "".
        if (data.getNoticeList() != null) {
            tempString = "";
            for (int i = 0; i < data.getNoticeList().size(); i++) {
                if (i == 0) {
                    tempString += data.getNoticeList().get(i);
                } else {
                    tempString += "\t\t\t" + data.getNoticeList().get(i);
                }
            }
            tvTonggao.setText(tempString);
            // A TextView runs a marquee only while it is selected.
            tvTonggao.setSelected(true);
        }
    }

    /**
     * Joined announcement text, also sent as the extra to InviteFriendsActivity.
     */
    private String tempString = "";//公告

    @Override
    public void getActivitysBannerSuccess(ActivitysBannerBean bean) {
        // A null bean or a null advert list leaves the banner untouched.
        if (bean != null && bean.getAdvertList() != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.getAdvertList().size(); i++) {
                list.add(bean.getAdvertList().get(i).getImgPath());
            }
            // Called for each page; loads the path through Glide tied to this activity, with the
            // same placeholder and error images as the QR code.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(ActivityCenterActivity.this).load(path).apply(new RequestOptions().
                            placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            // Images are set before start(), which builds the pages from them.
            banner.setImages(list);
            banner.start();
            banner.setOnBannerListener(this);
        }
    }

    @Override
    public void receiveRegisterRedPacketSuccess() {
        // Applies the same finished style that getActivitysIndexSuccess uses for status 1, so the
        // screen matches without fetching again.
        ljzc.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
        ljzc.setTextColor(Color.parseColor("#ffe7544e"));
        ljzc.setText("已完成");
        ljzc.setEnabled(false);
        ljzc.setClickable(false);
        Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fillInviteCodeRedPacketSuccess() {
        // Same finished style as fill-in-code status 1, applied locally after the claim succeeds.
        btyqm.setBackgroundResource(R.drawable.shape_activitycenter_no_bg);
        btyqm.setTextColor(Color.parseColor("#ffe7544e"));
        btyqm.setText("已完成");
        btyqm.setEnabled(false);
        btyqm.setClickable(false);
        Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getInviteRedPacketSuccess() {
        // Hides the share row exactly as share status 1 does in getActivitysIndexSuccess.
        vFxhy.setVisibility(View.GONE);
        rlFxhy.setVisibility(View.GONE);
    }

    /**
     * QR-code dialog built in getMyQrCodeSuccess, held here so its inner listeners can dismiss it.
     */
    private Dialog dialog;

    /**
     * Most recent LoginDialog opened by a click; getSuccess forwards the WeChat code to it.
     */
    private LoginDialog loginDialog;

    //----------------------------------------微信返回
    @Subscriber(tag = "weixin_code")
    public void getSuccess(String code) {
        // wx_login works as a latch: it is set before the code is forwarded, so a repeated event
        // is ignored, and reset to false when the code is empty or no dialog exists, so a later
        // attempt is handled again.
        if (!SPUtils.getInstance().getBoolean("wx_login")) {
            System.out.println("================微信返回2222222============" + code);
            SPUtils.getInstance().put("wx_login", true);
            if (!TextUtils.isEmpty(code)) {
                if (loginDialog != null) {
                    loginDialog.getSuccess(code);
                } else {
                    SPUtils.getInstance().put("wx_login", false);
                }
            } else {
                SPUtils.getInstance().put("wx_login", false);
                Toast.makeText(this, "网络开小差了哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //  计算倒计时时间
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            // Recomputed from the clock on every tick instead of being decremented, so late ticks
            // do not add up to drift.
            String string = remainTime(); //HH:mm:ss
            tvRemaintime.setText(string);
            // Reposts itself every 1000 ms; only removeCallbacks in onDestroy ends the chain.
            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * 明天零点的时分秒/秒
     */
    public String remainTime() {
        // Measures the seconds from now to the next local midnight; setting DATE to day + 1 relies
        // on Calendar rolling over, so the 31st moves to the 1st of the next month.
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        int day1 = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, day1 + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date start = calendar.getTime();
        // At 22:30:15.000 the difference is 5385 s, which gives 1 h, 29 min and 45 s, so
        // "01:29:45"; integer division already truncates, so floor changes nothing, and % 86400
        // turns the 86400 s case at exactly midnight into "00:00:00".
        Integer second = (int) ((start.getTime() - today.getTime()) / 1000);
        int nh = (int) Math.floor(second % (24 * 60 * 60) / 3600);
        int nm = (int) Math.floor(second % (24 * 60 * 60) % 3600 / 60);
        int ns = (int) Math.floor(second % (24 * 60 * 60) % 3600 % 60);
        return toTwo(nh) + ":" + toTwo(nm) + ":" + toTwo(ns);
    }


    private String toTwo(int n) {
        // Pads a single digit: 5 gives "05" and 12 stays "12"; inputs here are 0–23 or 0–59.
        return n > 9 ? "" + n : "0" + n;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending callback stops the self-reposting countdown, which would otherwise
        // keep firing every second and keep a reference to the destroyed activity.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }
}
