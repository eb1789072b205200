/*
 * Builds and shows the app's modal dialogs from static helpers: loading spinners, a network-error
 * notice, confirm prompts, version notices, a withdrawal form, a QR code and several info popups.
 * The loading and network dialogs are kept in static fields so that a later cancel call can reach
 * the one on screen. Both showDialogForLoading variants write the same field, so
 * cancelDialogForLoading closes whichever of them ran last. Every other helper creates a fresh
 * dialog on each call, sets its window offset to x 0, y 40, and wires any close control to
 * dismiss. Every one of them except shwoDialog2 shows the dialog before returning it.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.AccountBean;
import com.beldenix.www.mvp.ui.activity.AgentDescActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogUtils {

    //加载
    private static Dialog mNetWorkDialog;
    /**
     * Shared by showDialogForLoading and showDialogForLoading2. It is null when no loading dialog
     * is held, and cancelDialogForLoading resets it to null.
     */
    public static Dialog mLoadingDialog;
    /**
     * Held apart from mLoadingDialog so the text loading dialog has its own lifecycle, which only
     * cancelDialogForLoadingText ends.
     */
    public static Dialog mLoadingDialog3;

    /**
     * 加载
     */
    public static Dialog showDialogForLoading(Activity act) {

        // Returns null without building anything when no activity is given, so callers must allow
        // a null result.
        if (act == null) {
            return null;
        }

        // Inflated on every call, so each new Dialog gets a view that has no parent yet.
        View lodingView = LayoutInflater.from(act).inflate(R.layout.dialog_loading_app, null);

        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(act, R.style.CustomDialog);
            // A back press cancels the dialog, but taps outside it do not.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);

            mLoadingDialog.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            // The first build skips show() for a finishing activity. The rebuild branch further
            // down does the same.
            if (act != null && !act.isFinishing()) {
                mLoadingDialog.show();
            }
        } else {
            // An existing dialog, possibly built on another activity, is dismissed and replaced.
            // The field therefore holds at most one dialog, and it is tied to the latest activity
            // passed in.
            mLoadingDialog.dismiss();
            mLoadingDialog = null;

            mLoadingDialog = new Dialog(act, R.style.CustomDialog);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);

            mLoadingDialog.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            if (act != null && !act.isFinishing()) {
                mLoadingDialog.show();
            }

        }
        // This may return a dialog that was never shown, when the activity is finishing.
        return mLoadingDialog;

    }

    /**
     * 加载
     */
    public static Dialog showDialogForLoading2(Activity act) {

        if (act == null) {
            return null;
        }

        View lodingView = LayoutInflater.from(act).inflate(R.layout.dialog_loading_app, null);

        if (mLoadingDialog == null) {
            // Same flow as showDialogForLoading, but with the CustomDialog2 style. Because it
            // writes the same mLoadingDialog field, a call here replaces a dialog shown by the
            // other method, and the reverse.
            mLoadingDialog = new Dialog(act, R.style.CustomDialog2);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);

            mLoadingDialog.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            if (act != null && !act.isFinishing()) {
                mLoadingDialog.show();
            }
        } else {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;

            mLoadingDialog = new Dialog(act, R.style.CustomDialog2);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);

            mLoadingDialog.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            if (act != null && !act.isFinishing()) {
                mLoadingDialog.show();
            }

        }
        return mLoadingDialog;

    }

    // 取消加载Diallog
    public static void cancelDialogForLoading() {
        // Clearing the field after cancel makes the next show call take the fresh-build branch.
        // When nothing is held, the call does nothing.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }


    /**
     * 加载
     */
    public static Dialog showDialogForLoadingText(Activity act, String text) {

        if (act == null) {
            return null;
        }
        View lodingView = LayoutInflater.from(act).inflate(R.layout.dialog_loading_app_text, null);
        //加载提示文字
        TextView tvLoaddingText = (TextView) lodingView.findViewById(R.id.tvLoadingText);
        tvLoaddingText.setText(text);

        // The text goes onto a newly inflated view, and it reaches the screen only when this call
        // also creates the dialog. An existing mLoadingDialog3 keeps the view it was built with,
        // so a second call with other text leaves the shown text as it was.
        if (mLoadingDialog3 == null) {
            mLoadingDialog3 = new Dialog(act, R.style.CustomDialog2);
            mLoadingDialog3.setCancelable(true);
            mLoadingDialog3.setCanceledOnTouchOutside(false);
            mLoadingDialog3.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
        }

        // Unlike the other loading helpers, this one reuses an existing dialog and skips show()
        // while it is on screen, so repeated calls do not stack dialogs.
        if (mLoadingDialog3 != null && !mLoadingDialog3.isShowing()) {
            if (act != null && !act.isFinishing()) {
                mLoadingDialog3.show();
            }
        }

        return mLoadingDialog3;

    }

    // 取消加载Diallog
    public static void cancelDialogForLoadingText() {
        // Nulling the field lets the next showDialogForLoadingText build a new dialog that carries
        // its new text.
        if (mLoadingDialog3 != null) {
            mLoadingDialog3.cancel();
            mLoadingDialog3 = null;
        }
    }

    /**
     * 网络错误
     */
    public static Dialog showDialogForNetWork(Activity act) {
        if (act == null) {
            return null;
        }

        View lodingView = LayoutInflater.from(act).inflate(R.layout.dialog_network, null);

        // Same rebuild-or-create flow as showDialogForLoading, held in its own field so it can sit
        // alongside a loading dialog.
        if (mNetWorkDialog == null) {
            mNetWorkDialog = new Dialog(act, R.style.CustomDialog);
            mNetWorkDialog.setCancelable(true);
            mNetWorkDialog.setCanceledOnTouchOutside(false);

            mNetWorkDialog.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            if (act != null && !act.isFinishing()) {
                mNetWorkDialog.show();
            }
        } else {
            mNetWorkDialog.dismiss();
            mNetWorkDialog = null;

            mNetWorkDialog = new Dialog(act, R.style.CustomDialog);
            mNetWorkDialog.setCancelable(true);
            mNetWorkDialog.setCanceledOnTouchOutside(false);

            mNetWorkDialog.setContentView(lodingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            if (act != null && !act.isFinishing()) {
                mNetWorkDialog.show();
            }
        }
        return mNetWorkDialog;
    }


    /**
     * 取消网络错误Diallog
     */
    public static void cancelDialogForNetWork() {
        // Cancelling and clearing the field means the next showDialogForNetWork starts from the
        // create branch.
        if (mNetWorkDialog != null) {
            mNetWorkDialog.cancel();
            mNetWorkDialog = null;
        }
    }

    /**
     * 显示一个提示框
     */
    public static Dialog shwoDialog2(Context context, String tittleText,
                                     String contentText, String cancleText,
                                     View.OnClickListener CancleLisenter, String conformText,
                                     View.OnClickListener ConformLisenter) {
        // This helper only builds the dialog: the caller must call show() on the result. The
        // button listeners are installed as given, so dismissing on click is up to them.
        final Dialog mDialog = new Dialog(context,
                R.style.edit_AlertDialog_style);
        mDialog.setContentView(R.layout.dialog_message2_layout);
        TextView tittle = (TextView) (mDialog
                .findViewById(R.id.dialog_message_tittle));
        TextView content = (TextView) (mDialog
                .findViewById(R.id.dialog_message_content));
        TextView cancelTv = (TextView) (mDialog
                .findViewById(R.id.dialog_close_tv));
        TextView conformTv = (TextView) (mDialog
                .findViewById(R.id.dialog_commit_tv));

        mDialog.setCanceledOnTouchOutside(false);
        // The attributes are read, shifted to x 0, y 40 from the dialog's gravity position, and
        // handed back through onWindowAttributesChanged. Every helper below repeats this block.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        mDialog.onWindowAttributesChanged(lp);
        // Only null hides the title view; an empty string keeps it visible but blank.
        if (tittleText == null) {// 隐藏标题
            tittle.setVisibility(View.GONE);
        } else {
            tittle.setText(tittleText);
        }
        content.setText(contentText);
        cancelTv.setText(cancleText);
        cancelTv.setOnClickListener(CancleLisenter);
        conformTv.setText(conformText);
        conformTv.setOnClickListener(ConformLisenter);
        return mDialog;
    }

    public static Dialog showNormalDialog2(Activity context, String title, String versionName, View.OnClickListener cancleOnClickListener,
                                           View.OnClickListener confirmOnClickListener) {
        final Dialog mDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        mDialog.setContentView(R.layout.dialog_version);
        // Neither a back press nor an outside tap closes this dialog, so it closes only if one of
        // the given listeners dismisses it.
        mDialog.setCancelable(false);
        TextView tvTitle = (TextView) (mDialog.findViewById(R.id.dialog_title));
        TextView tvCancle = (TextView) (mDialog.findViewById(R.id.dialog_cancel));
        TextView tvConfirm = (TextView) (mDialog.findViewById(R.id.dialog_confirm));
        TextView tvVersionName = (TextView) (mDialog.findViewById(R.id.tvVersionName));


        mDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        mDialog.onWindowAttributesChanged(lp);
        tvTitle.setText(title);
        tvVersionName.setText(versionName);
        tvCancle.setOnClickListener(cancleOnClickListener);
        tvConfirm.setOnClickListener(confirmOnClickListener);
        mDialog.show();
        return mDialog;
    }

    /**
     * 当前已是最新版本
     */
    public static Dialog showNormalDialog3(Activity context, String versionName) {
        final Dialog mDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        mDialog.setContentView(R.layout.dialog_newest_version);
        TextView tvVersionName = (TextView) (mDialog.findViewById(R.id.tvVersionName));
        TextView tvConfirm = (TextView) (mDialog.findViewById(R.id.dialog_confirm));
        TextView tvTitle = (TextView) (mDialog.findViewById(R.id.dialog_title));


        // Outside taps close this notice, and the confirm button does nothing but dismiss.
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        mDialog.onWindowAttributesChanged(lp);
        tvVersionName.setText(versionName);
        // The title is fixed here; callers supply only the version name.
        tvTitle.setText("当前已是最新版本");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        return mDialog;
    }


    public static Dialog showWithdrawDialog(Activity context,WithdrawIterface withdrawIterface){
        // The form stays open after submit. It closes through the close icon, an outside tap, or
        // the caller, which holds the returned dialog.
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_withdraw_layout);
        final EditText etInputMonry = (EditText)dia.findViewById(R.id.etInputMonry);
        final EditText etInputTransPwd = (EditText)dia.findViewById(R.id.etInputTransPwd);
        ImageView etInputClose = (ImageView)dia.findViewById(R.id.etInputClose);
        TextView etInputSubmit = (TextView)dia.findViewById(R.id.etInputSubmit);

        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        etInputSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed and passed on as strings, even when empty.
                String money=etInputMonry.getText().toString().trim();
                String TransPwd=etInputTransPwd.getText().toString().trim();
                withdrawIterface.submitData(money,TransPwd);
            }
        });
        etInputClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        etInputMonry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The cursor positions are stored in static fields shared by every withdraw
                    // dialog. They are read before the text may be rewritten below.
                    selectionStart = etInputMonry.getSelectionStart();
                    selectionEnd = etInputMonry.getSelectionEnd();
                    if (!etInputMonry.getText().toString().equals("")) {
                        // Text that already fits the amount pattern is left alone.
                        if (isOnlyPointNumber(etInputMonry.getText().toString())) {
                        } else {
                            // For any other mismatch the character just typed is removed. Typing 4
                            // at the end of 1.23 gives 1.234 with selectionStart 5, so delete(4,5)
                            // leaves 1.23 and the cursor goes back to 4. These rewrites fire this
                            // watcher again, which repeats the check on the shortened text.
                            if (s.toString().indexOf(".") != 0) {
                                int cursor = selectionStart - 1;
                                s.delete(selectionStart - 1, selectionEnd);
                                etInputMonry.setText(s);
                                etInputMonry.setSelection(cursor);
                            } else {
                                // A leading point gets a zero in front. Typing a point into an
                                // empty field gives 0., and the cursor moves one place right so it
                                // stays after the point.
                                int cursor = selectionStart + 1;
                                etInputMonry.setText("0" + s + "");
                                etInputMonry.setSelection(cursor);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        dia.show();
        return dia;
    }

    public interface WithdrawIterface{
        void submitData(String money,String TransPwd);
    }

    /**
     * Scratch values for the amount watcher, shared across calls rather than kept per dialog.
     */
    static  int	selectionStart;
    static  int	selectionEnd;
    /**
     * Accepts one or more digits, an optional point, then at most two digits. So 12, 12. and 12.34
     * match, while 12.345, .5 and 1,2 do not.
     */
    public static boolean isOnlyPointNumber(String number) {
        //小数点后最多2位
        String regex = "^\\d+\\.?\\d{0,2}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * 显示账号二维码Dialog
     */
    public static Dialog showNormalDialog4(Activity context, AccountBean accountBean) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_account_qr_code);
        // A missing payment code becomes an empty string, which is then handed to Glide as the
        // image source.
        String paymentCode = TextUtils.isEmpty(accountBean.getPaymentCode()) ? "" : accountBean.getPaymentCode();
        ImageView ivQRCode = (ImageView) dia.findViewById(R.id.qr_code);
        ImageView ivDismiss = (ImageView) dia.findViewById(R.id.dismiss);

        // Glide loads the image asynchronously into the view, so the dialog is shown without
        // waiting for it.
        Glide.with(context)
                .load(paymentCode)
                .into(ivQRCode);

        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

        dia.show();
        return dia;
    }

    /**
     * 显示原因
     */
    public static Dialog showNormalDialog5(Activity context, String reason) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_reason);
        TextView tvReason = (TextView) (dia.findViewById(R.id.tv_reason));
        TextView tvCancel = (TextView) (dia.findViewById(R.id.dialog_cancel));


        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        // The reason is shown exactly as passed, and the cancel button does nothing but dismiss.
        tvReason.setText(reason);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

    /**
     * 邀请好友、申请日结
     *
     * @param type 0 日结和邀请好友 1 邀请好友
     */
    public static Dialog showNormalDialog6(Activity context, final int type) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_invite_friend_hint);
        TextView tvDaiy = (TextView) (dia.findViewById(R.id.dialogDaiy));
        TextView tvCancel = (TextView) (dia.findViewById(R.id.dialog_cancel));
        View vLine = dia.findViewById(R.id.dialogLine);


        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        // Only type 1 hides the daily-settlement entry and its divider; 0 or any other value shows
        // both.
        if (type == 1) {
            tvDaiy.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        tvDaiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then AgentDescActivity opens and the calling
                // activity finishes, so a back press from the new screen does not return to it.
                dia.dismiss();
                // 跳转到申请日结
                Intent intentAgency = new Intent(context, AgentDescActivity.class);

                context.startActivity(intentAgency);
                context.finish();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 代理-》显示购买Vip Dialog
     */
    public static Dialog showByVipDialog(Activity context, View.OnClickListener buy10Click, View.OnClickListener buy100Click) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_vip_buy_hint);
        TextView tvBuyVip100 = (TextView) (dia.findViewById(R.id.tvBuyVip100));
        TextView tvBuyVip10 = (TextView) (dia.findViewById(R.id.tvBuyVip10));
        TextView tvCancel = (TextView) (dia.findViewById(R.id.tvCancelDai));


        // Outside taps do not close this dialog. The two buy buttons run the caller's listeners
        // and do not dismiss it themselves; only cancel does.
        dia.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        tvBuyVip100.setOnClickListener(buy100Click);
        tvBuyVip10.setOnClickListener(buy10Click);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 月度统计
     */
    public static Dialog showNormalDialog7(Activity context) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_monthly_stat_rigth);
        ImageView ivCancel = (ImageView) dia.findViewById(R.id.dialog_cancel);

        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 确认提款
     */
    public static Dialog showNormalDialog9(Activity context, String amount, String actualAmount, String damount, String feeAmount) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_withdraw_verify);
        TextView tvCancel = (TextView) (dia.findViewById(R.id.cancel));
        TextView tvAmount = (TextView) (dia.findViewById(R.id.tvAmount));
        TextView tvActualAmount = (TextView) (dia.findViewById(R.id.tvActualAmount));
        TextView tvDamount = (TextView) (dia.findViewById(R.id.tvDamount));
        TextView tvFeeAmount = (TextView) (dia.findViewById(R.id.tvFeeAmount));

        // All four amounts are shown exactly as the caller formats them.
        tvAmount.setText(amount);
        tvActualAmount.setText(actualAmount);
        tvDamount.setText(damount);
        tvFeeAmount.setText(feeAmount);

        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }


    /**
     * 游戏总可用余额
     */
    public static Dialog showNormalDialog11(Activity context, String amount) {
        final Dialog dia = new Dialog(context, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_amount_game);
        ImageView ivCancel = (ImageView) (dia.findViewById(R.id.cancel));
        TextView tvAmount = (TextView) (dia.findViewById(R.id.tvAmount));
        // The currency suffix is appended here, so callers pass the bare number.
        tvAmount.setText(amount + "元");

        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
        return dia;
    }

}
