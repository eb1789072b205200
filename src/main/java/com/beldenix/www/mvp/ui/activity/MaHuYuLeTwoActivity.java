/*
 * Shows a three-column grid of games for one platform under an ad banner, with pull-to-refresh and
 * load-more. The title and platform code come in as intent extras. initData builds the grid, then
 * asks the presenter for the first page and the banner, and the presenter answers through
 * getGameList and getIndexBannerSuccess. Tapping a game does one of three things: it reports
 * maintenance, opens this screen again for a sub-platform, or posts for a launch URL and opens the
 * result in a browser or a lobby screen. showLoading and hideLoading read the refresh layout's
 * state, so a running pull or load uses its own spinner instead of the dialog.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerMaHuYuLeTwoComponent;
import com.beldenix.www.mvp.contract.MaHuYuLeTwoContract;
import com.beldenix.www.mvp.model.bean.GameSubListBean;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.presenter.MaHuYuLeTwoPresenter;
import com.beldenix.www.mvp.ui.adapter.MaHuYuLeAdapter2;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏分类的子类page
 */
public class MaHuYuLeTwoActivity extends BaseActivity<MaHuYuLeTwoPresenter> implements MaHuYuLeTwoContract.View, OnBannerListener {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MaHuYuLeAdapter2 maHuYuLeAdapter;
    /**
     * The last game tapped. getGameOpenUrl and the balance dialog read it, so they depend on a tap
     * having happened first.
     */
    GameSubListBean muHuYuLeBean;
    /**
     * The last banner response. OnBannerClick indexes its advert list by banner position.
     */
    private IndexBanner data;
    /**
     * Stays 0 when the intent has no extras at all, because it is an int field never assigned.
     */
    int platformCode;
    /**
     * The running launch URL request, disposed when this screen is destroyed.
     */
    private Disposable gameUrlDisposable;

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * initData and the refresh listeners call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaHuYuLeTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ma_hu_yu_le_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cleared first, so an intent without extras leaves a blank title instead of whatever text
        // the layout holds.
        titleName.setText("");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String gameName = extras.getString("gameName", "开元棋牌");
            titleName.setText(gameName);
            // Extras present without the key give 2; no extras at all leave 0.
            platformCode = extras.getInt("platformCode", 2);
        }
        // The adapter must exist before the presenter's results reach getGameList, so the grid is
        // built before the requests are made.
        initRecycler();
        // true asks for the first page; the presenter hands the same flag back to getGameList.
        mPresenter.requestGameList(true, platformCode);
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
    }


    //-------------------------------------------- init --------------------------------------------
    private void initRecycler() {
        maHuYuLeAdapter = new MaHuYuLeAdapter2();
        // Inflated with the recycler's parent only to get layout params (attachToRoot is false);
        // the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search,
                (ViewGroup) recycler.getParent(), false);
        maHuYuLeAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setHasFixedSize(true);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(maHuYuLeAdapter);

        // A pull reloads from the first page (true), so getGameList replaces the list.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestGameList(true, platformCode);
            }
        };
        // A load-more asks for the next page (false), so getGameList appends to the list.
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestGameList(false, platformCode);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        maHuYuLeAdapter.setMyOnClickListener(new MaHuYuLeAdapter2.MyOnClickListener() {
            @Override
            public void onClick(GameSubListBean muHuYuLeBean) {
                MaHuYuLeTwoActivity.this.muHuYuLeBean = muHuYuLeBean;
                // For example, a game with status 2 and name X only shows "X维护中..." and stops,
                // with no request and no navigation.
                if (MaHuYuLeTwoActivity.this.muHuYuLeBean.getStatus() == 2) {
                    showMessage(MaHuYuLeTwoActivity.this.muHuYuLeBean.getName() + "维护中...");
                    return;
                }
                // A game with child entries opens a new instance of this activity keyed by the
                // game's own platform code, so the nesting can repeat to any depth.
                if (MaHuYuLeTwoActivity.this.muHuYuLeBean.getHasChild() == 1) {
                    Intent intent = new Intent(MaHuYuLeTwoActivity.this, MaHuYuLeTwoActivity.class);
                    intent.putExtra("platformCode", MaHuYuLeTwoActivity.this.muHuYuLeBean.getPlatformCode());
                    intent.putExtra("gameName", MaHuYuLeTwoActivity.this.muHuYuLeBean.getName());
                    MaHuYuLeTwoActivity.this.startActivity(intent);
                    return;
                }
                // A leaf game is launched using this screen's platformCode, not the game's own
                // code.
                requestGameOpenUrl(muHuYuLeBean.getCode(), platformCode, muHuYuLeBean.getDisplay(), muHuYuLeBean.getId());
            }
        });
    }

    /**
     * Posts token, gameId and platformCode as form params with a lotteryType header to
     * app/game/getUrl. gameType is the platform code; it and display only choose the destination
     * screen. gameCode is passed along as an extra.
     */
    public void requestGameOpenUrl(final String gameCode, final int gameType, final int display, int gameId) {
        // Shows the dialog only if no refresh or load-more is running; the loading indicator is
        // closed on both callbacks.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("gameId", gameId + "");
        map.put("platformCode", gameType + "");
        PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/game/getUrl").headers("lotteryType", AppConstants.lotteryType + "");
        gameUrlDisposable = postRequest.params(map).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(MaHuYuLeTwoActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String t) {
                hideLoading();
                try {
                    // Expects a BaseResponse whose data is the launch URL. Malformed JSON lands in
                    // the catch below and shows a toast.
                    BaseResponse<String> baseResponse = new Gson().fromJson(t, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        // A success with an empty URL ends quietly, with no message.
                        if (TextUtils.isEmpty(baseResponse.getData())) return;
                        // 在浏览器上打开
                        if (Utils.isPhoneCode()) {
                            // When Utils.isPhoneCode() is true, an ACTION_VIEW intent lets the
                            // system open the URL and the native lobby is skipped.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(baseResponse.getData());
                            intent.setData(content_url);
                            startActivity(intent);
                            return;
                        }
                        // 跳转 原生界面
                        Intent intent = null;
                        // Examples: display 0 always opens GramLobbyActivity; type 5 with display
                        // 1 opens GameLobbyKaiYuActivity; type 3 with display 1 opens
                        // GameLobbyTwoActivity.
                        if (gameType == 5) {
                            if (display == 0) {
                                intent = new Intent(MaHuYuLeTwoActivity.this, GramLobbyActivity.class);
                            } else {
                                intent = new Intent(MaHuYuLeTwoActivity.this, GameLobbyKaiYuActivity.class);
                            }
                        } else {
                            if (display == 0) {
                                intent = new Intent(MaHuYuLeTwoActivity.this, GramLobbyActivity.class);
                            } else {
                                intent = new Intent(MaHuYuLeTwoActivity.this, GameLobbyTwoActivity.class);
                            }
                        }
                        // Every lobby screen receives the same three extras: gameCode, url and
                        // title.
                        intent.putExtra("gameCode", gameCode);
                        intent.putExtra("url", baseResponse.getData());
                        intent.putExtra("title", "购彩大厅");
                        startActivity(intent);
                        return;
                    }
                    // A failed response shows subMsg; concatenating with "" turns a null subMsg
                    // into the text "null" instead of throwing.
                    Utils.myShowToast(MaHuYuLeTwoActivity.this, baseResponse.getSubMsg() + "");
                } catch (Exception e) {
                    Toast.makeText(MaHuYuLeTwoActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * No dialog during a pull or load-more, because the layout's header or footer already shows
     * progress.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing ||
                refreshLayout.getState() == RefreshState.Loading)
            return;
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * Ends at most one indicator per call, checked in this order: the refresh header, then the
     * load-more footer, and only if neither is active, the dialog.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
            return;
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (gameUrlDisposable != null && !gameUrlDisposable.isDisposed()) {
            gameUrlDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The back arrow closes this screen through killMyself.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }


    @Override
    public void getGameList(@NonNull List<GameSubListBean> list, boolean isRefresh) {
        // A null or empty page changes nothing, so an empty refresh keeps the old items. Otherwise
        // true replaces the list and false appends to it.
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                maHuYuLeAdapter.setNewData(list);
            } else {
                maHuYuLeAdapter.addData(list);
            }
        }
    }

    @Override
    public void getIndexBannerSuccess(@NonNull IndexBanner data) {
        this.data = data;
        // Image paths are collected in advert order, so banner position i matches advertList index
        // i in OnBannerClick. A null list gives an empty banner.
        List<String> bannerList = new ArrayList<>();
        if (data.getAdvertList() != null) {
            for (int i = 0; i < data.getAdvertList().size(); i++) {
                bannerList.add(data.getAdvertList().get(i).getImgPath());
            }
        }
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide shows a placeholder while the image loads and an error image if loading
                // fails.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error);
                Glide.with(MaHuYuLeTwoActivity.this).load(path).apply(requestOptions).into(imageView);
            }
        });
        // Each slide stays for 3000 ms, with a centred circle indicator.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(bannerList);
        // Banner taps come back to OnBannerClick on this activity.
        banner.setOnBannerListener(this);
        banner.start();
    }

    /**
     * Makes the same browser-or-lobby choice as requestGameOpenUrl, but the lobby depends only on
     * the tapped game's display: 0 opens GramLobbyActivity, anything else opens
     * GameLobbyKaiYuActivity.
     */
    @Override
    public void getGameOpenUrl(@NonNull String url) {
        Intent intent;
        // 在浏览器上打开
        if (Utils.isPhoneCode()) {

            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
        } else {

            // 跳转 原生界面
            if (muHuYuLeBean.getDisplay() == 0) {
                intent = new Intent(MaHuYuLeTwoActivity.this, GramLobbyActivity.class);
            } else {
                intent = new Intent(MaHuYuLeTwoActivity.this, GameLobbyKaiYuActivity.class);
            }

            intent.putExtra("gameCode", muHuYuLeBean.getCode());
            intent.putExtra("url", url);
            intent.putExtra("title", "购彩大厅");
        }
        startActivity(intent);
    }


    /**
     * Shows the balance in a dialog with two actions; both dismiss the dialog if it is showing
     * before they act.
     */
    @Override
    public void getAmountBalanceSuccess(@NonNull String balance) {
        Dialog dialog = DialogUtils.showNormalDialog11(MaHuYuLeTwoActivity.this, balance);
        View tvGoInGame = dialog.findViewById(R.id.tvGoInGame);
        View tvTransfer = dialog.findViewById(R.id.tvTransfer);
        tvGoInGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Entering the game requests the launch URL again for the last tapped game.
                requestGameOpenUrl(muHuYuLeBean.getCode(), platformCode, muHuYuLeBean.getDisplay(), muHuYuLeBean.getId());
            }
        });
        tvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Transfer opens NewAmountTransferActivity instead of the game.
                MaHuYuLeTwoActivity.this.startActivity(new Intent(MaHuYuLeTwoActivity.this, NewAmountTransferActivity.class));
            }
        });
    }

    /**
     * Reads the advert at the tapped position from the stored banner response and passes its
     * isToBet flag, gameCode, name and url to Utils.getLoadIntentUrl, which decides where to go.
     */
    @Override
    public void OnBannerClick(int position) {
        String name = data.getAdvertList().get(position).getName();
        String url = data.getAdvertList().get(position).getUrl();
        data.getAdvertList().get(position).getWebBrowser();
        Utils.getLoadIntentUrl(this, data.getAdvertList().get(position).getIsToBet(),
                data.getAdvertList().get(position).getGameCode(), name, url);
    }


    /**
     * 获取手机型号
     */
    public String getPhoneModel() {
        return Build.MODEL;
    }

}
