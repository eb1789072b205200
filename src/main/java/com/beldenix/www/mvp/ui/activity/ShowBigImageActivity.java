/*
 * Shows a full-screen pager over a list of picture beans passed under "Urls", opening at the page
 * given by "currentPosition". A "current/total" counter follows the page changes. A long press,
 * reported by the adapter through BannerLongClick, asks whether to save that picture. Confirming
 * requests storage permission, loads the image as a bitmap with Glide and writes it to the
 * gallery, then shows a toast with the outcome. The activity has no presenter, and
 * setupActivityComponent injects nothing.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.app.view.PhotoViewPager;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.ui.adapter.MyImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看界面
 */
public class ShowBigImageActivity extends BaseActivity {
    PhotoViewPager mViewPager;
    TextView mTvImageCount;

    ImageView back;

    /**
     * Zero-based index of the page on screen, set from the intent and then by the page change
     * listener.
     */
    private int currentPosition;

    private String imageUrl;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent data = getIntent();
        // Defaults to 0, the first picture, when the extra is absent.
        currentPosition = data.getIntExtra("currentPosition", 0);
        final ArrayList<FindDetailsBean.PictureListBean> datas = data.getParcelableArrayListExtra("Urls");
        MyImageAdapter myImageAdapter = new MyImageAdapter(datas, this, new BannerLongClick() {
            @Override
            public void longClick(int position) {
                // The long-pressed position indexes the same list the adapter displays, so the
                // right picture's URL is saved.
                save(datas.get(position).getImageUrl());
            }
        });

        mViewPager.setAdapter(myImageAdapter);
        // Passing false jumps straight to the starting page without a scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // Evaluated left to right, so the int addition runs first: position 2 of 5 gives 2 + 1 = 3
        // and then "3/5".
        mTvImageCount.setText(currentPosition + 1 + "/" + datas.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;

                // The counter is 1-based, so the parentheses do the addition before the string is
                // joined.
                mTvImageCount.setText((currentPosition + 1) + "/" + datas.size());
            }
        });
    }

    /**
     * 用来保存图片的方法
     */
    private void save(String imageUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否保存图片？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Permission is requested only after the user confirms. Errors in the permission
                // stream go to the handler taken from the app component.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {

                        // The bitmap is saved only once Glide has delivered the full resource to
                        // this target.
                        Glide.with(ShowBigImageActivity.this)
                                .asBitmap()
                                .load(imageUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (SaveBitmapToPhoto.saveImageToGallery(ShowBigImageActivity.this, resource)) {
                                            Toast.makeText(ShowBigImageActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
                                            // The prompt is dismissed here only after a successful
                                            // save; a failed save shows its toast without
                                            // dismissing.
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(ShowBigImageActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // A plain denial and a "never ask again" denial get different toasts, and
                        // neither saves anything.
                        Toast.makeText(ShowBigImageActivity.this, "Request permissions failure", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        Toast.makeText(ShowBigImageActivity.this, "Need to go to the settings", Toast.LENGTH_SHORT).show();
                    }
                }, new RxPermissions(ShowBigImageActivity.this),
                        ArmsUtils.obtainAppComponentFromContext(ShowBigImageActivity.this).rxErrorHandler());


            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Closes the viewer.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_showbigimage;
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Lets the pager adapter report which page was long-pressed, so the activity can offer to save
     * that picture.
     */
    public interface BannerLongClick{
        void longClick(int position);
    }

}
