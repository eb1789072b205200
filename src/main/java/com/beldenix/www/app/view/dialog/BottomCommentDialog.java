/*
 * Shows a comment box anchored to the bottom of the screen. Each showDialog call builds and shows
 * a new Dialog, and the send button passes the trimmed text to the listener stored by
 * setOnEditorActionListener, then dismisses. The listener is read at click time, so it may be set
 * before or after showDialog; with none set, the dialog still closes but the text goes nowhere.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.beldenix.www.R;

/**
 * 底部评论输入框: 点发送把内容交给 {@link Interface#inputComment(String)} 并关闭
 */
public class BottomCommentDialog {
    /**
     * Replaced on every showDialog call, so the dismiss in the click handler acts on the most
     * recent dialog.
     */
    private Dialog dialog;
    private Interface anInterface;

    public BottomCommentDialog showDialog(final Activity activity) {
        dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        View contentView = View.inflate(activity, R.layout.dialog_bottom_comment, null);
        dialog.setContentView(contentView);
        final EditText etComment = contentView.findViewById(R.id.et_comment);
        TextView tvSend = contentView.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = etComment.getText().toString().trim();
                // Empty or whitespace-only input keeps the dialog open and only shows a toast.
                if (TextUtils.isEmpty(comment)) {
                    Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (anInterface != null) {
                    anInterface.inputComment(comment);
                }
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Requests the soft keyboard when the window shows; with requestFocus below, the input
            // is ready for typing at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        etComment.requestFocus();
        return this;
    }

    public void setOnEditorActionListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public interface Interface {
        void inputComment(String comment);
    }
}
