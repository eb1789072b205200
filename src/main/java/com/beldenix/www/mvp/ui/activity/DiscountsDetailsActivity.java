/*
 * Displays a payment wallet tutorial, a help article or a promotion's detail, chosen from the
 * launching intent's extras. initData checks the extra keys in a fixed order and sends one request
 * to the presenter for the first key that holds a non-empty string. If no key matches, it shows
 * the promotion image and loads the promotion's details by id. getDiscountActivityDetail, the
 * contract callback implemented here, retitles the screen and renders the description HTML in a
 * WebView. Fields marked with BindView are filled by ButterKnife.bind in onCreate, and the title
 * back button closes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerDiscountsDetailsComponent;
import com.beldenix.www.mvp.contract.DiscountsDetailsContract;
import com.beldenix.www.mvp.model.bean.DiscountsDetailBean;
import com.beldenix.www.mvp.presenter.DiscountsDetailsPresenter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class DiscountsDetailsActivity extends BaseActivity<DiscountsDetailsPresenter> implements DiscountsDetailsContract.View {

    @BindView(R.id.ivDiscountsImg)
    ImageView ivDiscountsImg;
    @BindView(R.id.webBannertext)
    WebView webBannertext;
    ImageView titleImg;
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    NestedScrollView scrollView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDiscountsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_discounts_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is cleared and the image hidden first, so only the branch below that applies
        // fills them. With no extras at all the screen stays empty and nothing is requested.
        titleName.setText("");
        ivDiscountsImg.setVisibility(View.GONE);
        if (getIntent().getExtras() != null) {

            // Only the first non-empty key in this order is used: an intent carrying both GBPay
            // and EPay runs only the GBPay branch. For the wallet keys the value is only tested
            // for emptiness and is never shown.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("CGPay"))) {

                titleName.setText("CG钱包使用教程");

                // CGPay, GBPay and GoPay each have their own presenter call, which takes no
                // parameters.
                mPresenter.chargeCGPayguide();
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("GBPay"))) {

                titleName.setText("购宝钱包使用教程");

                mPresenter.chargeGBPayguide();
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("GoPay"))) {

                titleName.setText("Go钱包使用教程");

                mPresenter.chargeGoPayguide();
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("EPay"))) {

                Map<String, Object> params = new HashMap<>();
                titleName.setText("EPay钱包使用教程");
                // This branch and the following wallet branches share getGoPayguide and differ
                // only in the numeric type they send.
                params.put("type", 37);
                mPresenter.getGoPayguide(params);
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("GoPayWY"))) {

                titleName.setText("GoPlay网页版使用教程");
                Map<String, Object> params2 = new HashMap<>();
                params2.put("type", 28);
                mPresenter.getGoPayguide(params2);
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("OKPay"))) {

                titleName.setText("OKPay使用教程");

                Map<String, Object> params2 = new HashMap<>();
                params2.put("type", 30);
                mPresenter.getGoPayguide(params2);
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("MPay"))) {

                titleName.setText("MPay使用教程");

                Map<String, Object> params2 = new HashMap<>();
                params2.put("type", 34);
                mPresenter.getGoPayguide(params2);
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("USDTPay"))) {

                titleName.setText("USDT充值教程");

                Map<String, Object> params2 = new HashMap<>();
                params2.put("type", 33);
                mPresenter.getGoPayguide(params2);
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("HelpDescription"))) {

                // Here the extra's value itself becomes the title. advertId is read as an int,
                // which Bundle returns as 0 when it is absent.
                titleName.setText(getIntent().getExtras().getString("HelpDescription"));

                Map<String, Object> params = new HashMap<>();
                params.put("advertId", getIntent().getExtras().getInt("advertId"));
                mPresenter.getArticleMarketHelpDetail(params);
            } else {
                // Fallback branch: the image is shown only here. It is loaded from imgPath, with a
                // placeholder while loading and an error image if loading fails.
                ivDiscountsImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(getIntent().getExtras().getString("imgPath"))
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(ivDiscountsImg);
                Map<String, Object> parms = new HashMap<>();
                parms.put("token", SPUtils.getInstance().getString("token"));
                // The intent's int extra "id" is sent under the key advertId, and a missing id is
                // sent as 0.
                parms.put("advertId", getIntent().getExtras().getInt("id"));
                mPresenter.discountActivityDetail(parms);
            }
        }
    }

    @Override
    public void showLoading() {
        // Loading uses the DialogUtils loading dialog, and hideLoading cancels it through the same
        // helper.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the title_back click after super.onCreate, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }


    /**
     * Closing goes through killMyself, so both paths end in finish.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void getDiscountActivityDetail(DiscountsDetailBean discountsDetailBean) {
        // Concatenating with an empty string turns the name into text whatever its type.
        titleName.setText(discountsDetailBean.getName() + "");
        /**
         * 活动详情
         */
        if (!TextUtils.isEmpty(discountsDetailBean.getDescription())) {
            WebSettings settings = webBannertext.getSettings();
            //关闭缩放
            settings.setSupportZoom(false);
            //设置内置的缩放控件
            settings.setBuiltInZoomControls(true);
            //设置隐藏原生的缩放控件
            settings.setDisplayZoomControls(false);
            //自适应
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");

            // The onselectstart handler in the wrapper below only runs with JavaScript on.
            settings.setJavaScriptEnabled(true);
            // Wrapping the content in an anchor whose onselectstart returns false blocks text
            // selection in the page.
            String css = "<a onselectstart = \"return false\">" + discountsDetailBean.getDescription() + "</a>";
            //图片宽度自适应屏幕
            css = css.replace("<img", "<img height=\"auto\"; width=\"100%\"");

            // With a null base URL the page's base is about:blank, so relative image or link
            // addresses in the description do not resolve.
            webBannertext.loadDataWithBaseURL(null, css, "text/html; charset=UTF-8", "utf-8", null);
        }


    }
}
