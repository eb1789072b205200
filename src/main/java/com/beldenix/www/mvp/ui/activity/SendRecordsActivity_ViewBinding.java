/*
 * Connects SendRecordsActivity's view fields to layout views by id and routes clicks on the back
 * arrow and the commit button to onViewClicked. Each lookup throws if its id is missing or has the
 * wrong type, naming the quoted field in the message. unbind clears the fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class SendRecordsActivity_ViewBinding implements Unbinder {
    private SendRecordsActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View titleBackView;

    private View commitView;

    public SendRecordsActivity_ViewBinding(SendRecordsActivity target) {
        // Uses the whole decor view as the search root, so views anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    public SendRecordsActivity_ViewBinding(final SendRecordsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.minMoney = Utils.findRequiredViewAsType(source, R.id.min_money, "field 'minMoney'", TextView.class);
        target.maxMoney = Utils.findRequiredViewAsType(source, R.id.max_money, "field 'maxMoney'", TextView.class);
        target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.inputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'inputCount'", EditText.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        // commit is both a field and a click target; afterTextChanged toggles its enabled state,
        // which decides whether these clicks arrive.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked( clicked);
            }
        });
        target.et_bless_msg = Utils.findRequiredViewAsType(source, R.id.et_bless_msg, "field 'et_bless_msg'", EditText.class);
    }

    @Override
    public void unbind() {
        final SendRecordsActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of the activity's view fields finds null.
        target.titleBack = null;
        target.titleName = null;
        target.minMoney = null;
        target.maxMoney = null;
        target.inputMoney = null;
        target.count = null;
        target.inputCount = null;
        target.money = null;
        target.commit = null;
        target.et_bless_msg = null;

        // Removing the listeners stops the views from holding a reference to the activity through
        // target.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
