/*
 * Runs a once-a-day draw of three zodiac picks out of twelve and one of three wave colors, and
 * reveals them step by step on a spinning panel view. initData makes a fresh random draw, but if
 * SPUtils holds a result stored today, it shows that result and hides the start button instead.
 * Tapping start spins the panel and starts a TimeThread, which sleeps 3–5 seconds and then sends
 * message 0. The handler shows the first pick, then the first two, restarting the timer each time.
 * On the third message it stops the panel, shows the final result and stores it with the current
 * time. The worker thread only sleeps and signals, and all view changes happen in the handler.
 */
package com.beldenix.www.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ToolsUtils;
import com.beldenix.www.app.view.luckPanel.LuckyMonkeyPanelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class LuckPanelActivity extends BaseActivity {
    TextView start_btn;
    LinearLayout result_layout;
    TextView animal_result;
    TextView number; // 期号
    TextView color_result;
    LuckyMonkeyPanelView panel_view;
    /**
     * Pool of indexes 0–11, filled in initData and handed to ToolsUtils.getRandomArray as the
     * source of the three picks.
     */
    private Integer[] canAnimaArr = new Integer[12];//保存12生肖的数组
    /**
     * The three drawn picks. The handler reads entries 0 and 1 for the partial reveals, and entry
     * 2 appears only through the panel's result and the stored string.
     */
    private Integer[] randomArray = null;//随机的出三个项目（具体生肖）出来
    /**
     * Counts the reveal messages handled so far. Values 0 and 1 trigger partial reveals and 2
     * triggers the stop. It is never reset, so the start button is hidden after one use.
     */
    private int index = 0;

    // 颜色结果
    private List<String> colorList = new ArrayList<>();
    /**
     * Wave name drawn once in initData. It is shown with every partial reveal as well as with the
     * final result.
     */
    private String colorResult = "";
    /**
     * Only the most recent timer thread is kept, because each reveal step replaces it. onDestroy
     * can therefore interrupt only that last one.
     */
    private TimeThread timeThread;

    /**
     * Created during activity construction, so it is bound to the main thread's looper, and
     * TimeThread's messages run their view updates there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 0) {
                    // Traced through: the first message shows one animal and moves index from 0 to
                    // 1; the second shows two animals and moves it to 2; the third takes the else
                    // branch.
                    if (index < 2) {
                        Log.d(TAG, "handleMessage: " + index);
                        panel_view.setSelectIndex(index);
                        if (index == 0)
                            animal_result.setText(panel_view.getAnimaStr(randomArray[0].intValue()));
                        else
                            animal_result.setText(panel_view.getAnimaStr(randomArray[0].intValue())
                                    + "  " + panel_view.getAnimaStr(randomArray[1].intValue()));
                        index++;
                        // A Thread cannot be started twice, so each step makes a new one to
                        // schedule the next message.
                        timeThread = new TimeThread();
                        timeThread.start();
                        Log.d(TAG, "handleMessage: " + index);
                        result_layout.setVisibility(View.VISIBLE);
                        color_result.setText(colorResult);
                    } else {
                        //开始结束，轮盘滚到设定的选项上停住
                        panel_view.tryToStop(index);
                        Log.d(TAG, "result: " + panel_view.getResult());

                        //显示出结果，最终的结果一定是手工的设定的结果
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                start_btn.setVisibility(View.GONE);
                                animal_result.setText(panel_view.getResult());
                                result_layout.setVisibility(View.VISIBLE);
                                color_result.setText(colorResult);
                                // Matched by exact wave name, and any other string keeps the
                                // view's existing text color.
                                if ("绿波".equals(colorResult)) {
                                    color_result.setTextColor(Color.parseColor("#6DB149"));
                                } else if ("红波".equals(colorResult)) {
                                    color_result.setTextColor(Color.parseColor("#D33927"));
                                } else if ("蓝波".equals(colorResult)) {
                                    color_result.setTextColor(Color.parseColor("#48A8FF"));
                                }
                            }
                        }, 500);
                        SPUtils.getInstance().put(AppConstants.PANEL_TOOL_TIME, System.currentTimeMillis());
                        // Stored as "a-b-c-color"; for example, picks 3, 7 and 11 with 红波 become
                        // "3-7-11-红波", which initData splits back into four parts.
                        SPUtils.getInstance().put(AppConstants.PANEL_TOOL_RESULT, randomArray[0] + "-" + randomArray[1] + "-" + randomArray[2] + "-" + colorResult);
                    }
                }
            } catch (Exception e) {

            }

            return false;
        }
    });

    /**
     * 开奖延时
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            Random random = new Random();
            // nextInt(3) returns 0 to 2, so the delay is 3 to 5 seconds; a draw of 1 gives 4000
            // ms.
            int delayTime = random.nextInt(3) + 3;
            long delay = delayTime * 1000;
            try {
                // An interrupt ends the sleep early, and then no message is sent.
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            //发送消息到handler
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.luck_panel_layout;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //1. 初始创建12生肖的简单数组对应数组，这样你选上任意个，我都可以对应出数组的选项
        for (int i = 0; i < 12; i++) {
            canAnimaArr[i] = i;
        }
        colorList.add("红波");
        colorList.add("绿波");
        colorList.add("蓝波");
        // Picks one of the three wave names with equal chance.
        colorResult = colorList.get(new Random().nextInt(3));
        randomArray = ToolsUtils.getRandomArray(3, canAnimaArr);
        /**
         * 初始写好信息传递
         */
        panel_view.setResult(randomArray);
        // A result stored today replaces the fresh draw in the panel and hides the start button.
        if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.PANEL_TOOL_TIME))) {
            String result = SPUtils.getInstance().getString(AppConstants.PANEL_TOOL_RESULT);
            if (!TextUtils.isEmpty(result)) {
                result_layout.setVisibility(View.VISIBLE);
                start_btn.setVisibility(View.GONE);
                String[] resultSplit = result.split("-");
                Integer[] resultToolsLucky = new Integer[3];
                // Runs for length minus one parts, skipping the trailing color. With the four-part
                // format written by the handler, it fills all three slots.
                for (int i = 0; i < resultSplit.length - 1; i++) {
                    resultToolsLucky[i] = Integer.parseInt(resultSplit[i]);
                }
                panel_view.setResult(resultToolsLucky);
                animal_result.setText(panel_view.getResult());
                // This local variable shadows the field, so the field keeps the fresh random
                // color.
                String colorResult = resultSplit[3];
                color_result.setText(colorResult);
                if ("绿波".equals(colorResult)) {
                    color_result.setTextColor(Color.parseColor("#6DB149"));
                } else if ("红波".equals(colorResult)) {
                    color_result.setTextColor(Color.parseColor("#D33927"));
                } else if ("蓝波".equals(colorResult)) {
                    color_result.setTextColor(Color.parseColor("#48A8FF"));
                }
                panel_view.setOldResult(resultToolsLucky);
            }
        }
        Calendar now = Calendar.getInstance();
        // The year comes from the device clock and the period number from the "next_period" value
        // in SPUtils.
        number.setText(now.get(Calendar.YEAR) + "年" + "第" + SPUtils.getInstance().getInt("next_period") + "期");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.start_btn:
                panel_view.startGame();

                timeThread = new TimeThread();
                timeThread.start();
                // Disabling and hiding the button prevents a second game, which would reuse the
                // index that is already advanced.
                start_btn.setClickable(false);
                start_btn.setVisibility(View.GONE);
                animal_result.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops queued reveal messages so nothing updates views after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (timeThread != null) {
            timeThread.interrupt();
        }
        super.onDestroy();
    }
}
