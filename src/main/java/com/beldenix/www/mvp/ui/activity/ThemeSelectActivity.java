/*
 * Shows the post categories in a three-column grid and returns the chosen one to the caller.
 * initData sets up the grid and asks the presenter for the list with the token, type 3 and
 * AppConstants.lotteryType. getDataSuccess fills the adapter. Tapping a child view of an item puts
 * that item's name and id into the result Intent and finishes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerThemeSelectComponent;
import com.beldenix.www.mvp.contract.ThemeSelectContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;
import com.beldenix.www.mvp.presenter.ThemeSelectPresenter;
import com.beldenix.www.mvp.ui.adapter.TypeListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 发帖类目选择; 选中后以 resultCode 951 带回 titleName / articleTypeId
 */
public class ThemeSelectActivity extends BaseActivity<ThemeSelectPresenter> implements ThemeSelectContract.View {
    /**
     * Created in initData and filled by getDataSuccess; the click handler reads its current data,
     * so a clicked position maps straight onto the bean shown there.
     */
    private TypeListAdapter typeListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerThemeSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_theme_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("选择类目");
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        typeListAdapter = new TypeListAdapter("", R.layout.item_type_list);
        recycler.setAdapter(typeListAdapter);
        // This listener only receives clicks on child views that the adapter registers, not taps
        // on the item as a whole.
        typeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TypeListBean.ListBean bean = typeListAdapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra("titleName", bean.getArticleTypeName());
                // The id goes through a narrowing cast to int, so the caller must read it with
                // getIntExtra.
                data.putExtra("articleTypeId", (int) bean.getArticleTypeId());
                // The result code is 951, not RESULT_OK, so the calling screen has to compare
                // against that exact number.
                setResult(951, data);
                finish();
            }
        });
        // These keys form the query map handed to the presenter for the category list.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 3);
        map.put("lotteryType", AppConstants.lotteryType);
        mPresenter.getTypeList(map);
    }

    @Override
    public void getDataSuccess(TypeListBean bean) {
        // A null response leaves the grid as it was; otherwise setNewData replaces the whole list
        // rather than appending to it.
        if (bean != null) {
            typeListAdapter.setNewData(bean.getList());
        }
    }

    /**
     * This screen shows no loading indicator, so both loading hooks are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before the snackbar is shown.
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
