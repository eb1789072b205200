/*
 * Shows the recharge centre: a header with the user's nickname, balance and avatar taken from the
 * launching intent, and a pull-to-refresh list of recharge channels fetched through the injected
 * presenter. initData fills the header, sets up the list, then asks the presenter for the channel
 * menu and for a notice list. The presenter answers through getRechargeMenuSuccess,
 * getCompanyAccountRemindPopListSuccess and getChargeH5UrlSuccess. Tapping a channel routes by its
 * numeric code, either straight to another screen or, for one code, through a presenter round trip
 * that returns a web page URL. The refresh layout's state decides whether loading feedback uses
 * the refresh header or a modal dialog.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerRechargeCentreComponent;
import com.beldenix.www.mvp.contract.RechargeCentreContract;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.RechargeMenuBean;
import com.beldenix.www.mvp.presenter.RechargeCentrePresenter;
import com.beldenix.www.mvp.ui.adapter.MyRechargeMeunAdapter;

import java.util.List;

/**
 * 充值中心
 */
public class RechargeCentreActivity extends BaseActivity<RechargeCentrePresenter> implements RechargeCentreContract.View, OnRefreshListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_jilu)
    ImageView icJilu;
    @BindView(R.id.ic_hongbao)
    ImageView icHongbao;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tvMoneyBalance)
    TextView tvMoneyBalance;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    MyRechargeMeunAdapter myRechargeMeunAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and this activity as the view,
        // then injects the presenter into mPresenter, which initData and the click handlers call.
        DaggerRechargeCentreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_centre; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate lets the base class set the layout returned by initView, so the views
        // exist before ButterKnife.bind looks them up by id.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("充值中心");
        titleRightText.setText("充值记录");
        titleRightText.setVisibility(View.VISIBLE);
        // The header is filled first, then the list. The presenter calls come last because their
        // answers write into myRechargeMeunAdapter, which initRecycler creates.
        initMyIntentData();
        initRecycler();
        mPresenter.getRechargeMenu();
        mPresenter.getCompanyAccountRemindPopList();
    }

    private void initMyIntentData() {
        // Without extras the header keeps its layout defaults. A missing key falls back: no
        // "moneyBalance" shows 0.00. Because placeholder and error use the same image, an empty or
        // failing headPic shows ic_user_normal either way.
        if (null != getIntent().getExtras()) {
            String nickname = getIntent().getExtras().getString("nickname", "");
            String moneyBalance = getIntent().getExtras().getString("moneyBalance", "0.00");
            String headPic = getIntent().getExtras().getString("headPic", "");
            tvUserNickName.setText(nickname);
            tvMoneyBalance.setText(moneyBalance);
            // circleCrop crops the avatar to a circle; the placeholder shows while loading and the
            // error image on failure.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_user_normal)
                    .placeholder(R.mipmap.ic_user_normal)
                    .circleCrop();
            Glide
                    .with(RechargeCentreActivity.this)
                    .load(headPic)
                    .apply(options)
                    .into(ivUserImg);


        }
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        // The activity itself is the refresh listener, so a pull calls onRefresh below, which
        // reloads only the menu.
        refreshLayout.setOnRefreshListener(RechargeCentreActivity.this);

        myRechargeMeunAdapter = new MyRechargeMeunAdapter();
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it while its data is empty.
        View emptyView = this.getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        myRechargeMeunAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(RechargeCentreActivity.this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myRechargeMeunAdapter);
        myRechargeMeunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing depends only on the item's code, not its position. Worked cases: code 14
                // opens OnlineRechargeActivity with currIndex 1, code 8 or 13 opens it without
                // that extra, and an unlisted code such as 9 only shows a snackbar.
                int code = myRechargeMeunAdapter.getData().get(position).getCode();

                switch (code) {
                    case 1:
                        Intent intent3 = new Intent(RechargeCentreActivity.this, CorporateIncomeActivity.class);
                        startActivity(intent3);
                        break;
                    case 2:
                        // Code 2 does not navigate here; the presenter fetches a URL and
                        // getChargeH5UrlSuccess opens it.
                        mPresenter.getChargeH5Url();
                        break;
                    case 3:
                        Intent intent5 = new Intent(RechargeCentreActivity.this, QRCodePayOneActivity.class);
                        startActivity(intent5);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 10:
                    case 12:
                    case 15:
                        // These seven codes share one wallet screen, which receives the tapped
                        // code as the "code" extra.
                        Intent intent = new Intent(RechargeCentreActivity.this, CGWalletActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        break;
                    case 8:
                    case 13:
                        Intent intent2 = new Intent(RechargeCentreActivity.this, OnlineRechargeActivity.class);
                        startActivity(intent2);
                        break;

                    case 11:
                        Intent intent4 = new Intent(RechargeCentreActivity.this, RechareUsdtActivity.class);
                        startActivity(intent4);
                        break;

                    case 14:
                        Intent intent6 = new Intent(RechargeCentreActivity.this, OnlineRechargeActivity.class);
                        intent6.putExtra("currIndex", 1);
                        startActivity(intent6);
                        break;

                    default:
                        showMessage("该渠道正在开发中，敬请期待");
                }
            }
        });

    }


    @Override
    public void showLoading() {
        // During a pull-to-refresh or load-more the layout's own indicator is showing, so the
        // modal dialog is skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(RechargeCentreActivity.this);
        }

    }

    @Override
    public void hideLoading() {
        // A refresh is ended by finishing the header; any other state assumes the dialog from
        // showLoading is up and cancels it.
        if (refreshLayout.getState() == RefreshState.Refreshing) {//刷新状态
            refreshLayout.finishRefresh();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must not be null; it is shown as a snackbar through ArmsUtils.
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

    @Override
    public void getChargeH5UrlSuccess(String url) {
        // Opens the URL returned by the presenter in WebActivity under a fixed online-recharge
        // title.
        Intent intent5 = new Intent(RechargeCentreActivity.this, WebActivity.class);
        intent5.putExtra("url", url);
        intent5.putExtra("title", "在线充值");
        startActivity(intent5);
    }

    @Override
    public void getRechargeMenuSuccess(List<RechargeMenuBean> data) {
        if (data != null) {
            // The menu is set only while the adapter is empty. Once items are shown, later results
            // leave the list unchanged, including those from pull-to-refresh. A null list is
            // ignored too.
            if (myRechargeMeunAdapter.getData().size() == 0) {
                myRechargeMeunAdapter.setNewData(data);
            }
        }


    }

    @Override
    public void getCompanyAccountRemindPopListSuccess(IndexNoticeBean indexNoticeBean) {
        if (indexNoticeBean != null) {
            // Only the first notice is shown; a null or empty list shows no dialog.
            if (indexNoticeBean.getList() != null && indexNoticeBean.getList().size() > 0) {
                Dialog dialog = com.beldenix.www.app.utils.DialogUtils.shwoNoticeDialog(RechargeCentreActivity.this, indexNoticeBean.getList().get(0));
                // INVISIBLE hides that view in the notice dialog but keeps its space in the
                // layout.
                dialog.findViewById(R.id.tvIsShowSetting).setVisibility(View.INVISIBLE);
                dialog.show();
            }

        }
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_text:
                // Opens the record screen in recharge mode; RechargeRecordActivity reads
                // RECORD_TYPE in its initData to pick its title and adapter.
                Intent intent = new Intent(RechargeCentreActivity.this, RechargeRecordActivity.class);
                intent.putExtra(RechargeRecordActivity.RECORD_TYPE, RechargeRecordActivity.RECORD_TYPE_RECHARGE);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reloads only the channel menu, not the notice popup. The new menu is applied only
        // if the list is empty.
        mPresenter.getRechargeMenu();
    }
}
