/*
 * Runs a short rolling animation of three text rows and then fixes the middle row as a result of
 * one of two kinds, saved in preferences with a shared timestamp. A button click sets type and
 * starts a TimeThread and an AnimThread. AnimThread posts message 0 about every 50 ms, and the
 * handler on the main thread redraws all three rows from a random pick of the current index pool.
 * After 3000 ms TimeThread stops AnimThread and posts message 1. The handler then hides the rows,
 * copies the middle row into the button and result view, greys the button out and stores the text.
 * initData restores results stored on the same day.
 */
package com.beldenix.www.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ToolsUtils;

import java.util.Random;

public class SecretCalculationActivity extends BaseActivity {

    TextView titleName;
    TextView third_text;
    TextView second_text;
    TextView first_text;
    Button get_anim;
    Button get_number;
    TextView result_animal_text;
    TextView tail_number_text;
    LinearLayout scroll_view;

    /**
     * True when the stored SECRET_TOOL_TIME is on the current day, as judged by
     * ToolChestsActivity.isToday; it is computed once in initData.
     */
    private boolean isToday;
    /**
     * 0 selects the 12-entry pool and animalList, and 1 selects the 10-entry pool and tailList.
     * The handler reads it on every message, so it must not change during a run; the guard in
     * onClick ensures this.
     */
    private int type = 0;
    /**
     * Index pool filled with 0 to 11 in initData and passed with count 3 to
     * ToolsUtils.getRandomArray; the returned entries index animalList.
     */
    private Integer[] canAnimaArr = new Integer[12];
    /**
     * Index pool filled with 0 to 9 in initData; its picks index tailList.
     */
    private Integer[] tailAnimaArr = new Integer[10];
    /**
     * Last indexes drawn for each row. Only the middle row's rendered text becomes the result.
     */
    private Integer[] randomSecondArray = null;
    private Integer[] randomFirstArray = null;
    private Integer[] randomThirdArray = null;


    // Message 0 reshuffles the rolling rows; any other message stops rolling and keeps the middle row as the result.
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                // Message 0 comes from AnimThread on each pass of its loop.
                if (message.what == 0) {
                    if (type == 0) {
                        randomFirstArray = ToolsUtils.getRandomArray(3, canAnimaArr);
                        first_text.setText(ToolsUtils.animalList.get(randomFirstArray[0])+"   "+ToolsUtils.animalList.get(randomFirstArray[1])+"   "+ToolsUtils.animalList.get(randomFirstArray[2]));
                        randomSecondArray = ToolsUtils.getRandomArray(3, canAnimaArr);
                        second_text.setText(ToolsUtils.animalList.get(randomSecondArray[0])+"   "+ToolsUtils.animalList.get(randomSecondArray[1])+"   "+ToolsUtils.animalList.get(randomSecondArray[2]));
                        Log.d(TAG, "gundong: "+ToolsUtils.animalList.get(randomSecondArray[0])+"   "+ToolsUtils.animalList.get(randomSecondArray[1])+"   "+ToolsUtils.animalList.get(randomSecondArray[2]));
                        randomThirdArray = ToolsUtils.getRandomArray(3, canAnimaArr);
                        third_text.setText(ToolsUtils.animalList.get(randomThirdArray[0])+"   "+ToolsUtils.animalList.get(randomThirdArray[1])+"   "+ToolsUtils.animalList.get(randomThirdArray[2]));
                    } else {
                        randomFirstArray = ToolsUtils.getRandomArray(3, tailAnimaArr);
                        first_text.setText(ToolsUtils.tailList.get(randomFirstArray[0])+"   "+ToolsUtils.tailList.get(randomFirstArray[1])+"   "+ToolsUtils.tailList.get(randomFirstArray[2]));
                        randomSecondArray = ToolsUtils.getRandomArray(3, tailAnimaArr);
                        second_text.setText(ToolsUtils.tailList.get(randomSecondArray[0])+"   "+ToolsUtils.tailList.get(randomSecondArray[1])+"   "+ToolsUtils.tailList.get(randomSecondArray[2]));
                        Log.d(TAG, "gundong: "+ToolsUtils.tailList.get(randomSecondArray[0])+"   "+ToolsUtils.tailList.get(randomSecondArray[1])+"   "+ToolsUtils.tailList.get(randomSecondArray[2]));
                        randomThirdArray = ToolsUtils.getRandomArray(3, tailAnimaArr);
                        third_text.setText(ToolsUtils.tailList.get(randomThirdArray[0])+"   "+ToolsUtils.tailList.get(randomThirdArray[1])+"   "+ToolsUtils.tailList.get(randomThirdArray[2]));
                    }
                } else {
                    // Reached on message 1 from TimeThread, after the animation has been told to
                    // stop.
                    scroll_view.setVisibility(View.GONE);
                    if (type == 0) {
                        // The result is the middle row exactly as shown, that is three labels
                        // joined by three spaces.
                        get_anim.setText(second_text.getText());
                        result_animal_text.setText(second_text.getText());
                        Log.d(TAG, "gundongStop: "+second_text.getText());
                        get_anim.setClickable(false);
                        get_anim.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_tj);
                        get_anim.setTextColor(Color.parseColor("#434343"));
                        SPUtils.getInstance().put(AppConstants.SECRET_ANIMAL_RESULT, second_text.getText()+"");
                    } else {
                        get_number.setText(second_text.getText());
                        tail_number_text.setText(second_text.getText());
                        Log.d(TAG, "gundongStop: "+second_text.getText());
                        get_number.setClickable(false);
                        get_number.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_tj);
                        get_number.setTextColor(Color.parseColor("#434343"));
                        Log.d(TAG, "handleMessage: "+second_text.getText().toString());
                        SPUtils.getInstance().put(AppConstants.SECRET_NUMBER_RESULT, second_text.getText().toString());
                    }
                    // This timestamp is shared by both result kinds, so a result of the other kind
                    // left from an earlier day is cleared before the timestamp moves to today.
                    if (!ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.SECRET_TOOL_TIME))) {
                        SPUtils.getInstance().put(type == 0 ? AppConstants.SECRET_NUMBER_RESULT : AppConstants.SECRET_ANIMAL_RESULT, "");
                    }
                    // Written only after the stale-entry check above, so that check still sees the
                    // previous run's time.
                    SPUtils.getInstance().put(AppConstants.SECRET_TOOL_TIME, System.currentTimeMillis());
                    timeThread.interrupt();
                }
            } catch (Exception e) {

            }

            // Returning false lets the plain Handler run its own handleMessage as well, which does
            // nothing here.
            return false;
        }
    });


    /**
     * Threads of the current run, replaced on every accepted click. onClick checks isAlive on them
     * to refuse a second start.
     */
    private AnimThread animThread;
    private TimeThread timeThread;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.secret_calculation_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("天机测算");
        // Read before the pools are filled and the stored results are checked below.
        isToday = ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.SECRET_TOOL_TIME));
        for (int i = 0; i < 12; i++) {
            canAnimaArr[i] = i;
        }

        for (int i = 0; i < 10; i++) {
            tailAnimaArr[i] = i;
        }
        // A stored result from an earlier day stays in preferences but is not shown, so both
        // buttons stay active.
        if (isToday) {
            // Each kind is restored on its own, so one button can be greyed out while the other
            // still works.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstants.SECRET_ANIMAL_RESULT))) {
                get_anim.setClickable(false);
                get_anim.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_tj);
                get_anim.setTextColor(Color.parseColor("#434343"));
                result_animal_text.setText(SPUtils.getInstance().getString(AppConstants.SECRET_ANIMAL_RESULT));
                get_anim.setText(SPUtils.getInstance().getString(AppConstants.SECRET_ANIMAL_RESULT));
            }
            String secret_number_result = SPUtils.getInstance().getString(AppConstants.SECRET_NUMBER_RESULT);
            if (!TextUtils.isEmpty(secret_number_result)) {
                get_number.setClickable(false);
                get_number.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_tj);
                get_number.setTextColor(Color.parseColor("#434343"));
                tail_number_text.setText(secret_number_result);
                get_number.setText(secret_number_result);
            }
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.get_anim:
                // While either thread of a run is alive, a further tap is ignored, for example a
                // second tap during the 3000 ms phase.
                if ((timeThread != null && timeThread.isAlive()) || (animThread != null && animThread.isAlive())) break;
                type = 0;
                animThread = new AnimThread();
                timeThread = new TimeThread();
                // Both fields are assigned before either thread starts, so TimeThread always finds
                // animThread set when it calls stopAnim.
                timeThread.start();
                animThread.start();
                // The rows become visible 100 ms later. By then AnimThread has usually posted a
                // first message 0, at about 50 ms, so the rows already hold drawn labels.
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroll_view.setVisibility(View.VISIBLE);
                    }
                }, 100);
                break;
            case R.id.get_number:
                if ((timeThread != null && timeThread.isAlive()) || (animThread != null && animThread.isAlive())) break;
                type = 1;
                animThread = new AnimThread();
                timeThread = new TimeThread();
                timeThread.start();
                animThread.start();
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroll_view.setVisibility(View.VISIBLE);
                    }
                }, 100);
                break;

        }
    }

    /**
     * Loops sleeping 50 ms and posting message 0 until isStopped is set, which gives about 60
     * redraws in a 3000 ms run.
     */
    private class AnimThread extends Thread {
        private boolean isStopped = false;

        /**
         * The interrupt cuts the current sleep short, so the loop reaches its isStopped check
         * without waiting out the full 50 ms.
         */
        public void stopAnim() {
            isStopped = true;
            animThread.interrupt();
        }

        @Override
        public void run() {
            while (!isStopped) {
                try {
                    sleep(50);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Every pass posts one message 0, including a pass whose sleep was interrupted.
                handler.sendEmptyMessage(0);
            }
        }
    }


    /**
     * Times one run. After 3000 ms it stops the animation and posts message 1, which makes the
     * handler fix the result.
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            new Random().nextInt(3);

            try {
                // The rolling phase lasts 3000 ms. An interrupt from onDestroy ends it early, and
                // then no message 1 is sent; onDestroy stops the animation itself.
                sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            // The animation is stopped before message 1 is posted, so the result is taken from
            // rows that have stopped being redrawn.
            animThread.stopAnim();
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Queued messages are dropped so that no pending 0 or 1 updates views after destruction. Both
     * threads are stopped if a run was ever started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler)
            handler.removeCallbacksAndMessages(null);
        // animThread is assigned together with timeThread, so it is non-null whenever this branch
        // runs.
        if (null != timeThread) {
            timeThread.interrupt();
            animThread.stopAnim();
        }
    }
}
