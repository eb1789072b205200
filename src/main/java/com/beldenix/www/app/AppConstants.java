/*
 * Holds app-wide constants: string keys under which user, login and tool values are stored, cache
 * directory paths on external storage, the inType codes for password and withdrawal screens, and a
 * few mutable statics. The mutable fields lotteryType, regId, APP_H5_DOMAIN, shareType and
 * initIndex act as global state shared across classes, such as JPushReceiver filling regId and the
 * HTTP setup reading lotteryType.
 */
package com.beldenix.www.app;

import android.os.Environment;

import com.beldenix.www.app.utils.Utils;

import java.io.File;

public class AppConstants {
    public static String APP_H5_DOMAIN = "";
    public static final String MAINTAIN_CONFIG_URL = "https://maintain-config.example/maintain.json";


    public static final String Version ="version";
    public static final String IS_YIDAOYE ="yidaoye";

    /**
     * Filled by JPushReceiver when the push registration broadcast arrives; stays empty until
     * then.
     */
    public static String regId="";
    public static final String PHONE = "phone"; // 手机号码
    public static final String USERNAME = "user_name"; // 用户账号
    public static final String PASSWORD = "password"; // 密码
    public static final String TOKEN = "token"; // token
    public static final String NVITECODE = "InviteCode"; // 邀请码
    public static String shareType ="";
    public static final String MONEY_BALANCE = "moneyBalance"; // 余额
    public static final String REGISTER = "register"; // 记住登录状态
    public static final String HUANXIN_TOKEN = "huanxin_token"; // huanxin token
    public static final String USER_ID = "user_id"; // user id
    public static final String HEAD_PIC = "headPic"; // 头像
    public static final String HEADER_URL = "header_url"; // 头像
    public static final String IS_BAND_CARD = "isBandCard"; // isBandCard 绑定银行卡状态
    public static final String IS_BANK_CG = "isBankCG"; // 是否是秒提提现


    public static final String IS_SET_PASSWORD = "isSetPassword"; // 设置登录密码状态
    public static final String NOTICE_SHOW_STATUS = "notice_show_status"; // 通知信息展示状态（null或者1：弹窗显示  2：通知栏显示）
    public static final String WXLOGIN = "wx_login"; // 是否第三方微信登录
    public static final String ISWXLOGIN = "is_wx_login"; // 是否是第三方微信登录
    /**
     * Sent as the lotteryType request header. GlobalHttpHandlerImpl reads it on each request,
     * while BaseApplication copies its value into the EasyHttp common headers once at startup, so
     * later changes reach only the first path.
     */
    public static int lotteryType =2;

    public static final String LOTTERYTYPE = "LOTTERYTYPE"; //lotteryType

    public static final String OPTION_KEYBOARD_HEIGHT = "OPTION_KEYBOARD_HEIGHT"; //键盘高度

    public static String LOVE_CODE_NUMBER = "love_code_number"; //爱码堂号码
    public static String SECRET_NUMBER_RESULT  = "secret_number_result"; //机要号码结果
    public static String SECRET_ANIMAL_RESULT  = "secret_animal_result"; //机要生肖结果
    public static String SECRET_TOOL_TIME  = "secret_tool_time"; //机要工具时间
    public static String LOVE_CODE_TIME  = "love_code_time"; //爱码堂时间
    public static String YAO_YI_YAO_NUMBER  = "yao_yi_yao_number"; //摇一摇号码
    public static String YAO_YI_YAO_TIME  = "yao_yi_yao_time"; //摇一摇时间
    public static String ZODIA_CARD_NUMBER  = "zodia_card_number"; //推命盘号码
    public static String ZODIA_CARD_TIME  = "zodia_card_time"; //推命盘时间
    public static String PANEL_TOOL_RESULT  = "panel_tool_result"; //菩提心果
    public static String PANEL_TOOL_TIME  = "panel_tool_time"; //菩提心果

    public static final String OPTION_TABLE = "OPTION_TABLE";

    public static final String LOCAL_USER_ACCOUNT = "USER_ACOUNT";
    public static final String LOCAL_USER_TOKEN = "USER_TOKEN";

    public static final String LOCAL_LOGIN_TABLE = "LOGIN_INFO";
    /**
     * Cache 路径
     */
    public static final String APP_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EzChat";
    /**
     * Audio 缓存路径
     */
    public static final String APP_CACHE_AUDIO = APP_CACHE_PATH + File.separator + "audio";

    /**
     * Image 缓存路径
     */
    public static final String APP_CACHE_IMAGE = APP_CACHE_PATH + File.separator + "image";

    /**
     * Video 缓存路径
     */
    public static final String APP_CACHE_VIDEO = APP_CACHE_PATH + File.separator + "video";
    public static int initIndex =0;

    /**
     * These four keys append the app version read through BaseApplication.getInstance() during
     * class initialization, so AppConstants must first be touched after BaseApplication.onCreate
     * sets the instance, and values saved under one version's keys are not found under another
     * version's.
     */
    public static final String SIAN_LU_SELECT_KEY = "SIANLUSELECTKEY" + Utils.getLocalVersion(BaseApplication.getInstance());
    public static final String SIAN_LU_SELECT_VALUE = "SIANLUSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());

    public static final String LTS_SELECT_KEY = "LTSSELECTKEY" + Utils.getLocalVersion(BaseApplication.getInstance());
    public static final String LTS_SELECT_VALUE = "LTSSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());

    //1：设置更新密码（上次上分后更新密码），2：我的账户更新密码，3：提现更新秘密（未绑卡已设置支付密码），4：提现更新密码（提现绑卡）,5：提现更新密码（提现时绑卡），6：高branch提现，7：马太提现，8：goPay提现,9:okPay提现,
    public static final String IN_TYPE = "inType";
    public static final String IN_TYPE_SETTING = "1";
    public static final String IN_TYPE_MY_ACCOUNT = "2";
    public static final String IN_TYPE_WITHDRAW = "3";
    public static final String IN_TYPE_CG_WITHDRAW = "4";
    public static final String IN_TYPE_CG_BANK = "5";
    public static final String IN_TYPE_GB_WITHDRAW = "6";
    public static final String IN_TYPE_MTZC_WITHDRAW = "7";
    public static final String IN_TYPE_GOPAY_WITHDRAW = "8";
    public static final String IN_TYPE_OKPAY_WITHDRAW = "9";
    public static final String IN_TYPE_USDT_WITHDRAW = "10";//usdt
    public static final String IN_TYPE_EPAY_WITHDRAW = "12";//银河
}
