package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 每日助力说明
 */
public class DailyHelpDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_help_detail);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("助力说明");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
