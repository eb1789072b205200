/*
 * Runs the screen for writing and publishing a forum post: a title, body text with emoji from an
 * ExpressLayout panel, and up to nine pictures in a NineGridView, all sent as one multipart POST.
 * Contest and red-packet settings are kept in SPUtils under the keys ContestResult and
 * RedBagResult rather than in fields. onCreate clears both keys, onResume and the click handler
 * read them, and submitArticle merges them into a ForumPublishBean sent as JSON. Pictures go
 * through a permission check, a bottom dialog and PictureSelector, and come back through
 * onActivityResult into the grid.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvaza.emojilibrary.EmojiBean;
import com.velvaza.emojilibrary.EmojiEntity;
import com.velvaza.emojilibrary.EmojiUtils;
import com.velvaza.emojilibrary.ExpressLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.glide.GlideImageLoader;
import com.beldenix.www.app.view.dialog.BottomIosSelectDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.nineview.NineGirdImageContainer;
import com.beldenix.www.app.view.nineview.NineGridBean;
import com.beldenix.www.app.view.nineview.NineGridView;
import com.beldenix.www.mvp.model.bean.GetArticleSubmitRuleBean;
import com.beldenix.www.mvp.model.bean.forum.ForumPublishBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the grid listener so a tap on the grid's add tile reaches onNineGirdAddMoreClick;
 * item click and delete callbacks do nothing here.
 */
public class ForumReleaseActivity extends AppCompatActivity implements NineGridView.onItemClickListener {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_back)
    TextView titleBack;
    /**
     * Bound to et_title but typed as TextView; its text is the post title checked on commit and
     * read by submitArticle.
     */
    @BindView(R.id.et_title)
    TextView cpName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ninegridview)
    NineGridView ninegridview;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvContest)
    TextView tvContest;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.layout_express)
    ExpressLayout mExpressLayout;

    /**
     * Passed to the picker as the current selection, replaced by the picker's result in
     * onActivityResult and then emptied once the paths are copied into the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Dialog factory handed to ProgressDialogCallBack in submitArticle; each getDialog call builds
     * a new ProgressDialog bound to this activity.
     */
    private IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            //弹出默认的加载进度条
            ProgressDialog dialog = new ProgressDialog(ForumReleaseActivity.this);
            dialog.setMessage("请稍候...");
            return dialog;
        }
    };

    /**
     * Created during field initialization with this activity, and used only by the permission
     * request in OpenBottomIosSelectDialog.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);

    private int discoveryId;
    /**
     * Sent as the lotteryType header on publish; stays 0 when the intent has no extras, and getInt
     * also yields 0 when the key is missing.
     */
    int selectLotteryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_release);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            titleName.setText("高手论坛" + getIntent().getExtras().getString("Period"));
            selectLotteryType = getIntent().getExtras().getInt("selectLotteryType");
        }
        // Clears contest and red-packet data left by an earlier post, so a new screen starts with
        // neither, and submitArticle sends compete 0 and redPacket 0 until they are set again.
        SPUtils.getInstance().remove("ContestResult");
        SPUtils.getInstance().remove("RedBagResult");
        SpannableStringBuilder ssb = new SpannableStringBuilder("提示:\n本论坛为用户心水分享交流专用，发布内容可自由发挥，每期只能发布5次内容。普通用户发布帖子需要人工审核后才能显示到高手论坛列表。请勿发布联系方式和广告，一经发现直接封号!");
        // The red span covers characters 67 up to 88 of the notice text, so any edit to the string
        // above shifts which characters are colored.
        ssb.setSpan(new ForegroundColorSpan(Color.RED), 67, 88, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        this.tvRule.setText(ssb);
        // Caps the grid at nine items, the same limit the album picker computes with 9 - size.
        initNineView(9);
    }

    @OnClick({R.id.title_name, R.id.commit, R.id.tvContest, R.id.tvSendRed, R.id.tvHistoryPost, R.id.tvTmzs, R.id.llAllLayout, R.id.tv_emoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_name:
                finish();
                break;
            case R.id.commit:
                // Title is checked before content, and only an empty string is rejected:
                // TextUtils.isEmpty counts whitespace-only text as filled in.
                if (TextUtils.isEmpty(cpName.getText().toString())){
                    Utils.myShowToast(this,"请输入帖子标题");
                } else if (TextUtils.isEmpty(etContent.getText().toString())){
                    Utils.myShowToast(this,"请输入帖子内容");
                } else {
                    submitArticle();
                }
                break;
            case R.id.tvTmzs:
            {
                Intent intent = new Intent(ForumReleaseActivity.this, NumberToolsActivity.class);
                startActivity(intent);
            }
                break;
            case R.id.tvContest:
                // The toast is only a warning; the contest screen opens either way and whatever it
                // stores replaces the earlier ContestResult.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("ContestResult"))) {
                    Utils.myShowToast(ForumReleaseActivity.this, "已设置过参赛内容,再次提交将覆盖原先内容");
                }
                Intent intent = new Intent(ForumReleaseActivity.this, ForumReleaseContestActivity.class);
                startActivity(intent);
                break;
            case R.id.tvSendRed:
                // Once RedBagResult is set, the red-packet screen cannot be reopened from here
                // until a new instance of this activity clears the key in onCreate.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("RedBagResult")))
                    startActivity(new Intent(this, ForumSendRedBagActivity.class));
                else {
                    Utils.myShowToast(this, "您已设置过红包内容");
                }
                break;
            case R.id.tvHistoryPost:
                Intent intent1 = new Intent(ForumReleaseActivity.this, ForumHistoryPostActivity.class);
                startActivity(intent1);
                break;
            case R.id.llAllLayout:
                closeKeybord(this);
                break;
            case R.id.tv_emoji: {
                closeKeybord(this);
                // Hides the inner view_in and layout_tab parts of the panel, then toggles the
                // whole panel, after closing the soft keyboard.
                mExpressLayout.view_in.setVisibility(View.GONE);
                mExpressLayout.layout_tab.setVisibility(View.GONE);
                mExpressLayout.setVisibility(mExpressLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from the contest screen, so the button label follows the stored
        // choice: compete type 1 and 2 each map to their own label, and any other value falls to
        // the third.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("ContestResult"))) {
            String json = SPUtils.getInstance().getString("ContestResult");
            ForumPublishBean bean = new Gson().fromJson(json, new TypeToken<ForumPublishBean>() {
            }.getType());
            if (bean.getCompeteType() == 1) tvContest.setText("特肖");
            else tvContest.setText(bean.getCompeteType() == 2 ? "特码" : "平码");
        }
    }

    /**
     * Wrappers around DialogUtils; submitArticle shows its own dialog through mProgressDialog
     * instead of these.
     */
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * Builds the post from the two text fields, any stored contest and red-packet data and the
     * grid's new pictures, then posts it and reacts to the server's reply.
     */
    private void submitArticle() {
        String title = cpName.getText().toString();
        String content = etContent.getText().toString();
        ForumPublishBean bean;
        int isCompete;
        // When a contest was set, its stored JSON becomes the base bean so its fields travel with
        // the post and compete is 1; otherwise a fresh bean is used with compete 0.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("ContestResult"))) {
            String json = SPUtils.getInstance().getString("ContestResult");
            bean = new Gson().fromJson(json, new TypeToken<ForumPublishBean>() {
            }.getType());
            isCompete = 1;
        } else {
            bean = new ForumPublishBean();
            isCompete = 0;
        }
        bean.setCompete(isCompete);
        bean.setTitle(title);
        bean.setContent(content);
        int isRedPacket = 0;
        // RedBagResult holds "amount,count": for "100,5", totalAmount is 100 and totalCount is 5,
        // both parsed as int, and redPacket becomes 1.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("RedBagResult"))) {
            String amount = SPUtils.getInstance().getString("RedBagResult");
            String totalCount = amount.split(",")[1];
            String totalAmount = amount.split(",")[0];
            bean.setTotalCount(Integer.parseInt(totalCount));
            bean.setTotalAmount(Integer.parseInt(totalAmount));
            isRedPacket = 1;
        }

        bean.setRedPacket(isRedPacket);

        // Only grid items with an empty id become upload files, built from their originUrl; the
        // beans added in onActivityResult carry just a local path.
        List<File> files = new ArrayList<>();
        for (NineGridBean b : ninegridview.getDataList()){
            if (TextUtils.isEmpty(b.getId())){
                files.add(new File(b.getOriginUrl()));
            }
        }

        String description = new Gson().toJson(bean);
        // The bean goes as JSON in the description field and the files as the multipart file list;
        // the lotteryType and token headers come from the intent extra and SPUtils.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "/app/forum/publish").params("description", description)
                .addFileParams("file", files,null)
                .headers("lotteryType", selectLotteryType + "")
                .headers("token", SPUtils.getInstance().getString("token")).execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(ForumReleaseActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // The reply is parsed as a BaseResponse; on success the screen shows a toast and
            // finishes, otherwise the server's subMsg is shown, and a parse failure is caught and
            // shown as a toast.
            @Override
            public void onSuccess(String s) {
                try {
                    BaseResponse<GetArticleSubmitRuleBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<GetArticleSubmitRuleBean>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        Utils.myShowToast(ForumReleaseActivity.this, "发布成功");
                        finish();
                    } else {
                        Utils.myShowToast(ForumReleaseActivity.this, response.getSubMsg());
                    }

                } catch (Exception e) {
                    Toast.makeText(ForumReleaseActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Connects the emoji panel to etContent and sets up the grid's loader, layout, edit mode,
     * icons and maxNum limit.
     */
    private void initNineView(int maxNum) {
        mExpressLayout.setOnExpressSelListener(new ExpressLayout.OnExpressSelListener() {
            @Override
            public void onEmojiSelect(EmojiBean emojiBean) {
                // Inserts the emoji's name text at the cursor, then re-renders the whole text
                // through text2Emoji so names become images, and moves the cursor past the
                // inserted name: cursor 3 and a 4-character name give cursor 7.
                int index = etContent.getSelectionStart();
                StringBuilder builder = new StringBuilder(etContent.getText().toString());
                builder.insert(index, emojiBean.getEmojiName());
                SpannableString span = EmojiUtils.text2Emoji(ForumReleaseActivity.this, builder.toString(), etContent.getTextSize());
                etContent.setText(span);
                etContent.setSelection(index + emojiBean.getEmojiName().length());
            }

            @Override
            public void onEmojiSelect(EmojiEntity emojiBean) {
                // Unicode emoji are appended at the end no matter where the cursor is; the
                // existing text is trimmed first, so leading and trailing spaces are lost, and the
                // cursor moves to the end.
                String textContent = etContent.getText().toString().trim();
                textContent += emojiBean.getUnicode();
                int index = com.suntek.commonlibrary.utils.TextUtils.isEmpty(textContent) ? 0 : textContent.length();
                etContent.setText(textContent);
                etContent.setSelection(index);
            }

            @Override
            public void onEmojiDelete() {
                // Sends one ACTION_DOWN DEL key event so EditText's own key handling deletes
                // before the cursor, as a keyboard backspace would.
                etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
        ninegridview.setImageLoader(new GlideImageLoader());
        // Four columns, edit mode with the delete icon at 0.15 of the cell, and an add tile drawn
        // with ic_ngv_add_pic.
        ninegridview.setColumnCount(4);
        ninegridview.setIsEditMode(true);
        ninegridview.setSingleImageSize(70);
        ninegridview.setSingleImageRatio(1);
        ninegridview.setMaxNum(maxNum);
        ninegridview.setIcDeleteResId(R.mipmap.ic_select_delete);
        ninegridview.setRatioOfDeleteIcon(0.15f);
        ninegridview.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        ninegridview.setOnItemClickListener(this);
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {

    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
    }

    @Override
    public void onNineGirdAddMoreClick(int leftNum) {
        // Passes the current grid count as size so the pickers can limit how many more can be
        // chosen; request code 100 is not checked when the result arrives.
        OpenBottomIosSelectDialog(selectList, ninegridview.getDataList().size(), 100, 1);
    }

    /**
     * Asks for camera permission through PermissionUtil.launchCamera; on success it shows the
     * bottom dialog, and each of its three choices opens PictureSelector with requestCode. A
     * refused permission is only logged.
     */
    public void OpenBottomIosSelectDialog(List<LocalMedia> selectList, int size, int requestCode, int requestType) {
        PermissionUtil.RequestPermission mRequestPermission = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                new BottomIosSelectDialog().showDialog(ForumReleaseActivity.this, size).setOnClickListener(new BottomIosSelectDialog.Interface() {
                    @Override
                    public void selectedCamera() {
                        //拍照的配置
                        PictureSelector.create(ForumReleaseActivity.this)
                                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .theme(R.style.picture_default_style)// 主题样式设置
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .selectionMode(1)// 单选
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .openClickSound(false)// 是否开启点击声音
                                .selectionMedia(selectList)// 是否传入已选图片
                                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .rotateEnabled(true) // 裁剪是否可旋转图片
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .forResult(requestCode);//结果回调onActivityResult code
                    }

                    @Override
                    public void selectedAlbum() {
                        //相册的配置
                        PictureSelectionModel model = PictureSelector.create(ForumReleaseActivity.this)
                                .openGallery(PictureMimeType.ofImage()); // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        model.theme(R.style.picture_default_style) // 主题样式设置
                                .maxSelectNum(9 - size)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)// 多选
                                .previewImage(true)// 是否可预览图片
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                                .enableCrop(false) // 是否裁剪
                                .compress(true)// 是否压缩
                                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .synOrAsy(false)
                                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(true) // 是否圆形裁剪
                                .openClickSound(false)
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .selectionMedia(selectList) // 是否传入已选图片
                                .minimumCompressSize(100);// 小于100kb的图片不压缩
                        model.maxSelectNum(9 - size)
                                .forResult(requestCode);
                    }

                    @Override
                    public void selectedVideo() {
                        //视频的配置
                        PictureSelectionModel model = PictureSelector.create(ForumReleaseActivity.this)
                                .openGallery(PictureMimeType.ofVideo()); // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        model.theme(R.style.picture_default_style) // 主题样式设置
                                .maxSelectNum(1)// 最大选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(1)// 单选
                                .previewImage(true)// 是否可预览图片
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                                .enableCrop(false) // 是否裁剪
                                .videoMaxSecond(180)
                                .compress(true)// 是否压缩
                                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .synOrAsy(false)
                                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(true) // 是否圆形裁剪
                                .openClickSound(false);
                        model.maxSelectNum(1 - size)
                                .forResult(requestCode);
                    }
                });
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                Timber.d("onRequestPermissionFailure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                Timber.d("onRequestPermissionFailureWithAskNeverAgain");
            }
        };
        PermissionUtil.launchCamera(mRequestPermission, mRxPermissions, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK return is read as picker output, whatever
        // requestCode it had.
        switch (resultCode) {
            case RESULT_OK:
                // 图片选择
                selectList = PictureSelector.obtainMultipleResult(data);
                List<String> imgPathList = new ArrayList<>();
                List<NineGridBean> gridBeanList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    NineGridBean gridBean;
                    // Uses the compressed file when the picker compressed the image, and otherwise
                    // the original path.
                    gridBean = media.isCompressed() ? new NineGridBean(media.getCompressPath()) : new NineGridBean(media.getPath());
                    gridBeanList.add(gridBean);
                }
                selectList.clear();
                // Hands the new beans to the grid after selectList is emptied, so the next picker
                // call receives an empty preselection.
                ninegridview.addDataList(gridBeanList);
                break;
            default:
                break;
        }
    }

    /**
     * 强制关闭键盘
     */
    public static void closeKeybord(Activity activity) {
        // Hides the soft keyboard using the decor view's window token, so it works whichever view
        // has focus; nothing happens if the service is unavailable.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            View view = activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
