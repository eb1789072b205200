/*
 * Chat home with two pages, conversations and groups, in a ViewPager. Its two TextView tabs stay
 * in sync both ways: tapping a tab sets the page, and onPageSelected recolours the tabs. onCreate
 * binds BackService with BIND_AUTO_CREATE, and once connected the service's ClientBinder is told
 * to start its connection. onDestroy unbinds only if the bind call succeeded.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.R;
import com.beldenix.www.app.service.BackService;
import com.beldenix.www.mvp.ui.adapter.ChatPartFragmentAdapter;
import com.beldenix.www.mvp.ui.fragment.ChatGroupListFragment;
import com.beldenix.www.mvp.ui.fragment.ChattingPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室: 会话和群组两页; 绑定 BackService, 由它保持聊天长连接
 */
public class ChatPartActivity extends AppCompatActivity {

    private TextView tvTabChatting, tvTabGroup;
    private ViewPager vpChatPart;
    /**
     * True only when bindService returned true. unbindService throws IllegalArgumentException for
     * a connection that was never registered.
     */
    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((BackService.ClientBinder) service).startConnect(new Intent(ChatPartActivity.this, BackService.class));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static void launch(Context context) {
        Intent intent = new Intent(context, ChatPartActivity.class);
        // Starting an activity from a non-Activity context such as a service or the application
        // requires FLAG_ACTIVITY_NEW_TASK. From an Activity, the new screen joins that activity's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_part);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("聊天室");

        tvTabChatting = findViewById(R.id.tv_tab_chatting);
        tvTabGroup = findViewById(R.id.tv_tab_group);
        vpChatPart = findViewById(R.id.vp_chat_part);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ChattingPageFragment.newInstance());
        fragments.add(ChatGroupListFragment.newInstance());
        vpChatPart.setAdapter(new ChatPartFragmentAdapter(getSupportFragmentManager(), fragments));
        // Recolouring on every page change keeps swipes and tab taps consistent.
        vpChatPart.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        tvTabChatting.setOnClickListener(v -> vpChatPart.setCurrentItem(0));
        tvTabGroup.setOnClickListener(v -> vpChatPart.setCurrentItem(1));
        // The listener does not fire for the initial page, so page 0 is highlighted by hand.
        selectTab(0);

        mBound = bindService(new Intent(this, BackService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Expects 0 or 1; any other value leaves both tabs in the normal colour.
     */
    private void selectTab(int position) {
        int selected = getResources().getColor(R.color.color_d50000);
        int normal = getResources().getColor(R.color.black);
        tvTabChatting.setTextColor(position == 0 ? selected : normal);
        tvTabGroup.setTextColor(position == 1 ? selected : normal);
    }

    @Override
    protected void onDestroy() {
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
        super.onDestroy();
    }
}
