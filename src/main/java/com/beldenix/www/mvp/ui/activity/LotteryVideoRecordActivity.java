/*
 * Shows the replay list for one lottery type, taken from the "lotteryType" int extra with
 * AppConstants.lotteryType as the default, inside a single LotteryVideoRecordChildFragment.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoRecordChildFragment;

/**
 * 更多开奖回放: 当前彩种的开奖录像列表
 */
public class LotteryVideoRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_video_record);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("开奖回放");
        // The fragment is added only on a fresh start, because the manager restores it after
        // recreation. Its type is set through setType before the commit.
        if (savedInstanceState == null) {
            LotteryVideoRecordChildFragment fragment = LotteryVideoRecordChildFragment.newInstance();
            fragment.setType(getIntent().getIntExtra("lotteryType", AppConstants.lotteryType));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
