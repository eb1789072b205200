package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

import butterknife.ButterKnife;

/**
 * 设置收款码: 选择微信/支付宝
 */
public class SettingMoneyCodeActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    ImageView imageCode;
    RelativeLayout rlCode;
    LinearLayout llSelectedWeiXi;
    LinearLayout llSelectedNotWeiXi;
    LinearLayout llSelectedZFB;
    LinearLayout llSelectedNotZFB;
    EditText pass;
    EditText nextNewPass;
    Button commit;
    LinearLayout llPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_money_code);
        ButterKnife.bind(this);
        titleName.setText("设置收款码");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.llSelectedNotWeiXi) {
            llSelectedWeiXi.setVisibility(View.VISIBLE);
            llSelectedNotWeiXi.setVisibility(View.GONE);
            llSelectedZFB.setVisibility(View.GONE);
            llSelectedNotZFB.setVisibility(View.VISIBLE);
        } else if (id == R.id.llSelectedNotZFB) {
            llSelectedZFB.setVisibility(View.VISIBLE);
            llSelectedNotZFB.setVisibility(View.GONE);
            llSelectedWeiXi.setVisibility(View.GONE);
            llSelectedNotWeiXi.setVisibility(View.VISIBLE);
        }
    }
}
