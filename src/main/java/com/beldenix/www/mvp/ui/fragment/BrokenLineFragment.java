package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;

/**
 * 正码/特码历史: 显示宿主传入的统计类型 (参数 "type") 和期数
 */
public class BrokenLineFragment extends BaseFragment {
    private TextView tvType;
    private TextView tvPeriod;
    private int type;
    private int period = 100;
    private boolean isInit = false;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broken_line, container, false);
        tvType = view.findViewById(R.id.tv_type);
        tvPeriod = view.findViewById(R.id.tv_period);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        show();
        isInit = true;
    }

    public boolean getInitStatus() {
        return isInit;
    }

    /** 切换统计类型 */
    public void refresh(int type) {
        this.type = type;
        period = 100;
        show();
    }

    /** what == 1: arg1 为期数 */
    @Override
    public void setData(Object data) {
        if (data instanceof Message && ((Message) data).what == 1) {
            period = ((Message) data).arg1;
            show();
        }
    }

    private void show() {
        tvType.setText(type == 1 ? "正码历史" : "特码历史");
        tvPeriod.setText("当前统计期数为" + period + "期");
    }
}
