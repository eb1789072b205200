/*
 * Shows a monthly account report as a table plus a trend line chart, with a no-data panel when
 * there is nothing to show. The injected presenter is asked for the report when the screen
 * initialises and answers through getAccountMonthlyStatSucceed. That callback fills the adapter,
 * feeds the line points into the TrendView and configures the chart's axis, scaling, tap and tip
 * behaviour. Title-bar clicks arrive through onViewClicked, which the generated view binding wires
 * up.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.monthlystat.AbsChartView;
import com.beldenix.www.app.view.monthlystat.IChartContract;
import com.beldenix.www.app.view.monthlystat.TrendView;
import com.beldenix.www.di.component.DaggerMonthlyStatComponent;
import com.beldenix.www.mvp.contract.MonthlyStatContract;
import com.beldenix.www.mvp.model.bean.MonthlyStatBean;
import com.beldenix.www.mvp.presenter.MonthlyStatPresenter;
import com.beldenix.www.mvp.ui.adapter.MonthlyStatTableAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 月度报表
 */
public class MonthlyStatActivity extends BaseActivity<MonthlyStatPresenter> implements MonthlyStatContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    /**
     * Panel that is shown only when the report's table list is null or empty.
     */
    LinearLayout llNotData;
    TrendView trend;
    RecyclerView recyclerViewOne;
    /**
     * Created in initRecyclerView; getAccountMonthlyStatSucceed calls it directly, so the list
     * must be set up before any result arrives.
     */
    MonthlyStatTableAdapter monthlyStatTableAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter; initData dereferences mPresenter, so
        // this injection has to happen first.
        DaggerMonthlyStatComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("月度报表");
        titleRightImg.setImageResource(R.mipmap.icon_more_menu);
        titleRightImg.setVisibility(View.VISIBLE);
        // The adapter is created and attached before the request is sent, so the success callback
        // always has an adapter to fill.
        initRecyclerView();
        mPresenter.accountMonthlyStat();
    }

    private void initRecyclerView() {
        monthlyStatTableAdapter = new MonthlyStatTableAdapter();
        // Passing the parent with attachToRoot false lets the empty view take its layout params
        // from the RecyclerView's parent without being added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recyclerViewOne.getParent(), false);
        monthlyStatTableAdapter.setEmptyView(emptyView);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewOne.setHasFixedSize(true);
        recyclerViewOne.setAdapter(monthlyStatTableAdapter);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives clicks from the two listeners installed by the view binding: back closes the
     * screen, and the right icon opens the "more" dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_img:
                DialogUtils.showNormalDialog7(this);//更多
                break;
        }
    }

    /**
     * 账号月度报表
     */
    @Override
    public void getAccountMonthlyStatSucceed(MonthlyStatBean monthlyStatBean) {
        // A non-empty table decides the whole outcome: the table, chart and hidden panel are all
        // updated together. Otherwise only the no-data panel is shown, and any earlier table and
        // chart stay as they were.
        if (monthlyStatBean.getTable() != null && monthlyStatBean.getTable().size() > 0) {
            monthlyStatTableAdapter.setNewData(monthlyStatBean.getTable());
            /**
             * 线
             */
            List<IChartContract.ChartSingleData> datas2 = new ArrayList<>();
            for (MonthlyStatBean.LineBean lineBean : monthlyStatBean.getLine()) {
                // Each line entry becomes one chart point, with its key as the x label and its
                // numeric value narrowed to float.
                datas2.add(new IChartContract.ChartSingleData(lineBean.getKey(), (float) lineBean.getValue()));
            }
            trend.setData(datas2);
            init(trend);
            // Preselects the newest point, which is the last one in server order; for example, 12
            // points select index 11.
            trend.setDefaultSelected(datas2.size() - 1);
            llNotData.setVisibility(View.GONE);
        } else {
            llNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 折线图
     */
    private void init(AbsChartView chartView) {
        chartView.setFormatAxis(new IChartContract.IFormatAxis() {
            @Override
            public String formatY(float num) {
                // Y labels always show two decimals and no grouping; for example, 0.5 becomes
                // "0.50" and 1234.5 becomes "1234.50".
                DecimalFormat df = new DecimalFormat("##0.00");
                String seriesName = df.format(num);
                return seriesName;
            }

            @Override
            public String formatX(String value, int index) {
                return value;
            }
        });//设置坐标轴格式化接口
        chartView.setOnTapListener(new IChartContract.OnTapListener() {
            @Override
            public void onTapEvent(int itemIndex, float yValue) {
                Log.v(TAG, "onTapEvent: " + " " + itemIndex + "  " + yValue);
            }

            @Override
            public void onTapCancel() {

            }
        });//设置单击事件
        chartView.setMaxMin(new IChartContract.IMaxMin() {
            @Override
            public float getMax(float dataMax, float mRequiredMax) {
                // Doubles the data maximum so the line sits in the lower half, then snaps up to a
                // fixed tier below 1500. For example, dataMax 120 gives 240 and returns 300,
                // dataMax 400 gives 800 and returns 1200, and dataMax 1000 gives 2000 and returns
                // 2000.
                float max = dataMax * 2;
                if (max < 300) {
                    return 300;
                } else if (max < 600) {
                    return 600;
                } else if (max < 1200) {
                    return 1200;
                } else if (max < 1500) {
                    return 1500;
                } else {
                    return dataMax * 2;
                }
            }

            @Override
            public float getMin(float dataMin, float mRequiredMin) {
                // The axis always starts at zero, whatever the data minimum is.
                return 0;
            }
        });//设置动态最大最小值
        chartView.setTipsShow(new IChartContract.ITipShow() {
            @Override
            public String getTips(int itemIndex, String xValue, float yValue) {
                // Builds the tip as x value, full-width colon, raw float, then the currency
                // suffix; for example, x "A" with 12.5 gives "A：12.5元".
                StringBuilder sb = new StringBuilder();
                sb.append(xValue);
                sb.append("：");
                sb.append(yValue);
                sb.append("元");
                return sb.toString();
            }
        });//设置Tips显示
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_monthly_stat;
    }

}
