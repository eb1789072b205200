/*
 * Lets the user write a title and a description, attach images, and post them as one multipart
 * form through the presenter. When started with a positive discoveryId, it fills the fields from
 * the intent extras and sends that id, so the entry is edited instead of created. Images live in
 * two places that grow together: the images list and the child views of llImages. addImage is the
 * only method that adds to both. publish splits the list into web addresses, sent together in one
 * field, and local files, sent as separate parts. On success, publishSuccess hands the trimmed
 * title back to the caller and closes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerPublishComponent;
import com.beldenix.www.mvp.contract.PublishContract;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.presenter.PublishPresenter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布发现; 带 discoveryId 时编辑该发现 (标题 title, 描述 des, 图片 images), 成功后把新标题带回
 */
public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.View {
    /**
     * Request code passed to the picker and matched in onActivityResult, so only results from this
     * activity's own gallery request are read as images.
     */
    private static final int PICK_IMAGES = 188;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_title)
    EditText etTitle;
    @BindView(R.id.tv_des)
    EditText etDes;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    /**
     * Zero when the extra is absent, which means a new entry. Only a positive value switches the
     * title to edit mode and adds the discoveryId form part.
     */
    private int discoveryId;
    /**
     * 图片, 按显示顺序: 已有的为网址, 新选的为本地路径
     */
    private final List<String> images = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        titleName.setText(discoveryId > 0 ? "编辑" : "发布发现");
        String title = getIntent().getStringExtra("title");
        String des = getIntent().getStringExtra("des");
        etTitle.setText(title == null ? "" : title);
        etDes.setText(des == null ? "" : des);
        // Null when the caller passed no images extra, hence the check. Existing images arrive as
        // web addresses and go through addImage like picked ones, so they stay ahead of any later
        // picks.
        List<FindDetailsBean.PictureListBean> old = getIntent().getParcelableArrayListExtra("images");
        if (old != null) {
            for (FindDetailsBean.PictureListBean each : old) {
                addImage(each.getImageUrl());
            }
        }
    }

    /**
     * Appends the path to images and adds a matching 80dp square thumbnail, so the list and the
     * thumbnails stay in the same order.
     */
    private void addImage(String path) {
        images.add(path);
        ImageView image = new ImageView(this);
        int size = ArmsUtils.dip2px(this, 80);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = ArmsUtils.dip2px(this, 8);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Inserting at childCount - 1 puts each thumbnail before the last child of llImages, so
        // whatever view sits last stays at the end.
        llImages.addView(image, llImages.getChildCount() - 1, params);
        // Paths beginning with "http" are loaded by Glide as addresses and anything else as a
        // local File. publish uses the same prefix test to decide how each image is sent.
        Glide.with(this).load(path.startsWith("http") ? path : new File(path)).into(image);
    }

    @OnClick({R.id.title_back, R.id.tv_publish, R.id.tv_add_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_publish:
                publish();
                break;
            case R.id.tv_add_image:
                // Each pick allows up to 9 images, and the results are appended to the images
                // already shown rather than replacing them.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .forResult(PICK_IMAGES);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The compressed copy is used when the picker produced one, otherwise the original
                // path.
                addImage(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
        }
    }

    private void publish() {
        String title = etTitle.getText().toString().trim();
        String des = etDes.getText().toString().trim();
        // The title is checked before the description, so with both empty only the title prompt
        // shows. Nothing is sent until both are non-empty after trimming.
        if (TextUtils.isEmpty(title)) {
            Utils.myShowToast(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(des)) {
            Utils.myShowToast(this, "请输入内容");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The login token is read from SPUtils at send time and sent as a plain form field.
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("description", des);
        if (discoveryId > 0) {
            builder.addFormDataPart("discoveryId", discoveryId + "");
        }
        // 已有的图片传网址 (逗号分隔), 新选的图片逐个上传
        List<String> urls = new ArrayList<>();
        // Example: with images holding web address A, local path /x/b.jpg and web address C, one
        // "file" part named b.jpg is added and imageUrls becomes "A,C". Local files keep their
        // list order among the file parts.
        for (String path : images) {
            if (path.startsWith("http")) {
                urls.add(path);
            } else {
                File file = new File(path);
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        // The imageUrls part is left out entirely when the list holds no web addresses, as for a
        // new entry with only picked images.
        if (!urls.isEmpty()) {
            builder.addFormDataPart("imageUrls", TextUtils.join(",", urls));
        }
        // Only the built parts are handed over; the presenter reports back through publishSuccess.
        mPresenter.publish(builder.build().parts());
    }

    @Override
    public void publishSuccess() {
        Utils.myShowToast(this, "发布成功");
        Intent data = new Intent();
        // The caller receives the title as it reads when publishing succeeds, trimmed.
        data.putExtra("title", etTitle.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
