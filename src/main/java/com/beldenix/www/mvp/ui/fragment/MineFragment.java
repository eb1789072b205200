/*
 * Shows the user's profile, balances, counters and a menu on a tab hosted by MainActivity, and
 * sends each menu tap to another screen. On each resume it checks the stored "token". With a
 * token, it asks the presenter for user data. The answer comes back through getUserDataSuccess,
 * which fills the views, caches some fields in SPUtils and keeps the MineBean in data. Without a
 * token, it shows the logged-out views. Many click handlers first pass isLogin, and several also
 * need data to be loaded. The lottery-type label is fetched over EasyHttp and offered in a picker
 * dialog. The choice is written to AppConstants.lotteryType, the stored "LOTTERYTYPE" key and the
 * static mineIsChange flag.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.RoundAngleImageView;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerMineComponent;
import com.beldenix.www.mvp.contract.MineContract;
import com.beldenix.www.mvp.model.bean.DialogLotteryButtonListBean;
import com.beldenix.www.mvp.model.bean.DialogLottteryBean;
import com.beldenix.www.mvp.model.bean.MineBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;
import com.beldenix.www.mvp.presenter.MinePresenter;
import com.beldenix.www.mvp.ui.activity.AboutUsActivity;
import com.beldenix.www.mvp.ui.activity.AgentDescActivity;
import com.beldenix.www.mvp.ui.activity.BindingAccountActivity;
import com.beldenix.www.mvp.ui.activity.ContactCustomerServiceActivity;
import com.beldenix.www.mvp.ui.activity.FanChartsActivity;
import com.beldenix.www.mvp.ui.activity.FeedbackActivity;
import com.beldenix.www.mvp.ui.activity.InviteFriendActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MineAccountActivity;
import com.beldenix.www.mvp.ui.activity.MonthlyStatActivity;
import com.beldenix.www.mvp.ui.activity.MyActivityCenterActivity;
import com.beldenix.www.mvp.ui.activity.MyCollectionActivity;
import com.beldenix.www.mvp.ui.activity.MyCommentsActivity;
import com.beldenix.www.mvp.ui.activity.MyConcernActivity;
import com.beldenix.www.mvp.ui.activity.MyFansActivity;
import com.beldenix.www.mvp.ui.activity.MyPromoteActivity;
import com.beldenix.www.mvp.ui.activity.MyReleaseActivity;
import com.beldenix.www.mvp.ui.activity.MyThumbUpActivity;
import com.beldenix.www.mvp.ui.activity.NewAmountTransferActivity;
import com.beldenix.www.mvp.ui.activity.NoticeListActivity;
import com.beldenix.www.mvp.ui.activity.RankingListActivity;
import com.beldenix.www.mvp.ui.activity.RechargeCentreActivity;
import com.beldenix.www.mvp.ui.activity.RechargeRecordActivity;
import com.beldenix.www.mvp.ui.activity.RegistActivity;
import com.beldenix.www.mvp.ui.activity.SettingActivity;
import com.beldenix.www.mvp.ui.activity.SettingBindPhoneActivity;
import com.beldenix.www.mvp.ui.activity.ShareRankingActivity;
import com.beldenix.www.mvp.ui.activity.UnbindAccountActivity;
import com.beldenix.www.mvp.ui.activity.WithdrawalOptionActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * MVPArms view for the MineContract screen. Dagger injects mPresenter, ButterKnife binds the views
 * below, and the presenter reports back through getUserDataSuccess and getMyQrCodeSuccess.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    /**
     * Set in onCreateView and released in onDestroyView. The bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tvHintLogin)
    TextView tvHintLogin;
    @BindView(R.id.tvHintRegister)
    TextView tvHintRegister;
    @BindView(R.id.llNoLoginShowNoe)
    LinearLayout llNoLoginShowNoe;
    @BindView(R.id.llNotLoginShowTwo)
    TextView llNotLoginShowTwo;
    @BindView(R.id.llLoginShowTwo)
    LinearLayout llLoginShowTwo;
    @BindView(R.id.flLoginView)
    FrameLayout flLoginView;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.llUserNickName)
    LinearLayout llUserNickName;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.ivUserImg)
    ImageView ivUserImg;
    @BindView(R.id.tvShowIDNo)
    TextView tvShowIDNo;
    @BindView(R.id.llShowIDNo)
    LinearLayout llShowIDNo;
    @BindView(R.id.tvTixian)
    TextView tvTixian;
    @BindView(R.id.tvChongzhi)
    TextView tvChongzhi;
    @BindView(R.id.tv_no_binding_status)
    TextView tvNoBindingStatus;
    @BindView(R.id.tv_binding_status)
    TextView tvBindingStatus;
    @BindView(R.id.tv_binding_account)
    TextView tvBindingAccount;
    @BindView(R.id.tvMoneyBalance)
    TextView tvMoneyBalance;
    @BindView(R.id.tvDesirableAmount)
    TextView tvDesirableAmount;
    @BindView(R.id.tvTodayPromotion)
    TextView tvTodayPromotion;
    @BindView(R.id.tvMonthPromotion)
    TextView tvMonthPromotion;
    @BindView(R.id.tvEffectiveMonthPromotion)
    TextView tvEffectiveMonthPromotion;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;

    @BindView(R.id.tv_invite_code_copy)
    TextView tvInviteCodeCopy;
    @BindView(R.id.tvActivityCount)
    TextView tvActivityCount;
    @BindView(R.id.tvConcernCount)
    TextView tvConcernCount;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvCollectCount)
    TextView tvCollectCount;
    @BindView(R.id.tvNoticeCount)
    TextView tvNoticeCount;
    @BindView(R.id.llEDuZhuanhuan)
    LinearLayout llEDuZhuanhuan;
    @BindView(R.id.llChongzhiJiLu)
    LinearLayout llChongzhiJiLu;
    @BindView(R.id.llTixianJiLu)
    LinearLayout llTixianJiLu;

    @BindView(R.id.llYuEBaoView)
    LinearLayout llYuEBaoView;

    @BindView(R.id.llYuEBaoBalance)
    TextView llYuEBaoBalance;

    @BindView(R.id.tv_membership_grade)
    TextView tvMembershipGrade;

    @BindView(R.id.ivMineAdvert)
    RoundAngleImageView ivMineAdvert;

    @BindView(R.id.rl_appsj)
    RelativeLayout rlAppsj;

    @BindView(R.id.rl_wddz)
    RelativeLayout rlWddz;

    @BindView(R.id.rl_znxx)
    RelativeLayout rlZnxx;

    @BindView(R.id.rl_wdfz)
    RelativeLayout rlWdfz;
    @BindView(R.id.rl_djphb)
    RelativeLayout rlDjphb;
    @BindView(R.id.rl_fxphb)
    RelativeLayout rlFxphb;

    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;

    @BindView(R.id.rl_fsphb)
    RelativeLayout rlFsphb;
    @BindView(R.id.rl_hdzx)
    RelativeLayout rlHdzx;

    @BindView(R.id.rl_wdtg)
    RelativeLayout rlWdtg;

    @BindView(R.id.rl_sqdyr)
    RelativeLayout rlSqdyr;
    @BindView(R.id.rl_yqhy)
    RelativeLayout rlYqhy;
    @BindView(R.id.rl_wdzh)
    RelativeLayout rlWdzh;
    @BindView(R.id.rl_wdfb)
    RelativeLayout rlWdfb;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.rl_wdpl)
    RelativeLayout rlWdpl;
    @BindView(R.id.rl_wdgz)
    RelativeLayout rlWdgz;

    @BindView(R.id.rl_ydbb)
    RelativeLayout rlYdbb;

    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    /**
     * Stays null until the first getUserDataSuccess. Handlers that read profile fields test it
     * first and show a message instead of opening a screen.
     */
    MineBean data;//保存个人数据

    @BindView(R.id.qr_code)
    ImageView qrCode;

    /**
     * Static, so it is shared by every instance and readable from other classes. It starts at -1
     * and is overwritten with the agent value from each loaded MineBean.
     */
    public static int agent = -1;
    /**
     * The host activity cast in onAttach. Used as the Context for intents, dialogs, Glide and
     * toasts, and for checkVersionInfo.
     */
    private MainActivity activity;

    /**
     * The cast below requires the host to be a MainActivity; any other host throws
     * ClassCastException while attaching.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (MainActivity) context;
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app graph and this view, then injects the fields of
        // this fragment, including mPresenter. It must run before onResume uses the presenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Static flag, reset to false on every resume and set to true when the picker dialog changes
     * the lottery type. Other code can read it to detect a change made here since the last resume.
     */
    public static boolean mineIsChange = false;

    /**
     * Runs on every return to this tab, so both the profile data and the lottery label are
     * refreshed each time the screen becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        mineIsChange = false;
        // A stored "register" value of exactly "1" means phone binding is still pending. The
        // fragment then opens SettingBindPhoneActivity instead of loading profile data.
        String registerState = SPUtils.getInstance().getString("register");
        boolean reBind = !TextUtils.isEmpty(registerState) && "1".equals(SPUtils.getInstance().getString("register"));
        if (reBind) {
            // The flag is removed before launching, so the binding screen opens only once. Without
            // this, each later resume would open it again.
            SPUtils.getInstance().remove("register");
            startActivity(new Intent(activity, SettingBindPhoneActivity.class));
        } else {
            // 判断是否登录
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                //已登录
                mPresenter.getUserData(SPUtils.getInstance().getString("token"));
            } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                // Logged-out state: both prompt views are shown and the profile container is
                // hidden. getUserDataSuccess reverses these three visibilities.
                llNoLoginShowNoe.setVisibility(View.VISIBLE);
                llNotLoginShowTwo.setVisibility(View.VISIBLE);
                flLoginView.setVisibility(View.GONE);
            }
        }

        // Maps the shared lottery type to the label on tv_change. Types 1, 2, 3 and 5 have their
        // own labels. Any other value, including 6 and 0, falls into the last branch and shows 台彩.
        if (AppConstants.lotteryType == 1) {
            tv_change.setText("港彩");
        } else if (AppConstants.lotteryType == 2) {
            tv_change.setText("澳彩");
        } else if (AppConstants.lotteryType == 3) {
            tv_change.setText("大乐透");
        } else if (AppConstants.lotteryType == 5) {
            tv_change.setText("新澳彩");
        } else {
            tv_change.setText("台彩");
        }

    }

    @Override
    public void showLoading() {
        // Delegates to DialogUtils, which owns the loading dialog, so hideLoading closes it
        // without a reference being kept here.
        DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before the toast is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(activity.getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through ArmsUtils rather than through this fragment's startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView. Binding must happen after that, on
        // the returned view, or every @BindView field would stay null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings so view fields are not used after the view hierarchy is
        // gone.
        unbinder.unbind();
    }

    /**
     * One handler for every tappable id in the layout. Each id maps to one case in the switch, and
     * the ids that need a session call isLogin, which opens LoginActivity when no token is stored.
     */
    @OnClick({R.id.ivMineAdvert, R.id.ivXianLu, R.id.llChongzhiJiLu, R.id.llEDuZhuanhuan, R.id.llTixianJiLu, R.id.llYuEBaoView,
            R.id.qr_code, R.id.rl_appsj, R.id.rl_djphb, R.id.rl_fsphb, R.id.rl_fxphb, R.id.rl_gywm, R.id.rl_hdzx, R.id.rl_sqdyr,
            R.id.rl_wddz, R.id.rl_wdfb, R.id.rl_wdfz, R.id.rl_wdgz, R.id.rl_wdpl, R.id.rl_wdsc, R.id.rl_wdtg, R.id.rl_wdzh,
            R.id.rl_ydbb, R.id.rl_yjfk, R.id.rl_yqhy, R.id.rl_znxx, R.id.setting, R.id.tvChongzhi, R.id.tvHintLogin,
            R.id.tvHintRegister, R.id.tvTixian, R.id.tvZXKF, R.id.tv_binding_status, R.id.tv_change, R.id.tv_invite_code_copy,
            R.id.tv_no_binding_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMineAdvert: {
                // Only opens the advert link once data is loaded and the link text is not empty.
                // The link is handed to the system through ACTION_VIEW.
                if (data != null && !TextUtils.isEmpty(data.getAdvert().getUrl())) {
                    Uri uri = Uri.parse(data.getAdvert().getUrl());
                    // A relative URI has no scheme, so ACTION_VIEW would have nothing to resolve
                    // it to. Such links are silently ignored.
                    if (uri.isAbsolute()) {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }
                break;
            }
            // Shows the line-selection dialog from the app-level DialogUtils, a different class
            // from the loading-dialog DialogUtils imported above.
            case R.id.ivXianLu: {
                //选择线路
                com.beldenix.www.app.utils.DialogUtils.shwoXianLuSelectDialog(getActivity()).show();
                break;
            }
            case R.id.tvZXKF: {
                startActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
            }
            case R.id.rl_djphb: {
                //点击排行榜
                startActivity(new Intent(activity, RankingListActivity.class));
                break;
            }
            case R.id.rl_yjfk: {
                //点击意见反馈
                if (isLogin()) {
                    startActivity(new Intent(activity, FeedbackActivity.class));
                }
                break;
            }
            case R.id.rl_yqhy: {
                //邀请好友
                if (isLogin()) {
                    // Returning here has the same effect as break, because nothing follows the
                    // switch. The invite screen needs both the invite code and the agent value
                    // from data.
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent intent = new Intent(activity, InviteFriendActivity.class);
                    intent.putExtra("inviteCode", data.getInviteCode());
                    intent.putExtra("agent", data.getAgent());
                    startActivity(intent);
                }
                break;
            }
            case R.id.rl_wdzh: {
                //我的账户
                if (isLogin()) {
                    // Passes the bound platform account, the card and password flags and the
                    // exchange limits to the account screen. Without data, a different message
                    // from the other handlers is shown.
                    if (data != null) {
                        Intent intent = new Intent(activity, MineAccountActivity.class);
                        intent.putExtra("platformAccountNo", data.getPlatformAccountNo());
                        intent.putExtra("platformId", data.getPlatformId());
                        intent.putExtra("platformName", data.getPlatformName());
                        intent.putExtra("platformUrl", data.getPlatformUrl());
                        intent.putExtra("exchangeMinAmount", data.getExchangeMinAmount());
                        intent.putExtra("isBandCard", data.isBandCard());
                        intent.putExtra("isSetPassword", data.isSetPassword());
                        intent.putExtra("exchangeRatio", data.getExchangeRatio());
                        startActivity(intent);
                    } else {
                        showMessage("未获取到您的用户信息，请稍后再试");
                    }
                }
                break;
            }
            case R.id.rl_ydbb: {
                if (isLogin()) {
                    startActivity(new Intent(activity, MonthlyStatActivity.class));
                }
                break;
            }
            case R.id.tvChongzhi: {//充值点击事件
                if (isLogin()) {
                    // The recharge screen receives the nickname, the money balance and the avatar
                    // from the loaded profile.
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent intent = new Intent(activity, RechargeCentreActivity.class);
                    intent.putExtra("nickname", data.getNickname()); //昵称
                    intent.putExtra("moneyBalance", data.getMoneyBalance()); //游戏金余额
                    intent.putExtra("headPic", data.getHeadPic()); //头像
                    startActivity(intent);
                }
                break;
            }
            case R.id.qr_code: {
                //抽奖二维码
                if (isLogin()&&!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
                    // The token is checked twice, once by isLogin and once directly, before the
                    // presenter asks for the QR code. A successful reply arrives in
                    // getMyQrCodeSuccess.
                    mPresenter.getmyQrCode(SPUtils.getInstance().getString("token"));
                }
                break;
            }
            case R.id.llYuEBaoView: {
                //余额宝
                startActivity(new Intent(getActivity(),YuEBaoActivity.class));
                // Opens YuEBaoActivity without any login or data check.
                break;
            }
            case R.id.llEDuZhuanhuan: {
                //额度转换
                if (isLogin()) {
                    // Opens the transfer screen with no extras. Only the login gate applies.
                    startActivity(new Intent(activity, NewAmountTransferActivity.class));

                }
                break;
            }
            case R.id.llChongzhiJiLu: {
                //充值记录
                if (isLogin()) {
                    Intent intent = new Intent(activity, RechargeRecordActivity.class);
                    // RechargeRecordActivity serves both record lists. The RECORD_TYPE extra
                    // selects the recharge list here and the withdrawal list in the next case.
                    intent.putExtra(RechargeRecordActivity.RECORD_TYPE, RechargeRecordActivity.RECORD_TYPE_RECHARGE);
                    startActivity(intent);
                }
                break;
            }
            case R.id.llTixianJiLu: {
                //提现记录
                if (isLogin()) {
                    Intent intent = new Intent(activity, RechargeRecordActivity.class);
                    intent.putExtra(RechargeRecordActivity.RECORD_TYPE, RechargeRecordActivity.RECORD_TYPE_WITHDRAW);
                    startActivity(intent);
                }
                break;
            }
            case R.id.tvTixian: {//提现点击事件
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    // The withdrawal screen gets no extras, but the handler still refuses to open
                    // it until data is loaded.
                    startActivity(new Intent(activity, WithdrawalOptionActivity.class));
                }
                break;
            }
            case R.id.rl_fsphb: {
                //点击粉丝排行榜
                startActivity(new Intent(activity, FanChartsActivity.class));
                break;
            }

            case R.id.rl_hdzx: {
                //点击活动中心
                startActivity(new Intent(activity, MyActivityCenterActivity.class));
                break;
            }
            // A stored "version" above 0 that the installed version code meets or exceeds shows
            // the current version name. For example, stored 12 with local 12 shows the dialog,
            // while local 11, or stored 0, calls MainActivity.checkVersionInfo instead.
            case R.id.rl_appsj: {
                //点击app升级
                if (SPUtils.getInstance().getInt("version")>0&&getVersionCode(mContext) >= SPUtils.getInstance().getInt("version")) {
                    DialogUtils.showNormalDialog3(activity, "V" + Utils.getLocalVersionName(activity));
                } else {
                    activity.checkVersionInfo();
                }
                break;
            }

            case R.id.rl_wddz: {
                //点击我的点赞
                if (isLogin()) {
                    startActivity(new Intent(activity, MyThumbUpActivity.class));
                }

                break;
            }
            case R.id.rl_znxx:
                //站内信息
                Intent intent = new Intent(activity, NoticeListActivity.class);
                // The "from" extra tells NoticeListActivity which list to open; this entry point
                // passes "message". This case has no braces, so intent is scoped to the whole
                // switch.
                intent.putExtra("from", "message");
                startActivity(intent);

                break;
            case R.id.rl_gywm:
                //关于我们
                startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case R.id.rl_wdpl: {
                //点击我的评论
                if (isLogin()) {
                    startActivity(new Intent(activity, MyCommentsActivity.class));
                }
                break;
            }
            case R.id.rl_wdgz: {
                //点击我的关注
                if (isLogin()) {
                    startActivity(new Intent(activity, MyConcernActivity.class));
                }
                break;
            }
            case R.id.rl_wdfz: {
                //点击我的粉丝
                if (isLogin()) {
                    startActivity(new Intent(activity, MyFansActivity.class));
                }
                break;
            }
            case R.id.rl_wdsc: {
                //点击我的收藏
                if (isLogin()) {
                    startActivity(new Intent(activity, MyCollectionActivity.class));
                }
                break;
            }
            case R.id.rl_sqdyr: {
                //点击申请代理人
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }
                    Intent agentIntent = new Intent(activity, AgentDescActivity.class);
                    agentIntent.putExtra("agent", data.getAgent());
                    startActivity(agentIntent);
                }
                break;
            }
            case R.id.rl_wdfb: {
                //点击我的发布
                if (isLogin()) {
                    startActivity(new Intent(activity, MyReleaseActivity.class));
                }
                break;
            }
            case R.id.rl_wdtg: {
                //点击我的推广
                if (isLogin()) {
                    startActivity(new Intent(activity, MyPromoteActivity.class));
                }
                break;
            }
            case R.id.setting:
                //设置
                if (isLogin()) {
                    Intent intentSetting = new Intent(activity, SettingActivity.class);
                    // Settings opens even when data is missing; the profile extras are simply left
                    // out in that case.
                    if (data != null) {
                        intentSetting.putExtra("headUrl", data.getHeadPic());
                        intentSetting.putExtra("user_name", data.getNickname());
                        intentSetting.putExtra("changeNicknameCount", data.getChangeNicknameCount());
                        intentSetting.putExtra("wechatNickname", data.getWechatNickname());
                        intentSetting.putExtra("isSetPassword", data.isSetPassword());
                    }
                    startActivity(intentSetting);
                }
                break;
            case R.id.tv_no_binding_status:
                //点击绑定游戏账号
                if (isLogin()) {
                    startActivity(new Intent(activity, BindingAccountActivity.class));
                }
                break;
            case R.id.tv_binding_status:
                //点击解绑
                if (isLogin()) {
                    if (data == null) {
                        showMessage("未获取到个人信息，请切换界面再试");
                        return;
                    }

                    // The null check above is required: getIntentUnbindAccount reads data without
                    // testing it.
                    getIntentUnbindAccount();
                }
                break;
            case R.id.tv_invite_code_copy: {
                //复制邀请码
                if (data == null) {
                    showMessage("未获取到个人信息，请切换界面再试");
                    return;
                }
                // Runs without a login check; only loaded data is needed. The invite code is put
                // on the system clipboard as plain text with no label.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, "" + data.getInviteCode());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showMessage("复制成功");
            }
            break;
            // Fetches the next draw times before showing the picker. If the request fails, or the
            // list comes back empty, no dialog appears.
            case R.id.tv_change:
                //彩种切换
                getLotterySwitchButton();
                break;
            case R.id.tvHintLogin:
                //登录
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.tvHintRegister:
                //注册
                startActivity(new Intent(activity, RegistActivity.class));
                break;
            case R.id.rl_fxphb:
                //分享榜
                startActivity(new Intent(activity, ShareRankingActivity.class));

                break;

            default:
                break;


        }
    }

    /**
     * Packs the bound platform name, the account number and the unbind count into a Bundle for
     * UnbindAccountActivity. Callers must make sure data is not null.
     */
    private void getIntentUnbindAccount() {
        Intent intent = new Intent(activity, UnbindAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("platformName", data.getPlatformName());
        bundle.putString("platformAccountNo", data.getPlatformAccountNo());
        bundle.putInt("deBindingAccountCount", data.getDeBindingAccountCount());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void getUserDataSuccess(MineBean data) {
        // Keeps the profile for the click handlers and copies its agent value into the static
        // field. It then switches the screen to its logged-in state by reversing the visibilities
        // onResume sets when no token exists.
        this.data = data;
        agent = data.getAgent();
        llNoLoginShowNoe.setVisibility(View.GONE);
        llNotLoginShowTwo.setVisibility(View.GONE);
        flLoginView.setVisibility(View.VISIBLE);

        llYuEBaoBalance.setText("" + data.getDepositBalance());
        tvUserNickName.setText("" + data.getNickname());
        tvMembershipGrade.setText("LV" + data.getUserLevel());
        tvInviteCode.setText("" + data.getInviteCode());
        tvMoneyBalance.setText("" + data.getMoneyBalance());

        // Shows the default avatar while loading and when loading fails, and crops the head
        // picture to a circle.
        RequestOptions mRequestOption = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal)
                .circleCrop();

        Glide.with(activity).load(data.getHeadPic()).apply(mRequestOption).into(ivUserImg);
        tvDesirableAmount.setText("" + data.getAvailableAmount());
        tvTodayPromotion.setText("" + data.getDayInviteCount());
        tvMonthPromotion.setText("" + data.getMonthInviteCount());
        tvEffectiveMonthPromotion.setText("" + data.getMonthAvailableInviteCount());
        tvShowIDNo.setText("ID号: " + data.getUserId());

        // Caches the profile fields under the listed keys so other screens can read them from
        // SPUtils without a new request.
        SPUtils.getInstance().put("user_name", data.getNickname()); //昵称
        SPUtils.getInstance().put("phone", data.getMobile());       //手机号
        SPUtils.getInstance().put("headPic", data.getHeadPic());    //头像
        SPUtils.getInstance().put("moneyBalance", data.getMoneyBalance());  //游戏金余额
        SPUtils.getInstance().put("isBandCard", data.isBandCard());   //是否绑定银行卡
        SPUtils.getInstance().put("isBankCG", data.isBandCg());     //是否绑定了3方
        SPUtils.getInstance().put("isSetPassword", data.isSetPassword()); //是否已经设置提现密码

        // An empty platform account number means no game account is bound. The bind prompt then
        // shows and the unbind button hides; otherwise the account number is shown with a leading
        // colon.
        if (TextUtils.isEmpty(data.getPlatformAccountNo())) {
            tvBindingAccount.setText("得彩金");
            tvBindingStatus.setVisibility(View.GONE);
            tvNoBindingStatus.setVisibility(View.VISIBLE);
        } else {
            tvBindingAccount.setText(":" + data.getPlatformAccountNo());
            tvBindingStatus.setVisibility(View.VISIBLE);
            tvNoBindingStatus.setVisibility(View.GONE);
        }

        // Each counter badge appears only for a count of 1 or more. A count of 0 or below hides it
        // rather than showing "0".
        if (data.getActivityCount() > 0) {
            //活动
            tvActivityCount.setVisibility(View.VISIBLE);
            tvActivityCount.setText("" + data.getActivityCount());
        } else {
            tvActivityCount.setVisibility(View.GONE);
        }
        if (data.getConcernCount() > 0) {
            //关注
            tvConcernCount.setVisibility(View.VISIBLE);
            tvConcernCount.setText("" + data.getConcernCount());
        } else {
            tvConcernCount.setVisibility(View.GONE);
        }
        if (data.getFansCount() > 0) {
            //粉丝
            tvFansCount.setVisibility(View.VISIBLE);
            tvFansCount.setText("" + data.getFansCount());
        } else {
            tvFansCount.setVisibility(View.GONE);
        }
        if (data.getCollectCount() > 0) {
            //收藏
            tvCollectCount.setVisibility(View.VISIBLE);
            tvCollectCount.setText("" + data.getCollectCount());
        } else {
            tvCollectCount.setVisibility(View.GONE);
        }
        if (data.getNoticeCount() > 0) {
            //消息
            tvNoticeCount.setVisibility(View.VISIBLE);
            tvNoticeCount.setText("" + data.getNoticeCount());
        } else {
            tvNoticeCount.setVisibility(View.GONE);
        }

        //广告
        if (data.getAdvert() != null && !TextUtils.isEmpty(data.getAdvert().getImgPath())) {
            //显示
            ivMineAdvert.setVisibility(View.VISIBLE);
            // Keeps the view's current layout width and takes the height from the advert data, so
            // the server controls how tall the banner is.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ivMineAdvert.getLayoutParams().width, data.getAdvert().getHeight());
            ivMineAdvert.setLayoutParams(linearParams);
            // Loads through mContext, unlike the avatar, which uses the activity. It center-crops
            // into the resized view and shows separate placeholder and error images.
            Glide.with(mContext)
                    .load(data.getAdvert().getImgPath())
                    .apply(new RequestOptions().transforms(new CenterCrop()).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                    .into(ivMineAdvert);
        } else {
            //隐藏
            ivMineAdvert.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the lottery draw times with the current type sent as a header. The loading dialog
     * is shown first and closed on both success and error.
     */
    public void getLotterySwitchButton() {
        showLoading();
        // The response is taken as a raw String and parsed with Gson below, so parse errors land
        // in the local catch rather than in onError.
        EasyHttp.get(ApiConstants.APP_DOMAIN + "app/index/lotteryTime").headers("lotteryType", "" + AppConstants.lotteryType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                hideLoading();
                Utils.myShowToast(getActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    // The TypeToken keeps the generic type BaseResponse<DialogLottteryBean>, so
                    // getData() returns the bean and not an untyped map.
                    BaseResponse<DialogLottteryBean> dataBean = new Gson().fromJson(response, new TypeToken<BaseResponse<DialogLottteryBean>>() {
                    }.getType());
                    if (dataBean.isSuccess()) {
                        if (dataBean.getData() != null) {
                            // An empty list opens no dialog and shows no message.
                            if (dataBean.getData().getList().size() > 0) {
                                showChangeDialog(dataBean.getData().getList());
                            }
                        }
                    } else {
                        /*返回错误code*/
                        Utils.myShowToast(getActivity(), dataBean.getSubMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.myShowToast(getActivity(), e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the picker from the dialog_home_change layout. There are five fixed slots, and each
     * slot shows the name and draw time of the entry whose lotteryType matches it.
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> lotteryList) {
        final Dialog dialog = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_home_change);

        LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.ll1);
        LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.ll2);
        LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.ll3);
        LinearLayout layout4 = (LinearLayout) dialog.findViewById(R.id.ll4);//新澳彩
        LinearLayout layout6 = (LinearLayout) dialog.findViewById(R.id.ll6);
        TextView tv1 = (TextView) dialog.findViewById(R.id.tv1);
        TextView tv2 = (TextView) dialog.findViewById(R.id.tv2);
        TextView tv3 = (TextView) dialog.findViewById(R.id.tv3);
        TextView tv4 = (TextView) dialog.findViewById(R.id.tv4);
        TextView tv6 = (TextView) dialog.findViewById(R.id.tv6);
        TextView title1 = (TextView) dialog.findViewById(R.id.title1);//港彩
        TextView title2 = (TextView) dialog.findViewById(R.id.title2);//澳彩
        TextView title3 = (TextView) dialog.findViewById(R.id.title3);//大乐透
        TextView title4 = (TextView) dialog.findViewById(R.id.title4);//新澳彩
        TextView title6 = (TextView) dialog.findViewById(R.id.title6);//台彩

        // Types 1, 2 and 3 go to slots 1 to 3, type 5 to slot 4 and type 6 to slot 6. Entries of
        // any other type are skipped, and a slot with no matching entry keeps its layout text.
        for (int a = 0; a < lotteryList.size(); a++) {
            DialogLotteryButtonListBean itemBean = lotteryList.get(a);
            if (itemBean.getLotteryType() == 1) {
                title1.setText(itemBean.getLotteryName());
                tv1.setText("下期开奖时间\n" + itemBean.getLotteryTime());
            } else if (itemBean.getLotteryType() == 2) {
                title2.setText(itemBean.getLotteryName());
                tv2.setText("下期开奖时间\n" + itemBean.getLotteryTime());
            } else if (itemBean.getLotteryType() == 3) {
                title3.setText(itemBean.getLotteryName());
                tv3.setText("下期开奖时间\n" + itemBean.getLotteryTime());
            } else if (itemBean.getLotteryType() == 5) {
                title4.setText(itemBean.getLotteryName());
                tv4.setText("下期开奖时间\n" + itemBean.getLotteryTime());
            } else if (itemBean.getLotteryType() == 6) {
                title6.setText(itemBean.getLotteryName());
                tv6.setText("下期开奖时间\n" + itemBean.getLotteryTime());
            }
        }

        // Highlights the slot for the type now in use with the red background and white text. For
        // a value outside 1, 2, 3, 5 and 6, no slot is highlighted.
        if (AppConstants.lotteryType == 1) {
            layout1.setBackgroundResource(R.drawable.shape_dialog_red);
            title1.setTextColor(0xffffffff);
            tv1.setTextColor(0xffffffff);
        } else if (AppConstants.lotteryType == 2) {
            layout2.setBackgroundResource(R.drawable.shape_dialog_red);
            title2.setTextColor(0xffffffff);
            tv2.setTextColor(0xffffffff);
        } else if (AppConstants.lotteryType == 3) {
            layout3.setBackgroundResource(R.drawable.shape_dialog_red);
            title3.setTextColor(0xffffffff);
            tv3.setTextColor(0xffffffff);
        } else if (AppConstants.lotteryType == 5) {
            layout4.setBackgroundResource(R.drawable.shape_dialog_red);
            title4.setTextColor(0xffffffff);
            tv4.setTextColor(0xffffffff);
        } else if (AppConstants.lotteryType == 6) {
            layout6.setBackgroundResource(R.drawable.shape_dialog_red);
            title6.setTextColor(0xffffffff);
            tv6.setTextColor(0xffffffff);
        }

        // Tapping outside the dialog closes it without changing the type.
        dialog.setCanceledOnTouchOutside(true);

        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // Zero x and y offsets keep the window at the position its gravity gives it.
        // onWindowAttributesChanged is called so the changed attributes are applied.
        lp.x = 0;

        lp.y = 0;
        dialog.onWindowAttributesChanged(lp);

        // The anonymous listeners need a final reference to close the dialog.
        final Dialog dialogToDismiss = dialog;
        // Each slot's listener follows the same order: set the shared type, raise mineIsChange,
        // persist the type, update the label, then dismiss.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 1;
                mineIsChange = true;
                cacheLotteryType();
                tv_change.setText("港彩");
                dialogToDismiss.dismiss();
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 2;
                mineIsChange = true;
                cacheLotteryType();
                tv_change.setText("澳彩");
                dialogToDismiss.dismiss();
            }
        });
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 3;
                mineIsChange = true;
                cacheLotteryType();
                tv_change.setText("大乐透");
                dialogToDismiss.dismiss();
            }
        });
        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 5;
                mineIsChange = true;
                cacheLotteryType();
                tv_change.setText("新澳彩");
                dialogToDismiss.dismiss();
            }
        });
        layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.lotteryType = 6;
                mineIsChange = true;
                cacheLotteryType();
                tv_change.setText("台彩");
                dialogToDismiss.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Persists the current type under "LOTTERYTYPE" so the choice outlives the process. It must
     * run after AppConstants.lotteryType is assigned.
     */
    private void cacheLotteryType() {
        SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);//切换彩种
    }

    @Override
    public void getMyQrCodeSuccess(MyQrCodeBean data) {
        // Inflates the QR dialog content with no parent. DialogPlus attaches it through the
        // ViewHolder below.
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View headerView = inflater.inflate(R.layout.dialog_my_qr_code, null, false);
        TextView inviteCode = headerView.findViewById(R.id.inviteCode);
        // Appending "" forces the invite code into text, whatever its type.
        inviteCode.setText("我的邀请码 ：" + data.getInviteCode() + "");
        String dataCode="";
        // Both branches leave a non-null String; an empty path passes "" to Glide and to the save
        // call.
        if(TextUtils.isEmpty(data.getQrCodePath())){
            dataCode="";
        }else {
            dataCode = data.getQrCodePath();
        }

        ImageView codeImage = headerView.findViewById(R.id.qr_code);

        Glide.with(activity).load(dataCode).into(codeImage);
        // Final copy for the click listener below, because dataCode is reassigned and so cannot be
        // captured by an inner class.
        final String qrImage = dataCode;
        DialogPlus plus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(headerView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // DialogPlus reports taps on the content views here. Only the save,
                        // dismiss and copy ids act, and each closes the dialog.
                        switch (view.getId()) {
                            case R.id.save:
                                // Hands the image path to the presenter to save. This happens even
                                // when the path is "".
                                mPresenter.save(qrImage);
                                dialog.dismiss();
                                break;
                            case R.id.dismiss: dialog.dismiss();
                                break;
                            case R.id.copy:
                                // Copies the invite URL, not the invite code shown in the dialog,
                                // to the clipboard.
                                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText(null, data.getInviteUrl());
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                showMessage("复制成功");
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        plus.show();
    }
    /**
     * Has a side effect: when no token is stored it opens LoginActivity and returns false, so
     * callers only need to skip their own action.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }
    /**
     * 获取本地软件版本号
     */
    public int getVersionCode(Context ctx) {
        // Stays 0 if the package lookup fails, and 0 never satisfies the greater-or-equal check
        // against a stored version above 0.
        int versionCode=0;
        PackageManager packageManager = ctx.getPackageManager();

        try {
            // Reads the int versionCode field of this app's own PackageInfo, looked up with flags
            // 0.
            versionCode = packageManager.getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * No-argument overload with an empty body; ButterKnife routes clicks to the View-taking
     * handler above.
     */
    public void onViewClicked() {
    }
}
