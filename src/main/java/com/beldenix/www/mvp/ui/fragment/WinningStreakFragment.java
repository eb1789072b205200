/*
 * Shows a paged, pull-to-refresh ranking list fetched from the article-market rank endpoint, and
 * lets a logged-in user buy a listed article with a pay password. Every load goes through
 * initData. onResume, pull-to-refresh, load-more, the current-period toggle and updTypeRefresh
 * each set pageNum before calling it, and page 1 replaces the adapter data while later pages
 * append to it. Buying runs in a fixed order: the item's pay button stores marketArticleId and
 * money, showBuyDialog resets guaranteed and lets the user choose it, and the confirm button opens
 * SetPayPwdDialog. That dialog's submitRequest callback then posts those shared fields. The host
 * must be a WinningStreakActivity, which onAttach keeps for dialogs, toasts and intents.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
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
import com.beldenix.www.app.utils.SSLSocketClient;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.ArticleMarketRankBean;
import com.beldenix.www.mvp.model.bean.UserKingLiuhePageBean;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.activity.UserKingLiuheActivity;
import com.beldenix.www.mvp.ui.activity.WinningStreakActivity;
import com.beldenix.www.mvp.ui.adapter.WinningStreakAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the pay-password dialog's callback so the entered password comes back into
 * submitRequest.
 */
public class WinningStreakFragment extends Fragment implements SetPayPwdDialog.AddPayCardInterFace {


    /**
     * These bound views are set by ButterKnife in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvSelect)
    ImageView tvSelect;
    @BindView(R.id.tvPeriod)
    TextView tvPeriod;



    /**
     * Sent as the "sort" parameter of every rank request.
     */
    public int type;
    /**
     * When true, the rank request asks for the current period only ("showCurrentPeriod" = "1");
     * toggled by the tvSelect icon.
     */
    public boolean selected = false;
    /**
     * Zero-based filter chosen by the host; -1 means no filter, and then the "type" parameter is
     * left out.
     */
    public int selectType = -1;
    /**
     * Set in onAttach, so it is available before onCreateView builds the pay dialog and the list.
     */
    public WinningStreakActivity activity;
    /**
     * Page to request next; reset to 1 for a fresh list and incremented by load-more.
     */
    protected int pageNum = 1;
    protected int pageSize = 12;

    /**
     * The type goes into both the field and the arguments bundle, so onCreate can restore it from
     * the arguments when the system recreates the fragment without calling this factory.
     */
    public static WinningStreakFragment newInstance(int newType) {
        WinningStreakFragment fragment = new WinningStreakFragment();
        fragment.type = newType;
        Bundle args = new Bundle();
        args.putInt("type", newType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in initRecycler; page 1 results replace its data and later pages are appended.
     */
    WinningStreakAdapter winningStreakAdapter;

    /**
     * Reads the type back from the arguments, keeping the current field value as the default when
     * the key is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_winning_streak, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Configures the shared EasyHttp OkHttp builder with the socket factory and hostname
        // verifier from SSLSocketClient before this fragment issues any request.
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory())//配置https
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        // Created once per view, with this fragment as the callback that receives the entered
        // password.
        setPayPwdDialog = new SetPayPwdDialog(activity, this);
        tvPeriod.setText("" + SPUtils.getInstance().getString("currentPeriod"));
        initRecycler();
        return inflate;
    }

    /**
     * Reloads from page 1 every time the fragment resumes, for example on returning from the
     * detail or login screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        initData();
    }

    /**
     * Skips the blocking dialog while the refresh layout is already showing its own refresh or
     * load-more indicator.
     */
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else DialogUtils.showDialogForLoading(activity);
    }

    /**
     * Finishes whichever indicator the refresh layout is showing; otherwise it closes the loading
     * dialog.
     */
    public void hideLoading() {
        // The bindings are null after onDestroyView, so a late network callback only closes the
        // dialog.
        if (refreshLayout == null) {
            DialogUtils.cancelDialogForLoading();
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // This check is separate from the refresh check above, so after a refresh the dialog is
        // still cancelled unless the layout reports Loading.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else DialogUtils.cancelDialogForLoading();
    }

    /**
     * Builds the rank query from the current paging, sort, period and filter state, then posts it
     * with the lotteryType header.
     */
    private void initData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("sort", type + "");
        map.put("rankType", "2");
        map.put("showCurrentPeriod", selected ? "1" : "0");
        map.put("token", SPUtils.getInstance().getString("token"));
        // The server's type is one-based. For example, selectType 0 is sent as "1", and -1 sends
        // nothing.
        if (selectType >= 0)
            map.put("type", (selectType + 1) + "");

        PostRequest  post= EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/rank");
        post.params(map);
        post.headers("lotteryType", AppConstants.lotteryType + "");
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Rolls back the increment made by load-more. A failed page 3 returns pageNum to
                // 2, so the next load-more asks for page 3 again.
                if (pageNum > 1) pageNum--;
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String o) {
                hideLoading();
                try {
                    BaseResponse<List<ArticleMarketRankBean>> baseResponse = new Gson().fromJson(o, new TypeToken<BaseResponse<List<ArticleMarketRankBean>>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        // Page 1 replaces the list. A null data field becomes an empty list, so
                        // the adapter shows its empty view.
                        if (pageNum == 1) {
                            List<ArticleMarketRankBean> articleMarketRankBeans = baseResponse.getData() == null ?
                                    new ArrayList<ArticleMarketRankBean>() :
                                    baseResponse.getData();
                            winningStreakAdapter.setNewData(articleMarketRankBeans);
                        } else {
                            // Later pages are appended; a null data field adds nothing.
                            if (baseResponse.getData() != null) {
                                winningStreakAdapter.addData(baseResponse.getData());
                            }
                        }
                    } else {
                        // A non-success response shows the server's sub-message instead of
                        // touching the list.
                        Utils.myShowToast(activity, baseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Sets up the adapter, the empty view, the vertical layout, the item clicks and the refresh
     * and load-more listeners.
     */
    private void initRecycler() {
        winningStreakAdapter = new WinningStreakAdapter(1);
        // The empty view is inflated against the RecyclerView's parent only for its layout params;
        // it is not attached there.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        winningStreakAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(winningStreakAdapter);

        // Only the tvShowPay child reacts. Without a token, isLogin opens the login screen and
        // nothing else happens.
        winningStreakAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvShowPay) {
                    if (isLogin()) {
                        ArticleMarketRankBean articleMarketRankBean = winningStreakAdapter.getData().get(position);
                        // needPurchase 1 starts the purchase flow; any other value means the
                        // article can be opened directly.
                        if (articleMarketRankBean.getNeedPurchase() == 1) {
                            // These fields are read later by submitRequest, after the buy dialog
                            // and the password dialog.
                            marketArticleId = articleMarketRankBean.getMarketArticleId();
                            money=""+articleMarketRankBean.getAmount();
                            showBuyDialog(articleMarketRankBean.getAmount(), articleMarketRankBean.getMarketArticlePurchaseGuaranteedAmountRatio());
                        }else{
                            //已经购买了//跳转到详情
                            Intent intent = new Intent(activity, TlscDetailActivity.class);
                            intent.putExtra("marketArticleId", articleMarketRankBean.getMarketArticleId());
                            startActivity(intent);
                        }

                    }
                }
            }
        });
        // Tapping the row itself opens the author's page by userId.
        winningStreakAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, UserKingLiuheActivity.class);
                intent.putExtra("userId", winningStreakAdapter.getData().get(position).getUserId());
                startActivity(intent);
            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts the list over from page 1.
                pageNum = 1;
                initData();
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; onError undoes this step if the request fails.
                pageNum++;
                initData();
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        activity = (WinningStreakActivity) context;
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Unbinding nulls the view fields, which is why hideLoading checks refreshLayout for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Flips the current-period filter, swaps the icon to match, and reloads from page 1.
     */
    @OnClick({R.id.tvSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelect:
                if (selected) {
                    selected = false;
                    tvSelect.setImageResource(R.mipmap.selected_type_no);
                    pageNum = 1;
                    initData();
                } else {
                    selected = true;
                    tvSelect.setImageResource(R.mipmap.selected_type);
                    pageNum = 1;
                    initData();
                }
                break;
        }
    }

    /**
     * An empty stored token counts as logged out. In that case it also starts LoginActivity and
     * returns false.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    // 大神榜单赛率筛选 刷新数据
    public void updTypeRefresh(int selectType) {
        // Reloads from page 1 only when the filter actually changes, so repeating the same choice
        // does no request.
        if (selectType != this.selectType) {
            this.selectType = selectType;
            pageNum = 1;
            initData();
        }
    }


    /**
     * Id of the article being bought, set from the tapped row.
     */
    int marketArticleId;
    /**
     * Built in onCreateView; shown from the buy dialog's confirm button.
     */
    SetPayPwdDialog setPayPwdDialog;

    /**
     * 确定
     *
     * @param pwd
     */
    @Override
    public void submitRequest(String pwd) {
        // Posts the purchase using marketArticleId, money and guaranteed, which the row click and
        // buy dialog set beforehand.
        try {
            // Closes the password dialog before the loading dialog is shown.
            if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
                setPayPwdDialog.dismiss();
            }
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("marketArticleId", marketArticleId + "");
            map.put("password", pwd + "");
            // Sends the row's base amount string; the guaranteed flag tells the server which
            // purchase option was chosen.
            map.put("amount", money);
            // 0 for a plain purchase, 1 for the guaranteed option chosen in the buy dialog.
            map.put("guaranteed", guaranteed + "");
            PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/purchaseMarketArticle");
            post.params(map);
            post.headers("lotteryType", AppConstants.lotteryType + "");
            post.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String o) {
                    hideLoading();
                    try {
                        BaseResponse<UserKingLiuhePageBean> baseResponse = new Gson().fromJson(o, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            Utils.myShowToast(activity, "购买成功");
                            //已经购买了//跳转到详情
                            Intent intent = new Intent(activity, TlscDetailActivity.class);
                            // After a successful purchase, opens the detail screen for the same
                            // article id.
                            intent.putExtra("marketArticleId", marketArticleId);
                            startActivity(intent);
                        } else {
                            Utils.myShowToast(activity, baseResponse.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Purchase option flag, reset by showBuyDialog and changed by MyOnclickListtener.
     */
    int guaranteed;
    /**
     * The row amount as text, e.g. 10.0 becomes "10.0".
     */
    String money;

    /**
     * The second parameter carries the row's guaranteed-amount ratio and is shown in both hint
     * texts.
     */
    private void showBuyDialog(double money, int amount) {
        // Each new dialog starts on the plain option, so a choice from an earlier dialog does not
        // carry over.
        guaranteed = 0;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_jubao, null, false);
        DialogPlus dialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tvSubmit:
                                dialog.dismiss();
                                // The confirm button only moves on to the password dialog; the
                                // request itself is sent from submitRequest.
                                if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                                    setPayPwdDialog.show();
                                }
                                break;
                            case R.id.tvCancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create();
        LinearLayout llDanbaoHintSelect1 = (LinearLayout) dialogPlus.findViewById(R.id.llDanbaoHintSelect1);
        LinearLayout llDanbaoHintSelect2 = (LinearLayout) dialogPlus.findViewById(R.id.llDanbaoHintSelect2);
        TextView tvMoneyContent = (TextView) dialogPlus.findViewById(R.id.tvMoneyContent);
        TextView tvHint1 = (TextView) dialogPlus.findViewById(R.id.tvHint1);
        TextView tvHint2 = (TextView) dialogPlus.findViewById(R.id.tvHint2);
        tvHint1.setText("按原来金额的" + amount + "倍购买，资料不准，开奖日当晚24点全数退还");
        tvHint2.setText("按原来金额的" + amount + "倍购买，资料不准，开奖日当晚24点全数退还");
        tvMoneyContent.setText(money + " " + "元");
        // One listener serves both hint texts and both rows, telling them apart by view id.
        WinningStreakFragment.MyOnclickListtener listtener = new WinningStreakFragment.MyOnclickListtener(llDanbaoHintSelect1, llDanbaoHintSelect2, tvMoneyContent, money, amount);
        tvHint1.setOnClickListener(listtener);
        llDanbaoHintSelect1.setOnClickListener(listtener);
        tvHint2.setOnClickListener(listtener);
        llDanbaoHintSelect2.setOnClickListener(listtener);
        dialogPlus.show();
    }

    /**
     * An inner class, so its clicks write the fragment's guaranteed field that submitRequest
     * sends.
     */
    class MyOnclickListtener implements View.OnClickListener {
        LinearLayout linearLayout1, linearLayout2;
        TextView tvMoneyContent;
        double money;
        int amountRatio;

        public MyOnclickListtener(LinearLayout linearLayout1, LinearLayout linearLayout2, TextView tvMoneyContent, double money, int amountRatio) {
            this.linearLayout1 = linearLayout1;
            this.linearLayout2 = linearLayout2;
            this.tvMoneyContent = tvMoneyContent;
            this.amountRatio = amountRatio;
            this.money = money;
        }

        @Override
        public void onClick(View view) {
            // Choosing an option hides its own row and shows the other one.
            switch (view.getId()) {
                case R.id.tvHint1:
                case R.id.llDanbaoHintSelect1:
                    // The plain option shows the base price, e.g. "10.0 元".
                    guaranteed = 0;
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.VISIBLE);
                    tvMoneyContent.setText(money + " " + "元");
                    break;
                case R.id.tvHint2:
                case R.id.llDanbaoHintSelect2:
                    guaranteed = 1;
                    linearLayout1.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.GONE);
                    // The guaranteed total is money × ratio, and the part in brackets is the extra
                    // over the base. For example, 10.0 with ratio 3 shows "30.0 元(担保20.0元)".
                    tvMoneyContent.setText(money * amountRatio + " " + "元(" + "担保" + (money * amountRatio - money) + "元)");
                    break;
            }
        }

    }


}
