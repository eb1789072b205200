/*
 * Looks up the views of QRCodePayOneActivity in a root view, assigns them to the activity's
 * fields, and sends clicks from seven of them to the activity's onViewClicked(View). unbind undoes
 * this by nulling every field and detaching the listeners. It may run only once per binding, and a
 * second call throws. The no-root constructor searches the window's decor view, so it needs the
 * content view to be set first.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.library.view.ScrollPickerView;

/**
* Class holding all the Butter Knife view binding logic for {@link QRCodePayOneActivity}
*/
public class QRCodePayOneActivity_ViewBinding implements Unbinder {
  /** 实际绑定的真正对象 */
  private QRCodePayOneActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View titleBackView;

  private View llZJTDView;

  private View btSumbitOrderView;

  private View tvZXKFView;

  private View tvPlatformBlankView;

  private View tvCancelView;

  private View tvSubmitView;

  public QRCodePayOneActivity_ViewBinding(QRCodePayOneActivity target) {
    // Uses the decor view as the search root, so any view in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target 最终被绑定到的Activity
   * source 查找控件所用的根布局
   */
  public QRCodePayOneActivity_ViewBinding(final QRCodePayOneActivity target, View source) {
    this.target = target;

    View view;
    //初始化title相关
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread's next loop, so
    // a quick double tap runs onViewClicked once. The handler passes the clicked view on, and the
    // activity dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // findRequiredViewAsType does the lookup and the type cast in one step, for views that need no
    // click listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);

    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);

    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);

    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);

    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);

    //充值通道
    view = Utils.findRequiredView(source, R.id.tvZJTD, "field 'tvZJTD'");
    target.tvZJTD = Utils.castView(view, R.id.tvZJTD, "field 'tvZJTD'", TextView.class);

    view = Utils.findRequiredView(source, R.id.llZJTD, "field 'llZJTD' and method 'onViewClicked'");
    target.llZJTD = Utils.castView(view, R.id.llZJTD, "field 'llZJTD'", LinearLayout.class);
    llZJTDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

//存款人姓名

    view = Utils.findRequiredView(source, R.id.edInputName, "field 'edInputName'");
    target.edInputName = Utils.castView(view, R.id.edInputName, "field 'edInputName'", EditText.class);

    view = Utils.findRequiredView(source, R.id.edInputMonry, "field 'edInputMonry'");
    target.edInputMonry = Utils.castView(view, R.id.edInputMonry, "field 'edInputMonry'", EditText.class);
    //存款限额
    view = Utils.findRequiredView(source, R.id.tvAmountLimit, "field 'tvAmountLimit'");
    target.tvAmountLimit = Utils.castView(view, R.id.tvAmountLimit, "field 'tvAmountLimit'", TextView.class);

    // The submit button shares onViewClicked with the other six clickable views, and the activity
    // calls commit for this id.
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    btSumbitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tvZXKF, "field 'tvZXKF' and method 'onViewClicked'");
    target.tvZXKF = Utils.castView(view, R.id.tvZXKF, "field 'tvZXKF'", TextView.class);
    tvZXKFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // tvPlatformBlank, tvCancel and tvSubmit all sit in the picker overlay. The first two close
    // it, and tvSubmit confirms the position saved by the scroll listener.
    view = Utils.findRequiredView(source, R.id.tvPlatformBlank, "field 'tvPlatformBlank' and method 'onViewClicked'");
    target.tvPlatformBlank = Utils.castView(view, R.id.tvPlatformBlank, "field 'tvPlatformBlank'", TextView.class);
    tvPlatformBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Cast to ScrollPickerView, the type the activity gives its layout manager, scroll listener
    // and adapter.
    view = Utils.findRequiredView(source, R.id.scroll_picker_view, "field 'mScrollPickerView'");
    target.mScrollPickerView = Utils.castView(view, R.id.scroll_picker_view, "field 'mScrollPickerView'", ScrollPickerView.class);

    // llPlatform is the overlay container the activity shows and hides around the picker.
    view = Utils.findRequiredView(source, R.id.llPlatform, "field 'llPlatform'");
    target.llPlatform = Utils.castView(view, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QRCodePayOneActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;

    target.tvZJTD = null;
    target.llZJTD = null;

    target.edInputName = null;
    target.edInputMonry = null;
    target.tvAmountLimit = null;
    target.btSumbitOrder = null;
    target.tvZXKF = null;
    target.tvPlatformBlank = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.mScrollPickerView = null;
    target.llPlatform = null;

    // Each listener captures target, so detaching them keeps the views from holding the activity
    // after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llZJTDView.setOnClickListener(null);
    llZJTDView = null;
    btSumbitOrderView.setOnClickListener(null);
    btSumbitOrderView = null;
    tvZXKFView.setOnClickListener(null);
    tvZXKFView = null;
    tvPlatformBlankView.setOnClickListener(null);
    tvPlatformBlankView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Clearing target is what makes a later unbind call throw.
    this.target = null;
  }
}
