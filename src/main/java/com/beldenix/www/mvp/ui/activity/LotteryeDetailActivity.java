/*
 * Shows the details of one lottery draw. Dagger injects the presenter, ButterKnife fills the view
 * fields, and initData reads the "id" extra, sets the page title, builds two parallel seven-slot
 * view lists and asks the presenter to load that draw. The presenter answers through success,
 * which writes each number with its labels and colour background, the four description lines, and
 * an advert image scaled to the screen width. The loading, message and navigation callbacks of the
 * contract hand off to a dialog helper, a snackbar and the activity starter.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.library.util.ScreenUtil;
import com.beldenix.www.di.component.DaggerLotteryeDetailComponent;
import com.beldenix.www.mvp.contract.LotteryeDetailContract;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;
import com.beldenix.www.mvp.presenter.LotteryeDetailPresenter;
import com.beldenix.www.mvp.ui.adapter.LotterDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LotteryeDetailActivity extends BaseActivity<LotteryeDetailPresenter> implements LotteryeDetailContract.View {

    /**
     * Package-private so the generated binding class can assign these fields directly; they are
     * null again after unbind.
     */
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    TextView title;
    TextView time;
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
    TextView singleDouble;
    TextView size;
    TextView sumSize;
    TextView sumSingleDouble;
    TextView tuijian;
    LinearLayout tj_ll;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RecyclerView recycler;
    ImageView img;
    /**
     * Parallel to wuxingViews: index i in both lists belongs to the same drawn number. Both lists
     * are built in initViewList and must exist before success runs.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the component as the contract View, so the injected presenter
        // can call back into success and the loading methods.
        DaggerLotteryeDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unbinder returned by bind is not kept, so unbind is never called from this class.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lotterye_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is null when the extra is absent, and it is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        titleName.setText("开奖详情");
        // The view lists are built before the request goes out so that success can index into
        // them.
        initViewList();
        mPresenter.lotteryHistory(id);
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        lotterDetailsAdapter = new LotterDetailsAdapter(R.layout.item_lotterye);
        recycler.setAdapter(lotterDetailsAdapter);
    }

    private LotterDetailsAdapter lotterDetailsAdapter;

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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
    public void success(LotteryeDetailBean lotteryeDetailBean) {
        // The record is used without a null check, so a response without one throws here.
        LotteryeDetailBean.RecordBean record = lotteryeDetailBean.getRecord();
        // Joins the lottery time and the period with three spaces and a 期 suffix, e.g. time T and
        // period 123 give "T   123期".
        title.setText(record.getLotteryTime()+"   " + record.getPeriod()+"期");
        time.setText(record.getLotteryTime());
        List<LotteryeDetailBean.RecordBean.NumberListBean> numberList = record.getNumberList();
        // Fills the screen only when both lists have at least as many views as numbers. With eight
        // or more numbers nothing below runs, including the description lines and the advert.
        if (numberViews.size() >= numberList.size() && wuxingViews.size() >= numberList.size()) {
            for (int i = 0; i < numberList.size(); i++) {
                numberViews.get(i).setText(numberList.get(i).getNumber());
                String s = "/" + numberList.get(i).getWuXing();
                wuxingViews.get(i).setText(numberList.get(i).getShengXiao() + s);
                // Visibility is reset on every pass, so only the last pass counts: the icon ends
                // visible only when the last index is 6, that is, when there are exactly seven
                // numbers.
                if (i == 6) {
                    jiahao.setVisibility(View.VISIBLE);
                } else {
                    jiahao.setVisibility(View.GONE);
                }
                // Colour codes 1, 2 and 3 choose one of three backgrounds; any other code leaves
                // the view's current background unchanged.
                switch (numberList.get(i).getColor()) {
                    case 1:
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                        break;
                    case 2:
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                        break;
                    case 3:
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                        break;
                    default:
                        break;
                }
            }
            // The description list is read by fixed position 0 to 3, so fewer than four entries
            // throws IndexOutOfBoundsException.
            List<LotteryeDetailBean.DescBean> desc = lotteryeDetailBean.getDesc();
            singleDouble.setText("特码单双：" + desc.get(0).getValue());
            size.setText("特码大小：" + desc.get(1).getValue());
            sumSingleDouble.setText("总和单双：" + desc.get(2).getValue());
            sumSize.setText("总和大小：" + desc.get(3).getValue());
            int screenWidth = ScreenUtil.getScreenWidth();
            int screenHeight = ScreenUtil.getScreenHeight();

            if (lotteryeDetailBean.getAdvert()!=null){
                // keep the advert's aspect ratio at full screen width
                double v = (double) screenWidth / ((double) lotteryeDetailBean.getAdvert().getWidth() / (double) lotteryeDetailBean.getAdvert().getHeight());
                // The int cast truncates the height; the width always fills the parent.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) v);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                img.setLayoutParams(layoutParams);
                // Glide shows the placeholder while the image loads and the error image if the
                // load fails.
                Glide.with(this).load(lotteryeDetailBean.getAdvert().getImgPath()).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(img);
            } else {
                // With no advert the image view is hidden, so it takes no space.
                img.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Called from the binding when the title back button is clicked.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * The order tv1 to tv7 and tv_1 to tv_7 must match the order of the number list the server
     * returns.
     */
    private void initViewList() {
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);

        wuxingViews = new ArrayList<>();

        wuxingViews.add(tv_1);
        wuxingViews.add(tv_2);
        wuxingViews.add(tv_3);
        wuxingViews.add(tv_4);
        wuxingViews.add(tv_5);
        wuxingViews.add(tv_6);
        wuxingViews.add(tv_7);
    }
}
