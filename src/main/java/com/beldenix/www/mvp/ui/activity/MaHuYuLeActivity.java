/*
 * Shows the game lobby as a three-column grid with a banner and a notice popup, backed by a
 * Dagger-injected presenter. initData asks the presenter for the first page of games, the banner
 * and the notices. Results come back through getGameList, getIndexBannerSuccess and
 * getCompanyAccountRemindPopListSuccess. Pull-to-refresh reloads the list and load-more appends to
 * it. Tapping a game shows a maintenance message, opens a sub-list, or requests a launch URL. A
 * game that requests a URL is kept in muHuYuLeBean, and getGameOpenUrl reads it to choose the
 * screen that opens the URL.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerMaHuYuLeComponent;
import com.beldenix.www.mvp.contract.MaHuYuLeContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.presenter.MaHuYuLePresenter;
import com.beldenix.www.mvp.ui.adapter.MaHuYuLeAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaHuYuLeActivity extends BaseActivity<MaHuYuLePresenter> implements MaHuYuLeContract.View, OnBannerListener {
    ImageView titleBack;
    TextView titleName;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    Banner banner;
    MaHuYuLeAdapter maHuYuLeAdapter;
    /**
     * The last tapped game that requested a launch URL, set before requestGameOpenUrl. The URL
     * response is routed using that game.
     */
    MuHuYuLeBean.GameVOListBean muHuYuLeBean;
    /**
     * Kept so that OnBannerClick can map a banner position back to its advert.
     */
    private IndexBanner data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes the app component and this view to the builder, and inject fills mPresenter
        // through MaHuYuLeActivity_MembersInjector.
        DaggerMaHuYuLeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ma_hu_yu_le;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("馬會娛樂");
        initRecycler();
        // true requests a refresh, so getGameList replaces the adapter's data.
        mPresenter.requestGameList(true);

        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getCompanyAccountRemindPopList();
    }

    private void initRecycler() {
        maHuYuLeAdapter = new MaHuYuLeAdapter();
        // Inflated against the recycler's parent for layout params, but not attached to it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        maHuYuLeAdapter.setEmptyView(emptyView);

        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setHasFixedSize(true);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(maHuYuLeAdapter);

        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新逻辑
                // Refresh passes true, so returned games replace the list.
                mPresenter.requestGameList(true);
            }
        };

        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多逻辑
                // Load-more passes false, so returned games are appended.
                mPresenter.requestGameList(false);
            }
        };

        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);

        maHuYuLeAdapter.setMyOnClickListener(new MaHuYuLeAdapter.MyOnClickListener() {
            @Override
            public void onClick(MuHuYuLeBean.GameVOListBean game) {
                MuHuYuLeBean.GameVOListBean muHuYuLeBean = game;
                // Status 2 is checked first, so a game under maintenance never opens, even if it
                // has children.
                if (muHuYuLeBean.getStatus() == 2) {
                    showMessage(muHuYuLeBean.getName() + "维护中...");
                } else if (muHuYuLeBean.getHasChild() == 1) { //页面跳转
                    Intent intent = new Intent(MaHuYuLeActivity.this, MaHuYuLeTwoActivity.class);
                    intent.putExtra("platformCode", muHuYuLeBean.getPlatformCode());
                    intent.putExtra("gameName", muHuYuLeBean.getName());
                    startActivity(intent);
                } else {
                    // Any other game asks the presenter for a launch URL using the token, game
                    // code and platform code, and the answer arrives in getGameOpenUrl.
                    MaHuYuLeActivity.this.muHuYuLeBean = game;
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", game.getCode());
                    map.put("platformCode", muHuYuLeBean.getPlatformCode());
                    mPresenter.requestGameOpenUrl(map);
                }
            }
        });
    }

    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void showLoading() {
        //进行进度条的显示 ,这里展示的加载对话框
        if (refreshLayout.getState() == RefreshState.Refreshing) {

        } else if (refreshLayout.getState() == RefreshState.Loading) {

        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        //进行进度条的消失
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        myShowToast(message);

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

    // 获取手机型号
    public String getPhoneModel() {
        String model = Build.MODEL;
        return model;
    }

    public void myShowToast(String text) {
        // Prefixing "" turns a null message into the text "null".
        Toast toast = Toast.makeText(this, "" + text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void getGameList(MuHuYuLeBean muHuYuLeBeans, boolean isRefresh) {
        // Status 0 swaps in the maintenance empty view. A non-empty list replaces or appends
        // depending on isRefresh. An empty or null list leaves the adapter as it was.
        if (muHuYuLeBeans != null) {
            if (muHuYuLeBeans.getStatus() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.empty_weihuzhong_gallery_search, (ViewGroup) recycler.getParent(), false);
                maHuYuLeAdapter.setEmptyView(emptyView);
            } else if (muHuYuLeBeans.getGameVOList() != null && muHuYuLeBeans.getGameVOList().size() > 0) {
                if (isRefresh) {
                    maHuYuLeAdapter.setNewData(muHuYuLeBeans.getGameVOList());
                } else {
                    maHuYuLeAdapter.addData(muHuYuLeBeans.getGameVOList());
                }
            }
        }
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner data) {
        this.data = data;
        // Collects image paths in advert order, so a banner position is also an index into the
        // advert list. A null advert list gives an empty banner.
        List<String> list = new ArrayList<>();
        if (data.getAdvertList() != null) {
            for (int i = 0; i < data.getAdvertList().size(); i++) {
                list.add(data.getAdvertList().get(i).getImgPath());
            }

        }

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(MaHuYuLeActivity.this).load(path).apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        // Each slide is shown for 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(list);
        banner.setOnBannerListener(this);
        banner.start();
    }

    @Override
    public void getGameOpenUrl(String url) {
        Intent intent;
        // When Utils.isPhoneCode is true, the URL goes to an external VIEW intent; otherwise one
        // of the in-app screens opens it.
        if (Utils.isPhoneCode()) {
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
        } else {
            // Type 1 on any platform other than 6 uses the purchase web screen. Otherwise, display
            // 0 always opens GramLobbyActivity, and display 1 opens GameLobbyKaiYuActivity on
            // platform 5 or GameLobbyTwoActivity on other platforms.
            if (muHuYuLeBean.getType() == 1 && muHuYuLeBean.getPlatformCode() != 6) {
                intent = new Intent(this, PurchaseOfColourWebActivity.class);
            } else {
                if (muHuYuLeBean.getPlatformCode() == 5) {//判断是否是开元平台
                    if (muHuYuLeBean.getDisplay() == 0) {
                        intent = new Intent(this, GramLobbyActivity.class);
                    } else {
                        intent = new Intent(this, GameLobbyKaiYuActivity.class);
                    }
                } else {
                    if (muHuYuLeBean.getDisplay() == 0) {
                        intent = new Intent(this, GramLobbyActivity.class);
                    } else {
                        intent = new Intent(this, GameLobbyTwoActivity.class);
                    }
                }
            }
            // These extras are added only on the in-app path.
            intent.putExtra("gameCode", muHuYuLeBean.getCode());
            intent.putExtra("url", url);
            intent.putExtra("title", "购彩大厅");
        }
        startActivity(intent);
    }

    //公告
    @Override
    public void getCompanyAccountRemindPopListSuccess(IndexNoticeBean indexNoticeBean) {
        // Only the first notice is shown, and the setting control inside the dialog is hidden.
        if (null != indexNoticeBean && null != indexNoticeBean.getList() && indexNoticeBean.getList().size() > 0) {
            Dialog dialog = com.beldenix.www.app.utils.DialogUtils.shwoNoticeDialog(this, indexNoticeBean.getList().get(0));
            View tvIsShowSetting = dialog.findViewById(R.id.tvIsShowSetting);
            tvIsShowSetting.setVisibility(View.INVISIBLE);
            dialog.show();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        String name = data.getAdvertList().get(position).getName();
        String url = data.getAdvertList().get(position).getUrl();
        data.getAdvertList().get(position).getWebBrowser();
        // Passes the advert at the clicked position to Utils.getLoadIntentUrl, along with its bet
        // flag, game code, name and URL.
        Utils.getLoadIntentUrl(this, data.getAdvertList().get(position).getIsToBet(), data.getAdvertList().get(position).getGameCode(), name, url);
    }
}
