/*
 * Lets the user pick two birthdays, then draws seven numbers from 1 to 49 and shows them as balls,
 * with a plus sign before the last one. The result is saved so it reappears for the rest of the
 * day. initData restores a saved result when ToolChestsActivity.isToday accepts the stored match
 * time; otherwise the screen waits for both dates to be picked. One shared time picker fills
 * whichever birthday field isMine selects. A match saves the time, the dash-joined numbers and
 * both birthday texts through SPUtils, then disables the match button.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.app.utils.ToolsUtils;
import com.beldenix.www.di.component.DaggerLoveCodeComponent;
import com.beldenix.www.mvp.contract.LoveCodeContract;
import com.beldenix.www.mvp.model.bean.LoveCodeBean;
import com.beldenix.www.mvp.presenter.LoveCodePresenter;

import java.util.Calendar;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class LoveCodeActivity extends BaseActivity<LoveCodePresenter> implements LoveCodeContract.View {


    @BindView(R.id.woman_btn)
    RadioButton woman_btn;

    @BindView(R.id.user_birthday)
    TextView user_birthday;

    @BindView(R.id.object_birthday)
    TextView object_birthday;

    @BindView(R.id.matching)
    Button matching;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.match_result)
    LinearLayout match_result;

    @BindView(R.id.match_layout)
    LinearLayout match_layout;

    @BindView(R.id.tips)
    TextView tips;

    /**
     * Starts as the current year as text and is replaced with the picked date's year on every
     * selection.
     */
    String year =Calendar.getInstance().get(Calendar.YEAR)+"";

    /**
     * Selects which birthday the shared picker fills; onClick sets it just before pvTime.show(),
     * so the selection callback knows whether to update the user's date or the partner's date.
     */
    private boolean isMine =false;

    /**
     * Epoch milliseconds of the picked user birthday, as text. It stays null until a date is
     * picked in this session, and the match click is ignored while it is null.
     */
    String user_brithday_text;

    String objet_brithday_text;

    /**
     * The seven numbers shown by showResult. getData fills it with a fresh draw, or initData
     * rebuilds it from the saved string. It must be set before showResult runs.
     */
    private Integer[] randomArray = null;

    /**
     * Pool of candidates; getData refills it with 1..49 before every draw.
     */
    private Integer[] canSelectArr = new Integer[49]; //本功能，默认7个数

    private TimePickerView pvTime;

    private boolean isToday;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.love_code_layout;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter.
        DaggerLoveCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("恋人特码");
        titleName.setVisibility(View.VISIBLE);

        // The timestamp written by getData decides whether today's saved numbers and birthdays are
        // shown again instead of waiting for a new match.
        isToday= ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.LOVE_CODE_TIME));
        if(isToday){ //今天已匹配过,显示保存的结果
            String loveNumbers=SPUtils.getInstance().getString(AppConstants.LOVE_CODE_NUMBER);
            String mineBirth=SPUtils.getInstance().getString("minebirth");
            String objBirth=SPUtils.getInstance().getString("objbirth");

            user_birthday.setText(mineBirth);
            object_birthday.setText(objBirth);
            // The saved form looks like "3-17-22-30-41-45-8", which splits into seven parts parsed
            // into backArr[0..6]. The string must have no more parts than backArr can hold.
            String[] strArr=loveNumbers.split("-");
            Integer[] backArr = new Integer[7];
            for(int i=0;i<strArr.length;i++){
                backArr[i]=Integer.parseInt(strArr[i]);
            }
            randomArray= backArr;
            showResult();
        }

        // The picker is built whether or not a result was restored, so the birthday fields still
        // open it.
        initTimePicker();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker(){
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 31 December of
        // the current year (11 is December).
        startDate.set(1900,0,1);
        endDate.set(selectedDate.get(Calendar.YEAR),11,31);
        //时间选择器
        selectedDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect------"+TimeUtils.getTime_yyyy(date));
                year=TimeUtils.getTime_yyyy(date);
                if(isMine){
                    // Stored as millisecond text; onClick only checks whether it is empty.
                    user_brithday_text=date.getTime()+"";
                    user_birthday.setText(TimeUtils.getTimeText(date,"yyyy-MM-dd"));

                }
                else{
                    objet_brithday_text=date.getTime()+"";
                    object_birthday.setText(TimeUtils.getTimeText(date,"yyyy-MM-dd"));
                }
            }
        }).setCancelColor(Color.parseColor("#a9a9a9")).setSubmitColor(Color.parseColor("#F62733"))//确定按钮文字颜色
                .setTitleText("选择生日").setSubmitText("完成")
                .setTitleColor(Color.parseColor("#434343"))
                .setLineSpacingMultiplier(2.0f).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setType(new boolean[]{true,true,true,false,false,false})
                .setDate(selectedDate).setRangDate(startDate,endDate).isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // With isDialog(true) the picker is shown in a Dialog. Its container is stretched to the
        // full screen width with no side margins and pinned to the bottom, and the window slides
        // in with a light dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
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

    @Override
    public void showMessage(String message) {

    }





    @OnClick({R.id.title_back,R.id.user_birthday,R.id.object_birthday,R.id.matching})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;

            case R.id.user_birthday:
                isMine=true;
                pvTime.show();
                break;

            case R.id.object_birthday:
                isMine=false;
                pvTime.show();
                break;

            case R.id.matching:
                // Both dates must have been picked in this session; otherwise the tap does
                // nothing, with no message.
                if(TextUtils.isEmpty(objet_brithday_text)||TextUtils.isEmpty(user_brithday_text)){
                    return;
                }

                getData();
                break;
        }
    }

    private void getData() {
        //1到49依次排列
        for (int i = 1; i < 50; i++) {
            canSelectArr[i - 1] = i;
        }
        randomArray = ToolsUtils.getRandomArray(7, canSelectArr);

        // This is the time initData checks on the next launch to decide whether to restore the
        // result.
        SPUtils.getInstance(). put(AppConstants.LOVE_CODE_TIME,System.currentTimeMillis()); //当天日期

        // Joins, for example, [5, 12, 33] into "5-12-33", the same format that initData splits on
        // "-". It reads randomArray[0], so the draw must not be empty.
        String numberStr= randomArray[0].toString();
        for(int i=1;i<randomArray.length;i++){ //连接成一个字符串
            numberStr+="-"+randomArray[i];
        }

        SPUtils.getInstance(). put(AppConstants.LOVE_CODE_NUMBER,numberStr); //排号号码


        // Saves the displayed yyyy-MM-dd texts rather than the milliseconds, so a restore can put
        // them straight back into the fields.
        SPUtils.getInstance(). put("minebirth",user_birthday.getText().toString());
        SPUtils.getInstance(). put("objbirth",object_birthday.getText().toString());

        showResult();

    }

    /**
     * Adds views to match_result without clearing it first. It disables the match button at the
     * end, so on one screen it runs either once from initData or once from getData.
     */
    private void showResult() {
        for (int i = 0; i < randomArray.length; i++) {
            TextView txt = new TextView(this);
            txt.setTextSize(12);
            txt.setTextColor(Color.parseColor("#000000"));
            int value=randomArray[i];

            String displayValue=value+"";
            // Pads one-digit values, so 7 becomes "07". The padded text also selects the ball
            // background.
            if(value<10){
                displayValue="0"+value;
            }
            txt.setText(displayValue + "");
            txt.setBackgroundResource(ToolsUtils.getBigBarBgId(displayValue));
            txt.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
            LinearLayout.LayoutParams tv = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // The first ball has no left margin; each later ball sits 15dp after the view before
            // it.
            if (i == 0) {
                tv.setMargins(0, 0, 0, 0);
            } else {
                tv.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0, 0);
            }
            txt.setLayoutParams(tv);
            match_result.addView(txt);

            // After the sixth ball (i == 5) a plus image is added, so seven numbers display as six
            // balls, a plus sign, then the last ball.
            if(i==5){ //添加  +号
                ImageView addImg = new ImageView(this);
                addImg.setImageResource(R.mipmap.jiahao);
                LinearLayout.LayoutParams imgLayout = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_13), getResources().getDimensionPixelOffset(R.dimen.dp_13));
                imgLayout.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15),0,0,0);
                addImg.setLayoutParams(imgLayout);
                match_result.addView(addImg);
            }
        }


        // Disabling the button and greying it out blocks a second match on this screen.
        matching.setEnabled(false);
        matching.setBackgroundResource(R.drawable.shape_button_gray_lovecode);

        match_result.setVisibility(View.VISIBLE);


    }

    @Override
    public void refresh(LoveCodeBean bean) {

    }

    @Override
    public void success(LoveCodeBean bean) {

    }
}
