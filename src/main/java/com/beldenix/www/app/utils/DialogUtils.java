/*
 * Builds the app's dialogs through static factory methods. Nine of them create an android Dialog
 * with the shared edit_AlertDialog_style, set a layout, wire clicks and apply a zero or fixed
 * window offset. Each one then either shows the dialog or returns it unshown for the caller to
 * show. The notice dialogs read IndexNoticeBean entries, route taps by entry type to activities or
 * a game-open request, and store a "don't show today" date under "notice_show_status" in SPUtils.
 * The line-selection dialog keeps its current picks in one-element int arrays shared by its click
 * listeners and the private helpers, which update check marks and persist every change at once.
 */
package com.beldenix.www.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseApplication;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.mvp.model.bean.CustomViewsInfo;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MyActivityCenterActivity;
import com.beldenix.www.mvp.ui.activity.MyDiscountsActivity;
import com.beldenix.www.mvp.ui.activity.MyTestTowRecyclerViewActivity;
import com.beldenix.www.mvp.ui.activity.NoticeListActivity;
import com.beldenix.www.mvp.ui.activity.PeachMettingActivity;
import com.beldenix.www.mvp.ui.activity.PostHeartActivity;
import com.beldenix.www.mvp.ui.activity.WebActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoActivity;
import com.beldenix.www.mvp.ui.adapter.MarKetSubTypeAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.suntek.commonlibrary.utils.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Describe Dialog统一管理类
 */

public class DialogUtils {

    /**
     * 显示退出Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shwoQuitDialog(final Context context) {
        // The quit dialog is shown before it is returned, so callers only keep the reference, for
        // example to dismiss it. Touching outside cancels it.
        final Dialog quitDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        quitDialog.setContentView(R.layout.dialog_quit);
        quitDialog.setCanceledOnTouchOutside(true);
        Window win = quitDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        // Zero x and y offsets are written into the window's attribute object, and
        // onWindowAttributesChanged then applies the edited attributes to the window; the other
        // dialogs below repeat this pattern.
        lp.x = 0;
        lp.y = 0;
        quitDialog.onWindowAttributesChanged(lp);
        quitDialog.show();
        return quitDialog;
    }

    /**
     * 显示提款Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shwoTXDialog(final Context context) {
        // Unlike the quit dialog, this one is returned without show(), so the caller has to show
        // it and wire any buttons in dialog_withdraw_deposit itself.
        final Dialog TXDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        TXDialog.setContentView(R.layout.dialog_withdraw_deposit);
        TXDialog.setCanceledOnTouchOutside(true);
        Window win = TXDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        TXDialog.onWindowAttributesChanged(lp);
        return TXDialog;
    }

    /**
     * 显示登录提示Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shwoLoginDialog(final Context context) {
        // Same construction as the withdrawal dialog, including its layout. It is returned
        // unshown, and the caller shows it and attaches the button handlers.
        final Dialog loginDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        loginDialog.setContentView(R.layout.dialog_withdraw_deposit);
        loginDialog.setCanceledOnTouchOutside(true);
        Window win = loginDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        loginDialog.onWindowAttributesChanged(lp);
        return loginDialog;
    }


    /**
     * 显示分享Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shawShareDialog(final Context context) {
        // The share dialog ignores outside touches, so it closes only through a dismiss call. It
        // is shown before being returned.
        final Dialog shareDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        shareDialog.setContentView(R.layout.dialog_share);
        shareDialog.setCanceledOnTouchOutside(false);
        Window win = shareDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        shareDialog.onWindowAttributesChanged(lp);
        shareDialog.show();
        return shareDialog;
    }

    /**
     * 显示通知Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shwoNoticeDialog(final Activity context, final IndexNoticeBean.ListBean listBean) {
        // Fills a single-notice dialog from one IndexNoticeBean entry, routes taps on its image by
        // the entry's type, and offers a "don't show today" toggle. The dialog is returned without
        // being shown.
        final Dialog noticeDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        noticeDialog.setContentView(R.layout.dialog_notice);
        TextView tvContent = noticeDialog.findViewById(R.id.tvContent);
        TextView tvIsShowSetting = noticeDialog.findViewById(R.id.tvIsShowSetting);
        ImageView ivClose = noticeDialog.findViewById(R.id.close);
        final ImageView ivNoticeImg = noticeDialog.findViewById(R.id.ivNoticeImg);
        // With no background image, the image view is hidden; the content text is set either way.
        String bgFilePath = listBean.getBgFilePath();
        if (TextUtils.isEmpty(bgFilePath)) {
            ivNoticeImg.setVisibility(View.GONE);
        } else {
            ivNoticeImg.setVisibility(View.VISIBLE);
            // Glide loads the remote image into the view, showing ic_placeholder2 while it loads
            // and ic_error if the load fails.
            Glide.with(context).load(bgFilePath).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(ivNoticeImg);
        }
        // With empty content, the text view keeps whatever text the dialog_notice layout gives it.
        if (!TextUtils.isEmpty(listBean.getContent())) {
            tvContent.setText(listBean.getContent());
        }
        ivNoticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read when the image is tapped, not when the dialog is built, so a
                // login that finished while the dialog was open is taken into account.
                String token = SPUtils.getInstance().getString("token");
                // Routing by type: 1 opens the URL outside the app, 2 opens it in WebActivity with
                // the title, and 3 and 4 open pages directly. 5 needs a login. 6, 7 and 12 request
                // a game URL. 8 chooses between the login page and YuEBaoActivity. 9 opens
                // PeachMettingActivity with type 2. Any other value does nothing.
                switch (listBean.getType()) {
                    case 1:
                        Intent intent = new Intent();
                        // This action string is the standard ACTION_VIEW. startActivity throws
                        // ActivityNotFoundException when no installed app handles the parsed URI.
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(listBean.getUrl()));
                        context.startActivity(intent);
                        break;
                    case 2:
                        context.startActivity(new Intent(context, WebActivity.class)
                                .putExtra("url", listBean.getUrl())
                                .putExtra("title", listBean.getTitle()));
                        break;
                    case 3:
                        context.startActivity(new Intent(context, MyTestTowRecyclerViewActivity.class));
                        break;
                    case 4:
                        context.startActivity(new Intent(context, MyDiscountsActivity.class));
                        break;
                    case 5:
                        // isLogin already opens LoginActivity when there is no token, so this case
                        // acts only when it returns true.
                        if (isLogin(context)) {
                            context.startActivity(new Intent(context, MyActivityCenterActivity.class));
                        }
                        break;
                    case 6:
                    case 7:
                    case 12:
                        if (isLogin(context)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", token);
                            map.put("gameCode", "CAIPIAO");
                            // Maps the notice type to a lottery number by comparing string forms:
                            // 6 gives 1, 7 gives 2 and 12 gives 3. For example, type 7 makes
                            // "7".equals("7") true, so lotteryId becomes 2. The number then passes
                            // through Utils.getLotteryid before it goes into the map.
                            int lotteryId = 1;
                            if ("6".equals("" + listBean.getType())) {
                                lotteryId = 1;
                            } else if ("7".equals("" + listBean.getType())) {
                                lotteryId = 2;
                            } else if ("12".equals("" + listBean.getType())) {
                                lotteryId = 3;
                            }
                            map.put("lotteryId", Utils.getLotteryid(lotteryId));
                            // The request gets the activity, the token, gameCode and lotteryId
                            // parameters, and an empty string as its last argument.
                            Utils.requestGameOpenUrl(context, map, "");
                        }
                        break;
                    case 8:
                        // Case 8 checks the token inline instead of calling isLogin, with the same
                        // effect: an empty or null token leads to LoginActivity, and any other
                        // value leads to YuEBaoActivity.
                        if (android.text.TextUtils.isEmpty(token)) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            context.startActivity(new Intent(context, YuEBaoActivity.class));
                        }
                        break;
                    case 9:
                        Intent intentPeachMetting = new Intent(context, PeachMettingActivity.class);
                        intentPeachMetting.putExtra("type", 2);
                        context.startActivity(intentPeachMetting);
                        break;
                    default:
                        break;
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });
        tvIsShowSetting.setOnClickListener(new View.OnClickListener() {
            // The checked state lives in this listener instance, so each newly built notice dialog
            // starts unchecked whatever date is already stored. The state flips on every tap.
            boolean noticeShow = false;

            @Override
            public void onClick(View v) {
                Drawable drawableRight = null;
                if (noticeShow) {
                    drawableRight = context.getResources().getDrawable(R.drawable.dialog_notice_no);
                    noticeShow = false;
                    // Unchecking overwrites the stored date with an empty string, which clears the
                    // "don't show today" mark.
                    SPUtils.getInstance().put("notice_show_status", "");
                } else {
                    // Checking stores the current day as a yyyy-MM-dd string, formatted in the
                    // device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date d = new Date(System.currentTimeMillis());
                    SPUtils.getInstance().put("notice_show_status", sdf.format(d));
                    drawableRight = context.getResources().getDrawable(R.drawable.dialog_notice_yes);
                    noticeShow = true;
                }
                // setCompoundDrawables draws a drawable using its own bounds. Without this
                // setBounds call the bounds stay empty and the check icon would not appear to the
                // left of the text.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvIsShowSetting.setCompoundDrawables(drawableRight, null, null, null);
            }
        });
        // Outside touches don't cancel the notice. Only the close icon dismisses it here, and the
        // caller must still call show().
        noticeDialog.setCanceledOnTouchOutside(false);
        Window win = noticeDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        noticeDialog.onWindowAttributesChanged(lp);
        return noticeDialog;
    }


    /**
     * 额度转入转出弹出框
     *
     * @param context type:1 转入、 type:2 转出     amount: 可转入或可转出金额
     */
    public static Dialog showNormalDialog10(final Activity context, int type, String amount) {
        // Type 1 labels the dialog for transferring in, and any other value labels it for
        // transferring out. The amount is shown with the yuan suffix, and the dialog is shown
        // before it is returned.
        final Dialog quickExcangeDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        SpannableString text;
        quickExcangeDialog.setContentView(R.layout.dialog_new_amount_transfer);
        TextView tvCancel = quickExcangeDialog.findViewById(R.id.cancel);
        TextView tvTitle = quickExcangeDialog.findViewById(R.id.tvTitle);
        TextView tvInputTypeText = quickExcangeDialog.findViewById(R.id.tvInputTypeText);
        TextView tvFeeAmount = quickExcangeDialog.findViewById(R.id.tvFeeAmount);
        EditText etInputMonry = quickExcangeDialog.findViewById(R.id.etInputMonry);
        if (type == 1) {
            tvTitle.setText("平台转入");
            tvInputTypeText.setText("转入金额");
            text = new SpannableString("请输入要转入的金额");
        } else {
            tvTitle.setText("平台转出");
            tvInputTypeText.setText("转出金额");
            text = new SpannableString("请输入要转出的金额");
        }
        etInputMonry.setHint(text);
        // This is plain string concatenation, so a null amount displays as "null元".
        tvFeeAmount.setText(amount + "元");
        quickExcangeDialog.setCanceledOnTouchOutside(true);
        Window win = quickExcangeDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        // Shifts the window 40 pixels on the y axis from its gravity position, while every other
        // dialog here keeps 0.
        lp.y = 40;
        quickExcangeDialog.onWindowAttributesChanged(lp);
        // Only the cancel button is wired here. The input field's value is read by whoever holds
        // the returned dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickExcangeDialog.dismiss();
            }
        });
        quickExcangeDialog.show();
        return quickExcangeDialog;
    }


    /**
     * 显示充值提示Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shwoChargeSeccDialog(final Context context, final String amount) {
        // Turns the two-button hint layout into a single-button notice. The quit button and
        // divider are hidden, the remaining button is relabeled "确定", and the given text becomes
        // the message.
        final Dialog chargeDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        chargeDialog.setContentView(R.layout.dialog_charge_hint);
        TextView tvCancel = chargeDialog.findViewById(R.id.cancel);
        TextView tvQuit = chargeDialog.findViewById(R.id.quit);
        TextView tvContent = chargeDialog.findViewById(R.id.content);
        View vline = chargeDialog.findViewById(R.id.vline);
        tvQuit.setVisibility(View.GONE);
        vline.setVisibility(View.GONE);
        tvContent.setText(amount);
        tvCancel.setText("确定");
        chargeDialog.setCanceledOnTouchOutside(true);
        Window win = chargeDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        chargeDialog.onWindowAttributesChanged(lp);
        chargeDialog.show();
        return chargeDialog;
    }

    /**
     * 判断是否已登录，未登录时跳转登录页
     *
     * @param context
     * @return
     */
    private static boolean isLogin(Context context) {
        // Returns true only for a non-empty token. When the token is empty or null, it starts
        // LoginActivity itself as a side effect and returns false, so callers never open the login
        // page themselves.
        String token = SPUtils.getInstance().getString("token");
        if (android.text.TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }


    /**
     * Shows the given strings as a list in a DialogPlus sheet that is full width, wraps its
     * content height and has a white background. A tap closes the sheet and reports the tapped
     * position to onItem.
     */
    public static void showSubTypeListDialog(Activity mActivity, List<String> typeList, final PostHeartActivity.OnSubTypeItem onItem) {
        final DialogPlus dialog = DialogPlus.newDialog(mActivity)
                .setContentHolder(new ViewHolder(R.layout.dialog_market_subtype))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .create();
        RecyclerView mRecycler = (RecyclerView) dialog.findViewById(R.id.recycler);
        final MarKetSubTypeAdapter adatper = new MarKetSubTypeAdapter(1);
        // The empty view is inflated against the recycler's parent only for layout parameters
        // (attachToRoot is false). The adapter displays it when typeList has no items.
        adatper.setEmptyView(mActivity.getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) mRecycler.getParent(), false));
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adatper);
        adatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The sheet is dismissed before the callback runs, so onItem receives position i
                // after the sheet has closed.
                dialog.dismiss();
                onItem.onItemClick(i);
            }
        });
        adatper.setNewData(typeList);
        dialog.show();
    }

    /**
     * 显示线路选择Dialog
     *
     * @param context
     * @return
     */
    public static Dialog shwoXianLuSelectDialog(final Activity context) {
        // One-element arrays let the anonymous click listeners and the helper methods share and
        // change the current selection. A plain local int could not be reassigned from inside the
        // listeners.
        int[] xianLuSelectIndex = new int[]{0};//线路选择
        int[] ltsSelectIndex = new int[]{0};//聊天室选择
        final Dialog xianLuSelectDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        xianLuSelectDialog.setContentView(R.layout.dialog_xianlu_select);
        ImageView ivClose = xianLuSelectDialog.findViewById(R.id.close);
        TextView tvJSD = xianLuSelectDialog.findViewById(R.id.tvJSD);
        TextView tvLTS = xianLuSelectDialog.findViewById(R.id.tvLTS);
        LinearLayout llSumXianLu = xianLuSelectDialog.findViewById(R.id.llSumXianLu);
        LinearLayout llSumChat = xianLuSelectDialog.findViewById(R.id.llSumChat);
        LinearLayout llXianLu1 = xianLuSelectDialog.findViewById(R.id.llXianLu1);
        LinearLayout llXianLu2 = xianLuSelectDialog.findViewById(R.id.llXianLu2);
        LinearLayout llXianLu3 = xianLuSelectDialog.findViewById(R.id.llXianLu3);
        LinearLayout llXianLu4 = xianLuSelectDialog.findViewById(R.id.llXianLu4);
        TextView tvXianLu1 = xianLuSelectDialog.findViewById(R.id.tvXianLu1);
        TextView tvXianLu2 = xianLuSelectDialog.findViewById(R.id.tvXianLu2);
        TextView tvXianLu3 = xianLuSelectDialog.findViewById(R.id.tvXianLu3);
        TextView tvXianLu4 = xianLuSelectDialog.findViewById(R.id.tvXianLu4);
        LinearLayout llChatItem1 = xianLuSelectDialog.findViewById(R.id.llChatItem1);
        LinearLayout llChatItem2 = xianLuSelectDialog.findViewById(R.id.llChatItem2);
        TextView tvChatItem1 = xianLuSelectDialog.findViewById(R.id.tvChatItem1);
        TextView tvChatItem2 = xianLuSelectDialog.findViewById(R.id.tvChatItem2);
        View vXianLuItem3 = xianLuSelectDialog.findViewById(R.id.vXianLuItem3);
        View vXianLuItem4 = xianLuSelectDialog.findViewById(R.id.vXianLuItem4);
        View vChatItem2 = xianLuSelectDialog.findViewById(R.id.vChatItem2);

        //隐藏部分线路菜单
        if (ApiConstants.APP_DOMAIN_LIST.length < 4) {
            // With fewer than four domains in APP_DOMAIN_LIST, line row 4 and its divider are
            // hidden. Rows 1 and 2 are never hidden, so a list of one domain still shows two line
            // rows.
            llXianLu4.setVisibility(View.GONE);
            vXianLuItem4.setVisibility(View.GONE);
        }
        if (ApiConstants.APP_DOMAIN_LIST.length < 3) {
            // With fewer than three domains, row 3 is also hidden. For example, two domains leave
            // only rows 1 and 2 visible.
            llXianLu3.setVisibility(View.GONE);
            vXianLuItem3.setVisibility(View.GONE);
        }

        if (ApiConstants.SOCKET_URL_LIST.length < 2) {
            // With a single socket URL, only the first chat-room row remains visible.
            llChatItem2.setVisibility(View.GONE);
            vChatItem2.setVisibility(View.GONE);
        }

        // Restores the saved picks through the same setters the taps use. The setters also call
        // the save helpers, but the saved index equals the restored one, so opening the dialog
        // shows no toast and writes nothing.
        initXianLuAndLTS(xianLuSelectIndex, ltsSelectIndex, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, tvChatItem1, tvChatItem2);
        Dialog finalXianLuSelectDialog1 = xianLuSelectDialog;
        llXianLu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap persists the choice immediately through setXianLuSelect. There is no
                // confirm step, and closing the dialog does not undo a choice.
                setXianLuSelect(xianLuSelectIndex, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 0);
            }
        });
        llXianLu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setXianLuSelect(xianLuSelectIndex, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 1);
            }
        });
        llXianLu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setXianLuSelect(xianLuSelectIndex, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 2);
            }
        });
        llXianLu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setXianLuSelect(xianLuSelectIndex, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 3);
            }
        });
        //聊天室选择
        llChatItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat-room picks behave like line picks: the check mark moves and the choice is
                // saved on the tap itself.
                setLTSSelect(ltsSelectIndex, tvChatItem1, tvChatItem2, 0);
            }
        });
        llChatItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLTSSelect(ltsSelectIndex, tvChatItem1, tvChatItem2, 1);
            }
        });
        tvJSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 shows the line panel and highlights its tab, and status 2 switches to
                // the chat-room panel. Until either tab is tapped, the starting tab comes from the
                // layout.
                setVisibilityStatus(context, 1, tvJSD, llSumXianLu, tvLTS, llSumChat);

            }
        });
        tvLTS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityStatus(context, 2, tvJSD, llSumXianLu, tvLTS, llSumChat);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalXianLuSelectDialog1.dismiss();
            }
        });
        // Outside touches don't close the selector, so only the close icon dismisses it. The
        // dialog is returned unshown.
        xianLuSelectDialog.setCanceledOnTouchOutside(false);
        Window win = xianLuSelectDialog.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        xianLuSelectDialog.onWindowAttributesChanged(lp);
        return xianLuSelectDialog;
    }

    private static void saveChatSelectResule(int[] index) {
        // Acts only when the index is within SOCKET_URL_LIST and differs from the stored index,
        // which defaults to 0. For example, with two URLs stored at 0, picking 1 shows the toast,
        // sets the static SOCKET_URL to the second URL and stores both the URL and the index.
        // Picking 1 again then does nothing.
        if (index[0] < ApiConstants.SOCKET_URL_LIST.length) {
            int indexOld = SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY, 0);
            if (index[0] != indexOld) {
                Utils.myShowToast(BaseApplication.getInstance(), "聊天室更换成功，快去试试吧");
                ApiConstants.SOCKET_URL = ApiConstants.SOCKET_URL_LIST[index[0]];
                SPUtils.getInstance().put(AppConstants.LTS_SELECT_VALUE, ApiConstants.SOCKET_URL);
                SPUtils.getInstance().put(AppConstants.LTS_SELECT_KEY, index[0]);
            }
        }
    }

    private static void saveXianLuSelectResule(int[] index) {

        // Works like the chat version, but it only persists the chosen domain and index. No
        // in-memory domain is changed here, which matches the toast telling the user to restart
        // the app.
        if (index[0] < ApiConstants.APP_DOMAIN_LIST.length) {
            int indexOld = SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY, 0);
            if (index[0] != indexOld) {
                Utils.myShowToast(BaseApplication.getInstance(), "线路更换成功,需重启App方可使用");
                String appDomain = ApiConstants.APP_DOMAIN_LIST[index[0]];

                SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_VALUE, appDomain);
                SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_KEY, index[0]);
            }
        }
    }

    private static void initXianLuAndLTS(int[] indexXianLu, int[] indexLTS, TextView tvXianLu1, TextView tvXianLu2, TextView tvXianLu3, TextView tvXianLu4, TextView tvChat1, TextView tvChat2) {
        // Both saved indices default to 0. A saved line index outside 0 to 3, or a chat index
        // outside 0 to 1, falls through every branch: no check mark is shown, and the shared array
        // keeps its initial 0.
        int oldSelectXianLu = SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY, 0);
        int oldSelectLTS = SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY, 0);
        //初始化线路
        if (oldSelectXianLu == 0) {
            setXianLuSelect(indexXianLu, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 0);
        } else if (oldSelectXianLu == 1) {
            setXianLuSelect(indexXianLu, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 1);
        } else if (oldSelectXianLu == 2) {
            setXianLuSelect(indexXianLu, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 2);
        } else if (oldSelectXianLu == 3) {
            setXianLuSelect(indexXianLu, tvXianLu1, tvXianLu2, tvXianLu3, tvXianLu4, 3);
        }
        //初始化聊天室
        if (oldSelectLTS == 0) {
            setLTSSelect(indexLTS, tvChat1, tvChat2, 0);
        } else if (oldSelectLTS == 1) {
            setLTSSelect(indexLTS, tvChat1, tvChat2, 1);
        }
    }

    private static void setXianLuSelect(int[] index, TextView tvXianLu1, TextView tvXianLu2, TextView tvXianLu3, TextView tvXianLu4, int i) {
        // The index is stored first because saveXianLuSelectResule reads it from the same array
        // after the marks are updated.
        index[0] = i;
        // All four marks are hidden before one is shown, so at most one line is checked at a time.
        // A value outside 0 to 3 leaves all of them hidden.
        tvXianLu1.setVisibility(View.GONE);
        tvXianLu2.setVisibility(View.GONE);
        tvXianLu3.setVisibility(View.GONE);
        tvXianLu4.setVisibility(View.GONE);
        if (i == 0) {
            tvXianLu1.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            tvXianLu2.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            tvXianLu3.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            tvXianLu4.setVisibility(View.VISIBLE);
        }
        saveXianLuSelectResule(index);
    }

    private static void setLTSSelect(int[] index, TextView tvChat1, TextView tvChat2, int i) {
        // Same pattern as the line setter, with two chat marks. The index is written before the
        // save helper reads it.
        index[0] = i;
        tvChat1.setVisibility(View.GONE);
        tvChat2.setVisibility(View.GONE);
        if (i == 0) {
            tvChat1.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            tvChat2.setVisibility(View.VISIBLE);
        }
        saveChatSelectResule(index);
    }

    public static void setVisibilityStatus(Activity context, int status, TextView tvJSD, LinearLayout llSumXianLu, TextView tvLTS, LinearLayout llSumChat) {
        // Any status other than 1 selects the chat-room tab. The active tab gets white text and a
        // filled top-corner background, and the other tab becomes transparent with colored text.
        if (status == 1) {
            tvJSD.setTextColor(context.getResources().getColor(R.color.white));
            tvJSD.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6_top_life);
            llSumXianLu.setVisibility(View.VISIBLE);
            tvLTS.setTextColor(context.getResources().getColor(R.color.color_0b8e40));
            tvLTS.setBackgroundResource(R.color.transparent);
            llSumChat.setVisibility(View.GONE);
        } else {
            tvJSD.setTextColor(context.getResources().getColor(R.color.color_0b8e40));
            tvJSD.setBackgroundResource(R.color.transparent);
            llSumXianLu.setVisibility(View.GONE);
            tvLTS.setTextColor(context.getResources().getColor(R.color.white));
            tvLTS.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_6_top_righ);
            llSumChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示通知dialog2
     *
     * @param context
     * @return
     */
    public static Dialog shwoNoticeDialog2(final Activity context, final List<IndexNoticeBean.ListBean> list) {
        // Shows a carousel of notice entries with previous and next buttons, a link to the full
        // notice list, and a button that hides notices for today. The list must have at least one
        // entry, because list.get(0) throws on an empty list.
        final Dialog noticeDialog2 = new Dialog(context, R.style.edit_AlertDialog_style);
        noticeDialog2.setContentView(R.layout.dialog_notice2);
        TextView tvTitle = noticeDialog2.findViewById(R.id.tvTitle);
        TextView tvRunTime = noticeDialog2.findViewById(R.id.tvRunTime);
        TextView tvSanYiTiao = noticeDialog2.findViewById(R.id.tvSanYiTiao);
        TextView tvXiaYiTiao = noticeDialog2.findViewById(R.id.tvXiaYiTiao);
        TextView tvNewsMessage = noticeDialog2.findViewById(R.id.tvNewMsg);
        LinearLayout llClose = noticeDialog2.findViewById(R.id.close);
        final XBanner banner = noticeDialog2.findViewById(R.id.banner);
        TextView tvIsShowSetting = noticeDialog2.findViewById(R.id.tvIsShowSetting);
        // The empty-string prefix turns the title into a String, so a null title shows as the text
        // "null". The header starts with the first entry and is updated on each page change.
        tvTitle.setText("" + list.get(0).getTitle());
        tvRunTime.setText(list.get(0).getStartTime() + " - " + list.get(0).getEndTime());

        // Each entry's content is wrapped in a CustomViewsInfo in list order. The loader later
        // reads it back through getXBannerUrl, and positions map back to the same list entries.
        final List<CustomViewsInfo> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(new CustomViewsInfo(list.get(i).getContent()));
        }
        banner.setBannerData(R.layout.layout_custom_view, data);
        // With more than one entry the banner auto-plays with a page-change duration of 2500. With
        // a single entry, user scrolling is turned off.
        if (list.size() > 1) {
            banner.setAutoPlayAble(true);
            banner.setPageChangeDuration(2500);
        } else {
            banner.setAllowUserScrollable(false);
        }
        //自定义设置的view
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banners, Object o, View view, int position) {
                String bannerUrl = "" + ((CustomViewsInfo) o).getXBannerUrl();
                final LinearLayout cvImgLayout = view.findViewById(R.id.cvImgLayout);
                CardView cvWebViewLayout = view.findViewById(R.id.cvWebViewLayout);
                // Content type 2 is treated as an image URL and shown in a card with corners
                // rounded to 10dp. Every other type is rendered as an HTML string in the WebView
                // card.
                if (list.get(position).getContentType() == 2) {
                    cvImgLayout.setVisibility(View.VISIBLE);
                    cvWebViewLayout.setVisibility(View.GONE);
                    ImageView ivImage = view.findViewById(R.id.ivBanner);
                    Glide.with(context).load(bannerUrl).apply(new RequestOptions()
                            .transform(new RoundedCorners((int) Utils.dp2px(10)))
                            .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(ivImage);
                } else {
                    cvImgLayout.setVisibility(View.GONE);
                    cvWebViewLayout.setVisibility(View.VISIBLE);
                    WebView webView = view.findViewById(R.id.web_bannertext);
                    // A color value of 0 is fully transparent, so the card behind the WebView
                    // shows through.
                    webView.setBackgroundColor(0);

                    webView.setVerticalScrollBarEnabled(false);
                    // When the content is empty, no settings are applied and nothing is loaded
                    // into the WebView.
                    if (!TextUtils.isEmpty(bannerUrl)) {
                        WebSettings settings = webView.getSettings();
                        settings.setSupportZoom(false);
                        settings.setBuiltInZoomControls(true);
                        settings.setDisplayZoomControls(false);
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        settings.setLoadWithOverviewMode(true);
                        settings.setDefaultTextEncodingName("utf-8");
                        settings.setJavaScriptEnabled(true);
                        // A null base URL makes the WebView use about:blank as the base. The
                        // content is parsed as UTF-8 HTML with JavaScript enabled.
                        webView.loadDataWithBaseURL(null, bannerUrl, "text/html", "utf-8", null);
                    }
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the title and time-range header in step with the entry currently visible
                // in the banner.
                tvTitle.setText("" + list.get(position).getTitle());
                tvRunTime.setText(list.get(position).getStartTime() + " - " + list.get(position).getEndTime());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvXiaYiTiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Next" wraps around. With three entries, index 0 goes to 1 and index 2 goes back
                // to 0.
                int currentItem = banner.getBannerCurrentItem();
                if (currentItem >= 0 && currentItem < list.size() - 1) {
                    banner.setBannerCurrentItem(currentItem + 1);
                } else {
                    banner.setBannerCurrentItem(0);
                }
            }
        });
        tvSanYiTiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = banner.getBannerCurrentItem();
                // "Previous" wraps the other way. With three entries, index 0 jumps to list.size()
                // - 1, which is 2.
                if (currentItem > 0) {
                    banner.setBannerCurrentItem(currentItem - 1);
                } else {
                    banner.setBannerCurrentItem(list.size() - 1);
                }
            }
        });
        tvNewsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the notice list with "from" set to "message". The dialog stays open behind
                // the new activity.
                Intent intentNoticeList = new Intent(context, NoticeListActivity.class);
                intentNoticeList.putExtra("from", "message");
                context.startActivity(intentNoticeList);
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog2.dismiss();
            }
        });
        tvIsShowSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the toggle in the single-notice dialog, this choice is one-way: it stores
                // today's date and closes the dialog, with no way to undo it here.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d = new Date(System.currentTimeMillis());
                SPUtils.getInstance().put("notice_show_status", sdf.format(d));
                noticeDialog2.dismiss();
            }
        });

        // Outside touches don't cancel the carousel. The caller shows the returned dialog.
        noticeDialog2.setCanceledOnTouchOutside(false);
        Window win = noticeDialog2.getWindow();
        LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        noticeDialog2.onWindowAttributesChanged(lp);
        return noticeDialog2;
    }

}
