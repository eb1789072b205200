package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 邀请好友: 显示调用方传入的邀请码
 */
public class InviteFriendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("邀请好友");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String inviteCode = getIntent().getStringExtra("inviteCode");
        TextView tvInviteCode = findViewById(R.id.tvInviteCode);
        tvInviteCode.setText("我的邀请码: " + (inviteCode == null ? "" : inviteCode));
    }
}
