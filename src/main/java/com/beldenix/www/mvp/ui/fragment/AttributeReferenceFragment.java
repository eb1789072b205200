/*
 * Fetches one year's attribute reference table and renders it as plain text rows. initView sets a
 * placeholder title and keeps the container. initData asks the presenter for data with no
 * parameters. getDataSuccess then rebuilds the container: a heading TextView for each group,
 * followed by one row per item in that group.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerAttributeReferenceComponent;
import com.beldenix.www.mvp.contract.AttributeReferenceContract;
import com.beldenix.www.mvp.model.bean.AttributeReferenceBean;
import com.beldenix.www.mvp.presenter.AttributeReferencePresenter;

import java.util.HashMap;

/**
 * 属性参照 (不使用期数和年份): 当年各生肖、波色、五行 … 对应的号码
 */
public class AttributeReferenceFragment extends BaseFragment<AttributeReferencePresenter> implements AttributeReferenceContract.View {
    private TextView tvTitle;
    private LinearLayout llContent;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttributeReferenceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attribute_reference, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        // Placeholder until a response arrives; getDataSuccess replaces it with the returned year
        // followed by 年属性参照.
        tvTitle.setText("属性参照");
        llContent = view.findViewById(R.id.ll_content);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty map, so the request carries no period or year.
        mPresenter.getData(new HashMap<String, Object>());
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void getDataSuccess(AttributeReferenceBean bean) {
        tvTitle.setText(bean.getYear() + "年属性参照");
        // Clearing first keeps a repeated success from stacking a second copy of the table.
        llContent.removeAllViews();
        for (AttributeReferenceBean.ListBean group : bean.getList()) {
            TextView title = new TextView(getActivity());
            title.setText(group.getTitle());
            llContent.addView(title);
            for (AttributeReferenceBean.ItemBean item : group.getItems()) {
                TextView row = new TextView(getActivity());
                // Each row is the name, two spaces, then the numbers string as returned; for
                // example name "A" and numbers "01 13" give "A  01 13".
                row.setText(item.getName() + "  " + item.getNumbers());
                llContent.addView(row);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
