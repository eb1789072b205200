/*
 * Shows the fund detail screen: a four-segment tab strip kept in step with a ViewPager of
 * YuEBaoFundingDetailsListFragment pages, plus a calendar panel in llShowDateView that the title's
 * right image opens. initData sets the title, builds the pages and wires the calendar, using view
 * fields that the binding fills in onCreate. The calendar's select listener reads the selectType
 * flag, which the arrow clicks and initCalendar set. A selection caused by code only updates the
 * header. A tapped day stores timeStr2 as yyyy-MM-dd, calls onResume on pages whose status is true
 * and hides the panel.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerYuEBaoFundingDetailsComponent;
import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsContract;
import com.beldenix.www.mvp.presenter.YuEBaoFundingDetailsPresenter;
import com.beldenix.www.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 余额宝资金明细
 * </pre>
 */
public class YuEBaoFundingDetailsActivity extends BaseActivity<YuEBaoFundingDetailsPresenter> implements YuEBaoFundingDetailsContract.View {

    /**
     * The view fields are package-private so the binding class in this package can assign them and
     * later clear them.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout ivLetf;
    LinearLayout ivRight;
    TextView mTextYear;
    RelativeLayout rlDateTopView;
    CalendarView calendarView;
    LinearLayout llShowDateView;

    /**
     * The order of these titles fixes both the segment order and the page order, and the array's
     * length sets how many pages are built.
     */
    private final String[] mTitles = {"全部", "转出", "转入", "收益"};
    /**
     * Filled once by initPagerView. The calendar listener casts every entry to
     * YuEBaoFundingDetailsListFragment, so only that type may be added.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Set to today by the first initCalendar call. From then on it is non-null, which stops the
     * calendar listeners being registered a second time.
     */
    private Calendar curCalendar;
    /**
     * The chosen day as yyyy-MM-dd, written by a tapped calendar day, by initDate or by
     * setTimeStr2. It stays null until one of them runs.
     */
    private String timeStr2;


    /**
     * True while a calendar selection is expected from code, either the initial scroll or an arrow
     * click. On the next select callback the listener sets it back to false instead of applying
     * that selection.
     */
    boolean selectType = false;

    public String getTimeStr2() {
        return timeStr2;
    }

    public void setTimeStr2(String timeStr2) {
        this.timeStr2 = timeStr2;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yu_ebao_funding_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerYuEBaoFundingDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("资金明细");
        titleRightImg.setImageResource(R.mipmap.icon_riqi);
        titleRightImg.setVisibility(View.VISIBLE);

        initDate();
        initPagerView();
        initCalendar();
    }

    /**
     * Pads one-digit parts before joining them, so month 5 and day 12 become "05" and "12" and the
     * result is year + "-05-12".
     */
    private void initDate() {
        String year = calendarView.getCurYear() + "";
        String month = calendarView.getCurMonth() + "";
        String day = calendarView.getCurDay() + "";

        if (month.length() <= 1) {
            month = "0" + month;
        }

        if (day.length() <= 1) {
            day = "0" + day;
        }

        timeStr2 = year + "-" + month + "-" + day;
    }

    private void initPagerView() {

        // The counter starts at 34, so the four pages get types 34, 35, 36 and 37 in title order.
        // The bound is shifted by the same 34, which keeps exactly mTitles.length pages.
        for (int i = 34; i < mTitles.length + 34; i++) {
            YuEBaoFundingDetailsListFragment fragment = YuEBaoFundingDetailsListFragment.newInstance();
            fragment.setType(i);
            fragments.add(fragment);
        }

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // Keeps one page on each side of the current one alive, so a neighbouring list is not
        // rebuilt after a one-step swipe.
        viewPager.setOffscreenPageLimit(1);
        //设置tablayout
        tabLayout.setTabData(mTitles);
        // A tab tap moves the pager, and the page listener below moves the tab back, so the two
        // selections match whichever one the user drives.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //ViewPager监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //默认显示第一页
        viewPager.setCurrentItem(0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before the start is attempted.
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
        // Assigns the view fields and routes the six clickable views to onViewClicked through
        // YuEBaoFundingDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * The arrows set selectType before scrolling, so the selection the scroll produces is not
     * taken as a user pick. A click on rlDateTopView also arrives here but matches no case, so
     * nothing happens and the panel stays open, unlike a click on llShowDateView.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_img:
                llShowDateView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_letf:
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

    /**
     * Sets the header to the current month, padding months under 10 so that month 7 shows as
     * "07月". It registers the listeners on the first call only, then scrolls to today with
     * selectType set so that scroll changes no data.
     */
    public void initCalendar() {
        selectType = true;
        final int cur_year = calendarView.getCurYear();
        final int cur_month = calendarView.getCurMonth();
        final int cur_day = calendarView.getCurDay();
        if (cur_month < 10) {
            mTextYear.setText(cur_year + "年" + "0" + cur_month + "月");
        } else {
            mTextYear.setText(cur_year + "年" + cur_month + "月");
        }

        if (curCalendar == null) {
            curCalendar = getCurCalendar(cur_year, cur_month, cur_day);
            calendarView.setOnCalendarSelectListener(getOnCalendarSelectListener());
            calendarView.setOnMonthChangeListener(getOnMonthChangeListener());
        }


        // Both sides read the same current year and month, so this check passes on every call and
        // the next-month arrow starts hidden.
        if (calendarView.getCurYear() + calendarView.getCurMonth() <= cur_year + cur_month) {
            ivRight.setVisibility(View.GONE);
        }

        calendarView.scrollToCalendar(cur_year, cur_month, cur_day);
    }

    /**
     * Builds a library Calendar holding only a year, a month and a day.
     */
    private Calendar getCurCalendar(int year, int month, int day) {
        Calendar CurrentDate = new Calendar();
        CurrentDate.setYear(year);
        CurrentDate.setMonth(month);
        CurrentDate.setDay(day);
        return CurrentDate;
    }

    /**
     * Every selection refreshes the header with padded parts, so month 3 and day 9 give "03" and
     * "09". With selectType false the pick came from a tap: timeStr2 becomes year + "-03-09", the
     * matching pages get onResume and the panel closes. With selectType true the callback only
     * clears the flag, so the following selection is applied.
     */
    private CalendarView.OnCalendarSelectListener getOnCalendarSelectListener() {
        return new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                String year = calendar.getYear() + "";
                String month = calendar.getMonth() + "";
                String day = calendar.getDay() + "";

                if (month.length() <= 1) {
                    month = "0" + month;
                }

                if (day.length() <= 1) {
                    day = "0" + day;
                }

                mTextYear.setText(year + "年" + month + "月");

                if (!selectType) {
                    timeStr2 = year + "-" + month + "-" + day;

                    for (int i = 0; i < fragments.size(); i++) {
                        YuEBaoFundingDetailsListFragment fragment = (YuEBaoFundingDetailsListFragment) fragments.get(i);

                        // Only pages whose status field is true are re-run. The others are left as
                        // they are.
                        if (fragment.status) {
                            fragment.onResume();
                        }
                    }

                    llShowDateView.setVisibility(View.GONE);
                } else {
                    selectType = false;
                }
            }
        };
    }

    /**
     * Shows the next-month arrow only while the displayed month is before the current one. If
     * today is in year Y, month 6, then showing Y month 4 gives 4 < 6 and the arrow appears.
     * Showing Y month 6 hides it, and any earlier year always shows it.
     */
    private CalendarView.OnMonthChangeListener getOnMonthChangeListener() {
        return new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                if (year < calendarView.getCurYear()) {
                    ivRight.setVisibility(View.VISIBLE);
                } else if (year == calendarView.getCurYear() && month < calendarView.getCurMonth()) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    ivRight.setVisibility(View.GONE);
                }

                // The month is written as given, so month 4 shows as "4月".
                mTextYear.setText(year + "年" + month + "月");
            }
        };
    }

    /**
     * Back first closes an open date panel and consumes the key. Otherwise it finishes the
     * activity before passing the event on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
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
