package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 公司入款-支付详情 (显示存款人和金额)
 */
public class QRCodePayDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_code_pay_detail);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("扫码支付");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView tvName = findViewById(R.id.tvName);
        tvName.setText(String.valueOf(getIntent().getStringExtra("name")));
        TextView tvMoney = findViewById(R.id.tvMoney);
        tvMoney.setText(String.valueOf(getIntent().getDoubleExtra("monry", 0)));
    }
}
