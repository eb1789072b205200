/*
 * Hosts a LotteryRecordFragment in a container and lets the user pick a year from a bottom dialog
 * picker. The chosen year is handed to the fragment as a Message with what 0 and the year in arg1.
 * initView returns the layout, and initData builds the picker and then creates or reuses the
 * fragment. The picker callback writes through lotteryRecordFragment, so that field must be set
 * before a year is chosen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.fragment.LotteryRecordFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * 历史开奖记录
 */
public class HistoricalRecordActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.data)
    ImageView data;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;


    private TimePickerView pvTime;
    /**
     * Set in initData, either to the fragment found in the container or to a new one.
     */
    private LotteryRecordFragment lotteryRecordFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_historical_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTimePicker();
        titleName.setText("开奖记录");
        // The fragment is added only here; a fragment restored into the container is reused
        // instead of adding another instance.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LotteryRecordFragment) {
            lotteryRecordFragment = (LotteryRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        } else {
            // The lottery type comes from the intent extra and falls back to
            // AppConstants.lotteryType when the extra is missing.
            lotteryRecordFragment = LotteryRecordFragment.newInstance(getIntent().getIntExtra("lotteryType", AppConstants.lotteryType));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, lotteryRecordFragment).commit();
        }
    }


    /**
     * No dependencies are injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.title_back, R.id.data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.data:
                // pvTime is built in initTimePicker, and this click relies on that having run.
                pvTime.show();
                break;
        }
    }


    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // The selectable range runs from 1 January 1900 to 31 December of the current year.
        // Calendar months start at 0, so 11 means December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), 11, 31);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect" + "------" + TimeUtils.getTime_yyyy(date));
                Message msg = new Message();
                msg.what = 0;
                // arg1 holds the integer from TimeUtils.getTime_yyyy. parseInt throws if that
                // string is not a plain number.
                msg.arg1 = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                lotteryRecordFragment.setData(msg);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                });


        pvTime = timePickerBuilder.build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The container is stretched to the full screen width with no side margins and pinned
            // to the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A light dim keeps the screen behind the picker visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
