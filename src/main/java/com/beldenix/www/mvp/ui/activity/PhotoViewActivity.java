/*
 * Shows the image at the "url" extra with Glide and closes on tap.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 查看大图: 显示 extra "url" 指向的图片, 点击关闭
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ImageView ivPhoto = findViewById(R.id.ivPhoto);
        // Glide.with(this) ties the load to this activity's lifecycle; fitCenter scales the whole
        // image into the view, and a failed load shows ic_error.
        Glide.with(this)
                .load(getIntent().getStringExtra("url"))
                .apply(new RequestOptions().fitCenter().error(R.mipmap.ic_error))
                .into(ivPhoto);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
