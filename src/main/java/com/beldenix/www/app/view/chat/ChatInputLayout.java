/*
 * Chat input bar: it inflates its layout into itself, binds its child views with ButterKnife, and
 * then wires the voice record button and the emoji panel. Text mode and hold-to-talk mode swap the
 * visibility of the edit field and the record button. The emoji and more panels exclude each
 * other, and each hides the keyboard when toggled. Every user action goes out through one
 * OnInputLayoutListener, and every call is skipped when no listener is set. release unbinds the
 * views, after which hideOverView and extendIsShouwing return early.
 */
package com.beldenix.www.app.view.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.view.ChatMsgRootLayout;
import com.beldenix.www.app.view.MyEditText;
import com.velvaza.audiorecordbutton.AudioRecordButton;
import com.velvaza.emojilibrary.EmojiBean;
import com.velvaza.emojilibrary.EmojiEntity;
import com.velvaza.emojilibrary.ExpressLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 聊天输入栏: 文字/语音切换, 表情面板, 更多面板 (图片、拍照、红包、注单分享)
 */
public class ChatInputLayout extends LinearLayout {
    // 由 ChatInputLayout_ViewBinding 绑定

    ImageView mIvInputType;
    public MyEditText mEtInput;
    AudioRecordButton mBtnAudioRecord;
    ImageView mIvExpress;
    ImageView mIvMore;
    TextView mBtnSend;
    LinearLayout mExtensionLayout;
    ExpressLayout mExpressLayout;

    /**
     * Set by ButterKnife.bind and cleared by release; unbinding sets the bound view fields to
     * null.
     */
    private Unbinder mUnbinder;
    private OnInputLayoutListener mListener;
    /**
     * mActivity and mRootLayout are stored by bindInputLayout and cleared by release.
     */
    private Activity mActivity;
    private ChatMsgRootLayout mRootLayout;

    /**
     * Receives the bar's actions: sendBtnClick gets the text as typed, including surrounding
     * spaces, and exLayoutShow fires whenever either panel is opened.
     */
    public interface OnInputLayoutListener {
        void sendBtnClick(CharSequence text);

        void photoBtnClick();

        void cameraBtnClick();

        void locationBtnClick();

        void redPacket();

        void zhuDanFX();

        void exLayoutShow();

        void audioRecordFinish(String audioPath, long recordTime);

        void audioRecordError(String msg);
    }

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true);
        // Must run after the inflate and before the listener setup below, which uses the bound
        // mBtnAudioRecord and mExpressLayout.
        mUnbinder = ButterKnife.bind(this);
        mBtnAudioRecord.setOnRecordListener(new AudioRecordButton.OnRecordListener() {
            @Override
            public void onFinish(String audioPath, long recordTime) {
                if (mListener != null) {
                    mListener.audioRecordFinish(audioPath, recordTime);
                }
            }

            @Override
            public void onError(String msg) {
                if (mListener != null) {
                    mListener.audioRecordError(msg);
                }
            }
        });
        mExpressLayout.setOnExpressSelListener(new ExpressLayout.OnExpressSelListener() {
            @Override
            public void onEmojiSelect(EmojiBean emojiBean) {
                // Inserts the emoji's name text at the cursor; the other overload inserts its
                // Unicode character.
                mEtInput.getText().insert(mEtInput.getSelectionStart(), emojiBean.getEmojiName());
            }

            @Override
            public void onEmojiSelect(EmojiEntity emojiBean) {
                mEtInput.getText().insert(mEtInput.getSelectionStart(), emojiBean.getUnicode());
            }

            @Override
            public void onEmojiDelete() {
                // A synthetic DEL key press makes the edit field delete the same way a keyboard
                // delete does.
                mEtInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
    }

    /**
     * A new listener replaces the previous one, and null stops all callbacks.
     */
    public void setLayoutListener(OnInputLayoutListener listener) {
        mListener = listener;
    }

    public void bindInputLayout(Activity activity, ChatMsgRootLayout rootLayout) {
        mActivity = activity;
        mRootLayout = rootLayout;
    }

    /**
     * 文字和按住说话之间切换
     */
    void clickInputTypeBtn() {
        // The edit field's visibility sets the direction: if the field is visible the bar switches
        // to voice, and the next tap switches back to text.
        boolean toAudio = mEtInput.getVisibility() == VISIBLE;
        // Both panels close on a switch in either direction.
        hideOverView();
        mEtInput.setVisibility(toAudio ? GONE : VISIBLE);
        mBtnAudioRecord.setVisibility(toAudio ? VISIBLE : GONE);
    }

    void clickExpressBtn() {
        boolean show = mExpressLayout.getVisibility() != VISIBLE;
        hideKeyboard();
        mExtensionLayout.setVisibility(GONE);
        mExpressLayout.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            // Opening the emoji panel forces text mode, so the chosen emoji have a field to go
            // into.
            mEtInput.setVisibility(VISIBLE);
            mBtnAudioRecord.setVisibility(GONE);
            notifyShow();
        }
    }

    void clickMoreBtn() {
        // Opening the more panel leaves the current text or voice mode as it is.
        boolean show = mExtensionLayout.getVisibility() != VISIBLE;
        hideKeyboard();
        mExpressLayout.setVisibility(GONE);
        mExtensionLayout.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            notifyShow();
        }
    }

    /**
     * 空内容不发送; 发出后清空输入框
     */
    void sendTextMessage() {
        String text = mEtInput.getText().toString();
        // Whitespace-only input such as "   " is dropped, but a message is sent untrimmed: " hi "
        // goes out with its spaces.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (mListener != null) {
            mListener.sendBtnClick(text);
        }
        // The field is cleared after the hand-off, whether or not a listener is set.
        mEtInput.setText("");
    }

    void hintLayout() {
        hideOverView();
    }

    void selectPhoto() {
        if (mListener != null) {
            mListener.photoBtnClick();
        }
    }

    void startCamera() {
        if (mListener != null) {
            mListener.cameraBtnClick();
        }
    }

    void redPacket() {
        if (mListener != null) {
            mListener.redPacket();
        }
    }

    void zhuDanFX() {
        if (mListener != null) {
            mListener.zhuDanFX();
        }
    }

    private void notifyShow() {
        if (mListener != null) {
            mListener.exLayoutShow();
        }
    }

    /**
     * 收起表情和更多面板
     */
    public void hideOverView() {
        // After release the bound views are null, so this returns early instead of throwing.
        if (mExtensionLayout == null) {
            return;
        }
        mExtensionLayout.setVisibility(GONE);
        mExpressLayout.setVisibility(GONE);
    }

    public boolean extendIsShouwing() {
        // True if either panel is open; false after release.
        return mExtensionLayout != null
                && (mExtensionLayout.getVisibility() == VISIBLE || mExpressLayout.getVisibility() == VISIBLE);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The edit field's window token tells the input method which window's keyboard to
            // hide.
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
    }

    public void release() {
        if (mBtnAudioRecord != null) {
            // The record button is released before unbinding, while its field is still set.
            mBtnAudioRecord.release();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Dropping these references means the listener, activity and root layout are no longer
        // held after release.
        mListener = null;
        mActivity = null;
        mRootLayout = null;
    }
}
