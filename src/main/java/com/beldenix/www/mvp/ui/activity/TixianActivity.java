package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 提现 (显示可提现余额)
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
    }
}
