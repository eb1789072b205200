/*
 * Shows one day's bet-history records of one category in a refreshable list, and lets the user
 * pick another day from a calendar panel. initData reads the day and category from the intent,
 * sets up the calendar listeners and asks the presenter for the first page. The presenter answers
 * through getMyBetHistoryDetailSuccess, which either replaces or appends the adapter data. The
 * fields type and timeStr2 hold the shared query state: pull-to-refresh, load-more and calendar
 * picks all reuse them, and a calendar pick overwrites timeStr2 before reloading. The selectType
 * flag lets arrow-driven month paging pass through the select listener without triggering a
 * reload.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerPromotionalRecordsDateilComponent;
import com.beldenix.www.mvp.contract.PromotionalRecordsDateilContract;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;
import com.beldenix.www.mvp.presenter.PromotionalRecordsDateilPresenter;
import com.beldenix.www.mvp.ui.adapter.PromotionalRecordsDateilAdapter;

import java.util.ArrayList;

public class PromotionalRecordsDateilActivity extends BaseActivity<PromotionalRecordsDateilPresenter> implements PromotionalRecordsDateilContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_jilu)
    ImageView icJilu;
    @BindView(R.id.ic_hongbao)
    ImageView icHongbao;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_letf)
    LinearLayout ivLetf;
    @BindView(R.id.iv_right)
    LinearLayout ivRight;
    @BindView(R.id.year)
    TextView mTextYear;
    @BindView(R.id.rlDateTopView)
    RelativeLayout rlDateTopView;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.llShowDateView)
    LinearLayout llShowDateView;

    /**
     * 当前日历
     */
    private Calendar curCalendar;

    PromotionalRecordsDateilAdapter promotionalRecordsDateilAdapter;
    /**
     * A value of 1 puts the lottery label in the title and any other value the game label; it is
     * passed unchanged to every presenter request.
     */
    int type;
    /**
     * The day from the intent in yyyy年MM月dd日 form, used only for the first title and to seed the
     * calendar.
     */
    String timeStr;
    /**
     * The same day in yyyy-MM-dd form. Every request sends this date, and a calendar pick replaces
     * it.
     */
    String timeStr2;
    /**
     * True between an arrow press and the next select callback, which then clears it instead of
     * reloading.
     */
    boolean selectType;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPromotionalRecordsDateilComponent//如找不到该类, 请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_promotional_records_dateil; //布局和ButterKnife的注解,二选一,在此替换上您项目中的布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so the adapter and refresh listeners exist before the first response can
        // arrive.
        initRecyclerView();
        // Without extras nothing is requested and the list stays empty.
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("type", 0);
            timeStr = getIntent().getStringExtra("timeStr");
            titleName.setText(timeStr + (type == 1 ? "(彩票类)" : "(游戏类)"));
            icJilu.setBackgroundResource(R.mipmap.icon_riqi);
            icJilu.setVisibility(View.VISIBLE);
            // The fixed positions match the yyyy年MM月dd日 form: characters 0–3 are the year, 5–6 the
            // month and 8–9 the day, with the 年 and 月 markers skipped. A string of any other shape
            // throws here.
            int year = Integer.parseInt(timeStr.substring(0, 4));
            int month = Integer.parseInt(timeStr.substring(5, 7));
            int day = Integer.parseInt(timeStr.substring(8, 10));

            mTextYear.setText(year + "年" + month + "月");
            curCalendar = getCurCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());//获取当前日历
            calendarView.setOnCalendarSelectListener(getOnCalendarSelectListener());
            calendarView.setOnMonthChangeListener(getOnMonthChangeListener());
            // The listeners are attached before this scroll, so the jump to the intent's day
            // already passes through them.
            calendarView.scrollToCalendar(year, month, day);
            // Hides the next-month arrow by comparing the sums of year plus month. When the day's
            // year and month equal the calendar's current ones, both sums match and the arrow is
            // hidden.
            if (year >= calendarView.getCurYear() && calendarView.getCurYear() + calendarView.getCurMonth() <= year + month) {
                ivRight.setVisibility(View.GONE);
            }
            // Parses timeStr with the same pattern and formats it again in the dash form the
            // presenter takes.
            timeStr2 = Utils.dateTimeToString(Utils.dateStringToTime(timeStr, "yyyy年MM月dd日"), "yyyy-MM-dd");
            mPresenter.getMyBetHistoryDetail(type, timeStr2, false);
        }

    }

    @Override
    public void showLoading() {
        // A pull-refresh or load-more already shows its own indicator, so the dialog appears only
        // when neither is running or the layout is not bound.
        if (refreshLayout == null || (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading))
            DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left running; the dialog is cancelled only when no
        // refresh animation is active.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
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
    }

    private void initRecyclerView() {
        promotionalRecordsDateilAdapter = new PromotionalRecordsDateilAdapter();
        // Inflated against the refresh layout's parent without attaching it, so its layout params
        // resolve while the adapter owns the view; the adapter shows it when its data is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) refreshLayout.getParent(), false);
        promotionalRecordsDateilAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(promotionalRecordsDateilAdapter);
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks with loadmore false, so the reply replaces the list; load-more
                // passes true and its reply is appended.
                mPresenter.getMyBetHistoryDetail(type, timeStr2, false);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMyBetHistoryDetail(type, timeStr2, true);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @OnClick({R.id.title_back, R.id.ic_jilu, R.id.iv_letf, R.id.iv_right, R.id.rlDateTopView, R.id.llShowDateView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            // Opens the calendar panel; picking a day or tapping the panel closes it again.
            case R.id.ic_jilu:
                llShowDateView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_letf:
                // The flag is set before paging so that the select callback for the new month does
                // not reload data.
                selectType = true;
                calendarView.scrollToPre(false);
                break;
            case R.id.iv_right:
                selectType = true;
                calendarView.scrollToNext(false);
                break;
            case R.id.llShowDateView:
                llShowDateView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getMyBetHistoryDetailSuccess(PromotionalRecordsDateilBean bean, boolean loadmore) {
        // A null bean leaves the list untouched. Without loadmore, a null list becomes an empty
        // one so the old rows are cleared and the empty view shows. With loadmore, a null list
        // adds nothing.
        if (bean != null) {
            if (!loadmore) {
                if (bean.getList() != null) {
                    promotionalRecordsDateilAdapter.setNewData(bean.getList());
                } else {
                    promotionalRecordsDateilAdapter.setNewData(new ArrayList<>());
                }
            } else {
                if (bean.getList() != null) {
                    promotionalRecordsDateilAdapter.addData(bean.getList());
                }
            }
        }
    }

    /**
     * 获取Calendar
     */
    private Calendar getCurCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        return calendar;
    }

    private CalendarView.OnMonthChangeListener getOnMonthChangeListener() {
        return new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Any earlier year shows the next-month arrow. From the current year on, the arrow
                // is shown only for a month before the current one in the current year.
                if (year < calendarView.getCurYear()) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    if (year == calendarView.getCurYear() && month < calendarView.getCurMonth()) {
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                }
                // The month is written unpadded here, while onCalendarSelect writes it
                // zero-padded.
                mTextYear.setText(year + "年" + month + "月");
            }
        };
    }

    private CalendarView.OnCalendarSelectListener getOnCalendarSelectListener() {
        return new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                String year = "" + calendar.getYear();
                String month = "" + calendar.getMonth();
                String day = "" + calendar.getDay();
                // Single digits are padded to two so that timeStr2 matches yyyy-MM-dd.
                if (month.length() <= 1) {
                    month = "0" + month;
                }
                if (day.length() <= 1) {
                    day = "0" + day;
                }

                String date = year + "年" + month + "月";
                mTextYear.setText(date);

                // A real pick updates the title and query date, reloads the first page and closes
                // the panel. After an arrow press it only clears the flag.
                if (!selectType) {
                    titleName.setText(date + day + "日" + (type == 1 ? "(彩票类)" : "(游戏类)"));
                    timeStr2 = year + "-" + month + "-" + day;
                    mPresenter.getMyBetHistoryDetail(type, timeStr2, false);
                    llShowDateView.setVisibility(View.GONE);
                } else {
                    selectType = false;
                }
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open calendar panel and consumes the key; otherwise the
            // activity finishes.
            if (llShowDateView.getVisibility() == View.VISIBLE) {
                llShowDateView.setVisibility(View.GONE);
                return true;
            } else {
                killMyself();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
