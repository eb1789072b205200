package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 六合图库: 显示传入的年份(year)和画廊颜色(color: 1 彩色, 2 黑白)
 */
public class LiuheGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liuhe_gallery);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("六合图库");
        String year = getIntent().getStringExtra("year");
        String color = getIntent().getStringExtra("color");
        TextView tvYear = findViewById(R.id.tv_year);
        TextView tvColor = findViewById(R.id.tv_color);
        tvYear.setText(year == null ? "" : year);
        tvColor.setText("2".equals(color) ? "黑白" : "彩色");
    }
}
