/*
 * Shows MyReleaseMarketFragment under a title bar with a back button and reveals the network bar
 * container.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.MyReleaseMarketFragment;

/**
 * 我的发布: 发布到淘料市场的文章
 */
public class MyReleaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("我的发布");
        FrameLayout container = findViewById(R.id.container);
        // Added only on a fresh start, since the fragment manager restores the fragment after
        // recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), MyReleaseMarketFragment.newInstance())
                    .commit();
        }
        // 断网提示条的容器
        FrameLayout network = findViewById(R.id.network);
        // Shown from the start regardless of connectivity.
        network.setVisibility(View.VISIBLE);
    }
}
