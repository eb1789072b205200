/*
 * Shows article categories as an overlay list for ArticleActivity. initData requests the
 * categories with the saved token and type 3, and getDataSuccess fills the adapter. Tapping a
 * category hands its id as a string and its name to the host's clicked, and tapping the outside
 * area calls fragmentGone; both do nothing if the host is some other activity. setName must run
 * before initView, because the adapter copies the selected name when it is created.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerArivleAllComponent;
import com.beldenix.www.mvp.contract.ArivleAllContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;
import com.beldenix.www.mvp.presenter.ArivleAllPresenter;
import com.beldenix.www.mvp.ui.activity.ArticleActivity;
import com.beldenix.www.mvp.ui.adapter.TypeListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 论坛文章分类选择: 选中后交给 ArticleActivity.clicked
 */
public class ArivleAllFragment extends BaseFragment<ArivleAllPresenter> implements ArivleAllContract.View {
    private TypeListAdapter typeListAdapter;
    /**
     * With the default "", only a category whose name is empty would be marked selected.
     */
    private String name = "";

    public static ArivleAllFragment newInstance() {
        return new ArivleAllFragment();
    }

    /**
     * 当前选中的分类名
     */
    public void setName(String name) {
        // This only affects an adapter created afterwards, in initView.
        this.name = name;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerArivleAllComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arivle_all, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        // The adapter is built here and not in initData, so the list and its click handling exist
        // before any data arrives.
        typeListAdapter = new TypeListAdapter(name, R.layout.item_type_list);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(typeListAdapter);
        // Reads the item from adapter data by position, so the handler always sees the list
        // currently shown.
        typeListAdapter.setOnItemClickListener((adapter, v, position) -> {
            TypeListBean.ListBean item = typeListAdapter.getData().get(position);
            if (getActivity() instanceof ArticleActivity) {
                ((ArticleActivity) getActivity()).clicked(item.getArticleTypeId() + "", item.getArticleTypeName());
            }
        });
        // viewOutside is the area around the list; tapping it asks the host to hide this fragment.
        view.findViewById(R.id.viewOutside).setOnClickListener(v -> {
            if (getActivity() instanceof ArticleActivity) ((ArticleActivity) getActivity()).fragmentGone();
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 3);
        mPresenter.getTypeList(map);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void getDataSuccess(TypeListBean bean) {
        // A null bean or list clears the adapter instead of failing.
        typeListAdapter.setNewData(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(getContext(), message);
    }
}
