/*
 * Shows the article categories in a three-column grid and lets the user filter them by name.
 * initData sets the title and builds the grid, then asks the presenter for the category list with
 * the stored token and type 4. The presenter answers through getDataSuccess, which both keeps the
 * full response and shows it. Searching filters that kept response rather than what the adapter
 * currently shows, so each search starts from the full list, and tapping an item child opens
 * OfResourcesListActivity for that category.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.ClearableEditText;
import com.beldenix.www.di.component.DaggerOfResourcesComponent;
import com.beldenix.www.mvp.contract.OfResourcesContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;
import com.beldenix.www.mvp.presenter.OfResourcesPresenter;
import com.beldenix.www.mvp.ui.adapter.TypeListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料大全activity
 */
public class OfResourcesActivity extends BaseActivity<OfResourcesPresenter>implements OfResourcesContract.View {
    /**
     * Filled by OfResourcesActivity_ViewBinding when ButterKnife.bind runs in onCreate; they stay
     * null until then.
     */
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightImg;
    LinearLayout search;
    RecyclerView recycler;
    ClearableEditText etSearch;
    private TypeListAdapter typeListAdapter;
    /**
     * Full response from the last getDataSuccess; it is null until the first response arrives, and
     * until then a search does nothing.
     */
    private TypeListBean typeListBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOfResourcesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_resources;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("资料大全");
        initRecycler();

        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Type 4 goes into this request and is passed on again when a category is opened.
        map.put("type", 4);
        mPresenter.getTypeList(map);

        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed (true); other actions
                // return false so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (typeListBean != null && typeListBean.getList().size() > 0) {
                        List<TypeListBean.ListBean> list = new ArrayList<>();
                        // Trimmed query. An empty query matches every name because contains("") is
                        // true, which restores the full list.
                        String s = etSearch.getText().toString().trim();
                        // A case-sensitive substring test on the category name, keeping the
                        // response order. Example: with names A1, A2 and B1, the query A shows A1
                        // and A2.
                        for (int i=0;i<typeListBean.getList().size();i++){
                            if (typeListBean.getList().get(i).getArticleTypeName().contains(s)){
                                list.add(typeListBean.getList().get(i));
                            }
                        }
                        if (list.size() > 0) {
                            typeListAdapter.setNewData(list);
                        } else {
                            // No match: the adapter is given the new empty list, so the
                            // empty view set in initRecycler shows.
                            typeListAdapter.setNewData(list);
                        }
                    }

                    return true;
                }
                return false;
            }
        });

    }

    private void initRecycler() {
        // Three columns per row. setHasFixedSize tells RecyclerView that data changes do not
        // change its own size, so it can skip relayout.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setHasFixedSize(true);
        typeListAdapter = new TypeListAdapter( "", R.layout.item_type_list);
        recycler.setAdapter(typeListAdapter);
        // null_view2 shows whenever the adapter holds no items, both before the first response and
        // after a search with no matches.
        typeListAdapter.setEmptyView(R.layout.null_view2, recycler);
        // Item child clicks, not whole-item clicks, open a category; position indexes the
        // adapter's current data, which may be filtered.
        typeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TypeListBean.ListBean listBean = typeListAdapter.getData().get(position);
                Intent intent = new Intent(OfResourcesActivity.this, OfResourcesListActivity.class);
                // OfResourcesListActivity.initData reads these back: articleTypeId selects the
                // category, type goes into every request and titleName becomes the screen title.
                intent.putExtra("articleTypeId",listBean.getArticleTypeId());
                intent.putExtra("type",4);
                intent.putExtra("titleName",listBean.getArticleTypeName());
                startActivity(intent);
            }
        });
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

    /**
     * The view binding calls this for both title_back and search clicks; a back tap closes the
     * screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(TypeListBean typeListBean) {
        // Kept so a later search filters the full list, not just the rows currently displayed.
        this.typeListBean = typeListBean;
        typeListAdapter.setNewData(typeListBean.getList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the title_back and search listeners to this activity's window.
        ButterKnife.bind(this);
    }
}
