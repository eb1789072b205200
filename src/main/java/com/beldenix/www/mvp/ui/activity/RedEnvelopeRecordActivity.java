/*
 * Shows a chat room's red envelope records under two tabs, received and sent. A single container
 * switches between two fragments that are created once in onCreate and both given the chatRoomId
 * extra. The received tab is shown first.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.ReceiveRedEnvelopeFragment;
import com.beldenix.www.mvp.ui.fragment.SendRecordFragment;

/**
 * 红包记录: 本聊天室里收到的和发出的红包 (extra "chatRoomId", 没有时为 0)
 */
public class RedEnvelopeRecordActivity extends AppCompatActivity {
    private TextView tvTabReceived, tvTabSent;
    private ReceiveRedEnvelopeFragment mReceived;
    private SendRecordFragment mSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_record);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_name)).setText("红包记录");
        int chatRoomId = getIntent().getIntExtra("chatRoomId", 0);
        mReceived = ReceiveRedEnvelopeFragment.newInstance();
        // The id is set on both fragments before either is attached, so whichever tab opens
        // already knows its room.
        mReceived.setChatRoomId(chatRoomId);
        mSent = SendRecordFragment.newInstance();
        mSent.setChatRoomId(chatRoomId);
        tvTabReceived = findViewById(R.id.tv_tab_received);
        tvTabSent = findViewById(R.id.tv_tab_sent);
        tvTabReceived.setOnClickListener(v -> show(mReceived));
        tvTabSent.setOnClickListener(v -> show(mSent));
        show(mReceived);
    }

    private void show(Fragment fragment) {
        // replace swaps out whatever fragment is in the container; the same two instances are
        // reused on every switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_red_envelope_record, fragment).commit();
        int selected = getResources().getColor(R.color.color_d50000);
        int normal = getResources().getColor(R.color.black);
        // Colours follow an identity comparison with the stored fragments, so only the tab whose
        // fragment was just shown is highlighted.
        tvTabReceived.setTextColor(fragment == mReceived ? selected : normal);
        tvTabSent.setTextColor(fragment == mSent ? selected : normal);
    }
}
