package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;

/**
 * 作者历史 (标题显示作者名)
 */
public class AuthorHistoryActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_history);
        ButterKnife.bind(this);
        String authorName = getIntent().getStringExtra("authorNmae");
        titleName.setText(authorName == null ? "" : authorName);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
