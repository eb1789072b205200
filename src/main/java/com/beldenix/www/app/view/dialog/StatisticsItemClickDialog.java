/*
 * Full-screen, centred dialog with a transparent background that shows two strings passed to the
 * constructor, plus a confirm button that dismisses it. The strings are held in fields until
 * onCreate binds the views and copies them in; setText can later replace the shown text.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.beldenix.www.R;

public class StatisticsItemClickDialog extends Dialog {
    /**
     * Package-private so the _ViewBinding class can fill them; they are null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView first_text, second_text;
    Button confirm;
    String first, second;

    public StatisticsItemClickDialog(@NonNull Context context, String first, String second) {
        super(context, R.style.custom_dialog2);
        this.first = first;
        this.second = second;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statistics_click_dialog_layout);
        // Must follow setContentView so the three views can be found; initView dereferences them.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        first_text.setText(first);
        second_text.setText(second);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Writes straight into the bound TextViews, so it must only be called after onCreate; before
     * that both fields are null. It leaves the first and second fields unchanged.
     */
    public void setText(String first, String second) {
        first_text.setText(first);
        second_text.setText(second);
    }
}
