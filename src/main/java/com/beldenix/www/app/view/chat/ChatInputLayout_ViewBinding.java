/*
 * Connects the views of a chat input bar to a ChatInputLayout. The constructor looks up each
 * required child view under a root view, stores eight of them in the target's fields, and attaches
 * click listeners that forward to the target's handler methods. Each view that gets a listener is
 * also kept in a field here, so unbind can later detach it. unbind may run only once.
 */
package com.beldenix.www.app.view.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvaza.audiorecordbutton.AudioRecordButton;
import com.velvaza.emojilibrary.ExpressLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.MyEditText;

public class ChatInputLayout_ViewBinding implements Unbinder {
  /**
   * The layout whose fields are filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ChatInputLayout target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; there are
   * nine fields for the nine setOnClickListener calls.
   */
  private View view2131296661;

  private View view2131296700;

  private View view2131296704;

  private View view2131296806;

  private View view2131296812;

  private View view2131297000;

  private View view2131297001;

  private View view2131297003;

  private View view2131296813;

  /**
   * Uses the target itself as the root to search, which compiles only because ChatInputLayout is a
   * View.
   */
  public ChatInputLayout_ViewBinding(ChatInputLayout target) {
    this(target, target);
  }

  /**
   * Every id must exist under source or the lookup throws, leaving any fields assigned before that
   * point already set on the target.
   */
  public ChatInputLayout_ViewBinding(final ChatInputLayout target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message for a missing id; castView then
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_input_type, "field 'mIvInputType' and method 'clickInputTypeBtn'");
    target.mIvInputType = Utils.castView(view, R.id.iv_input_type, "field 'mIvInputType'", ImageView.class);
    view2131296661 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls
    // clickInputTypeBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInputTypeBtn();
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to clear on them.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_chat_message, "field 'mEtInput'", MyEditText.class);
    target.mBtnAudioRecord = Utils.findRequiredViewAsType(source, R.id.btn_audio_record, "field 'mBtnAudioRecord'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'mIvExpress' and method 'clickExpressBtn'");
    target.mIvExpress = Utils.castView(view, R.id.iv_expression, "field 'mIvExpress'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExpressBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'clickMoreBtn'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_send, "field 'mBtnSend' and method 'sendTextMessage'");
    target.mBtnSend = Utils.castView(view, R.id.tv_btn_send, "field 'mBtnSend'", TextView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTextMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_extension, "field 'mExtensionLayout' and method 'hintLayout'");
    target.mExtensionLayout = Utils.castView(view, R.id.layout_extension, "field 'mExtensionLayout'", LinearLayout.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintLayout();
      }
    });
    target.mExpressLayout = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'mExpressLayout'", ExpressLayout.class);
    // The four option entries from here on only get listeners; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.layout_image, "method 'selectPhoto'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'startCamera'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_red_packet, "method 'redPacket'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redPacket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhudan_fx, "method 'zhuDanFX'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuDanFX();
      }
    });
  }

  @Override
  public void unbind() {
    ChatInputLayout target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be collected even if the ChatInputLayout
    // object outlives them.
    target.mIvInputType = null;
    target.mEtInput = null;
    target.mBtnAudioRecord = null;
    target.mIvExpress = null;
    target.mIvMore = null;
    target.mBtnSend = null;
    target.mExtensionLayout = null;
    target.mExpressLayout = null;

    // Removing each listener drops the anonymous listener's reference to the target, so a view
    // held elsewhere no longer keeps the layout alive.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
  }
}
