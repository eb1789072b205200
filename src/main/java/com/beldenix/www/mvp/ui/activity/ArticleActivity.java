/*
 * Shows a paged, pull-to-refresh list of articles together with an optional banner carousel, a
 * scrolling notice line and a seven-ball lottery result strip. initData reads the intent extras
 * and sets up the header, either for type 3 or for the other types, and also for an author-only
 * view when a username is given; it then builds the two filter fragments and the list. onResume,
 * pull-to-refresh and load-more all call getData, and the presenter replies through the View
 * callbacks getDataSuccess, getBannerTwo, NoticeList, success and refresh. pageNum is shared
 * paging state: it is reset to 1 before a fresh query and advanced after each non-null page. The
 * filter fragments call clicked or clicked2 to change the category or sort and reload from page 1.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.beldenix.www.app.utils.FragmentUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerArticleComponent;
import com.beldenix.www.mvp.contract.ArticleContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NoticeListsBean;
import com.beldenix.www.mvp.presenter.ArticlePresenter;
import com.beldenix.www.mvp.ui.adapter.OfResourcesListAdapter;
import com.beldenix.www.mvp.ui.fragment.ArivleAllFragment;
import com.beldenix.www.mvp.ui.fragment.ArticleTuiFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleActivity extends BaseActivity<ArticlePresenter> implements ArticleContract.View, OnRefreshListener, OnLoadMoreListener, OnBannerListener {
    /**
     * Latest banner response, kept so OnBannerClick can look up the URL and name of the advert at
     * the clicked position.
     */
    private BannerTwo data;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.gg)
    TextView gg;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.close_notice)
    ImageView closeNotice;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.article_one)
    RadioButton articleOne;
    @BindView(R.id.article_two)
    RadioButton articleTwo;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Screen mode from the "type" extra: 3 enables the notice line and the publish button. It is
     * sent with every request and forwarded to the search and details screens.
     */
    public int type;
    private ArivleAllFragment arivleAllFragment;
    private ArticleTuiFragment articleTuiFragment;
    private OfResourcesListAdapter ofResourcesListAdapter;
    /**
     * Indexes into mFragments for the two filter fragments.
     */
    private final int FIRST = 0;
    private final int SECOND = 1;
    private int curIndex;
    private String username;
    String authorId;
    private String articleTypeId;
    private Fragment[] mFragments = new Fragment[2];
    /**
     * Next page to request; page 1 replaces the list and any later page appends to it.
     */
    private int pageNum = 1;
    /**
     * Sort value sent with each query; it becomes 1 in author mode and is changed by clicked2.
     */
    private int sort = 0;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    TextView titleRightImg;
    @BindView(R.id.title_right_img2)
    TextView titleRightImg2;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.ll1)
    RelativeLayout ll1;
    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.rl_number)
    LinearLayout rlNumber;
    @BindView(R.id.look_history)
    TextView lookHistory;
    @BindView(R.id.pack_up)
    TextView packUp;
    /**
     * Filled by initViewList in matching order, so index i of numberViews and index i of
     * wuxingViews describe the same ball.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    private LoginDialog loginDialog;
    String tempString = "";
    public boolean showTag = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which sets the mPresenter used by every request below.
        DaggerArticleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        username = getIntent().getStringExtra("username");
        authorId = getIntent().getStringExtra("authorId");
        // getLongExtra defaults to 0, so a missing extra becomes the string "0". That string is
        // not empty, so getData still sends it as articleTypeId.
        articleTypeId = getIntent().getLongExtra("articleTypeId", 0) + "";
        type1 = getIntent().getStringExtra("titleName");
        title = getIntent().getStringExtra("title");
        lotteryType = getIntent().getIntExtra("lotteryType", 0);
        // Must run before any lottery result arrives, because refreshNumberView reads the sizes of
        // these lists and indexes into them.
        initViewList();
        // Type 3 takes its title from the "title" extra, shows both right-hand header buttons
        // (publish and search) and requests the notice list with the stored token.
        if (type == 3) {
            titleName.setText(title);
            titleRightImg.setVisibility(View.VISIBLE);
            titleRightImg2.setVisibility(View.VISIBLE);
            mPresenter.getNoticeList(SPUtils.getInstance().getString("token"));

        } else {
            titleName.setText("六合论坛");
            ll1.setVisibility(View.GONE);
            rlNumber.setVisibility(View.GONE);
            packUp.setVisibility(View.GONE);
            titleRightImg.setVisibility(View.VISIBLE);
            // Other types reuse the first right-hand button as a search button.
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // icon's minimum size first.
            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_article_search);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            titleRightImg.setCompoundDrawables(null, drawable1, null, null);
            titleRightImg.setText("搜索");
            if (!TextUtils.isEmpty(type1)) {
                articleOne.setText(type1);
            }
        }

        // A non-empty username switches to a single author's articles: sort becomes 1, the banner,
        // filters, notice line and number strip are hidden, and the title shows the user name.
        if (!TextUtils.isEmpty(username)) {
            sort = 1;
            rlBanner.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            rlNumber.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            packUp.setVisibility(View.GONE);
            if (type == 3) {
                titleRightImg2.setVisibility(View.GONE);
                titleRightImg.setVisibility(View.GONE);
            } else {
                titleRightImg.setVisibility(View.GONE);
            }
            titleName.setText(username);

        }
        initFragments();
        initRecycler();
        // getVisibility reads only the Banner's own flag, so hiding rlBanner above in author mode
        // does not stop this request.
        if (banner.getVisibility() == View.VISIBLE) {
            Map<String, Object> obj = new HashMap<>();
            obj.put("token", SPUtils.getInstance().getString("token"));
            obj.put("type", type);
            mPresenter.getBannerTwo(obj);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example from details or publish, replaces the list with a
        // fresh first page.
        pageNum = 1;
        getData();
    }

    @Override
    public void showLoading() {
        // While the refresh header or the load-more footer already shows progress, no modal dialog
        // is added.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Closes whichever indicator showLoading left in place: the refresh animation, the
        // load-more animation, or otherwise the loading dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.title_right_img, R.id.title_right_img2, R.id.article_one,
            R.id.article_two, R.id.close, R.id.close_notice, R.id.pack_up, R.id.look_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.close:
                rlBanner.setVisibility(View.GONE);
                break;
            case R.id.pack_up:
                if (rlNumber.getVisibility() == View.VISIBLE) {
                    rlNumber.setVisibility(View.GONE);
                    packUp.setText("点击展开");
                } else {
                    rlNumber.setVisibility(View.VISIBLE);
                    packUp.setText("点击收起");
                }
                break;
            case R.id.close_notice:
                ll1.setVisibility(View.GONE);
                break;

            // In type 3 this is the publish button. Without a stored token it opens the login
            // dialog; with one it passes the current category id and title to the publish screen.
            // In other types it opens search.
            case R.id.title_right_img:
                if (type == 3) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        loginDialog = new LoginDialog().showDialog(this);
                    } else {
                        Intent intent = new Intent(this, JlPublishActivity.class);
                        intent.putExtra("articleTypeId", articleTypeId);
                        intent.putExtra("titleName", title);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, ArticleQueryActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                break;
            case R.id.title_right_img2:
                Intent intent = new Intent(this, ArticleQueryActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            // Both tabs show the fragment container over the list, switch to their fragment and
            // pass it the tab's current label.
            case R.id.article_one:
                arivleAllFragment.setName(type1);
                fragmentContain.setVisibility(View.VISIBLE);
                showCurrentFragment(FIRST);
                break;
            case R.id.article_two:
                articleTuiFragment.setName(type2);
                fragmentContain.setVisibility(View.VISIBLE);
                showCurrentFragment(SECOND);
                break;
            case R.id.look_history:
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
        }
    }

    /**
     * Both filter fragments are created once and handed to FragmentUtils along with FIRST.
     * showCurrentFragment later switches between them by their index in mFragments.
     */
    private void initFragments() {
        arivleAllFragment = ArivleAllFragment.newInstance();
        articleTuiFragment = ArticleTuiFragment.newInstance();
        mFragments[FIRST] = arivleAllFragment;
        mFragments[SECOND] = articleTuiFragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_contain, FIRST);
    }

    private void showCurrentFragment(int pos) {
        // Records which filter fragment is on screen.
        curIndex = pos;
        FragmentUtils.showHide(pos, mFragments);
    }

    public String type1;
    public String type2;

    /**
     * Called with a newly chosen category id and label. It restarts at page 1, stores both values,
     * reloads through the flagged overload and hides the fragment container again.
     */
    public void clicked(String id, String type1) {
        pageNum = 1;
        this.articleTypeId = id;
        articleOne.setText(type1);
        this.type1 = type1;
        getData(true);
        fragmentContain.setVisibility(View.GONE);
    }

    /**
     * Same flow as clicked, but for the sort order chosen in the second fragment.
     */
    public void clicked2(int sort, String type2) {
        pageNum = 1;
        this.sort = sort;
        articleTwo.setText(type2);

        getData(true);
        this.type2 = type2;
        fragmentContain.setVisibility(View.GONE);
    }

    /**
     * Builds the list query: token, type, articleTypeId when non-empty, sort, pageSize 10 and the
     * current pageNum. In author mode it adds username and, if present, authorId and calls
     * getArticleSearch; otherwise it calls getArticleSearch2.
     */
    private void getData() {
        Map<String, Object> obj = new HashMap<>();
        obj.put("token", SPUtils.getInstance().getString("token"));
        obj.put("type", type);
        if (!TextUtils.isEmpty(articleTypeId)) {
            obj.put("articleTypeId", articleTypeId);
        }
        System.out.println("=======1111111111111111111======================");
        obj.put("sort", sort);
        obj.put("pageSize", 10);
        obj.put("pageNum", pageNum);
        // A lotteryType of 0 means the extra was absent, so the key is left out of the query.
        if (lotteryType != 0) obj.put("lotteryType", lotteryType);
        if (!TextUtils.isEmpty(username)) {
            obj.put("username", username);
            if (!TextUtils.isEmpty(authorId)) {
                obj.put("authorId", authorId);
            }
            mPresenter.getArticleSearch(obj);
        } else {
            mPresenter.getArticleSearch2(obj);
        }
    }

    /**
     * Same query without the author fields. It always goes to getArticleSearch with the flag, and
     * its answer arrives in getDataSuccess(bean, isClicked).
     */
    private void getData(boolean isClicked) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("token", SPUtils.getInstance().getString("token"));
        obj.put("type", type);
        if (!TextUtils.isEmpty(articleTypeId)) {
            obj.put("articleTypeId", articleTypeId);
        }
        obj.put("sort", sort);
        obj.put("pageSize", 10);
        obj.put("pageNum", pageNum);
        if (lotteryType != 0) obj.put("lotteryType", lotteryType);
        mPresenter.getArticleSearch(obj, isClicked);
    }

    @Override
    public void getDataSuccess(ArticleSearchBean data) {
        // A null response or null list shows the empty view and clears the rows. Otherwise page 1
        // replaces the data and later pages append. For example, after onRefresh pageNum is 1:
        // page 1 replaces the list and pageNum becomes 2, so the next load-more appends page 2. An
        // empty but non-null list still advances pageNum.
        if (data == null || data.getList() == null) {
            ofResourcesListAdapter.getEmptyView().setVisibility(View.VISIBLE);
            ofResourcesListAdapter.getData().clear();
            ofResourcesListAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                ofResourcesListAdapter.setNewData(data.getList());
            } else {
                ofResourcesListAdapter.addData(data.getList());
            }
            pageNum++;
        }
    }

    @Override
    public void getDataSuccess(ArticleSearchBean articleSearchBean, boolean isClicked) {
        // Same paging rule as above, but a null result only clears the rows and leaves the empty
        // view's visibility unchanged.
        if (articleSearchBean == null || articleSearchBean.getList() == null) {
            ofResourcesListAdapter.getData().clear();
            ofResourcesListAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                ofResourcesListAdapter.setNewData(articleSearchBean.getList());
            } else {
                ofResourcesListAdapter.addData(articleSearchBean.getList());
            }
            pageNum++;
        }
    }

    @Override
    public void getBannerTwo(BannerTwo data) {
        // Stored before the null check, so a later banner click reads whatever response arrived
        // last.
        this.data = data;
        if (data == null || data.getAdvertList() == null || data.getAdvertList().size() == 0) {

            rlBanner.setVisibility(View.GONE);

        } else {


            // Collects one image path per advert in list order, so a banner position maps straight
            // to the same index in data.getAdvertList().
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < data.getAdvertList().size(); i++) {
                temp.add(data.getAdvertList().get(i).getImgPath());
            }
            if (temp.size() > 0) {
                // In author mode the banner row stays hidden even when there are images.
                if (TextUtils.isEmpty(username))
                    rlBanner.setVisibility(View.VISIBLE);
            }
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide shows a placeholder while each slide loads and an error image if it
                    // fails.
                    Glide.with(ArticleActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            banner.setIndicatorGravity(BannerConfig.CENTER);

            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

            banner.isAutoPlay(true);

            //设置轮播时间
            banner.setDelayTime(3 * 1000);
            banner.setOnBannerListener(this);
            banner.setImages(temp);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }

    @Override
    public void NoticeList(NoticeListsBean bean) {
        // Resets the text first so a repeated response does not append to the old one. Notices are
        // joined with three tabs, for example ["A","B"] gives "A\t\t\tB".
        tempString = "";
        if (bean.getNoticeList() != null) {
            for (int i = 0; i < bean.getNoticeList().size(); i++) {
                if (i == 0) {
                    tempString += bean.getNoticeList().get(i);
                } else {
                    tempString += "\t\t\t" + bean.getNoticeList().get(i);
                }

            }
            gg.setText(tempString);
            // A TextView using marquee ellipsizing scrolls only while it is selected.
            gg.setSelected(true);
        }


    }

    private void initRecycler() {
        // The activity itself handles pull-to-refresh and load-more; both end up in getData.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        ofResourcesListAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
        recycler.setAdapter(ofResourcesListAdapter);
        // The empty layout is attached but hidden until a null response makes getDataSuccess show
        // it.
        ofResourcesListAdapter.setEmptyView(R.layout.null_view2, recycler);
        ofResourcesListAdapter.getEmptyView().setVisibility(View.GONE);
        ofResourcesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens details for the tapped row, passing type, the article id as a string and
                // the row's editable flag.
                ArticleSearchBean.ListBean listBean = ofResourcesListAdapter.getData().get(position);
                Intent intent = new Intent(ArticleActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("articleId", listBean.getArticleId() + "");
                intent.putExtra("editable", listBean.getEditable());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh restarts at page 1, while load-more keeps pageNum, which the last successful
        // response already advanced.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        getData();
    }

    public void fragmentGone() {
        fragmentContain.setVisibility(View.GONE);
    }

    /*
     * 获得轮播图片点击事件
     * */
    @Override
    public void OnBannerClick(int position) {
        System.out.println("==============================cccccccccccccccccccccccdddddddddddddddddddd");
        // Only adverts with a non-empty url open the web screen, titled with the advert's name.
        if (!TextUtils.isEmpty(data.getAdvertList().get(position).getUrl())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", data.getAdvertList().get(position).getUrl());
            intent.putExtra("title", data.getAdvertList().get(position).getName());
            startActivity(intent);
        }
    }

    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        // refreshNumberView sets period and title again, so both callbacks end with the same
        // header text.
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");
        refreshNumberView(lastLotteryRecordBean);
    }

    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        refreshNumberView(lastLotteryRecordBean);
    }

    private int lotteryType = 0;
    String title = "";

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Fills the seven-ball strip from the lottery record. If the record has more numbered entries
     * than there are views, it returns and leaves the strip unchanged.
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");
        List<LastLotteryRecordBean.NumberListBean> numberListBeans = lastLotteryRecordBean.getNumberList();
        if (numberListBeans != null) {
            List<LastLotteryRecordBean.NumberListBean> datas = lastLotteryRecordBean.getNumberList();
            if (numberViews.size() < datas.size() || wuxingViews.size() < datas.size()) {
                return;
            }
            // Balls backed by an entry get its number, a "shengXiao/wuXing" label and a background
            // for colors 1 to 3; any other color keeps the previous background. Remaining balls
            // use getOriginalDataList().get(i) on a grey ball with a blank label. For example,
            // with 5 entries, balls 0–4 come from the entries and balls 5–6 from original items 5
            // and 6.
            for (int i = 0; i < 7; i++) {
                if (i < datas.size()) {
                    numberViews.get(i).setText(datas.get(i).getNumber());
                    String dashWuxing = "/" + datas.get(i).getWuXing();
                    wuxingViews.get(i).setText(datas.get(i).getShengXiao() + dashWuxing);
                    switch (datas.get(i).getColor()) {
                        case 1:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case 2:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case 3:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                } else {
                    numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            // With no numbered entries, only the ball texts are written from the original list,
            // starting at index 0; backgrounds and labels are left as they were.
            List<String> emptyNumbers = lastLotteryRecordBean.getOriginalDataList();
            for (int i = 0; i < emptyNumbers.size(); i++) {
                numberViews.get(i).setText(emptyNumbers.get(i));
            }
        }
    }

    /**
     * The order of these adds sets the ball order: tv1 to tv7 are the numbers and tv_1 to tv_7 are
     * their labels.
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
