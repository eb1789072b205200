/*
 * Collects a six-character pay password in a dialog and hands it to a caller-supplied callback.
 * Construction inflates the layout, wires the close icon and the customer-service text to onClick,
 * fills the dot list in screen order and then attaches a text watcher. On every edit the watcher
 * shows one dot per trimmed character and submits when exactly six are present. show() empties the
 * field first so each opening starts blank.
 */
package com.beldenix.www.app.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.view.UIImageView;
import com.beldenix.www.mvp.ui.activity.ContactCustomerServiceActivity;

import java.util.ArrayList;
import java.util.List;

public class SetPayPwdDialog extends BaseDialog implements View.OnClickListener {
    EditText etInputPayPwd;
    ImageView ivPayPwd1, ivPayPwd2, ivPayPwd3, ivPayPwd4, ivPayPwd5, ivPayPwd6;
    /**
     * Dots in on-screen order; index i is visible once at least i+1 trimmed characters are
     * entered, so the add order in init matters.
     */
    List<ImageView> list = new ArrayList<>();

    Activity context;
    /**
     * Called from the text watcher with the trimmed six-character text.
     */
    AddPayCardInterFace addPayCardInterFace;
    UIImageView ivCloseDialog;
    TextView tvZXKFIntent;

    public interface AddPayCardInterFace {
        void submitRequest(String payPwd);
    }

    public SetPayPwdDialog(Activity context, AddPayCardInterFace addPayCardInterFace) {
        super(context);
        this.context = context;
        this.addPayCardInterFace = addPayCardInterFace;
        // Must run before show(), which writes to etInputPayPwd.
        init();
        setCanceledOnTouchOutside(false);
    }

    private void init() {
        this.setContentView(R.layout.dialog_add_card_no_pay_pwd);
        ivCloseDialog = (UIImageView) findViewById(R.id.ivCloseDialog);
        etInputPayPwd = (EditText) findViewById(R.id.etInputPayPwd);
        tvZXKFIntent = (TextView) findViewById(R.id.tvZXKFIntent);
        ivPayPwd1 = (ImageView) findViewById(R.id.ivPayPwd1);
        ivPayPwd2 = (ImageView) findViewById(R.id.ivPayPwd2);
        ivPayPwd3 = (ImageView) findViewById(R.id.ivPayPwd3);
        ivPayPwd4 = (ImageView) findViewById(R.id.ivPayPwd4);
        ivPayPwd5 = (ImageView) findViewById(R.id.ivPayPwd5);
        ivPayPwd6 = (ImageView) findViewById(R.id.ivPayPwd6);

        ivCloseDialog.setOnClickListener(this);
        tvZXKFIntent.setOnClickListener(this);
        list.add(ivPayPwd1);
        list.add(ivPayPwd2);
        list.add(ivPayPwd3);
        list.add(ivPayPwd4);
        list.add(ivPayPwd5);
        list.add(ivPayPwd6);
        // Attached only after list holds all six dots, because afterTextChanged indexes list 0 to
        // 5.
        TextChangedListener();
    }

    public void TextChangedListener() {
        etInputPayPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Show one dot per entered digit; submit once all six are in
                for (int i = 0; i < 6; i++) {
                    // For trimmed text "123" the length is 3, so dots 0 to 2 become visible and 3
                    // to 5 are gone; surrounding spaces are not counted.
                    if (i < s.toString().trim().length()) {
                        list.get(i).setVisibility(View.VISIBLE);
                    } else {
                        list.get(i).setVisibility(View.GONE);
                    }
                }
                // A trimmed length of seven shows all six dots but does not submit.
                if (s.toString().trim().length() == 6) {
                    addPayCardInterFace.submitRequest(s.toString().trim());
                }
            }
        });
    }

    @Override
    public void show() {
        // Clearing fires afterTextChanged with empty text, hiding every dot without submitting.
        etInputPayPwd.setText("");
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCloseDialog:
                dismiss();
                break;
            case R.id.tvZXKFIntent:
                // Opens the customer-service screen while leaving this dialog showing.
                context.startActivity(new Intent(context, ContactCustomerServiceActivity.class));
                break;
        }
    }
}
