/*
 * Shows a table of result rows for a chosen year and query selection, with an optional filter that
 * hides rows that don't match. initData sets up the header views, asks the presenter for the year
 * range and for the first result; returnYearsList then builds the year picker within that range,
 * and returnQueryResult stores the rows, fills the header and hands them to dataLayout. The year
 * picker, the query popup and the filter checkbox all change the shared fields year, queryType,
 * value, valueList and needFilter, then call getData or filterList. Every request or filter shows
 * the loading dialog, and showData or an empty result hides it.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.app.view.LineLinerLayout;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.popuwindow.QueryHelpPopWindow;
import com.beldenix.www.di.component.DaggerQueryToolsComponent;
import com.beldenix.www.mvp.contract.QueryToolsContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.QueryToolBean;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;
import com.beldenix.www.mvp.presenter.QueryToolsPersent;
import com.beldenix.www.mvp.ui.adapter.QueryListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the view side of QueryToolsContract; the presenter reports back through
 * returnQueryResult and returnYearsList.
 */
public class QueryToolsActivity extends BaseActivity<QueryToolsPersent> implements QueryToolsContract.View {
    @BindView(R.id.query_type)
    LinearLayout query_type;
    @BindView(R.id.time_pick)
    LinearLayout time_pick;
    @BindView(R.id.query_layout)
    LinearLayout query_layout;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.query_help)
    ImageView query_help;
    @BindView(R.id.excel_list_layout)
    LinearLayout excel_list_layout;
    @BindView(R.id.help_layout)
    LinearLayout help_layout;
    @BindView(R.id.filter)
    CheckBox filter;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.data_layout)
    LineLinerLayout dataLayout;

    private QueryListAdapter queryListAdapter;
    private TimePickerView pvTime;
    private Paint mPaint;
    private Canvas mCanvas;

    /**
     * Year sent with every request; starts at the current calendar year and is replaced by the
     * picker's choice.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Upper bound of the picker when no year list is returned; initData recomputes it through
     * TimeUtils before asking for the list.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * "1" is the starting type; types "1" and "2" filter rows by membership in valueList, and any
     * other type filters by red marks.
     */
    private String queryType = "1";
    /**
     * The joined selected values, or the popup title when nothing was selected; empty until the
     * user picks something.
     */
    private String value = "";
    TextView lable, number1, number2, number3, number4, number5, number6, specile;
    QueryHelpPopWindow queryHelpPopWindow;
    /**
     * Full row set of the last result, shown whenever the filter is off.
     */
    private List<QueryToolBean.Rols> mRols = new ArrayList<>();
    /**
     * Separate copy of the rows that filterList prunes in place; refilled on each new result so
     * pruning never touches mRols.
     */
    private List<QueryToolBean.Rols> filterRols = new ArrayList<>();
    /**
     * Mirrors the checkbox so that a result arriving later is filtered too.
     */
    private boolean needFilter = false;
    /**
     * Values that type "1" and "2" rows are matched against, also passed to dataLayout.setType.
     */
    private List<String> valueList = new ArrayList<>();


    /**
     * Builds the component with the app component and this activity as the view, then injects
     * mPresenter, which initData and getData call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryToolsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.query_tools_layout;
    }

    /**
     * Header views must exist before any result arrives, so initRecycler runs before the first
     * request. The first getData uses the defaults: the current year, type "1" and an empty value.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_name.setText("查询助手");
        initRecycler();
        currentYear = Integer.parseInt(TimeUtils.getTime_yyyy(new Date(System.currentTimeMillis())));
        mPresenter.getYearsList();
        getData();
        filter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                needFilter = isChecked;
                Log.d(TAG, "onCheckedChanged: " + isChecked);
                // The loading dialog is shown first because both filterList and showData end by
                // hiding it.
                showLoading();
                if (isChecked) {

                    // Pruning works on filterRols, which only returnQueryResult refills, so
                    // unchecking falls back to the untouched mRols.
                    filterList();
                } else {
                    showData(mRols);
                }
            }
        });

    }

    /**
     * The header cells are looked up by id here rather than bound, and setHeadData relies on them
     * being set.
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        queryListAdapter = new QueryListAdapter(this);
        lable = findViewById(R.id.label);
        number1 = findViewById(R.id.number1);
        number2 = findViewById(R.id.number2);
        number3 = findViewById(R.id.number3);
        number4 = findViewById(R.id.number4);
        number5 = findViewById(R.id.number5);
        number6 = findViewById(R.id.number6);
        specile = findViewById(R.id.special);
        recyclerView.setAdapter(queryListAdapter);

    }

    /**
     * Packs year, queryType and value into the request map; the loading dialog stays up until
     * returnQueryResult reaches showData or hideLoading.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("queryType", queryType);
        map.put("value", value);
        Log.d(TAG, "getData: " + year + "   " + queryType + "    " + value);
        mPresenter.getQueryResult(map);
        showLoading();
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

    }

    @Override
    public void returnQueryResult(QueryToolBean bean) {
        // A null bean or a null row list only closes the loading dialog, and the table and header
        // keep their old content.
        if (bean != null && bean.getRols() != null) {
            mRols = bean.getRols();
            filterRols.clear();
            filterRols.addAll(bean.getRols());
            // Header labels come from getRows, a separate list from the getRols data rows.
            setHeadData(bean.getRows());

            // With no explicit selection, valueList becomes just the first row's special value; an
            // empty row list leaves valueList empty.
            if (TextUtils.isEmpty(value)) {
                valueList.clear();
                if (!bean.getRols().isEmpty()) {
                    valueList.add(bean.getRols().get(0).getSpecial().getValue());
                }
            }
            // dataLayout gets the type and values before showData hands it the rows.
            dataLayout.setType(queryType, valueList, value);
            if (needFilter) {
                filterList();
            } else {
                showData(mRols);
            }
        } else {
            hideLoading();
        }

    }

    /**
     * The last list entry becomes the start year and the first entry the end year, so the list is
     * read as running from newest to oldest. A null bean or empty list falls back to 1970 through
     * currentYear.
     */
    @Override
    public void returnYearsList(ListYearsBean bean) {
        if (bean != null && bean.getList().size() > 0) {
            initTimePicker(Integer.parseInt(bean.getList().get(bean.getList().size() - 1)), Integer.parseInt(bean.getList().get(0)));
        } else {
            initTimePicker(1970, currentYear);
        }
    }

    /**
     * Needs at least eight entries: index 0 is the label column, 1 to 6 the six numbers, 7 the
     * special one. A shorter list leaves the header unchanged.
     */
    private void setHeadData(List<TailAnimalExcelBean.Rows> list) {
        if (list != null && list.size() >= 8) {
            lable.setText(list.get(0).getLabel());
            number1.setText(list.get(1).getLabel());
            number2.setText(list.get(2).getLabel());
            number3.setText(list.get(3).getLabel());
            number4.setText(list.get(4).getLabel());
            number5.setText(list.get(5).getLabel());
            number6.setText(list.get(6).getLabel());
            specile.setText(list.get(7).getLabel());
        }
    }


    /**
     * Builds a picker that shows only the year field, because only the first flag of setType is
     * true, bounded from January 1 of startYear to December 31 of endYear. Calendar months are
     * zero based, hence 0 and 11.
     */
    private void initTimePicker(int startYear, int endYear) {//Dialog 模式下，在底部弹出
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                // Only the year of the chosen date is kept. The request is sent right away, and
                // the query popup is dismissed if it opened the picker through showDate.
                year = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                getData();
                if (queryHelpPopWindow != null && queryHelpPopWindow.isShowing()) {
                    queryHelpPopWindow.dismiss();
                }

            }
        })
                .setCancelColor(Color.parseColor("#a9a9a9"))
                .setSubmitColor(Color.parseColor("#F62733"))
                .setTitleText("选择日期")
                .setSubmitText("完成")
                .setTitleColor(Color.parseColor("#434343"))
                .setLineSpacingMultiplier(2)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // In dialog mode the picker content is stretched to the full screen width and anchored to
        // the bottom, with a light dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @OnClick({R.id.query_type, R.id.query_help, R.id.title_back, R.id.data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_type:
                // The popup and its listener are created once and reused on later clicks.
                if (queryHelpPopWindow == null) {
                    queryHelpPopWindow = new QueryHelpPopWindow(this);
                    queryHelpPopWindow.setListener(new QueryHelpPopWindow.OnConfirmQueryListener() {
                        @Override
                        public void onConfirm(String title, String queryType, List<String> values) {
                            Log.d(TAG, "onConfirm: " + values.size());
                            // setValue must run before getData so that the request carries the new
                            // type and value.
                            setValue(title, queryType, values);
                            getData();
                        }

                        @Override
                        public void showDate(String title, String queryType, List<String> value) {
                            // Stores the selection and opens the year picker; no request is sent
                            // until a year is chosen in onTimeSelect.
                            setValue(title, queryType, value);
                            if (pvTime == null) {
                                initTimePicker(1970, currentYear);
                            }
                            pvTime.show();
                        }

                        @Override
                        public void back() {
                            finish();
                        }
                    });
                }
                queryHelpPopWindow.show();
                break;
            case R.id.data:
                // pvTime is normally built by returnYearsList; until then the fallback range is used.
                if (pvTime == null) {
                    initTimePicker(1970, currentYear);
                }
                pvTime.show();
                break;
            case R.id.query_help:
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_query_help, null, false);
                // The help dialog can't be dismissed by touching outside it; only the
                // dialog_cancel view closes it.
                DialogPlus dialog = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(view))
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                        .setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                if (view.getId() == R.id.dialog_cancel)
                                    dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                break;
            case R.id.title_back:
                back();
                break;
        }

    }

    /**
     * Both the title back button and the system back key end here: a visible help layout is
     * swapped back for the list and the title restored, and only otherwise does the activity
     * finish.
     */
    private void back() {
        if (help_layout.getVisibility() == View.VISIBLE) {
            help_layout.setVisibility(View.GONE);
            excel_list_layout.setVisibility(View.VISIBLE);
            title_name.setText("查询助手");
        } else {
            finish();
        }
    }

    /**
     * Joins the values with no separator, so ["03","15"] gives "0315". An empty list makes value
     * the title and leaves valueList empty. The parameter queryType shadows the field, hence
     * this.queryType.
     */
    private void setValue(String title, String queryType, List<String> values) {
        if (!values.isEmpty()) {
            value = "";
            for (int i = 0; i < values.size(); i++) {
                value = value + values.get(i);
            }
        } else {
            value = title;
        }
        valueList.clear();
        valueList.addAll(values);
        this.queryType = queryType;
    }

    private void filterList() {
        // Iterates from the end so that remove(i) never shifts an index not yet visited.
        if ("1".equals(queryType) || "2".equals(queryType)) {
            for (int i = filterRols.size() - 1; i >= 0; i--) {
                if (!isContain(filterRols.get(i), valueList))
                    filterRols.remove(i);
            }
        } else {
            for (int i = filterRols.size() - 1; i >= 0; i--) {
                if (!isContain(filterRols.get(i)))
                    filterRols.remove(i);
            }
        }

        showData(filterRols);
    }

    private void showData(List<QueryToolBean.Rols> rols) {
        // Old row views are removed before the new rows are set, then the scroll resets to the top
        // and the loading dialog closes; every successful load path ends here.
        dataLayout.removeAllViews();
        dataLayout.setData(rols);
        scroll_view.scrollTo(0, 0);
        hideLoading();
    }

    /**
     * True when any of the six normal numbers or the special number has a value in the list. An
     * empty list matches nothing, so every row is removed.
     */
    private boolean isContain(QueryToolBean.Rols rols, List<String> value) {
        return (value.contains(rols.getNormal1().getValue())) || (value.contains(rols.getNormal2().getValue())) || (value.contains(rols.getSpecial().getValue()))
                || (value.contains(rols.getNormal3().getValue())) || value.contains(rols.getNormal4().getValue()) || value.contains(rols.getNormal5().getValue()) || value.contains(rols.getNormal6().getValue());
    }


    // true if any number in the row is marked red
    private boolean isContain(QueryToolBean.Rols rols) {
        // Only a red value of exactly 1 counts as marked.
        return (rols.getNormal1().getRed() == 1) || (rols.getNormal2().getRed() == 1) || (rols.getNormal3().getRed() == 1)
                || (rols.getNormal4().getRed() == 1) || (rols.getNormal5().getRed() == 1) || (rols.getNormal6().getRed() == 1) || (rols.getSpecial().getRed() == 1);
    }


    /**
     * super is not called, so back first closes the help layout and only then finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
