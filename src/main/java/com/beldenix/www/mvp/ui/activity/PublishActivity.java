package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 编辑发现: 显示传入的标题(title)和描述(des)
 */
public class PublishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("编辑");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDes = findViewById(R.id.tv_des);
        String title = getIntent().getStringExtra("title");
        String des = getIntent().getStringExtra("des");
        tvTitle.setText(title == null ? "" : title);
        tvDes.setText(des == null ? "" : des);
    }
}
