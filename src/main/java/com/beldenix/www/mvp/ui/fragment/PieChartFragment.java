/*
 * Shows one of seven statistics as a pie chart with a matching color legend. initData reads the
 * type argument, sets up the chart and asks the presenter for data. The presenter's return
 * callbacks store the response bean and pass one series to setChartData, which rebuilds the
 * entries, the slice labels and the legend. The tabs and the two radio buttons switch between the
 * bean's two series. setData and refresh change the period or the type and then request again.
 * mBean and numberBean are shared by these paths, and mBean is checked first.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.MyBarChart;
import com.beldenix.www.app.view.MyFlowLayout;
import com.beldenix.www.di.component.DaggerPieChartComponent;
import com.beldenix.www.mvp.contract.PieChartContract;
import com.beldenix.www.mvp.model.bean.PieChartBean;
import com.beldenix.www.mvp.model.bean.PieChartNumberBean;
import com.beldenix.www.mvp.presenter.PieChartPresent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PieChartFragment extends BaseFragment<PieChartPresent> implements PieChartContract.View {

    @BindView(R.id.pieChart)
    MyBarChart chart;
    @BindView(R.id.legend_layout)
    MyFlowLayout legend_layout;
    @BindView(R.id.left_btn)
    RadioButton left_btn;
    @BindView(R.id.right_btn)
    RadioButton right_btn;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.result_layout)
    LinearLayout result_layout;
    @BindView(R.id.no_data)
    LinearLayout no_data;
    @BindView(R.id.tl_1)
    SegmentTabLayout tabLayout_1;
    /**
     * refresh resets the two radio buttons to these same texts, so the tabs and the buttons name
     * the same pair of series.
     */
    private final String[] mTitles = {
        "热图", "冷图"
    };
    /**
     * Holds the last hot/cold response. The animal, color and tail callbacks set it and the
     * number-range callback clears it, so whenever it is non-null it wins over numberBean in the
     * tab and click handlers.
     */
    PieChartBean mBean;
    /**
     * Holds the last number-range response, whose normal and special series are used only while
     * mBean is null.
     */
    PieChartNumberBean numberBean;
    /**
     * Sum of the raw values of the series on screen. The label formatter reads it at draw time, so
     * it must always match the entries currently set on the chart.
     */
    int total = 0;
    /**
     * Statistic kind from 1 to 7, as decoded by getData. It comes from the arguments and is
     * replaced by refresh.
     */
    int type = 1;
    /**
     * Number of periods sent with each request. It starts at 100, refresh resets it to 100, and
     * setData replaces it.
     */
    int period = 100;
    private boolean isInit = false;
    private List<PieChartBean.Data> dataList = new ArrayList<>();
    /**
     * Palette filled in initChart and given to the data set, so slice i and legend item i take the
     * same colors.get(i).
     */
    private ArrayList<Integer> colors = new ArrayList<>();


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter,
        // which getData calls.
        DaggerPieChartComponent
                       .builder()
                       .appComponent(appComponent)
                       .view(this)
                       .build()
                       .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pie_chaqrt_fragment_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The kind must be read before getData uses it to choose the request.
        type = getArguments().getInt("type");
        // The chart and palette are set up before any request is sent, so a callback always finds
        // the colors filled.
        initChart();
        getData(type);
        // isInit becomes true only after the first request has been sent and the chart has been
        // set up.
        isInit = true;
        setupTabLayout();
    }

    /**
     * Reports whether initData has run, meaning the chart is configured and the first request has
     * been sent.
     */
    public boolean getInitStatus() {
        return isInit;
    }

    /**
     * Switches to another statistic kind. It restores the button texts that the number-range
     * callback may have replaced, selects the first tab and button, resets period to 100 and
     * requests again. The stored beans stay as they are until a response replaces them.
     */
    public void refresh(int fragmentType) {
        this.type = fragmentType;
        left_btn.setText("热图");
        right_btn.setText("冷图");
        left_btn.setChecked(true);
        tabLayout_1.setCurrentTab(0);
        period = 100;
        this.number.setText("当前统计期数为" + period + "期");
        getData(this.type);
    }

    private void setupTabLayout() {
        tabLayout_1.setTabData(mTitles);
        // Position 0 shows the hot series, or the normal series for number-range data. Position 1
        // shows the cold series, or the special series. Reselecting a tab does nothing.
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    if (mBean != null) {
                        setChartData(mBean.getHot().getSeries());
                        left_btn.requestFocus();
                    } else if (numberBean != null) {
                        setChartData(numberBean.getNormal().getSeries());
                    }
                }
                if (position == 1) {
                    if (mBean != null) {
                        setChartData(mBean.getCold().getSeries());
                        right_btn.requestFocus();
                    } else if (numberBean != null) {
                        setChartData(numberBean.getSpecial().getSeries());
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the request map from the stored token and the current period. Kinds 1, 3 and 5 send
     * type 1 and kinds 2, 4 and 6 send type 2, to the animal, color and tail requests in that
     * order. Kind 7 asks for number ranges without a type key, and any other kind sends nothing.
     */
    private void getData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("period", period);
        switch (type) {
            case 1:
                map.put("type", 1);
                mPresenter.getAnimalStatList(map);
                break;
            case 2:
                map.put("type", 2);
                mPresenter.getAnimalStatList(map);
                break;
            case 3:
                map.put("type", 1);
                mPresenter.getColorStatList(map);
                break;
            case 4:
                map.put("type", 2);
                mPresenter.getColorStatList(map);
                break;
            case 5:
                map.put("type", 1);
                mPresenter.getTailStatList(map);
                break;
            case 6:
                map.put("type", 2);
                mPresenter.getTailStatList(map);
                break;
            case 7:
                mPresenter.getNumberRange(map);
                break;
        }
    }

    private void initChart() {
        // In percent mode the chart passes each slice's share of the data set's sum, times 100, to
        // the value formatter, and getPieLabel relies on that.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        // The wide side offsets leave room for the value labels, which are drawn outside the
        // slices.
        chart.setExtraOffsets(25.f, 10.f, 25.f, 5.f);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterText("");
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(38f);
        chart.setTransparentCircleRadius(41f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0.f);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setNoDataText("");
        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
        chart.animateY(1400, Easing.EaseInOutQuad);
        // The palette is appended to, not replaced, so initChart must run once per fragment or the
        // colors would repeat.
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
    }

    /**
     * Turns a series into pie entries, then redraws the chart and the legend. dataList is replaced
     * first so that initLegend reads the same items.
     */
    private void setChartData(PieChartBean.Series series) {
        this.dataList = series.getData();
        ArrayList<PieEntry> entries = new ArrayList<>();
        // total is reset before summing so the formatter never sees the previous series' sum.
        total = 0;
        for (int i = 0; i < dataList.size(); i++) {
            total += dataList.get(i).getValue();
        }
        // Each entry holds value/total, a fraction of 1. For example, values 3 and 1 give total 4
        // and entries 0.75 and 0.25, which the formatter then receives as 75 and 25.
        for (int i = 0; i < dataList.size(); i++)
            entries.add(new PieEntry(((float) dataList.get(i).getValue()) / total, dataList.get(i).getName()));
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        // Values are drawn outside the slices on two-part lines in each slice's color. The offset
        // and the two lengths set where each label sits.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // The pattern #.00 always prints two decimals and drops a zero integer part, so 75 prints
        // as 75.00 and 0.5 as .50.
        final DecimalFormat decimalFormat = new DecimalFormat("#.00");
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter() {

            String lable = "";

            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                lable = pieEntry.getLabel();
                // The label is the name, the percent and a count recovered from total. For total 4
                // and value 75, (int)(4*75/100) gives 3, so the text reads name75.00%/(3次).
                return lable + decimalFormat.format(value) + "%/(" + ((int) (total * value / 100.0F)) + "次)";
            }
        });
        data.setValueTextSize(11f);
        data.setValueTextColors(colors);
        data.setHighlightEnabled(true);
        chart.setData(data);
        // Clears any highlight left over from the previous data before the chart redraws.
        chart.highlightValues(null);
        chart.invalidate();
        // The legend is rebuilt after dataList has been updated, so its items and colors match the
        // new slices.
        initLegend();
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message with what 1 is handled, and its arg1 is the new period count. Any other
        // object or what value is ignored. The label is updated and the current kind is requested
        // again.
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 1) {
                period = msg.arg1;
                number.setText("当前统计期数为" + period + "期");
                getData(type);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * A response is accepted only when its hot series has at least one item. Otherwise the result
     * area is hidden, the no-data view is shown, and mBean keeps its previous value.
     */
    @Override
    public void returnAnimalStat(PieChartBean chartBean) {
        if (chartBean != null && chartBean.getHot() != null && chartBean.getHot().getSeries() != null && chartBean.getHot().getSeries().getData().size() > 0) {
            result_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            this.mBean = chartBean;
            setChartData(chartBean.getHot().getSeries());
        } else {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same check and handling as returnAnimalStat, applied to color statistics.
     */
    @Override
    public void returnColorStat(PieChartBean chartBean) {
        if (chartBean != null && chartBean.getHot() != null && chartBean.getHot().getSeries() != null && chartBean.getHot().getSeries().getData().size() > 0) {
            result_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            this.mBean = chartBean;
            setChartData(chartBean.getHot().getSeries());
        } else {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same check and handling as returnAnimalStat, applied to tail statistics.
     */
    @Override
    public void returnTailStat(PieChartBean chartBean) {
        if (chartBean != null && chartBean.getHot() != null && chartBean.getHot().getSeries() != null && chartBean.getHot().getSeries().getData().size() > 0) {
            result_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            this.mBean = chartBean;
            setChartData(chartBean.getHot().getSeries());
        } else {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A response is accepted when its special series has items. mBean is then cleared so that the
     * tab and click handlers use numberBean, the normal series is shown first, and the two buttons
     * are relabeled.
     */
    @Override
    public void returnNumberRangge(PieChartNumberBean chartBean) {
        if (chartBean != null && chartBean.getSpecial() != null && chartBean.getSpecial().getSeries() != null && chartBean.getSpecial().getSeries().getData().size() > 0) {
            result_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            this.mBean = null;
            this.numberBean = chartBean;
            setChartData(chartBean.getNormal().getSeries());
            left_btn.setText("正码");
            right_btn.setText("特码");
        } else {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the same series choice as the tab listener. left_btn selects hot or normal, and any
     * other bound id selects cold or special.
     */
    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.left_btn) {
            if (mBean != null) {
                setChartData(mBean.getHot().getSeries());
                left_btn.requestFocus();
            } else if (numberBean != null) {
                setChartData(numberBean.getNormal().getSeries());
            }
        } else {
            if (mBean != null) {
                setChartData(mBean.getCold().getSeries());
                right_btn.requestFocus();
            } else if (numberBean != null) {
                setChartData(numberBean.getSpecial().getSeries());
            }
        }
    }

    /**
     * Rebuilds the legend from dataList with one inflated item per entry, colored like its slice.
     * The old items are removed first so that repeated calls never stack.
     */
    private void initLegend() {
        legend_layout.removeAllViews();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.pie_legend_item, null);
                CardView cardView = v.findViewById(R.id.color);
                TextView textView = v.findViewById(R.id.legend_text);
                cardView.setCardBackgroundColor(colors.get(i));
                textView.setText(dataList.get(i).getName());
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, so these gaps do not scale with screen density.
                marginLayoutParams.setMargins(20, 0, 0, 28);
                legend_layout.addView(v, marginLayoutParams);
            }
        }
    }
}
