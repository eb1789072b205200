/*
 * Shows the vote results for one picture type, year and period, and lets the user move between
 * periods and years. initData reads pictureTypeId, year and period from the launching Intent and
 * asks the presenter for that period. getByPeriodSuccess then overwrites the shared year, period,
 * periodList and yearList fields from the response and refreshes the three lists. A year change
 * first goes through listPeriod, and listPeriodSuccess picks the first or last period of that
 * year, according to isnext, before fetching it. Period taps, the popup grid and swipe gestures
 * all end in getByPeriod, so the view only changes when the presenter calls back.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.view.MyRelativeLayout;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerLiuheGalleryVoteRecordComponent;
import com.beldenix.www.mvp.contract.LiuheGalleryVoteRecordContract;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;
import com.beldenix.www.mvp.presenter.LiuheGalleryVoteRecordPresenter;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_Period;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_Vote;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_Year;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_select_Period;

import java.util.List;

public class LiuheGalleryVoteRecordActivity extends BaseActivity<LiuheGalleryVoteRecordPresenter> implements LiuheGalleryVoteRecordContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.year_recycler)
    RecyclerView yearRecycler;
    @BindView(R.id.period_recycler)
    RecyclerView periodRecycler;
    @BindView(R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.parent_vote_recycler)
    MyRelativeLayout parentVoteRecycler;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.select_rl)
    RelativeLayout selectRl;
    /**
     * The adapters are created once in initRecycler, and getByPeriodSuccess replaces their rows
     * through setNewData on every response.
     */
    private LiuheGalleryDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private LiuheGalleryDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private LiuheGalleryDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    /**
     * A new instance is created each time the popup opens, so it only ever holds the periodList
     * that was current when the popup was shown.
     */
    private LiuheGalleryDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private String pictureTypeId;
    private String year;
    private String period;
    /**
     * These lists stay null until the first getByPeriodSuccess, and the swipe handlers and the
     * popup read them, so those features depend on that first response having arrived.
     */
    private List<DetailBean.PeriodListBean> periodList;
    private List<DetailBean.YearListBean> yearList;
    private List<DetailBean.VoteResultBean.ListBean> voteResultList;
    /**
     * Rebuilt by every showPopupWindow call, and the grid's item click dismisses whichever
     * instance this field holds at that moment.
     */
    private PopupWindow popupSelectWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) hands this activity to the presenter as its contract view, and inject then
        // sets mPresenter through the generated members injector.
        DaggerLiuheGalleryVoteRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_vote_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run after super.onCreate so that the layout returned by initView is
        // already in place when the views are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("投票记录");
        // All three extras are read as Strings, but year and period must parse as integers because
        // the swipe handlers call Integer.parseInt on them.
        pictureTypeId = getIntent().getStringExtra("pictureTypeId");
        year = getIntent().getStringExtra("year");
        period = getIntent().getStringExtra("period");
        // The selector label shows the incoming period until another period is loaded.
        selectTv.setText("第"+period+"期");

        // The adapters must exist before the first response comes back, since getByPeriodSuccess
        // calls setNewData on them.
        initRecycler();

        mPresenter.getByPeriod(pictureTypeId, year, period);

        // Swipe callbacks find the index of the current period in periodList and step to the
        // neighbouring period, or cross into the neighbouring year at either end.
        parentVoteRecycler.setOnMovePicture(new MyRelativeLayout.OnMovePicture() {
            @Override
            public void next() {
                if (periodList == null) {
                    return;
                }
                // With periodList ids [10, 11, 12] and period "11", the match is i=1, which is not
                // last, so period 12 is fetched.
                for (int i = 0; i <periodList.size() ; i++) {
                    int id = periodList.get(i).getId();
                    if(Integer.parseInt(period)==id){
                        if(i==periodList.size()-1){
                            // Moves on only when the current year is greater than the last
                            // yearList id. With year ids [5, 4, 3] and year "4", 4 > 3, so j=1
                            // matches and year becomes "3" before listPeriod loads its periods.
                            // When year equals the last id, no request is made.
                            if(Integer.parseInt(year)>yearList.get(yearList.size()-1).getId()){
                                for (int j = 0; j <yearList.size() ; j++) {
                                    if(Integer.parseInt(year)==yearList.get(j).getId()){
                                        year =yearList.get(j+1).getId()+"";
                                        mPresenter.listPeriod(pictureTypeId,year);
                                        break;
                                    }
                                }
                                // true tells listPeriodSuccess to open the new year at its first
                                // period.
                                isnext  =true;
                            }else{
                                return;
                            }
                        }else{
                            // year is left unchanged; period and the selection marks are updated
                            // later, in getByPeriodSuccess.
                            mPresenter.getByPeriod(pictureTypeId,year,String.valueOf(periodList.get(i+1).getId()));
                        }
                        break;
                    }
                }
            }

            @Override
            public void last() {
                if (periodList == null) {
                    return;
                }
                for (int i = 0; i <periodList.size() ; i++) {
                    int id = periodList.get(i).getId();
                    if(Integer.parseInt(period)==id){
                        if(i==0){
                            // Mirror of next. With year ids [5, 4, 3] and year "4", 4 < 5, so year
                            // becomes "5". When year equals the first id, it returns without a
                            // request.
                            if(Integer.parseInt(year)<yearList.get(0).getId()){
                                for (int j = 0; j <yearList.size() ; j++) {
                                    if(Integer.parseInt(year)==yearList.get(j).getId()){
                                        year =yearList.get(j-1).getId()+"";
                                        mPresenter.listPeriod(pictureTypeId,year);
                                        break;
                                    }
                                }
                                // false makes listPeriodSuccess open the new year at its last
                                // period.
                                isnext = false;
                            }else{
                                return;
                            }

                        }else{
                            mPresenter.getByPeriod(pictureTypeId,year,String.valueOf(periodList.get(i-1).getId()));
                        }
                        break;

                    }
                }
            }

            // A plain tap on the swipe area does nothing.
            @Override
            public void click() {

            }
        });

    }
    // true: after switching year, start at the first period of the new list; false: at the last one
    boolean isnext;

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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

    /**
     * Left empty; this screen does not react to these contract callbacks.
     */
    @Override
    public void detailSuccess(DetailBean bean) {

    }

    @Override
    public void getByPeriodSuccess(DetailBean detailBean) {
        // The response becomes the source of truth, so later swipes and taps start from the year
        // and period the server returned rather than from the requested ones.
        year = detailBean.getYear();
        period = detailBean.getPeriod();
        selectTv.setText("第"+period+"期");
        pictureTypeId = String.valueOf(detailBean.getPictureTypeId());
        periodList = detailBean.getPeriodList();
        yearList = detailBean.getYearList();
        voteResultList = detailBean.getVoteResult().getList();
        // Marks every entry whose id equals period and scrolls to it; entries that do not match
        // are not touched here. Example: period "12" with ids [10, 11, 12] selects index 2 and
        // scrolls to position 2.
        for (int i = 0; i <periodList.size() ; i++) {
            int id = periodList.get(i).getId();
            if(Integer.parseInt(period) == id){
                periodList.get(i).setSelected(true);
                periodRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        for (int i = 0; i <yearList.size() ; i++) {
            int id = yearList.get(i).getId();
            if(Integer.parseInt(year) == id){
                yearList.get(i).setSelected(true);
                yearRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        // The lists are handed to the adapters only after the selected flags are set, so the first
        // draw already shows the selection.
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
    }

    @Override
    public void listYearSuccess(ListYearBean listYearBean) {

    }

    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriodBean) {
        // When the new year returns no periods, no request is made, and the screen keeps the old
        // period while year already holds the new value.
        if (listPeriodBean.getPeriodList() != null && !listPeriodBean.getPeriodList().isEmpty()) {
            // Example: with new period ids [1, 2, 3], isnext true picks "1" and false picks "3".
            if (isnext) {
                period = String.valueOf(listPeriodBean.getPeriodList().get(0).getId());
            } else {
                period = String.valueOf(listPeriodBean.getPeriodList().get(listPeriodBean.getPeriodList().size() - 1).getId());
            }

            mPresenter.getByPeriod(pictureTypeId, year, period);
        }
    }

    @Override
    public void voteSuccess(VoteBean bean) {

    }

    @Override
    public void voteRecordSuccess(VoteRecordBean bean) {

    }

    private void showPopupWindow() {
        // Inflated without a parent; the popup shows periodList as a four-column grid.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView rv = inflate.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new LiuheGalleryDetailAdapter_select_Period();
        rv.setLayoutManager(new GridLayoutManager(this,4));
        rv.setHasFixedSize(true);
        rv.setAdapter(liuheGalleryDetailAdapter_select_period);
        // This is the same periodList reference the period strip uses.
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);
        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When year is empty, a tap only closes the popup.
                if(!TextUtils.isEmpty(year)){
                    List<DetailBean.PeriodListBean> data = ((LiuheGalleryDetailAdapter_select_Period) adapter).getData();
                    period = data.get(position).getId()+"";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    // Here the label comes from the item's name, while period-strip taps build it
                    // from the id.
                    selectTv.setText(data.get(position).getName());
                    popupSelectWindow.dismiss();
                }else{
                    popupSelectWindow.dismiss();
                }
            }
        });
        // Full width, with the height of its content, and shown as a drop-down anchored below
        // selectRl.
        popupSelectWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(inflate);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);
    }



    /**
     * Both ids are wired to this method by the generated view binding, through debouncing click
     * listeners.
     */
    @OnClick({R.id.select_tv, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
        }
    }

    private void initRecycler() {

        liuheGalleryDetailAdapter_period = new LiuheGalleryDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new LiuheGalleryDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new LiuheGalleryDetailAdapter_Vote();

        // The period and year strips scroll horizontally.
        periodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(liuheGalleryDetailAdapter_period);

        yearRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setAdapter(liuheGalleryDetailAdapter_year);

        voteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        voteRecycler.setHasFixedSize(true);
        // Nested scrolling is off, so the vote grid moves with its container instead of scrolling
        // on its own.
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(liuheGalleryDetailAdapter_vote);

        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!TextUtils.isEmpty(year)){
                    List<DetailBean.PeriodListBean> data = ((LiuheGalleryDetailAdapter_Period) adapter).getData();
                    period = data.get(position).getId()+"";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    // Unlike popup picks, this label is built from the period id.
                    selectTv.setText("第"+period+"期");
                }
            }
        });

        // Year taps do not fetch directly. listPeriod loads that year's periods, and
        // listPeriodSuccess then picks the first or last one according to the last value of
        // isnext, which defaults to false.
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DetailBean.YearListBean> data = ((LiuheGalleryDetailAdapter_Year) adapter).getData();
                year =data.get(position).getId()+"";
                mPresenter.listPeriod(pictureTypeId, year);
            }
        });
    }
}
