/*
 * Shows the draw records for one lottery type, taken from the "lotteryType" extra or from
 * AppConstants.lotteryType, with a button that opens HistoricalRecordActivity for the same type.
 * The record list itself is a LotteryRecordFragment.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.ui.fragment.LotteryRecordFragment;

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
        // The extra is read as an Object so that both int and String callers work. For example,
        // "3" and 3 both become 3, while a missing or empty value falls back to
        // AppConstants.lotteryType.
        Object extra = extras == null ? null : extras.get("lotteryType");
        int lotteryType = extra == null || extra.toString().isEmpty() ? AppConstants.lotteryType : Integer.parseInt(extra.toString());
        TextView tvLotteryType = findViewById(R.id.tvLotteryType);
        tvLotteryType.setText(Utils.getLotteryTypeName(String.valueOf(lotteryType)));
        // 按年份查看
        findViewById(R.id.data).setOnClickListener(v -> startActivity(new Intent(this, HistoricalRecordActivity.class).putExtra("lotteryType", lotteryType)));
        // The fragment is added only on a fresh start. After recreation the manager restores it,
        // and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, LotteryRecordFragment.newInstance(lotteryType)).commit();
        }
    }
}
