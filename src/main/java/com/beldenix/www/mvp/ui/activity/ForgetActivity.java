package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 忘记密码
 */
public class ForgetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("忘记密码");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
