/*
 * Lists the user levels with each level's name, required points and icon, and shows the current
 * user's level at the top. initData attaches the adapter and calls the presenter. The success
 * callback fills the header and replaces the table.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerUserLevelComponent;
import com.beldenix.www.mvp.contract.UserLevelContract;
import com.beldenix.www.mvp.model.bean.UserLevelBean;
import com.beldenix.www.mvp.presenter.UserLevelPresenter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 用户等级
 */
public class UserLevelActivity extends BaseActivity<UserLevelPresenter> implements UserLevelContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserLevelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("用户等级");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // adapter is a field set when the activity is constructed, so it already exists here even
        // though it is declared below.
        recycler.setAdapter(adapter);
        mPresenter.userLevel();
    }

    /** 等级表: 等级名称和所需积分 */
    private final BaseQuickAdapter<UserLevelBean.ListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<UserLevelBean.ListBean, BaseViewHolder>(R.layout.item_user_level) {
                @Override
                protected void convert(BaseViewHolder helper, UserLevelBean.ListBean item) {
                    // Each row reads LV, then the level number, then the name, e.g. level 3 shows
                    // LV3 followed by its name.
                    helper.setText(R.id.tv_level_name, "LV" + item.getLevel() + " " + item.getLevelName());
                    helper.setText(R.id.tv_level_score, item.getScore() + "积分");
                    // Each bind starts a Glide load for that row's icon, so a recycled row gets
                    // the picture of its new item.
                    Glide.with(mContext).load(item.getPictureUrl()).into((ImageView) helper.getView(R.id.iv_level));
                }
            };

    @Override
    public void success(UserLevelBean bean) {
        // A null response leaves the header and the table unchanged.
        if (bean == null) return;
        ((TextView) findViewById(R.id.tv_level_name)).setText(bean.getLevelName());
        ((TextView) findViewById(R.id.tv_level_score)).setText("当前积分" + bean.getScore());
        // setNewData replaces rather than appends, so a repeated userLevel call shows a fresh
        // table.
        adapter.setNewData(bean.getList());
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }
}
