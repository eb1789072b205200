/*
 * Hosts several statistics fragments in one container and switches between them from five tab
 * views and from the item list of a StatisticalInfoDialog. changeFragment hides the fragment held
 * in nowFragment and adds or shows the next one, and nowFragment then receives the Message objects
 * sent through setData. Those messages carry a period typed in a dialog (what=1), a year picked in
 * a year-only picker (what=2) or the current year when a table view opens (what=3). Shared
 * fragments get a type code through their arguments before first use and through refresh
 * afterwards. The highlighted tab is tracked as a pair in lastSelectView and lastSelectText, and
 * the year picker's range can be rebuilt from a year list received on the event bus.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.KeyboardUtils;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.app.view.dialog.StatisticalInfoDialog;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.ui.fragment.AnotherBarFragment;
import com.beldenix.www.mvp.ui.fragment.AttributeReferenceFragment;
import com.beldenix.www.mvp.ui.fragment.BrokenLineFragment;
import com.beldenix.www.mvp.ui.fragment.ExcelListFragment;
import com.beldenix.www.mvp.ui.fragment.InfoStatisticsFragment;
import com.beldenix.www.mvp.ui.fragment.PieChartFragment;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the dialog's item callback, so onItemClick below handles choices made in the list
 * opened by the more tab.
 */
public class NativeStatisticalInformationActivity extends BaseActivity implements StatisticalInfoDialog.onDialogItemClickInterface {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.liuhe)
    LinearLayout liuhe;
    @BindView(R.id.suxing)
    LinearLayout suxing;
    @BindView(R.id.zhengma)
    LinearLayout zhengma;
    @BindView(R.id.teima)
    LinearLayout teima;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.fragment_contain)
    FrameLayout fragment_contain;
    @BindView(R.id.ll_period)
    LinearLayout ll_period;
    @BindView(R.id.et_period)
    TextView et_period;
    @BindView(R.id.data)
    ImageView data;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_liuhe)
    TextView tv_liuhe;
    @BindView(R.id.tv_suxing)
    TextView tv_suxing;
    @BindView(R.id.tv_zhengma)
    TextView tv_zhengma;
    @BindView(R.id.tv_teima)
    TextView tv_teima;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Each fragment is created once in initData and reused for the life of the activity. Only
     * statisticsFragment is added at start; the others are added by changeFragment the first time
     * they are shown.
     */
    InfoStatisticsFragment statisticsFragment;
    AttributeReferenceFragment attributeReferenceFragment;
    BrokenLineFragment brokenLineFragment;
    PieChartFragment pieChartFragment;
    ExcelListFragment excelListFragment;
    AnotherBarFragment anotherBarFragment;
    /**
     * The fragment currently visible in fragment_contain. initData sets it and changeFragment
     * reassigns it, and the period and year messages are sent to it.
     */
    BaseFragment nowFragment;
    /**
     * Built on the first click of the more tab and reused after that.
     */
    StatisticalInfoDialog statisticalInfoDialog;
    String period;
    /**
     * Null until initTimePicker first runs, either from a date-icon click or from a year-list
     * event. Each later call replaces it.
     */
    private TimePickerView pvTime;
    /**
     * Last year chosen in the picker; it starts at the current calendar year.
     */
    int year = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Label and background views of the highlighted tab. The next selection greys them, and the
     * four fixed tabs then replace them with their own pair.
     */
    private TextView lastSelectText;
    private View lastSelectView;
    /**
     * Upper bound of the picker's range. initData recomputes it through TimeUtils.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.native_activity_statistical_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        brokenLineFragment = new BrokenLineFragment();
        pieChartFragment = new PieChartFragment();
        statisticsFragment = new InfoStatisticsFragment();
        attributeReferenceFragment = new AttributeReferenceFragment();
        excelListFragment = new ExcelListFragment();
        anotherBarFragment = new AnotherBarFragment();
        // Only the default fragment is added here, which matches the liuhe highlight set below.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_contain,statisticsFragment).commit();
        nowFragment = statisticsFragment;
        fragment_contain.requestFocus();

        title_name.setText("资讯统计");
        // Starts with the liuhe tab highlighted: a blue oval behind tv_liuhe and red text on tv1,
        // the same styling the liuhe click branch applies.
        tv_liuhe.setBackgroundResource(R.drawable.oval_blue_shape);
        tv1.setTextColor(Color.parseColor("#F62733"));

        // Seeds the pair that the first tab change greys. onClick and onItemClick call
        // lastSelectText directly, so it must be set before any click can arrive.
        lastSelectView = tv_liuhe;
        lastSelectText = tv1;

        currentYear = Integer.parseInt(TimeUtils.getTime_yyyy(new Date(System.currentTimeMillis())));

        Log.d(TAG, "initData: "+currentYear);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    //用于设置所选期数
    private void showEditPeriodDialog() {
        final Dialog dia = new Dialog(this, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_choice_period);

        final EditText et = (EditText) dia.findViewById(R.id.et_period);
        Button button=(Button) dia.findViewById(R.id.ns_sure);

        // Prefilled with the period currently shown, which is "100" after most clicks.
        et.setText(et_period.getText());
        // Touching outside doesn't close it. The confirm button dismisses it only after the text
        // parses.
        dia.setCanceledOnTouchOutside(false);

        Window dialogWindow = dia.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness and an int-sized number are checked here. The text is then both shown
                // on screen and parsed as the period sent with what=1.
                if (TextUtils.isEmpty(et.getText())) {
                    ToastUtils.showMessage(NativeStatisticalInformationActivity.this,"请填写正确的期数");
                } else {
                    int newPeriod;
                    try {
                        // Input that parseInt rejects, such as letters, shows the toast and
                        // returns with the dialog still open. A signed value such as -5 parses and
                        // is accepted.
                        newPeriod = Integer.parseInt(et.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showMessage(NativeStatisticalInformationActivity.this,"请填写正确的期数");
                        return;
                    }

                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(NativeStatisticalInformationActivity.this);
                    // The text is shown exactly as typed, so "007" stays on screen while 7 is sent
                    // in arg1.
                    et_period.setText(et.getText());
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = newPeriod;
                    // The period goes to whichever fragment is showing, not only the liuhe one.
                    if (nowFragment!=null) {
                        nowFragment.setData(message);
                    }
                    dia.dismiss();
                }
            }
        });
        dia.show();
    }


    /**
     * Switches the visible fragment. Callers pass nowFragment as firstFragment, and the parameter
     * keeps the old value even though the field is reassigned first. A fragment is added on first
     * display and shown later, and it is never removed, so its state survives switches. When both
     * arguments are the same instance, as when teima follows zhengma, the transaction hides that
     * fragment and then shows it again.
     */
    private void changeFragment(BaseFragment firstFragment,BaseFragment secondFragment) {
        if (nowFragment != secondFragment) {
            nowFragment = secondFragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!secondFragment.isAdded()) {// 先判断是否被add过
            transaction.hide(firstFragment).add(R.id.fragment_contain, secondFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(firstFragment).show(secondFragment).commit(); // 隐藏当前的fragment，显示下一个
        }
    }


    @OnClick({R.id.title_back, R.id.liuhe, R.id.suxing, R.id.zhengma, R.id.teima, R.id.more, R.id.tv_period,
            R.id.data})
    public void onClick(View view) {
        Bundle bundle;
        bundle = new Bundle();
        // Every click on a bound view except the period row and the date icon first resets the
        // shown period to "100". The liuhe branch then parses this text, so its fragment always
        // receives 100 and not a value typed earlier.
        if (view.getId() != R.id.tv_period && view.getId() != R.id.data) {
            et_period.setText("100");
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.liuhe:
                // This tab shows the period row and hides the date icon. suxing hides both, and
                // the date icon only appears for the table views chosen in onItemClick.
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                title_name.setText("六合统计");
                changeFragment(nowFragment,statisticsFragment);
                Message message = new Message();
                message.what = 1;
                message.arg1 = Integer.parseInt(et_period.getText().toString());
                if (statisticsFragment!=null) {
                    // Sent straight to statisticsFragment, which is nowFragment after the switch
                    // above.
                    statisticsFragment.setData(message);
                }

            // Greys the previous tab, then marks this one. The label pairs are not in numeric
            // order: tv_liuhe goes with tv1, tv_suxing with tv2, tv_zhengma with tv4 and tv_teima
            // with tv3.
            if (lastSelectView != null) {
                lastSelectView.setBackgroundResource(R.drawable.oval_grey_shape);
            }

            lastSelectText.setTextColor(Color.parseColor("#5F5F5F"));
            tv_liuhe.setBackgroundResource(R.drawable.oval_blue_shape);
            tv1.setTextColor(Color.parseColor("#F62733"));
            lastSelectView = tv_liuhe;
            lastSelectText = tv1;
                break;
            case R.id.suxing:
                ll_period.setVisibility(View.GONE);
                data.setVisibility(View.GONE);
                title_name.setText("属性参照");
                changeFragment(nowFragment,attributeReferenceFragment);


            if (lastSelectView != null) {
                lastSelectView.setBackgroundResource(R.drawable.oval_grey_shape);
            }

            lastSelectText.setTextColor(Color.parseColor("#5F5F5F"));
            tv_suxing.setBackgroundResource(R.drawable.oval_blue_shape);
            tv2.setTextColor(Color.parseColor("#F62733"));
            lastSelectView = tv_suxing;
            lastSelectText = tv2;
                break;
            case R.id.zhengma:
                title_name.setText("正码历史");
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                // brokenLineFragment serves both zhengma (type 1) and teima (type 2). Once it is
                // initialized it is refreshed in place. Before that, the type goes into its
                // arguments, which are set before changeFragment adds it.
                if (brokenLineFragment.getInitStatus()) {
                    brokenLineFragment.refresh(1);
                } else {
                    bundle.putInt("type", 1);
                    brokenLineFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,brokenLineFragment);

            if (lastSelectView != null) {
                lastSelectView.setBackgroundResource(R.drawable.oval_grey_shape);
            }

            lastSelectText.setTextColor(Color.parseColor("#5F5F5F"));
            tv_zhengma.setBackgroundResource(R.drawable.oval_blue_shape);
            tv4.setTextColor(Color.parseColor("#F62733"));
            lastSelectView = tv_zhengma;
            lastSelectText = tv4;
                break;
            case R.id.teima:
                title_name.setText("特码历史");
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                // Same path as zhengma but with type 2, reusing the same fragment instance.
                if (brokenLineFragment.getInitStatus()) {
                    brokenLineFragment.refresh(2);
                } else {
                    bundle.putInt("type", 2);
                    brokenLineFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,brokenLineFragment);

            if (lastSelectView != null) {
                lastSelectView.setBackgroundResource(R.drawable.oval_grey_shape);
            }

            lastSelectText.setTextColor(Color.parseColor("#5F5F5F"));
            tv_teima.setBackgroundResource(R.drawable.oval_blue_shape);
            tv3.setTextColor(Color.parseColor("#F62733"));
            lastSelectView = tv_teima;
            lastSelectText = tv3;
                break;
            case R.id.data:
                // The picker is built on demand with a 1970 lower bound, unless getYearsList has
                // already built it from the received range.
                if (pvTime != null) {
                    pvTime.show();
                } else {
                    initTimePicker(1970, currentYear);
                    pvTime.show();
                }
                break;
            case R.id.more:
                // The dialog is created once. Later opens pass the index last stored by
                // onItemClick, or -1 if no item has been chosen yet.
                if (statisticalInfoDialog == null) {
                    statisticalInfoDialog = new StatisticalInfoDialog(this,selectIndex);
                    statisticalInfoDialog.setOnItemClickInterface(this);
                } else {
                    statisticalInfoDialog.setSelectIndex(selectIndex);
                }
                statisticalInfoDialog.show();

                // The previous tab is greyed but lastSelectView and lastSelectText are kept. No
                // tab stays highlighted while the list is in use, and the same pair is greyed
                // again on the next selection.
                if (lastSelectView != null) {
                    lastSelectView.setBackgroundResource(R.drawable.oval_grey_shape);
                }

                lastSelectText.setTextColor(Color.parseColor("#5F5F5F"));
                break;
            case R.id.tv_period:
                // This view is excluded from the "100" reset above, so the dialog opens showing
                // the current period.
                showEditPeriodDialog();
                break;
                default:
                break;
        }
    }

    /**
     * -1 until an item is chosen in the dialog; after that, the index of the last choice.
     */
    private int selectIndex = -1;

    @Override
    public void onItemClick(String title, int selectIndex) {
        title_name.setText(title);
        Bundle bundle = new Bundle();
        this.selectIndex = selectIndex;
        // Dialog choices highlight no tab; the previous tab is only greyed.
        if (lastSelectView != null) {
            lastSelectView.setBackgroundResource(R.drawable.oval_grey_shape);
        }

        lastSelectText.setTextColor(Color.parseColor("#5F5F5F"));
        switch (selectIndex) {
            case 0:
                // resetYear runs before changeFragment, so its what=3 message reaches the fragment
                // shown before this switch, and any existing picker moves back to today.
                resetYear();
                ll_period.setVisibility(View.GONE);
                data.setVisibility(View.VISIBLE);
                // As with brokenLineFragment, an initialized fragment is refreshed with the new
                // type; otherwise the type is placed in its arguments before it is added.
                if (excelListFragment.getInitStatus()) {
                    excelListFragment.refresh(3);
                } else {
                    bundle.putInt("type", 3);
                    excelListFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,excelListFragment);
                break;
            case 1:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                // pieChartFragment is shared by six indexes, each with its own type, so moving
                // between them refreshes one instance.
                if (pieChartFragment.getInitStatus()) {
                    pieChartFragment.refresh(2);
                } else {
                    bundle.putInt("type", 2);
                    pieChartFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,pieChartFragment);
                break;
            case 2:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                if (pieChartFragment.getInitStatus()) {
                    pieChartFragment.refresh(1);
                } else {
                    bundle.putInt("type", 1);
                    pieChartFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,pieChartFragment);
                break;
            case 3:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                if (pieChartFragment.getInitStatus()) {
                    pieChartFragment.refresh(4);
                } else {
                    bundle.putInt("type", 4);
                    pieChartFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,pieChartFragment);
                break;
            case 4:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                if (pieChartFragment.getInitStatus()) {
                    pieChartFragment.refresh(3);
                } else {
                    bundle.putInt("type", 3);
                    pieChartFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,pieChartFragment);
                break;
            case 5:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                // anotherBarFragment is shared by indexes 5 and 7, with types 2 and 1.
                if (anotherBarFragment.getInitStatus()) {
                    anotherBarFragment.refresh(2);
                } else {
                    bundle.putInt("type", 2);
                    anotherBarFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,anotherBarFragment);
                break;
            case 6:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                if (pieChartFragment.getInitStatus()) {
                    pieChartFragment.refresh(5);
                } else {
                    bundle.putInt("type", 5);
                    pieChartFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,pieChartFragment);
                break;
            case 7:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                if (anotherBarFragment.getInitStatus()) {
                    anotherBarFragment.refresh(1);
                } else {
                    bundle.putInt("type", 1);
                    anotherBarFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,anotherBarFragment);
                break;
            case 8:
                ll_period.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                if (pieChartFragment.getInitStatus()) {
                    pieChartFragment.refresh(7);
                } else {
                    bundle.putInt("type", 7);
                    pieChartFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,pieChartFragment);
                break;
            case 9:
                // Same table path as index 0, but with type 4.
                resetYear();
                ll_period.setVisibility(View.GONE);
                data.setVisibility(View.VISIBLE);
                if (excelListFragment.getInitStatus()) {
                    excelListFragment.refresh(4);
                } else {
                    bundle.putInt("type", 4);
                    excelListFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,excelListFragment);
                break;
            case 10:
                resetYear();
                ll_period.setVisibility(View.GONE);
                data.setVisibility(View.VISIBLE);
                if (excelListFragment.getInitStatus()) {
                    excelListFragment.refresh(1);
                } else {
                    bundle.putInt("type", 1);
                    excelListFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,excelListFragment);
                break;
            case 11:
                resetYear();
                ll_period.setVisibility(View.GONE);
                data.setVisibility(View.VISIBLE);
                if (excelListFragment.getInitStatus()) {
                    excelListFragment.refresh(2);
                } else {
                    bundle.putInt("type", 2);
                    excelListFragment.setArguments(bundle);
                }
                changeFragment(nowFragment,excelListFragment);
                break;
                default:break;
        }
    }

    /**
     * Sends what=3 with the current calendar year to nowFragment. If the picker exists, its
     * selection moves back to today; if it hasn't been built yet, only the message is sent.
     */
    private void resetYear() {
            Message message = new Message();
            message.what = 3;
            message.arg1 = Calendar.getInstance().get(Calendar.YEAR);
            if (nowFragment!=null) {
                nowFragment.setData(message);
            }
            if (pvTime!=null) {
                pvTime.setDate(Calendar.getInstance());
            }
    }

    /*年份选择*/
    private void initTimePicker(int minYear, int maxYear) {//Dialog 模式下,在底部弹出
        // Builds a year-only picker limited to minYear through maxYear and starting on today, and
        // stores it in pvTime in place of any earlier picker.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 make the range run from the first day of
        // minYear to the last day of maxYear.
        startDate.set(minYear, 0, 1);
        endDate.set(maxYear, 11, 31);

        Log.i("pvTime", "onInit------" + minYear);
        // setType enables only the first column, the year. The start date and range come from the
        // calendars above, and cancel only writes a log line.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked Date is reduced to its year and sent as what=2 to the fragment
                // showing at that moment.
                year = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                Message message = new Message();
                message.what = 2;
                message.arg1 = year;
                if (nowFragment!=null) {
                    nowFragment.setData(message);
                }
            }
        })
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

        // The styling below is skipped if the picker returns no dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to the full screen width at the bottom, with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window itself is also anchored at the bottom, with a slide animation and light
            // dimming.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);   // 昏暗度
            }
        }
    }

    /**
     * Receives a ListYearsBean from the event bus and rebuilds the picker. Entries are read as
     * strings in descending order: the last is the lower bound and the first the upper, so "12",
     * "11", "10" give a range of 10 to 12. Each entry must parse as an int. A null bean or an
     * empty list falls back to 1973 through currentYear. Because pvTime is replaced, the next
     * date-icon click shows the new range.
     */
    @Subscriber
    public void getYearsList(ListYearsBean bean) {
        if (bean!=null&&bean.getList().size()>0) {
            initTimePicker(Integer.parseInt(bean.getList().get(bean.getList().size()-1)), Integer.parseInt(bean.getList().get(0)));
        } else {
            initTimePicker(1973, currentYear);
        }
    }
}
