/*
 * Shows another user's profile page: name, fan count, avatar and follow state fetched from the
 * server, with two fragment pages under a segment tab bar and actions to follow, unfollow, tip or
 * report. userId comes from the launching intent and is shared by every request and both
 * fragments. requestData reloads the header on create, on every resume and after each follow
 * change. Tipping takes two steps: the reward dialog validates an amount into money and opens
 * SetPayPwdDialog, whose submitRequest callback posts that amount with the entered code. Actions
 * that need an account first check for a stored token and open LoginActivity when it is empty.
 */
package com.beldenix.www.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AdapterViewPager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.UserKingLiuhePageBean;
import com.beldenix.www.mvp.ui.fragment.UserKingLiuhe1Fragment;
import com.beldenix.www.mvp.ui.fragment.UserKingLiuhe2Fragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class UserKingLiuheActivity extends AppCompatActivity implements SetPayPwdDialog.AddPayCardInterFace {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserFan)
    TextView tvUserFan;
    @BindView(R.id.tvFollowed1)
    TextView tvFollowed1;
    @BindView(R.id.tvFollowed2)
    TextView tvFollowed2;
    @BindView(R.id.ivUserImg)
    ImageView ivUserImg;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    LinearLayout rlTitleLayout;
    @BindView(R.id.network)
    FrameLayout network;
    /**
     * The same array feeds both the pager adapter and the tab bar, so the title at each index
     * labels the page at the same position.
     */
    private final String[] mTitles = {"本期推荐", "历史推荐"};
    /**
     * Kept as a field so the header response can pass its title to fragment1 after the pages are
     * built.
     */
    UserKingLiuhe1Fragment fragment1;
    UserKingLiuhe2Fragment fragment2;
    /**
     * A value of 0 means no id was supplied; requestData and requestConcern check for it and send
     * nothing in that case.
     */
    int userId;
    /**
     * Created once in onCreate with this activity as its callback; it is shown or dismissed only
     * after an isShowing check.
     */
    SetPayPwdDialog setPayPwdDialog;
    /**
     * Written by the reward dialog's submit handler and read later by submitRequest, so the amount
     * sent is the last one entered there.
     */
    String money;
    /**
     * The running header requests, disposed when this screen is destroyed; onCreate and onResume
     * each start one, and one started later (by a follow reply) is disposed at once.
     */
    private final CompositeDisposable headerDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_king_liuhe);
        //绑定到butterknife
        ButterKnife.bind(this);
        titleName.setText("专家主页");
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        // getExtras() is used without a check, so the activity must be started with an extras
        // bundle; a bundle without the userId key gives 0.
        userId = getIntent().getExtras().getInt("userId", 0);
        // initData must run before requestData because the success callback calls
        // fragment1.setLotteryDate.
        initData();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the header whenever the activity returns to the foreground, for example after
        // LoginActivity closes; on first start this runs straight after the onCreate request.
        requestData();
    }

    @Override
    protected void onDestroy() {
        headerDisposables.dispose();
        super.onDestroy();
    }

    private void initData() {
        List<Fragment> listViews = new ArrayList<>();
        // Both fragments get the same userId; only their first argument differs, 1 and 2.
        fragment1 = UserKingLiuhe1Fragment.newInstance(1, userId);
        listViews.add(fragment1);
        fragment2 = UserKingLiuhe2Fragment.newInstance(2, userId);
        listViews.add(fragment2);
        AdapterViewPager myAdapter = new AdapterViewPager(getSupportFragmentManager(), listViews, mTitles);
        viewPager.setAdapter(myAdapter);
        // With only two pages, a limit of 1 keeps both fragments created whichever page is
        // showing.
        viewPager.setOffscreenPageLimit(1);
        //设置Tab名字
        tabLayout.setTabData(mTitles);
        // This listener and the page-change listener below mirror each other, so tab taps and
        // swipes keep both widgets on the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Back only finishes the activity; report, follow, unfollow and reward all go through isLogin
     * first and do nothing more when it returns false.
     */
    @OnClick({R.id.title_back, R.id.tvFollowed1, R.id.tvFollowed2, R.id.tvReward, R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                if (isLogin()) {//举报
                    showReportDialog();
                }
                break;
            case R.id.tvFollowed1://关注
                if (isLogin()) {
                    requestConcern(true);
                }
                break;
            case R.id.tvFollowed2://取消关注
                if (isLogin()) {
                    requestConcern(false);
                }
                break;
            case R.id.tvReward://打赏
                if (isLogin()) {
                    showRewardDailog();
                }
                break;
        }
    }

    //举报
    private void showReportDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_tlsc_jubao, null, false);
        EditText etInputContent = viewDialog.findViewById(R.id.etInputContent);

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(viewDialog))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                        switch (view.getId()) {
                            case R.id.tvSubmit:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    //打赏
    private void showRewardDailog() {
        // Checked before the dialog opens so a tip cannot be started without a recipient.
        if (userId == 0) {
            Toast.makeText(UserKingLiuheActivity.this, "未获取到用户id", Toast.LENGTH_SHORT).show();
            return;
        }
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_tlsc_reward, null, false);
        EditText etInputContent = viewDialog.findViewById(R.id.etInputContent);

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(viewDialog))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                        switch (view.getId()) {
                            case R.id.tvSubmit:
                                // money is overwritten before validation, so even a rejected entry
                                // replaces the previous value; the pay dialog opens only for an
                                // accepted one.
                                money = etInputContent.getText().toString().trim();
                                try {
                                    // For example, "50" parses to 50 and passes. "0" or "-5" fail
                                    // the > 0 test and get the amount toast. "1.5", "abc" or a
                                    // number above Integer.MAX_VALUE throw NumberFormatException
                                    // and reach the catch. Empty input is rejected before any
                                    // parse.
                                    if (!TextUtils.isEmpty(money) && Integer.parseInt(money) > 0) {
                                        dialog.dismiss();
                                        // The reward dialog is dismissed first so only the pay
                                        // dialog stays on screen, and the isShowing check keeps it
                                        // from being shown twice.
                                        if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                                            setPayPwdDialog.show();
                                        }
                                    } else {
                                        Toast.makeText(UserKingLiuheActivity.this, "打赏金额不能小于0", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(UserKingLiuheActivity.this, "您输入的金额不合法", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }
    //判断是否登录

    private boolean isLogin() {
        // An absent or empty token counts as logged out: the login screen opens and the caller's
        // action is dropped rather than retried after login.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }


    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }


    /**
     * 获取数据
     */
    public void requestData() {
        // Without a userId nothing is requested and the header keeps the values from its layout.
        if (userId != 0) {
            // Every request in this class pairs showLoading with a hideLoading call in both
            // onSuccess and onError.
            showLoading();
            String url = ApiConstants.APP_DOMAIN + "app/articleMarket/userHomePage";
            Map<String, String> hashMap = new HashMap<>();
            // The token is sent even when empty, since opening this page does not go through
            // isLogin.
            hashMap.put("token", SPUtils.getInstance().getString("token"));
            hashMap.put("articleUserId", userId + "");
            // The lotteryType header goes with every request in this class.
            headerDisposables.add(EasyHttp.post(url).params(hashMap).headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    // A network or server error only hides the loader and shows a toast; the
                    // header keeps its last values.
                    Toast.makeText(UserKingLiuheActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String responseBody) {
                    hideLoading();
                    try {
                        // The body is parsed as a BaseResponse wrapping UserKingLiuhePageBean; a
                        // malformed body or missing data throws inside the try and ends in a
                        // toast.
                        BaseResponse baseResponse = new Gson().fromJson(responseBody, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            tvUserName.setText(((UserKingLiuhePageBean) baseResponse.getData()).getNickname());
                            tvUserFan.setText("粉丝：" + ((UserKingLiuhePageBean) baseResponse.getData()).getFansCount());
                            // A concern value of 1 means already followed, so the follow button is
                            // hidden and unfollow is offered. When the stored user_id equals
                            // userId, the page is the viewer's own, and neither button is made
                            // visible here, though the GONE calls still run.
                            if (((UserKingLiuhePageBean) baseResponse.getData()).getConcern() == 1) {
                                tvFollowed1.setVisibility(View.GONE);
                                if (SPUtils.getInstance().getInt("user_id") != userId) {
                                    tvFollowed2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (SPUtils.getInstance().getInt("user_id") != userId) {
                                    tvFollowed1.setVisibility(View.VISIBLE);
                                }
                                tvFollowed2.setVisibility(View.GONE);
                            }
                            // The avatar is centre-cropped and then rounded with a 90-pixel corner
                            // radius; the placeholder shows while loading and the error image if
                            // the load fails.
                            Glide.with(UserKingLiuheActivity.this).load(((UserKingLiuhePageBean) baseResponse.getData()).getHeadPic()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(ivUserImg);
                            // The page's title is handed to the first fragment as its lottery
                            // date.
                            fragment1.setLotteryDate(((UserKingLiuhePageBean) baseResponse.getData()).getTitle());
                        } else {
                            // A response that is not successful shows the server's subMsg instead
                            // of updating the header.
                            Utils.myShowToast(UserKingLiuheActivity.this, baseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(UserKingLiuheActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }));
        }
    }

    /**
     * 关注
     */
    public void requestConcern(boolean flag) {
        if (userId != 0) {
            showLoading();
            // flag true posts to the concern endpoint and false to concernCancel; both send the
            // token and concernedUserId.
            String url = ApiConstants.APP_DOMAIN +
                    (flag ? "app/concern/concern" : "app/concern/concernCancel");
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("token", SPUtils.getInstance().getString("token"));
            hashMap.put("concernedUserId", userId + "");
            EasyHttp.post(url).params(hashMap).headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(UserKingLiuheActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String responseBody) {
                    hideLoading();
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(responseBody, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            // The buttons are switched at once from flag, without waiting for the
                            // reload below.
                            if (flag) {
                                tvFollowed1.setVisibility(View.GONE);
                                tvFollowed2.setVisibility(View.VISIBLE);
                                Toast.makeText(UserKingLiuheActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                            } else {
                                tvFollowed1.setVisibility(View.VISIBLE);
                                tvFollowed2.setVisibility(View.GONE);
                                Toast.makeText(UserKingLiuheActivity.this, "已取消关注", Toast.LENGTH_SHORT).show();
                            }
                            // The reload brings the fan count and follow state back from the
                            // server and re-applies the user_id check, which the immediate switch
                            // above does not do.
                            requestData();
                        } else {
                            Utils.myShowToast(UserKingLiuheActivity.this, baseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(UserKingLiuheActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Unlike requestData, a missing id here is reported to the user.
            Toast.makeText(UserKingLiuheActivity.this, "未获取到用户id", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submitRequest(String code) {
        try {
            // The pay dialog is closed before the loading dialog appears, so the two never
            // overlap.
            if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) setPayPwdDialog.dismiss();
            showLoading();
            String url = ApiConstants.APP_DOMAIN + "app/articleMarket/reward";
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("token", SPUtils.getInstance().getString("token"));
            hashMap.put("rewardedUserId", "" + userId);
            hashMap.put("password", "" + code);
            hashMap.put("amount", money);
            EasyHttp.post(url).params(hashMap).headers("lotteryType", AppConstants.lotteryType + "").execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(UserKingLiuheActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String responseBody) {
                    hideLoading();
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(responseBody, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            // Success only shows a toast; the header is not reloaded after a tip.
                            Utils.myShowToast(UserKingLiuheActivity.this, "打赏成功");
                        } else {
                            Utils.myShowToast(UserKingLiuheActivity.this, baseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(UserKingLiuheActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
