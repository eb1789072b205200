/*
 * Reuses MyConcernActivity for the fan list by replacing its layout, title, endpoints and toast
 * text in an instance initializer and by supplying MyFansAdapter, so each row's button follows
 * that user back.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyConcernBean;
import com.beldenix.www.mvp.ui.adapter.MyFansAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的粉丝: 没有 userId 时是登录用户的, 否则是个人主页里那个用户的; 点按钮回关
 */
public class MyFansActivity extends MyConcernActivity {
    {
        // Runs before onCreate, so the parent's onCreate and post already see these values.
        layout = R.layout.activity_my_fans;
        title = "我的粉丝";
        listPath = "app/my/fansList";
        actionPath = "app/concern/concern";
        actionDone = "关注成功";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the other-user title after the parent has built the view.
        if (getIntent().getStringExtra("userId") != null) {
            ((TextView) findViewById(R.id.tvTitle)).setText("TA的粉丝");
        }
    }

    /**
     * Fan rows use their own adapter; the parent's child-click wiring still posts actionPath for
     * the tapped row.
     */
    @Override
    BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> newAdapter(String userId) {
        return new MyFansAdapter(userId);
    }
}
