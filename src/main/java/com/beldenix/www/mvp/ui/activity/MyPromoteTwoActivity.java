package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 我的推广-二级会员
 */
public class MyPromoteTwoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_promote_two);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("二级会员");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
