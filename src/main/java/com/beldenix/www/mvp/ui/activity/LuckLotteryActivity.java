/*
 * Spins a wheel image and reveals a draw of numbers from 1 to 49 in result_layout, one view per
 * second. A tap on start draws seven numbers, starts the rotation and queues eight delayed
 * messages. The handler turns each message into a view chosen by index: six balls, a plus sign,
 * then the seventh number. animationIng blocks new starts while the wheel turns, and the
 * animation's end callback clears it. onDestroy cancels the rotation and any queued reveals.
 */
package com.beldenix.www.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.ToolsUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class LuckLotteryActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.result_layout)
    LinearLayout result_layout;

    @BindView(R.id.start_text)
    TextView start;

    @BindView(R.id.lunpan_image)
    ImageView lunpan_image;

    /**
     * Rotation loaded once in initData and reused on every start.
     */
    private Animation rotateAnima;


    /**
     * Pool holding 1..49, filled once in initData and reused for every draw.
     */
    private Integer[] canSelectIntStrs = new Integer[49]; //本功能，默认7个数
    private Integer[] randomArray=null;

    /**
     * Position of the next view the handler builds. It runs from 0 to 7 in each run and is reset
     * to 0 on every start.
     */
    private int index=0;

    /**
     * True from a start tap until the rotation's onAnimationEnd fires; taps on start are ignored
     * in that time.
     */
    private boolean animationIng=false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.luck_lottery_layout;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("幸运摇奖");


       // Eases the spin in and out instead of turning at a constant speed.
       rotateAnima = AnimationUtils.loadAnimation(this,R.anim.rotate_iamge_360);
        rotateAnima.setInterpolator(new AccelerateDecelerateInterpolator());


        //默认7个值，满足条件
        for (int i = 1; i <=49; i++) {
            canSelectIntStrs[i - 1] = i;
        }
        // Draws an initial set before any tap; onClick replaces it on every start.
        randomArray = ToolsUtils.getRandomArray(7, canSelectIntStrs);
        rotateAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationIng=false;
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateAnima != null) {
            rotateAnima.cancel();
        }
        // Removes every queued reveal so the handler does not add views after the activity is
        // destroyed.
        if(handler!=null)
            handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.title_back,R.id.start_text})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.start_text:
                if(!animationIng) {
                    // Drops reveals still queued from an earlier run whose rotation already ended,
                    // then clears the row, so two runs never mix.
                    handler.removeMessages(0);
                    result_layout.removeAllViews();
                    index=0;
                    randomArray = ToolsUtils.getRandomArray(7, canSelectIntStrs);
                    lunpan_image.startAnimation(rotateAnima);
                    animationIng=true;

                    //开启定时器，间隔1秒钟，展示下一个
                    //结束时清除
                    for(int i=0;i<8;i++)
                    handler.sendEmptyMessageDelayed(0,(1000*(i+1)));
                }

                break;

            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the activity, which is the main thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what==0){

                TextView txt = new TextView(LuckLotteryActivity.this);
                txt.setTextSize(12);
                txt.setTextColor(Color.parseColor("#434343"));

                // Maps index to content: 0–5 show randomArray[0..5], 6 is the plus sign, and 7
                // shows randomArray[6]. The row reads as six numbers, a plus sign, then the
                // seventh number.
                if(index!=6) {

                    int value=0;
                    if(index==7){
                        value=randomArray[6];
                    }else
                     value = randomArray[index];

                    String displayValue=value+"";
                    // One-digit values get a leading zero: 4 becomes "04". The background is
                    // chosen from the padded text.
                    if(value<10)
                        displayValue="0"+value;
                    txt.setText(displayValue + "");
                    txt.setBackgroundResource(ToolsUtils.getBigBarBgId(displayValue));
                    // Each ball plays the slide-in animation when it is attached.
                    txt.setAnimation(AnimationUtils.loadAnimation(LuckLotteryActivity.this, R.anim.luck_translate_left_to));
                    txt.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
                    LinearLayout.LayoutParams tv = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
                    tv.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0, 0);

                    txt.setLayoutParams(tv);
                }else{//添加  +号

                    // The plus sign is an empty TextView with the plus background, sized by
                    // leftmargin16 and placed 10dp after the previous ball.
                    txt.setText("");
                    txt.setBackgroundResource(R.drawable.lotter_jiahao);
                    txt.setTextColor(Color.WHITE);

                    txt.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
                    LinearLayout.LayoutParams imgLayout = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.leftmargin16), getResources().getDimensionPixelOffset(R.dimen.leftmargin16));
                    imgLayout.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0);
                    txt.setLayoutParams(imgLayout);
                }

                result_layout.addView(txt);
                index++;

            }
        }
    };
}
