/*
 * Collects app-wide helpers: version lookup, toasts, nickname filtering, dp-to-pixel conversion,
 * countdown and date text, lottery names, JPEG compression and a check for an installed package.
 * The navigation helpers share one path. getLoadIntentUrl builds token, gameCode and lotteryId
 * parameters, and requestH5Url2 turns a caller's map into strings. Both hand off to
 * requestGameOpenUrl, which asks the CommonService gameOpenUrl endpoint for an address and opens
 * the answer in WebActivity. getIntentPurchaseOf instead opens an address it is given directly.
 */
package com.beldenix.www.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;
import java.util.regex.Pattern;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.app.BaseApplication;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.beldenix.www.mvp.ui.activity.WebActivity;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import java.util.List;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.pm.PackageInfo;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 通用工具
 */
public class Utils {

    /**
     * 本地版本号
     */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 本地版本名
     */
    public static String getLocalVersionName(Context context) {
        try {
            // Returns an empty string rather than null on failure, so the result can be shown or
            // concatenated directly.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void myShowToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 昵称过滤: 只保留中文、字母、数字和下划线
     */
    public static String stringFilter(Context context, String str) {
        if (str == null) {
            return "";
        }
        // Deletes every character outside ASCII letters, digits, underscore and the U+4E00 to
        // U+9FA5 range, so spaces and punctuation go too; for example, "Tom 李!" becomes "Tom李".
        return Pattern.compile("[^a-zA-Z0-9_\u4E00-\u9FA5]").matcher(str).replaceAll("").trim();
    }

    /**
     * 全局 Application
     */
    public static Application getApp() {
        return BaseApplication.getInstance();
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, so positive results round to the nearest pixel: at density
        // 1.5, 3dp gives 4.5 and returns 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * dp 转 px (按系统屏幕密度)
     */
    public static float dp2px(float dp) {
        // Uses Resources.getSystem(), so no Context is needed, and returns the unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 倒计时数字补足两位, 如 5 -> "05"
     */
    public static String getDownTime(long time) {
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    /**
     * 彩种对应的游戏平台彩票 id
     */
    public static String getLotteryid(int lotteryType) {
        // Passes the type number through as text, so 2 becomes "2".
        return String.valueOf(lotteryType);
    }

    /**
     * 请求游戏(购彩)打开地址, 成功后在站内网页打开
     *
     * @param map  token, gameCode, lotteryId
     * @param flag 调用方标记, 不参与请求
     */
    public static void requestGameOpenUrl(final Context context, Map<String, String> map, String flag) {
        // Copies the string map into the Object-valued map the service takes; the caller's map is
        // not modified.
        Map<String, Object> params = new HashMap<>(map);
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where starting an activity and showing a toast happen.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .gameOpenUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Opens the page only when the call reports success and also returns a
                    // non-empty address; any other outcome shows the server's sub-message.
                    if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                        context.startActivity(new Intent(context, WebActivity.class)
                                .putExtra("url", response.getData())
                                .putExtra("title", "购彩"));
                    } else {
                        myShowToast(context, response.getSubMsg());
                    }
                }, throwable -> myShowToast(context, "网络异常:" + throwable.getMessage()));
    }

    /**
     * 广告跳转: isToBet 为 "1" 且有 gameCode 时进入购彩, 否则在站内网页打开 url (标题为 name)
     */
    public static void getLoadIntentUrl(Context context, String isToBet, String gameCode, String name, String url) {
        // Using "1".equals treats a null isToBet as not-to-bet.
        if ("1".equals(isToBet) && !TextUtils.isEmpty(gameCode)) {
            Map<String, String> map = new HashMap<>();
            // The token is read from SPUtils under "token", and the lottery id is derived from the
            // current AppConstants.lotteryType.
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("gameCode", gameCode);
            map.put("lotteryId", getLotteryid(AppConstants.lotteryType));
            requestGameOpenUrl(context, map, "advert");
            return;
        }
        // An ad with no url that is not a bet link does nothing.
        if (TextUtils.isEmpty(url)) return;
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("url", url)
                .putExtra("title", name));
    }

    /**
     * dp 转 px (取整)
     */
    public static int getPixelByDp(Context context, float dp) {
        // Truncates instead of rounding: at density 1.5, 3dp gives 4.5 and returns 4, where
        // dp2px(Context, float) returns 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 打开游戏: 彩票类 (type 1) 在购彩页打开 url, 其它在站内网页; 彩票 (code CAIPIAO) 标题为 "购彩", 其它用游戏名
     */
    public static void getIntentPurchaseOf(Context context, MuHuYuLeBean.GameVOListBean game, String url) {
        if (TextUtils.isEmpty(url)) return;
        String title = "CAIPIAO".equals(game.getCode()) ? "购彩" : game.getName();
        // The purchase page is used only for type 1 games whose platform code is not 6; a type 1
        // game on platform 6 goes to WebActivity. The gameCode extra is sent to either activity.
        context.startActivity(new Intent(context, game.getType() == 1 && game.getPlatformCode() != 6 ? PurchaseOfColourWebActivity.class : WebActivity.class)
                .putExtra("gameCode", game.getCode())
                .putExtra("url", url)
                .putExtra("title", title));
    }

    /**
     * 游戏是否交给系统浏览器打开 (否则在站内的游戏页打开)
     */
    public static boolean isPhoneCode() {
        // Fixed at false; the result does not depend on the device or on any settings.
        return false;
    }

    /**
     * 彩种名称 (1 香港六合彩, 2 澳门六合彩, 3 大乐透, 5 新澳彩, 6 台彩)
     */
    public static String getLotteryTypeName(String lotteryType) {
        // Values not listed here, including "4" and null, return an empty string.
        if ("1".equals(lotteryType)) return "香港六合彩";
        if ("2".equals(lotteryType)) return "澳门六合彩";
        if ("3".equals(lotteryType)) return "大乐透";
        if ("5".equals(lotteryType)) return "新澳彩";
        if ("6".equals(lotteryType)) return "台彩";
        return "";
    }

    /**
     * 质量压缩到约 100KB 以内
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The size test uses whole kilobytes, so anything under 103,424 bytes stops the loop.
        // Quality drops by 10 per pass and stops at 10, so there are at most nine re-encodes (90,
        // 80, …, 10).
        while (baos.toByteArray().length / 1024 > 100 && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // Decoding the JPEG bytes gives a new Bitmap and leaves the input untouched; JPEG keeps no
        // alpha channel.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed package list for the exact package name compared below; a null list
        // counts as not installed.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if ("com.tencent.mm".equals(info.packageName)) return true;
            }
        }
        return false;
    }

    /**
     * 屏幕宽高 (px): {宽, 高}
     */
    public static int[] getScreenWidthAndHeight(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 请求游戏打开地址 (token, gameCode, lotteryId), 成功后在站内网页打开; 调用方给的 url 都是 gameOpenUrl 的 app/game/open/url
     */
    public static void requestH5Url2(Context context, Map<String, Object> map, String url) {
        // Each value becomes String.valueOf(value), and the url argument is passed on as
        // requestGameOpenUrl's flag.
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> each : map.entrySet()) {
            params.put(each.getKey(), String.valueOf(each.getValue()));
        }
        requestGameOpenUrl(context, params, url);
    }

    /**
     * 按格式解析日期字符串为毫秒, 解析不了为 0
     */
    public static long dateStringToTime(String date, String pattern) {
        try {
            // Locale.CHINA fixes how month and weekday names in the pattern are read, whatever the
            // device locale. Only ParseException is mapped to 0.
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /**
     * 毫秒按格式转为日期字符串
     */
    public static String dateTimeToString(long time, String pattern) {
        // Formats in the default time zone with the same locale as dateStringToTime.
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new java.util.Date(time));
    }
}
