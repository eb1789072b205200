/*
 * Shows DiscountsListSumFragment in the container under this activity's layout.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.DiscountsListSumFragment;

/**
 * 我的优惠: 放优惠活动页
 */
public class MyDiscountsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discounts);
        // Added only on a fresh start; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DiscountsListSumFragment.newInstance())
                    .commit();
        }
    }
}
