/*
 * Shows the purchase history by hosting a BuySellRecordsFragment created with newInstance(1) in
 * the container, under a title bar whose back icon closes the activity.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.BuySellRecordsFragment;

/**
 * 购买记录: 我购买的心水
 */
public class PurchaseHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("购买记录");
        // On recreation the fragment manager restores the fragment it already holds. Adding only
        // on a fresh start keeps a second copy from stacking in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, BuySellRecordsFragment.newInstance(1)).commit();
        }
    }
}
