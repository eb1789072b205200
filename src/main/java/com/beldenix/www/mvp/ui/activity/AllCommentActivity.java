/*
 * Shows one first-level comment with all its replies, and lets a logged-in user reply to or like a
 * reply. The commentId extra is used for every load. initData sets up the list and a child-click
 * handler and then loads the thread. Both thumbUpSuccess and commitCommonSuccess reload the whole
 * thread rather than patching the clicked row, so the position passed through the presenter is not
 * used by those callbacks.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerAllCommentComponent;
import com.beldenix.www.mvp.contract.AllCommentContract;
import com.beldenix.www.mvp.model.bean.AllCommentBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.presenter.AllCommentPresenter;
import com.beldenix.www.mvp.ui.adapter.CommentChildAdapter;

import java.util.HashMap;
import java.util.Map;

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
        // 点名字回复, 点赞图标点赞 (需登录)
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Checked on every click; without a token the click only shows the login dialog
                // and sends nothing.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    new LoginDialog().showDialog(AllCommentActivity.this);
                    return;
                }
                SubCommentListBean reply = adapter.getData().get(position);
                // Final so the dialog callback can add to it; it starts with the token and type 6,
                // which both actions share.
                final Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 6);
                // Only the user_name view opens the reply dialog; any other child view that
                // reports a click takes the like branch.
                if (view.getId() == R.id.user_name) {
                    new BottomCommentDialog().showDialog(AllCommentActivity.this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            // These entries are added only when text is submitted, so closing the
                            // dialog without submitting sends nothing.
                            map.put("relatedId", reply.getRelatedId());
                            map.put("content", comment);
                            // A missing extra yields commentId 0, here and in every load.
                            map.put("commentId", getIntent().getIntExtra("commentId", 0));
                            map.put("toUserId", reply.getUserId());
                            mPresenter.commitCommon(position, map);
                        }
                    });
                } else {
                    // A like sends the reply's own id as relatedId, while a reply sends the
                    // reply's relatedId plus its author as toUserId.
                    map.put("relatedId", reply.getId());
                    mPresenter.thumbUp(position, map);
                }
            }
        });
        mPresenter.getAllComment(getIntent().getIntExtra("commentId", 0));
    }

    @Override
    public void getDataSuccess(AllCommentBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getFirstLevelComment() != null) {
            // Without a first-level comment the header keeps its previous text, while the list
            // still updates.
            tvContent.setText(bean.getFirstLevelComment().getNickname() + ": " + bean.getFirstLevelComment().getContent());
        }
        adapter.setNewData(bean.getList());
    }

    @Override
    public void thumbUpSuccess(int position) {
        // The whole thread is reloaded so the like shows in the list.
        mPresenter.getAllComment(getIntent().getIntExtra("commentId", 0));
    }

    @Override
    public void commitCommonSuccess(int position) {
        mPresenter.getAllComment(getIntent().getIntExtra("commentId", 0));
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
