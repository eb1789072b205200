/*
 * Screen that tells the user a payment account must be bound before withdrawing, then loads an
 * image from a server URL built from the stored login token into ivPlayCode. The presenter is
 * injected through the Dagger component in setupActivityComponent, and the view fields and click
 * listeners are filled by the matching view binding in onCreate. Clicks from the back button and
 * tvLJXZ both arrive in onViewClicked: back closes the screen, and tvLJXZ opens an external
 * download page.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerBGPayBankComponent;
import com.beldenix.www.mvp.contract.BGPayBankContract;
import com.beldenix.www.mvp.presenter.BGPayBankPresenter;

public class BGPayBankActivity extends BaseActivity<BGPayBankPresenter> implements BGPayBankContract.View {

    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    ImageView ivPlayCode;
    TextView tvLJXZ;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBGPayBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource handed back to the base activity for this screen.
        return R.layout.activity_bgpay_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showMessage("请先绑定购宝账户才可提现");
        titleName.setText("绑定购宝账户");
        // The stored login token goes into the query string so the server can return the image for
        // the current user.
        String tokenStr = SPUtils.getInstance().getString("token");
        // Memory and disk caching are both turned off, so every visit fetches a fresh image; the
        // placeholder shows while loading and the error image if the load fails.
        Glide.with(this).load(ApiConstants.APP_DOMAIN + "app/charge/GBPay/bind?token=" + tokenStr)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存磁盘
                        .placeholder(R.mipmap.ic_placeholder2)//占位图
                        .error(R.mipmap.ic_error)//错误显示的图片
                ).into(ivPlayCode);
    }


    /**
     * Left empty: this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves the view fields and click listeners through BGPayBankActivity_ViewBinding; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    /**
     * Handles clicks from the back button and tvLJXZ; any other id matches no case and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tvLJXZ:
                // An implicit VIEW intent lets the system choose a browser; if no app can handle
                // it, startActivity throws ActivityNotFoundException.
                Intent intent= new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.gamewallet.asia/version.php?fn=gp_a&latest");
                intent.setData(content_url);
                startActivity(intent);
                break;
        }

    }
}
