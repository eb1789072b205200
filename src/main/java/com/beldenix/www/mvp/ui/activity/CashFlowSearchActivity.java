/*
 * Screen for searching cash-flow records, where five type chips, a begin and end date picker built
 * on a calendar view, and a member ID field supply the filters for a paged list with
 * pull-to-refresh and load-more. Chip and date choices are only staged at first, and they are
 * copied into the query fields when the submit button is tapped, so refresh and load-more keep
 * using the last submitted filters. sendSearchData turns those fields into a parameter map for the
 * presenter. Results arrive in getAccountDetailListSuccess, which replaces the list on a refresh
 * and appends to it on load-more. The date picker is a single shared overlay: dateTypeBool picks
 * which field a tapped day fills, and selectType makes the select listener skip the callback that
 * follows a programmatic calendar move.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerCashFlowSearchComponent;
import com.beldenix.www.mvp.contract.CashFlowSearchContract;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;
import com.beldenix.www.mvp.presenter.CashFlowSearchPresenter;
import com.beldenix.www.mvp.ui.adapter.CashFlowSearchAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 现金流查询
 */
public class CashFlowSearchActivity extends BaseActivity<CashFlowSearchPresenter> implements CashFlowSearchContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    LinearLayout rlTitleLayout;
    @BindView(R.id.tvTradeType1)
    TextView tvTradeType1;
    @BindView(R.id.tvTradeType2)
    TextView tvTradeType2;
    @BindView(R.id.tvTradeType3)
    TextView tvTradeType3;
    @BindView(R.id.tvTradeType4)
    TextView tvTradeType4;
    @BindView(R.id.tvTradeType5)
    TextView tvTradeType5;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.ivEndTimeInit)
    ImageView ivEndTimeInit;
    @BindView(R.id.tvEndTimeInit)
    TextView tvEndTimeInit;
    @BindView(R.id.llEndTime)
    LinearLayout llEndTime;
    @BindView(R.id.tvBeginTime)
    TextView tvBeginTime;
    @BindView(R.id.ivBeginTimeInit)
    ImageView ivBeginTimeInit;
    @BindView(R.id.tvBeginTimeInit)
    TextView tvBeginTimeInit;
    @BindView(R.id.llBeginTime)
    LinearLayout llBeginTime;
    @BindView(R.id.etInputSearchID)
    EditText etInputSearchID;
    @BindView(R.id.llSubmitSearch)
    LinearLayout llSubmitSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //时间选择弹窗
    @BindView(R.id.rlDateTopView)
    RelativeLayout rlDateTopView;
    @BindView(R.id.iv_letf)
    LinearLayout ivLetf;
    @BindView(R.id.mTextYear)
    TextView mTextYear;
    @BindView(R.id.iv_right)
    LinearLayout ivRight;
    @BindView(R.id.llShowDateView)
    LinearLayout llShowDateView;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    boolean dateTypeBool;//false=结束日期，true=开始日期
    private Calendar curCalendar; //获取当前时间
    CashFlowSearchAdapter cashFlowSearchAdapter;
    /**
     * beginTime, endTime and memberId hold the values read from the inputs at the last submit, and
     * they stay null until then, so the first search sends none of them.
     */
    String beginTime;
    String endTime;
    String memberId;
    int tradeType = -1;//交易类型，-1不筛选
    /**
     * The chips set this value at once, but it is copied into tradeType only on submit, so tapping
     * a chip alone does not change what refresh or load-more query.
     */
    int temporaryType = -1;//临时交易类型
    /**
     * True while a programmatic calendar move is pending. The next select callback sees it, skips
     * writing a date and clears it, so only a real tap after that fills in a date.
     */
    boolean selectType;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter that sendSearchData later calls through mPresenter.
        DaggerCashFlowSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash_flow_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("现金流查询");
        initRecycler();
        // The first load runs with every filter unset, so the parameter map sent to the presenter
        // is empty.
        sendSearchData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        cashFlowSearchAdapter = new CashFlowSearchAdapter();

        // The view is inflated against the RecyclerView's parent without being attached, so its
        // layout params resolve while the adapter controls where the empty view appears.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        cashFlowSearchAdapter.setEmptyView(empty);

        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);//如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recycler.setAdapter(cashFlowSearchAdapter);
    }


    /**
     * 创建日历
     */
    private Calendar getCurCalendar(int years, int months, int days) {
        // Builds a calendar-library date from separate fields. initCalendar stores the result in
        // curCalendar, where being non-null marks that the listeners are already set.
        Calendar curCalendar = new Calendar();
        curCalendar.setYear(years);
        curCalendar.setMonth(months);
        curCalendar.setDay(days);
        return curCalendar;
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh or load-more, the layout's own header or footer already shows
        // progress, so the modal dialog is skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading relied on: the refresh header, the load-more
        // footer, or otherwise the dialog it opened.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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

    @OnClick({R.id.iv_letf, R.id.iv_right, R.id.llBeginTime, R.id.llEndTime, R.id.llSubmitSearch, R.id.title_back, R.id.llShowDateView, R.id.tvTradeType1, R.id.tvTradeType2, R.id.tvTradeType3, R.id.tvTradeType4, R.id.tvTradeType5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.iv_letf:
                //点击上个月
                selectType = true;
                // Setting selectType makes the select listener ignore the callback that the month
                // scroll may produce, so paging through months does not pick a date.
                calendarView.scrollToPre(false);
                break;
            case R.id.iv_right:
                //点击下个月
                selectType = true;
                calendarView.scrollToNext(false);
                break;
            case R.id.tvTradeType1:
                // A chip only stages the type and restyles itself, and the number passed to
                // showUpdateStylt picks the chip to highlight. A value of -1 means no type filter,
                // because sendSearchData adds tradeType only when it is zero or more.
                temporaryType = -1;
                showUpdateStylt(1);
                break;
            case R.id.tvTradeType2:
                temporaryType = 9;
                showUpdateStylt(2);
                break;
            case R.id.tvTradeType3:
                temporaryType = 24;
                showUpdateStylt(3);
                break;
            case R.id.tvTradeType4:
                temporaryType = 0;
                showUpdateStylt(4);
                break;
            case R.id.tvTradeType5:
                temporaryType = 10;
                showUpdateStylt(5);
                break;
            case R.id.llBeginTime:
                //选择开始时间
                dateTypeBool = true;
                // initCalendar opens the shared picker, and the dateTypeBool set just above
                // decides whether a tapped day fills the begin field or the end field.
                initCalendar();
                break;
            case R.id.llEndTime:
                //选择结束时间
                dateTypeBool = false;
                initCalendar();
                break;
            case R.id.llShowDateView:
                // Tapping the overlay container closes the picker without changing any date.
                llShowDateView.setVisibility(View.GONE);
                break;
            case R.id.llSubmitSearch:
                //提交查询
                tradeType = temporaryType;//更新临时类型
                // Dates are read back from the text views that the select listener fills, so the
                // query uses whatever those views show at this moment.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                memberId = etInputSearchID.getText().toString().trim();
                // A submitted search counts as a refresh (isLoadMore false), so the results
                // replace the list instead of being appended.
                sendSearchData(false);
                break;
        }
    }

    private void sendSearchData(boolean isLoadMore) {
        //获取流水历史列表
        Map<String, Object> params = new HashMap<>();
        // Only non-empty strings and a non-negative tradeType go into the map, so an unset filter
        // is left out instead of being sent blank. For example, tradeType -1 with memberId "123"
        // gives a map holding only memberId=123.
        if (!TextUtils.isEmpty(beginTime)) {
            //开始日期
            params.put("beginTime", beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            //结束日期
            params.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(memberId)) {
            //用户ID
            params.put("memberId", memberId);
        }
        if (tradeType >= 0) {
            //交易类型
            params.put("tradeType", tradeType);
        }

        // isLoadMore is handed to the presenter unchanged, and this activity keeps no page counter
        // of its own.
        mPresenter.getAccountDetailList(isLoadMore, params);
    }


    @Override
    public void getAccountDetailListSuccess(boolean isLoadMore, CashFlowSearchBean cashFlowSearchBean) {
        // A refresh replaces the list. A null list is turned into an empty one so that old rows
        // are cleared and the empty view can show.
        if (!isLoadMore) {
            //刷新数据
            if (cashFlowSearchBean.getList() != null) {
                //有新的数据
                cashFlowSearchAdapter.setNewData(cashFlowSearchBean.getList());
            } else {
                //无新的数据
                cashFlowSearchAdapter.setNewData(new ArrayList<>());
            }
        } else {

            // On load-more a null list adds nothing, so the rows already shown stay as they are.
            if (cashFlowSearchBean.getList() != null) {
                //有新的数据
                cashFlowSearchAdapter.addData(cashFlowSearchBean.getList());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reuses the last submitted filters, so chip or date changes that were not
        // submitted are not included.
        sendSearchData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the last submitted search again as a non-load-more request, so the
        // list is replaced.
        sendSearchData(false);
    }


    /**
     * 隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself, and are not taken by a child view, hide the soft
        // keyboard of whatever view has focus. The event is then passed on to the superclass
        // unchanged.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 点击键盘以外区域都会使键盘隐藏（忽略键盘本身的操作）
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    public void showUpdateStylt(int i) {

        // All five chips are first reset to the outlined style, and then only the chip numbered i
        // (1 to 5) is filled. Any other value of i leaves every chip outlined.
        tvTradeType1.setBackgroundResource(R.drawable.bac_ffffff_and_48a8ff__corner_3);
        tvTradeType2.setBackgroundResource(R.drawable.bac_ffffff_and_48a8ff__corner_3);
        tvTradeType3.setBackgroundResource(R.drawable.bac_ffffff_and_48a8ff__corner_3);
        tvTradeType4.setBackgroundResource(R.drawable.bac_ffffff_and_48a8ff__corner_3);
        tvTradeType5.setBackgroundResource(R.drawable.bac_ffffff_and_48a8ff__corner_3);


        tvTradeType1.setTextColor(getResources().getColor(R.color.color_0b8e40));
        tvTradeType2.setTextColor(getResources().getColor(R.color.color_0b8e40));
        tvTradeType3.setTextColor(getResources().getColor(R.color.color_0b8e40));
        tvTradeType4.setTextColor(getResources().getColor(R.color.color_0b8e40));
        tvTradeType5.setTextColor(getResources().getColor(R.color.color_0b8e40));

        switch (i) {
            case 1:
                tvTradeType1.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                tvTradeType1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvTradeType2.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                tvTradeType2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvTradeType3.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                tvTradeType3.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvTradeType4.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                tvTradeType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                tvTradeType5.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                tvTradeType5.setTextColor(getResources().getColor(R.color.white));
                break;

        }

    }


    /**
     * 监听日历月份翻页
     */
    private CalendarView.OnMonthChangeListener getOnMonthChangeListener() {
        CalendarView.OnMonthChangeListener onMonthChangeListener = new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The next-month arrow shows only while the displayed month is earlier than the
                // current one, so the picker cannot page past today. For example, if the current
                // month is month 5 of year Y, showing month 4 of Y shows the arrow, and showing
                // month 5 of Y hides it.
                if (year < calendarView.getCurYear()) {
                    ivRight.setVisibility(View.VISIBLE);
                } else if (year == calendarView.getCurYear() && month < calendarView.getCurMonth()) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    ivRight.setVisibility(View.GONE);
                }
                mTextYear.setText(year + "年" + month + "月");
            }
        };
        return onMonthChangeListener;
    }

    /**
     * 监听日历点击事件
     */
    private CalendarView.OnCalendarSelectListener getOnCalendarSelectListener() {
        CalendarView.OnCalendarSelectListener onCalendarSelectListener = new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                //点击选择日历
                String yearComplete = calendar.getYear() + "";
                String monthComplete = calendar.getMonth() + "";
                String dayComplete = calendar.getDay() + "";
                // A single-digit month or day gets a leading zero, so month 3, day 7 becomes "03"
                // and "07" and the stored date reads as year-03-07.
                if (monthComplete.length() <= 1) {
                    monthComplete = "0" + monthComplete;
                }
                if (dayComplete.length() <= 1) {
                    dayComplete = "0" + dayComplete;
                }
                mTextYear.setText(yearComplete + "年" + monthComplete + "月");


                // Only a user click made while no programmatic move is pending writes a date and
                // closes the picker. Otherwise the flag is cleared so that the next tap counts.
                // The field written is chosen by dateTypeBool, and that field's placeholder icon
                // and text are hidden.
                if (!selectType && isClick) {
                    //开始隐藏日历 更新日期
                    String postDate = yearComplete + "-" + monthComplete + "-" + dayComplete;
                    if (dateTypeBool) {
                        tvBeginTime.setText(postDate);
                        tvBeginTime.setVisibility(View.VISIBLE);
                        ivBeginTimeInit.setVisibility(View.GONE);
                        tvBeginTimeInit.setVisibility(View.GONE);
                    } else {
                        tvEndTime.setText(postDate);
                        tvEndTime.setVisibility(View.VISIBLE);
                        ivEndTimeInit.setVisibility(View.GONE);
                        tvEndTimeInit.setVisibility(View.GONE);
                    }
                    llShowDateView.setVisibility(View.GONE);

                } else {
                    selectType = false;
                }


            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        };
        return onCalendarSelectListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open picker and consumes the key. With no picker showing, it
            // finishes the activity.
            if (llShowDateView.getVisibility() == View.VISIBLE) {
                llShowDateView.setVisibility(View.GONE);
                return true;
            } else {
                killMyself();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initCalendar() {
        // The flag is set first so that the select callback caused by scrollToCalendar below is
        // ignored instead of filling in a date.
        selectType = true;
        //设置日历默认时间等参数
        int years = calendarView.getCurYear();
        int months = calendarView.getCurMonth();
        int days = calendarView.getCurDay();
        // Pads a single-digit month to match the header format that the select listener uses.
        if (months < 10) {
            mTextYear.setText(years + "年" + "0" + months + "月");
        } else {
            mTextYear.setText(years + "年" + months + "月");
        }

        // The listeners are attached only on the first opening, and curCalendar being non-null
        // afterwards keeps them from being attached again.
        if (null == curCalendar) {
            curCalendar = getCurCalendar(years, months, days); //获取当前时间
            calendarView.setOnCalendarSelectListener(getOnCalendarSelectListener());
            calendarView.setOnMonthChangeListener(getOnMonthChangeListener());
        }

        // years and months were just read from the same calendar, so the two sums are equal and
        // the next-month arrow is hidden while the picker opens on the current month.
        if (calendarView.getCurYear() + calendarView.getCurMonth() <= years + months) {
            ivRight.setVisibility(View.GONE);
        }
        // The picker opens on today's date each time, whatever date was picked before.
        calendarView.scrollToCalendar(years, months, days);

        llShowDateView.setVisibility(View.VISIBLE);

    }
}
