/*
 * Builds share content for the social share library and shows share dialogs from the
 * dialog_content_share layout. The share targets are a web link, an image or plain text. Each
 * builder stores one prepared ShareAction in the static shareAction field, and a later tap on a
 * platform row calls share(int), which only sets the platform on that stored action and launches
 * it. A builder must therefore run before share, and opening another dialog replaces what the
 * earlier one would share. Two helpers check whether a package is installed by scanning the
 * installed-package list.
 */
package com.beldenix.www.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 分享
 *
 */

public class ShareUtils {

    /**
     * Codes passed to share and stored in type; share has cases only for SHARE_WEIXIN,
     * SHARE_PENGYOUQUAN and SHARE_QQ, so SHARE_SMS does nothing there.
     */
    public static final int SHARE_WEIXIN = 1;
    public static final int SHARE_PENGYOUQUAN = 2;
    public static final int SHARE_SMS = 3;
    public static final int SHARE_QQ = 4;
    /**
     * The single pending action used by share; every builder overwrites it, and dismissing the
     * image dialog sets it to null.
     */
    private static ShareAction shareAction;
    /**
     * Set by showShareImageDialog and cleared together with shareAction when that dialog is
     * dismissed.
     */
    private static Activity activitys;
    /**
     * Last platform picked in the NewShareBean share dialog, written just before the matching
     * action runs; for example a tap on the sms row leaves it at 3 before SMSClick fires.
     */
    public static int type;

    /**
     * Called by the image dialog right after share is dispatched for the weixin, pengyouquan and
     * tvqq rows, but not for sms or the link row.
     */
    public interface WxClick{
        void onClick();
    }

    /**
     * Lets the caller handle SMS itself; the NewShareBean dialog dismisses and then calls it
     * instead of starting an SMS intent.
     */
    public interface SMSClick{
        void onSmsClick();
    }

    /**
     * Attached to every ShareAction built here; start and result only print to standard output,
     * and error and cancel are ignored, so callers get no signal about the outcome.
     */
    static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            System.out.println("===========测试测试测试=============");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            System.out.println("===========测试测试测试222222222=============");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 初始化分享的内容
     *
     * @param activity    宿主activity
     * @param title       分享的标题
     * @param description 分享内容描述
     * @param webUrl      链接地址
     */
    private static ShareAction initShareAction(final Activity activity, String title, String description, String webUrl, String imgUrl) {
        // Wraps the link as a UMWeb with title, description and thumbnail; TextUtils.isEmpty
        // treats both null and "" as no image, so the launcher icon is used instead, and the
        // thumbnail uses the SCALE compress style.
        UMImage umImage;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(activity, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(activity, imgUrl);
        }
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setThumb(umImage);
        web.setDescription(description);
        shareAction = new ShareAction(activity).setCallback(shareListener).withMedia(web);
        return shareAction;
    }

    /**
     * Shares at once with no dialog; sharetype 1 goes to the WEIXIN platform, and any other value,
     * including 2, goes to WEIXIN_CIRCLE.
     */
    public static void getShareWeixin(Activity activity, String title, String description, String webUrl, String imgUrl, int sharetype) {
        initShareAction(activity, title, description, webUrl, imgUrl);
        shareAction = initShareAction(activity, title, description, webUrl, imgUrl).setCallback(shareListener);
        if (sharetype == 1) {
            share(SHARE_WEIXIN);
        } else {
            share(SHARE_PENGYOUQUAN);
        }

    }

    /**
     * 添加微信分享的内容
     *
     * @param activity    宿主activity
     * @param data        包含分享包含的内容，标题，内容描述，链接，图片链接
     * @param umImage     图片
     * @param bitmap      图片
     * @param wxClick     点击分享平台后的回调
     */
    public static void showShareImageDialog(final Activity activity, final NewShareBean data, UMImage umImage, Bitmap bitmap, final WxClick wxClick) {
        // With null data no dialog is shown and the previously stored shareAction is left as it
        // was.
        if (data == null) {
            return;
        }
        // Stored statically and released when the dialog is dismissed.
        activitys = activity;
        // The image dialog shares the given UMImage rather than a web link; the Bitmap argument is
        // used only by the sms row.
        shareAction = new ShareAction(activity).setCallback(shareListener).withMedia(umImage);
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_share))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                .setContentBackgroundResource(android.R.color.white)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Because dismissal clears shareAction, share must run before the dialog
                        // closes; the click handler calls share first and dismisses afterwards.
                        activitys = null;
                        shareAction = null;
                    }
                })
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Every handled or unhandled tap falls through to the dismiss after this
                        // switch, so the cancle row dismisses twice and the dialog never stays
                        // open after a click.
                        switch (view.getId()) {
                            case R.id.weixin:
                                ShareUtils.share(SHARE_WEIXIN);
                                wxClick.onClick();
                                break;
                            case R.id.pengyouquan:
                                ShareUtils.share(SHARE_PENGYOUQUAN);
                                wxClick.onClick();
                                break;
                            case R.id.tvqq:
                                ShareUtils.share(SHARE_QQ);
                                wxClick.onClick();
                                break;
                            case R.id.sms:
                                // insertImage returns null if the insert fails, and then
                                // nothing is sent; this also needs storage permission
                                // on older releases.
                                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null);
                                if (path == null) {
                                    break;
                                }
                                Uri uri = Uri.parse(path);
                                Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mms://"));
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("image/*");
                                intent.putExtra("sms_body", "");
                                activity.startActivityForResult(Intent.createChooser(intent, "MMS:"), 951);
                                break;
                            case R.id.tvIntentUrl:
                                Intent intents = new Intent();
                                intents.setAction("android.intent.action.VIEW");
                                // Appending "" turns a null index URL into the text "null" instead
                                // of passing null to Uri.parse.
                                Uri content_url = Uri.parse(data.getIndexUrl() + "");
                                intents.setData(content_url);
                                activity.startActivity(intents);
                                break;
                            case R.id.cancle:
                                dialog.dismiss();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        // The views are looked up after create() but before show(); Glide fills the QR image
        // asynchronously, showing the placeholder until loading finishes and the error drawable if
        // loading fails.
        ImageView imageView = (ImageView) dialog.findViewById(R.id.qrcodeUrl);
        TextView tvIntentUrl = (TextView) dialog.findViewById(R.id.tvIntentUrl);
        tvIntentUrl.setText(data.getIndexUrl() + "");

        Glide.with(activity).load(data.getQrcodeUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error))
                .into(imageView);
        dialog.show();
    }

    /**
     * 显示纯文本的分享
     *
     * @param activity 宿主activity
     * @param msg      分享的内容
     */
    public static void showShareTextDialog(final Activity activity, final String msg) {
        // The text dialog never dismisses after a platform or SMS tap; only the cancle row closes
        // it, so the user can share to several targets in turn.
        shareAction = new ShareAction(activity).withText(msg).setCallback(shareListener);
        DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_share))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.weixin:
                                ShareUtils.share(SHARE_WEIXIN);
                                break;
                            case R.id.pengyouquan:
                                ShareUtils.share(SHARE_PENGYOUQUAN);
                                break;
                            case R.id.tvqq:
                                ShareUtils.share(SHARE_QQ);
                                break;
                            case R.id.sms:
                                // ACTION_SENDTO with a bare smsto: URI opens a messaging app with
                                // no recipient and the body prefilled from sms_body.
                                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                                sendIntent.putExtra("sms_body", msg);
                                activity.startActivity(sendIntent);
                                break;
                            case R.id.cancle:
                                dialog.dismiss();
                                break;
                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * 显示分享的对话框
     *
     * @param activity    宿主activity
     * @param title       分享的标题
     * @param description 分享内容描述
     * @param webUrl      链接地址
     */
    public static void showShareDialog(final Activity activity, final String title, final String description, final String webUrl) {
        // Passing null as the image URL makes initShareAction use the launcher icon as the
        // thumbnail.
        initShareAction(activity, title, description, webUrl, null);
        DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_share))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.weixin:
                                ShareUtils.share(SHARE_WEIXIN);
                                break;
                            case R.id.pengyouquan:
                                ShareUtils.share(SHARE_PENGYOUQUAN);
                                break;
                            case R.id.tvqq:
                                ShareUtils.share(SHARE_QQ);
                                break;

                            case R.id.sms:
                                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                                // Only the description goes into the SMS body; the link itself is
                                // not included.
                                sendIntent.putExtra("sms_body", description);
                                activity.startActivity(sendIntent);
                                break;
                            case R.id.cancle:
                                dialog.dismiss();
                                break;
                        }

                    }
                })
                .create()
                .show();
    }

    /**
     *
     * @param activity    宿主activity
     * @param data        包含分享包含的内容，标题，内容描述，链接，图片链接
     * @param smsClick    点击短信时的回调
     */



    public static void showShareDialog(final Activity activity, final NewShareBean data, SMSClick smsClick) {
        if (data == null) {
            return;
        }
        // The shared link is data.getUrl(), while the dialog shows and opens data.getIndexUrl(),
        // which can be a different address.
        initShareAction(activity, data.getTitle(), data.getContent(), data.getUrl(), data.getPictureUrl());
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_share))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.weixin:
                                type = SHARE_WEIXIN;
                                ShareUtils.share(SHARE_WEIXIN);
                                break;
                            case R.id.pengyouquan:
                                type = SHARE_PENGYOUQUAN;
                                ShareUtils.share(SHARE_PENGYOUQUAN);
                                break;
                            case R.id.tvqq:
                                type = SHARE_QQ;
                                ShareUtils.share(SHARE_QQ);
                                break;
                            case R.id.sms:
                                type = SHARE_SMS;
                                // The dialog closes before the callback runs, so the caller can
                                // show its own UI without this dialog on top.
                                dialog.dismiss();
                                smsClick.onSmsClick();
                                break;
                            case R.id.tvIntentUrl:
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                // As in the image dialog, + "" makes a null index URL parse as the
                                // text "null".
                                Uri content_url = Uri.parse(data.getIndexUrl() + "");
                                intent.setData(content_url);
                                activity.startActivity(intent);
                                break;
                            case R.id.copyurl:
                                //复制链接地址
                                ClipboardManager cm = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText(null, data.getUrl()));
                                ToastUtils.showMessage(activity, "复制成功");
                                dialog.dismiss();
                                break;
                            case R.id.ivCloseDialog:
                                dialog.dismiss();
                                break;
                            case R.id.cancle:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        ImageView imageView = (ImageView) dialog.findViewById(R.id.qrcodeUrl);
        TextView tvIntentUrl = (TextView) dialog.findViewById(R.id.tvIntentUrl);
        tvIntentUrl.setText(data.getIndexUrl() + "");
        Glide.with(activity).load(data.getQrcodeUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error))
                .into(imageView);
        dialog.show();
    }

    /**
     * Precondition: one of the builders must have set shareAction, because this method does not
     * build one. Any type without a case, such as SHARE_SMS or 0, returns without doing anything.
     */
    public static void share(int type) {
        switch (type) {
            case SHARE_WEIXIN:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;
            case SHARE_PENGYOUQUAN:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;
            case SHARE_QQ:
                shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                break;
        }
    }

    /**
     * 检测手机是否伴有微信
     * @param context
     * @return
     */
    public static boolean isWiXinInstall(Context context){
        // Checks one fixed package name through isAppInstall and shows a toast when it is missing,
        // so a false return has already informed the user.
        if (isAppInstall(context,"com.tencent.mm")){
            return true;
        }else {
            ArmsUtils.makeText(context,"您还没有安装微信");
            return false;
        }
    }

    /**
     * 检测手机上软件是否存在
     * @param context
     * @param appPkg
     * @return
     */
    public static boolean isAppInstall(Context context, String appPkg) {
        // Scans the installed-package list linearly with flags 0 and stops at the first exact,
        // case-sensitive name match; a null list or no match gives false.
        boolean installed = false;
        //获取所有手机安装应用的集合
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        //一个一个的比较
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                //判断集合里面有没有该包名
                if (appPkg.equals(packageInfoList.get(i).packageName)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

}
