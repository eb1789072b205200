/*
 * Lists a forum post's pictures from a ForumDetailsBean passed as JSON in the "data" extra, under
 * the title from the "title" extra, and scrolls to the "position" extra. If the JSON gives no bean
 * or no picture list, the list stays empty and there is no scroll.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.ForumDetailsBean;
import com.beldenix.www.mvp.ui.adapter.ForumDetailPictureAdapter;
import com.google.gson.Gson;

/**
 * 论坛帖子图片列表: 显示帖子全部图片并滚动到点击的那张
 */
public class ForumPictureListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_picture_list);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ForumDetailPictureAdapter adapter = new ForumDetailPictureAdapter();
        recycler.setAdapter(adapter);
        // Gson returns null for a null JSON string, and the check below handles that case.
        ForumDetailsBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), ForumDetailsBean.class);
        if (bean != null && bean.getPictureList() != null) {
            adapter.setNewData(bean.getPictureList());
            // The scroll comes after the data is set so the target row exists; a missing extra
            // scrolls to the first picture.
            recycler.scrollToPosition(getIntent().getIntExtra("position", 0));
        }
    }
}
