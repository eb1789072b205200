package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 开奖记录; extras 中可带 lotteryType(彩种)
 */
public class LotteryHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_history);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("开奖记录");
        // 调用方传入的彩种有 int 也有 String
        Bundle extras = getIntent().getExtras();
        Object lotteryType = extras == null ? null : extras.get("lotteryType");
        TextView tvLotteryType = findViewById(R.id.tvLotteryType);
        tvLotteryType.setText(lotteryType == null ? "" : "彩种: " + lotteryType);
        // 断网提示条的容器
        FrameLayout network = findViewById(R.id.network);
        network.setVisibility(View.VISIBLE);
    }
}
