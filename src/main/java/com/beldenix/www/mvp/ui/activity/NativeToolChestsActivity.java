/*
 * Builds the tool-chest menu at runtime: one plain TextView per entry is added to ll_tools, and
 * tapping it starts the matching activity; the back icon finishes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 工具宝箱: 各个小工具的入口
 */
public class NativeToolChestsActivity extends AppCompatActivity {
    /**
     * NAMES and TOOLS are parallel by index, so label i opens class i; reorder or add entries in
     * both arrays together, and since the loop reads NAMES[i] for every TOOLS index, NAMES may not
     * be shorter.
     */
    private static final String[] NAMES = {"每日锦囊", "统计资料", "资讯咨询", "幸运摇奖", "天机测算", "生肖卡牌", "恋人特码", "生肖轮盘"};
    private static final Class<?>[] TOOLS = {SilkBagActivity.class, StatisticalInformationActivity.class, QueryHelperActivity.class,
            LuckLotteryActivity.class, SecretCalculationActivity.class, ZodiacCardActivity.class, LoveCodeActivity.class, LuckPanelActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_tool_chests);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("工具宝箱");
        LinearLayout tools = findViewById(R.id.ll_tools);
        for (int i = 0; i < TOOLS.length; i++) {
            // Copying into a per-iteration local lets each click lambda keep its own class rather
            // than the loop counter.
            Class<?> tool = TOOLS[i];
            TextView item = new TextView(this);
            item.setText(NAMES[i]);
            item.setPadding(20, 20, 20, 20);
            item.setOnClickListener(v -> startActivity(new Intent(this, tool)));
            tools.addView(item);
        }
    }
}
