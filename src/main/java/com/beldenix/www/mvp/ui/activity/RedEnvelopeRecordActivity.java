package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.ReceiveRedEnvelopeFragment;

/**
 * 红包记录: 本聊天室里收到的红包 (extra "chatRoomId", 没有时为 0)
 */
public class RedEnvelopeRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_record);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_name)).setText("红包记录");
        if (savedInstanceState == null) {
            ReceiveRedEnvelopeFragment fragment = ReceiveRedEnvelopeFragment.newInstance();
            fragment.setChatRoomId(getIntent().getIntExtra("chatRoomId", 0));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_red_envelope_record, fragment).commit();
        }
    }
}
