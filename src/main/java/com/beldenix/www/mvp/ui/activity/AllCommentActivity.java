package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerAllCommentComponent;
import com.beldenix.www.mvp.contract.AllCommentContract;
import com.beldenix.www.mvp.model.bean.AllCommentBean;
import com.beldenix.www.mvp.presenter.AllCommentPresenter;
import com.beldenix.www.mvp.ui.adapter.CommentChildAdapter;

/**
 * 全部回复: 一条评论及其全部二级评论, extra commentId (int)
 */
public class AllCommentActivity extends BaseActivity<AllCommentPresenter> implements AllCommentContract.View {
    private CommentChildAdapter adapter;
    private TextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("全部回复");
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvContent = findViewById(R.id.comment_content);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentChildAdapter(R.layout.item_comment_child);
        recycler.setAdapter(adapter);
        mPresenter.getAllComment(getIntent().getIntExtra("commentId", 0));
    }

    @Override
    public void getDataSuccess(AllCommentBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getFirstLevelComment() != null) {
            tvContent.setText(bean.getFirstLevelComment().getNickname() + ": " + bean.getFirstLevelComment().getContent());
        }
        adapter.setNewData(bean.getList());
    }

    @Override
    public void thumbUpSuccess(int position) {
    }

    @Override
    public void commitCommonSuccess(int position) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
