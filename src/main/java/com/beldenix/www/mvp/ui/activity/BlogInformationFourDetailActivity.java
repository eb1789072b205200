/*
 * Shows one blog information item with a picture banner and lets a logged-in user like or unlike
 * it. initData reads infoId and position from the intent extras and asks the presenter for the
 * detail. The presenter answers through getInfoDetail, which stores the bean in data, fills the
 * title, time and like button, and starts the banner. A tap on the like button sends a like or
 * unlike request, and the success callbacks change data in place and redraw the button with
 * showLikeStyle. On leaving by the back icon or the back key, killMyself posts the item's final
 * like state and its position on the event bus, then finishes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.beldenix.www.app.event.BlogInformationEvent;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ScreenUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerBlogInformationFourDetailComponent;
import com.beldenix.www.mvp.contract.BlogInformationFourDetailContract;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;
import com.beldenix.www.mvp.presenter.BlogInformationFourDetailPresenter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class BlogInformationFourDetailActivity extends BaseActivity<BlogInformationFourDetailPresenter> implements BlogInformationFourDetailContract.View {


    /**
     * Assigned by the view binding class, which also attaches click listeners to titleBack and
     * tvLikeCount.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    TextView tvTitle;
    TextView tvTime;
    Banner banner;
    TextView tvLikeCount;
    private LoginDialog loginDialog;
    //获取传过来的infoId
    int infoId;

    /**
     * Null until getInfoDetail gets a non-null bean; the like handlers and killMyself read and
     * change it.
     */
    BlogInformationDetailBean data;

    /**
     * The caller's index from the extras, returned unchanged in the close event; 0 when absent.
     */
    int position;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_blog_information_four_detail;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBlogInformationFourDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("图片");
        // Without extras nothing is requested and infoId and position stay 0; a missing key also
        // reads as 0.
        if(getIntent().getExtras()!=null){
            infoId=getIntent().getExtras().getInt("infoId");
            position=getIntent().getExtras().getInt("position");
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
        // Posts only when the detail loaded; the event carries the like flag and count as changed
        // on this screen, tagged blogInformationFour, for whatever subscribes to that tag.
        if(data!=null){
            BlogInformationEvent event=new BlogInformationEvent();
            event.setPosition(position);
            event.setThumbUp(data.getThumbUp());
            event.setCount(data.getThumbUpCount());
            EventBus.getDefault().post(event,"blogInformationFour");
        }
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both bound views land here and are told apart by id; back goes through killMyself so the
     * like state is reported.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tvLikeCount:
                // isEmpty also covers a null token, so a missing or empty one opens the login
                // dialog and sends no request.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // A flag of 1 means already liked; data changes only in the success callbacks,
                    // not here.
                    if(data.getThumbUp()==1){
                        //取消点赞
                         mPresenter.getThumbUpCancel(infoId);
                    }else{
                        //点赞
                        mPresenter.getThumbUp(infoId);
                    }
                }
                break;
        }

    }

    @Override
    public void getInfoDetail(BlogInformationDetailBean data) {
        if(data!=null){
            this.data=data;
            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getCreateTime());
            tvLikeCount.setVisibility(View.VISIBLE);
            showLikeStyle();
            List<String> images=new ArrayList<>();
            if(data.getPictureList()!=null){
                // With a null or empty list the banner starts with no images and keeps its layout
                // height.
                for(int i=0;i<data.getPictureList().size();i++){
                    images.add(data.getPictureList().get(i).getImageUrl());
                    if(i==0){
                        // banner height follows the aspect ratio of the first picture
                        int height= (int) ((ScreenUtils.getScreenWidth(this)-Utils.dp2px(this,20))/((double)data.getPictureList().get(0).getWidth()/data.getPictureList().get(0).getHeight()));
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
                        banner.setLayoutParams(layoutParams);
                    }
                }
            }
            // FIT_XY stretches each picture over its page; Glide shows placeholder and error
            // images and ties each load to this activity.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(BlogInformationFourDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImages(images);
            banner.start();
        }
    }

    /**
     * Redraws the like button from data: a flag of 1 picks the up icon, solid background and white
     * text, anything else the down icon and color_0b8e40 text. setBounds is needed because
     * setCompoundDrawables uses the drawable's own bounds, which start empty.
     */
    private void showLikeStyle() {
        Drawable drawable;
        if (data.getThumbUp() == 1) {
            drawable = getResources().getDrawable(R.mipmap.blog_information_up_like);
            tvLikeCount.setBackgroundResource(R.drawable.bac_solid_0b8e40_corner_17);
            tvLikeCount.setTextColor(getResources().getColor(R.color.white));
        } else {
            drawable = getResources().getDrawable(R.mipmap.blog_information_down_like);
            tvLikeCount.setBackgroundResource(R.drawable.bac_ffffff_and_48a8ff__corner_15);
            tvLikeCount.setTextColor(getResources().getColor(R.color.color_0b8e40));
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLikeCount.setCompoundDrawables(drawable, null, null, null);
        tvLikeCount.setText(data.getThumbUpCount() + "人喜欢");
    }

    @Override
    public void getThumbUpSuccess() {
        // Changes the local copy instead of fetching the detail again; a count of 5 becomes 6.
        data.setThumbUp(1);
        data.setThumbUpCount(data.getThumbUpCount() + 1);
        showLikeStyle();
    }

    @Override
    public void getThumbUpCancelSuccess() {
        data.setThumbUp(0);
        // Keeps the count from going negative: 0 stays 0, while 3 becomes 2.
        if (data.getThumbUpCount() > 0) {
            data.setThumbUpCount(data.getThumbUpCount() - 1);
        }
        showLikeStyle();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through killMyself so the like state is posted; returning true stops the
        // default back handling from also running.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
