/*
 * Lists the recent drawn numbers for one statistic type, one text row per period. The type comes
 * from the "type" argument or from refresh. The period count defaults to 100 or arrives through
 * setData. Each change calls show, which updates both headings and asks the presenter for data
 * with type and period; getDataSuccess then redraws the rows.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerBrokenLineComponent;
import com.beldenix.www.mvp.contract.BrokenLineContract;
import com.beldenix.www.mvp.model.bean.BrokenLineBean;
import com.beldenix.www.mvp.presenter.BrokenLinePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 正码/特码历史: 宿主传入的统计类型 (参数 "type", 1 正码 2 特码) 最近若干期的号码
 */
public class BrokenLineFragment extends BaseFragment<BrokenLinePresenter> implements BrokenLineContract.View {
    private TextView tvType;
    private TextView tvPeriod;
    private LinearLayout llContent;
    private int type;
    /**
     * Number of periods to request; it is reset to 100 whenever the type changes.
     */
    private int period = 100;
    private boolean isInit = false;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBrokenLineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broken_line, container, false);
        tvType = view.findViewById(R.id.tv_type);
        tvPeriod = view.findViewById(R.id.tv_period_hint);
        llContent = view.findViewById(R.id.ll_content);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        show();
        // getInitStatus reports this flag, which becomes true only after initData has run and sent
        // the first request.
        isInit = true;
    }

    public boolean getInitStatus() {
        return isInit;
    }

    /** 切换统计类型 */
    public void refresh(int type) {
        this.type = type;
        // Switching type drops any custom period count; for example, type 2 after a 50-period view
        // requests 100 periods.
        period = 100;
        show();
    }

    /** what == 1: arg1 为期数 */
    @Override
    public void setData(Object data) {
        // Other objects and message codes are ignored. For what 1 with arg1 30, the heading reads
        // 当前统计期数为30期 and 30 periods are requested.
        if (data instanceof Message && ((Message) data).what == 1) {
            period = ((Message) data).arg1;
            show();
        }
    }

    private void show() {
        // Any type other than 1 gets the special-number history title.
        tvType.setText(type == 1 ? "正码历史" : "特码历史");
        tvPeriod.setText("当前统计期数为" + period + "期");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("period", period);
        mPresenter.getData(map);
    }

    @Override
    public void getDataSuccess(BrokenLineBean bean) {
        llContent.removeAllViews();
        for (BrokenLineBean.ListBean item : bean.getList()) {
            TextView row = new TextView(getActivity());
            // A row reads the period, then 期 and two spaces, then the numbers joined by single
            // spaces.
            row.setText(item.getPeriod() + "期  " + TextUtils.join(" ", item.getNumbers()));
            llContent.addView(row);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
