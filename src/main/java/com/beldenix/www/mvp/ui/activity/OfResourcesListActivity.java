/*
 * Lists articles page by page with pull-to-refresh and load-more, optionally topped by an image
 * banner. initData reads the launch extras: a username switches to sort 1 and hides the banner and
 * the query button, and otherwise the banner is requested. onResume, onRefresh and onLoadMore all
 * go through getData, which builds the request from the stored extras and the current pageNum. The
 * presenter replies through getDataSuccess, which replaces or appends rows and advances pageNum,
 * and through getBannerTwo. hideLoading closes whichever refresh or load-more animation is
 * running.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerOfResourcesListComponent;
import com.beldenix.www.mvp.contract.OfResourcesListContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;
import com.beldenix.www.mvp.presenter.OfResourcesListPresenter;
import com.beldenix.www.mvp.ui.adapter.OfResourcesListAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料大全list  activity
 */
public class OfResourcesListActivity extends BaseActivity<OfResourcesListPresenter>implements
        OfResourcesListContract.View, OnRefreshListener, OnLoadMoreListener, OnBannerListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    TextView titleRightImg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    private OfResourcesListAdapter ofResourcesListAdapter;
    /**
     * Next page to request, starting at 1. onResume and onRefresh reset it to 1, and only a
     * non-empty page in getDataSuccess advances it.
     */
    private int pageNum = 1;
    /**
     * 0 means no category, and getData then leaves articleTypeId out of the request; lotteryType
     * follows the same rule.
     */
    private long articleTypeId;
    private int type;
    private String tName;
    private String username;
    private String authorId;
    /**
     * Sent with every request: 0 by default and 1 when the screen lists one user's articles.
     */
    private int sort = 0;
    private int lotteryType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOfResourcesListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_resources_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tName = getIntent().getStringExtra("titleName");
        username = getIntent().getStringExtra("username");
        authorId = getIntent().getStringExtra("authorId");
        // Missing extras fall back to 0 or null; tName, username and authorId may all be null.
        lotteryType = getIntent().getIntExtra("lotteryType", 0);
        articleTypeId = getIntent().getLongExtra("articleTypeId", 0);
        type = getIntent().getIntExtra("type", 0);
        if (TextUtils.isEmpty(tName)) {
            titleName.setText("资料大全");
        } else {
            titleName.setText(tName);
        }

        // A username switches the screen to that user's articles: the title shows the username
        // instead of tName, no banner is requested, and the query button is hidden.
        if (!TextUtils.isEmpty(username)) {
            sort = 1;
            banner.setVisibility(View.GONE);
            titleRightImg.setVisibility(View.GONE);
            titleName.setText(username);
        } else {
            titleRightImg.setVisibility(View.VISIBLE);
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("type", type);
            // The banner request carries only token and type; getBannerTwo shows the banner only
            // when the response has adverts.
            mPresenter.getBannerTwo(map);
        }
        // initRecycler registers the refresh listeners and creates the adapter; onResume, which
        // runs after this, requests the first page.
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so rows loaded by scrolling are
        // replaced by the first page.
        pageNum = 1;
        getData();
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        ofResourcesListAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
        recycler.setAdapter(ofResourcesListAdapter);
        ofResourcesListAdapter.setEmptyView(R.layout.null_view2, recycler);
        ofResourcesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's data, which holds the rows from every page loaded
                // so far.
                ArticleSearchBean.ListBean listBean = ofResourcesListAdapter.getData().get(position);
                Intent intent = new Intent(OfResourcesListActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("type", 4);
                // articleId is sent as a String, and type is fixed at 4 whatever type this screen
                // was opened with.
                intent.putExtra("articleId", listBean.getArticleId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing &&
                refreshLayout.getState() != RefreshState.Loading) {
        }
    }

    @Override
    public void hideLoading() {

        // The presenter calls this after each request. Whichever animation the refresh layout is
        // running is the one finished, and in any other state nothing happens.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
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

    @OnClick({R.id.title_back, R.id.close, R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.close:
                // Hides the whole banner area, close button included.
                rlBanner.setVisibility(View.GONE);
                break;
            case R.id.title_right_img:
                // Opens ArticleQueryActivity with this screen's type; the button is visible only
                // when no username was given.
                Intent intent = new Intent(this, ArticleQueryActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getDataSuccess(ArticleSearchBean data) {
        // A null or empty page changes nothing: the rows stay as they are and pageNum does not
        // advance, so the next load-more asks for the same page again.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            // Page 1 replaces the rows and later pages append. Example: after page 1 returns 10
            // rows pageNum is 2, and load-more then appends page 2 and sets it to 3.
            if (pageNum == 1) {
                ofResourcesListAdapter.setNewData(data.getList());
            } else {
                ofResourcesListAdapter.addData(data.getList());
            }
            pageNum++;
        }
    }

    /**
     * Last banner response that had at least one advert. OnBannerClick reads it, and the banner
     * listener is registered only once this has been set.
     */
    private BannerTwo data;

    @Override
    public void getBannerTwo(BannerTwo data) {
        if (data != null && data.getAdvertList() != null && data.getAdvertList().size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
            this.data = data;
            // Images are added in advert order, so a banner position is also an index into
            // data.getAdvertList().
            List<Object> list = new ArrayList<>();
            if (data != null && data.getAdvertList() != null) {
                for (int i = 0; i < data.getAdvertList().size(); i++) {
                    list.add(data.getAdvertList().get(i).getImgPath());
                }
            }
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(OfResourcesListActivity.this)
                            .load(path)
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                            .into(imageView);
                }
            });
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.isAutoPlay(true);    // 设置是否自动轮播（不设置则默认自动）
            // Each image stays for 3000 ms, that is, three seconds.
            banner.setDelayTime(3000);  // 设置轮播时间
            banner.setOnBannerListener(this);         // 点击监听
            banner.setImages(list);                     // 设置图片资源
            banner.start();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        // Optional keys are added only when set. Example: opened from a category with
        // articleTypeId 7, type 4 and no username, the request carries token, type 4,
        // articleTypeId 7, sort 0, pageSize 10 and pageNum 1.
        if (articleTypeId != 0) {
            map.put("articleTypeId", articleTypeId);
        }
        if (!TextUtils.isEmpty(username)) {
            map.put("username", username);
            // authorId is sent only together with a username.
            if (!TextUtils.isEmpty(authorId))
                map.put("authorId", authorId);
        }
        if (lotteryType != 0) {
            map.put("lotteryType", lotteryType);
        }
        map.put("sort", sort);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        mPresenter.getArticleSearch(map);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests pageNum as the previous successful page already advanced it.
        getData();
    }

    @Override
    public void OnBannerClick(int position) {
        // Adverts with an empty url do nothing when tapped; otherwise the url and the advert's
        // name open in WebActivity.
        if (!TextUtils.isEmpty(data.getAdvertList().get(position).getUrl())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", data.getAdvertList().get(position).getUrl());
            intent.putExtra("title", data.getAdvertList().get(position).getName());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
