/*
 * Shows one blog information item as a title and a picture banner, with no like handling. initData
 * reads infoId from the intent extras and asks the presenter for the detail. The presenter answers
 * through getInfoDetail, which fills the title and starts the banner with the item's picture URLs.
 * The back icon and killMyself just finish the activity.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerBlogInformationOneDetailComponent;
import com.beldenix.www.mvp.contract.BlogInformationOneDetailContract;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;
import com.beldenix.www.mvp.presenter.BlogInformationOneDetailPresenter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BlogInformationOneDetailActivity extends BaseActivity<BlogInformationOneDetailPresenter> implements BlogInformationOneDetailContract.View {


    /**
     * Assigned by the view binding class; only titleName, tvTitle and banner are used in this
     * class.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    TextView tvTitle;
    Banner banner;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_blog_information_one_detail;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component with this activity as the contract view; inject
        // supplies mPresenter, which initData uses.
        DaggerBlogInformationOneDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("美女");
        // No request is made without extras; a missing infoId key reads as 0.
        if(getIntent().getExtras()!=null){
            int infoId=getIntent().getExtras().getInt("infoId");
            mPresenter.getInfoDetail(infoId);
        }
    }

    @Override
    public void showLoading() {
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
        // ButterKnife looks views up in the window's decor view and throws for a missing required
        // view, so the layout must already be set.
        ButterKnife.bind(this);
    }

    /**
     * Takes no view because the back icon is the only view wired to it.
     */
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void getInfoDetail(BlogInformationDetailBean data) {
        if(data!=null){
            tvTitle.setText(data.getTitle());
            List<String> images=new ArrayList<>();
            // A null picture list gives an empty banner; otherwise the URLs keep the list's order,
            // and the banner height is left to the layout.
            if(data.getPictureList()!=null){
                for(int i=0;i<data.getPictureList().size();i++){
                    images.add(data.getPictureList().get(i).getImageUrl());
                }
            }

            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // FIT_XY stretches the image to the view's bounds, and adjustViewBounds lets
                    // the view resize to the image's aspect ratio where its size is not fixed;
                    // Glide shows placeholder and error images and ties the load to this activity.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                    Glide.with(BlogInformationOneDetailActivity.this)
                            .load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder2)
                                    .error(R.mipmap.ic_error)).into(imageView);
                }
            });
            // Pages change every 3000 ms, with a centered circle indicator.
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImages(images);
            banner.start();
        }
    }
}
