/*
 * Links SettingActivity's annotated fields to views in a root view and routes their clicks to
 * onViewClicked. The constructor looks up each field's view by id and casts it to the field's
 * type. For clickable ids it also attaches a debouncing listener and keeps the view in its own
 * field. unbind reverses this: it nulls the activity's fields, removes those listeners and drops
 * the activity reference. A second unbind call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

/**
 * Holds the bindings for one SettingActivity until unbind is called.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
     */
    private SettingActivity target;

    /**
     * These view fields, one for each clickable id, are kept only so unbind can remove their click
     * listeners.
     */
    private View view7f0a0658;

    private View view7f0a0524;

    private View view7f0a0531;

    private View view7f0a0537;

    private View view7f0a0535;

    private View view7f0a0550;

    private View view7f0a0522;

    private View view7f0a04b7;

    private View view7f0a0512;

    private View view7f0a0554;

    private View view7f0a0515;

    /**
     * Uses the window's decor view as the root, so ids anywhere in the activity's window can be
     * found.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each field it finds the view by id, casts it, and stores it on target. Clickable ids
     * also get a listener and are cached here. A missing view or a wrong type stops binding with
     * an error that names the field.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used in the error raised when
        // the id is absent.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        view7f0a0658 = view;
        // The debouncing listener suppresses a click that follows another in quick succession. It
        // passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler use the combined find-and-cast call and are not cached.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
        target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        view7f0a0524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
        target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        view7f0a0531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bindOrUpdate = Utils.findRequiredViewAsType(source, R.id.bind_or_update, "field 'bindOrUpdate'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        view7f0a0537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pass, "field 'rlPass' and method 'onViewClicked'");
        target.rlPass = Utils.castView(view, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
        view7f0a0535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tv_wx_bind, "field 'tvWxBind'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_yjfk, "field 'rlYjfk' and method 'onViewClicked'");
        target.rlYjfk = Utils.castView(view, R.id.rl_yjfk, "field 'rlYjfk'", RelativeLayout.class);
        view7f0a0550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gywm, "field 'rlGywm' and method 'onViewClicked'");
        target.rlGywm = Utils.castView(view, R.id.rl_gywm, "field 'rlGywm'", RelativeLayout.class);
        view7f0a0522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
        target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
        view7f0a04b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vPss is declared as a plain View, so no cast is needed.
        target.vPss = Utils.findRequiredView(source, R.id.v_pss, "field 'vPss'");
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_bdwx, "field 'rlBdwx' and method 'onViewClicked'");
        target.rlBdwx = Utils.castView(view, R.id.rl_bdwx, "field 'rlBdwx'", RelativeLayout.class);
        view7f0a0512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGmkCount = Utils.findRequiredViewAsType(source, R.id.tv_gmk_count, "field 'tvGmkCount'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.tvZfmmStatus = Utils.findRequiredViewAsType(source, R.id.tv_zfmm_status, "field 'tvZfmmStatus'", TextView.class);
        target.ivZfmmDd = Utils.findRequiredViewAsType(source, R.id.iv_zfmm_dd, "field 'ivZfmmDd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_zfmm, "field 'rlZfmm' and method 'onViewClicked'");
        target.rlZfmm = Utils.castView(view, R.id.rl_zfmm, "field 'rlZfmm'", RelativeLayout.class);
        view7f0a0554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCgqbStatus = Utils.findRequiredViewAsType(source, R.id.tv_cgqb_status, "field 'tvCgqbStatus'", TextView.class);
        target.ivCgqbDd = Utils.findRequiredViewAsType(source, R.id.iv_cgqb_dd, "field 'ivCgqbDd'", ImageView.class);
        // Last clickable binding. It follows the same find, cast, cache and listen pattern as the
        // others.
        view = Utils.findRequiredView(source, R.id.rl_cgqb, "field 'rlCgqb' and method 'onViewClicked'");
        target.rlCgqb = Utils.castView(view, R.id.rl_cgqb, "field 'rlCgqb'", RelativeLayout.class);
        view7f0a0515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds references to the views.
        target.titleBack = null;
        target.titleName = null;
        target.header = null;
        target.iv1 = null;
        target.rlHeader = null;
        target.iv2 = null;
        target.tvName = null;
        target.rlName = null;
        target.bindOrUpdate = null;
        target.iv3 = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.rlPass = null;
        target.tvWxBind = null;
        target.iv4 = null;
        target.rlYjfk = null;
        target.rlGywm = null;
        target.quit = null;
        target.vPss = null;
        target.titleImg = null;
        target.titleRightText = null;
        target.titleRightImg = null;
        target.titleRightImg2 = null;
        target.rlBdwx = null;
        target.tvGmkCount = null;
        target.tvWx = null;
        target.ivWx = null;
        target.tvZfmmStatus = null;
        target.ivZfmmDd = null;
        target.rlZfmm = null;
        target.tvCgqbStatus = null;
        target.ivCgqbDd = null;
        target.rlCgqb = null;

        // Removes each listener, since each one refers to the activity through target, then drops
        // the cached view.
        view7f0a0658.setOnClickListener(null);
        view7f0a0658 = null;
        view7f0a0524.setOnClickListener(null);
        view7f0a0524 = null;
        view7f0a0531.setOnClickListener(null);
        view7f0a0531 = null;
        view7f0a0537.setOnClickListener(null);
        view7f0a0537 = null;
        view7f0a0535.setOnClickListener(null);
        view7f0a0535 = null;
        view7f0a0550.setOnClickListener(null);
        view7f0a0550 = null;
        view7f0a0522.setOnClickListener(null);
        view7f0a0522 = null;
        view7f0a04b7.setOnClickListener(null);
        view7f0a04b7 = null;
        view7f0a0512.setOnClickListener(null);
        view7f0a0512 = null;
        view7f0a0554.setOnClickListener(null);
        view7f0a0554 = null;
        view7f0a0515.setOnClickListener(null);
        view7f0a0515 = null;
    }
}
