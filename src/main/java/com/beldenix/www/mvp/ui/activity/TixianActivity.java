package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 兑换 (显示可兑换余额和兑换规则)
 */
public class TixianActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("提现");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView tvAmount = findViewById(R.id.tvAmount);
        tvAmount.setText(String.valueOf(getIntent().getStringExtra("amount")));
        // 兑换规则与绑定的平台账号 (由我的账户传入)
        TextView tvExchangeRule = findViewById(R.id.tvExchangeRule);
        String platform = getIntent().getStringExtra("platformAccountNo");
        tvExchangeRule.setText("最低兑换" + getIntent().getDoubleExtra("exchangeMinAmount", 0.0)
                + "，兑换比例1:" + getIntent().getIntExtra("exchangeRatio", 1)
                + (platform == null ? "" : "，" + getIntent().getStringExtra("platformName") + " " + platform));
    }
}
