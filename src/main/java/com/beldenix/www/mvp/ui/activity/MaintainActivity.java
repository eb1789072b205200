/*
 * Activity that shows the activity_maintain layout and has no behaviour of its own.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

public class MaintainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain);
    }
}
