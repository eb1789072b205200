/*
 * Plays one draw's replay video and shows that draw's numbers, zodiac and element labels, and ball
 * colors. initData reads the lottery type and asks the presenter for the video by id. The
 * presenter replies through getLotteryVideoSuccess, which fills in the title, period, draw time
 * and player, plus up to seven number slots. onViewClicked handles the back button, the link to
 * the history list for the same type, and the bet button, which either shows a login dialog or
 * requests a game URL using the stored token. onPause resets every Jzvd player, so playback stops
 * when the screen leaves the foreground.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.CustomJzvdStd;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerLotteryVideoRecordPlayComponent;
import com.beldenix.www.mvp.contract.LotteryVideoRecordPlayContract;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;
import com.beldenix.www.mvp.presenter.LotteryVideoRecordPlayPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jzvd.Jzvd;

/**
 * 开奖回放: 播放一期的开奖录像并显示这期的号码; extras: type(彩种), lotteryVideoId
 */
public class LotteryVideoRecordPlayActivity extends BaseActivity<LotteryVideoRecordPlayPresenter> implements LotteryVideoRecordPlayContract.View {

    /**
     * These view fields must be bound to the layout before initData runs, because it writes to
     * titleName straight away.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    TextView tvDetailTitle;
    CustomJzvdStd jzVideo;
    TextView period;
    LinearLayout linear;
    TextView history;
    TextView tv1;
    TextView tv_1;
    TextView tv2;
    TextView tv_2;
    TextView tv3;
    TextView tv_3;
    TextView tv4;
    TextView tv_4;
    TextView tv5;
    TextView tv_5;
    TextView tv6;
    TextView tv_6;
    ImageView jiahao;
    TextView tv7;
    TextView tv_7;
    LinearLayout ll;
    TextView next;
    Button btTouZhu;
    Banner top_banner;

    /**
     * Taken from the "type" extra, defaulting to 2. It is used by both the history link and the
     * bet request.
     */
    private int type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLotteryVideoRecordPlayComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lottery_video_record_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("开奖回放");
        type = getIntent().getIntExtra("type", 2);
        // The id is sent as a String, and a missing extra becomes "0".
        mPresenter.getLotteryVideo(String.valueOf(getIntent().getIntExtra("lotteryVideoId", 0)));
    }

    @Override
    public void getLotteryVideoSuccess(LotteryVideoRecordBean bean) {
        tvDetailTitle.setText(bean.getName());
        period.setText(bean.getPeriod());
        next.setText(bean.getLotteryTime());
        jzVideo.setUp(bean.getVideoUrl(), bean.getName());
        // The number and label arrays pair by index: tv1 goes with tv_1, and so on up to tv7 with
        // tv_7.
        TextView[] numbers = {tv1, tv2, tv3, tv4, tv5, tv6, tv7};
        TextView[] labels = {tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7};
        List<LotteryeDetailBean.RecordBean.NumberListBean> list = bean.getNumberList();
        // The loop stops at whichever is shorter. A six-entry list leaves tv7 and tv_7 unchanged,
        // and any entries beyond seven are ignored.
        for (int i = 0; i < list.size() && i < numbers.length; i++) {
            numbers[i].setText(list.get(i).getNumber());
            labels[i].setText(list.get(i).getShengXiao() + "/" + list.get(i).getWuXing());
            int color = list.get(i).getColor();
            // Color 1 maps to bg1 and 2 maps to bg2. Any other value, including 0, falls through
            // to bg3.
            numbers[i].setBackgroundResource(color == 1 ? R.mipmap.bg1 : color == 2 ? R.mipmap.bg2 : R.mipmap.bg3);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.linear:
                Intent intent = new Intent(this, LotteryHistoryActivity.class);
                intent.putExtra("lotteryType", type);
                startActivity(intent);
                break;
            case R.id.btTouZhu:
                // An empty or missing token counts as logged out, so the login dialog opens
                // instead of the bet page.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    new LoginDialog().showDialog(this);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("gameCode", "CAIPIAO");
                    // The lottery id comes from Utils.getLotteryid for this screen's type;
                    // gameCode is always "CAIPIAO".
                    map.put("lotteryId", Utils.getLotteryid(type));
                    Utils.requestH5Url2(this, map, ApiConstants.APP_DOMAIN + "app/game/open/url");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called after super.onPause, this resets every Jzvd player in the app, not only this
        // screen's jzVideo.
        Jzvd.resetAllVideos();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
