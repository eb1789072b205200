/*
 * Shows a paged list of one author's recommendation entries, filtered by recommendType and a 3- or
 * 12-period window, and lets the user open or buy each entry. onResume, pull-to-refresh, load-more
 * and the period tabs all set pageNum and call initData; page 1 replaces the adapter data and
 * later pages append to it. Tapping an entry's button first checks for a stored token. A paid
 * entry stores its article id and amount in fields and opens the buy dialog, where the guarantee
 * choice sets guaranteed. The pay-password dialog then calls submitRequest, which posts those
 * fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.UserKingLiuhePageBean;
import com.beldenix.www.mvp.model.bean.UserLotteryRecommendBean;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.activity.UserKingLiuheActivity;
import com.beldenix.www.mvp.ui.adapter.UserKingLiuheAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements SetPayPwdDialog.AddPayCardInterFace so the pay-password dialog created in
 * onCreateView can pass the entered password back to submitRequest.
 */
public class UserKingLiuhe1Fragment extends Fragment implements SetPayPwdDialog.AddPayCardInterFace {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvLotteryDate)
    TextView tvLotteryDate;
    @BindView(R.id.tvLotteryQishu3)
    TextView tvLotteryQishu3;
    @BindView(R.id.tvLotteryQishu12)
    TextView tvLotteryQishu12;
    @BindView(R.id.llListLayout)
    LinearLayout llListLayout;
    @BindView(R.id.tvLineQishu3)
    View tvLineQishu3;
    @BindView(R.id.tvLineQishu12)
    View tvLineQishu12;


    /**
     * Holds the bindings made in onCreateView; its unbind nulls the bound view fields and removes
     * the tab click listeners.
     */
    Unbinder unbinder;
    /**
     * Author whose entries are listed; sent as articleUserId on every list request.
     */
    private int userId;

    /**
     * type and userId are also kept in arguments, so they survive if the system recreates this
     * fragment.
     */
    public static UserKingLiuhe1Fragment newInstance(int type,int userId) {
        UserKingLiuhe1Fragment fragmentsecond = new UserKingLiuhe1Fragment();
        // Set directly and also stored in the arguments; onCreate reads the arguments back, so
        // both routes end with the same values.
        fragmentsecond.type = type;
        fragmentsecond.userId = userId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("userId", userId);
        fragmentsecond.setArguments(args);
        return fragmentsecond;
    }

    /**
     * Assigned in onAttach by casting the Context, so attaching to any other activity throws
     * ClassCastException; used as the Context for dialogs, toasts and intents.
     */
    public UserKingLiuheActivity activity;
    /**
     * Sent as recommendType on every list request.
     */
    private int type;
    UserKingLiuheAdapter userKingLiuheAdapter;
    /**
     * Also picks the number parameter, "3" or "12", in initData and the tab colours in
     * showSelectPeriodStyle.
     */
    public boolean selectPeriod = true;//true代表3期,false代表12期

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and userId keep whatever values they already hold, 0 by default.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            userId = getArguments().getInt("userId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_king_liuhe, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Relies on activity, which onAttach sets before onCreateView runs; this one dialog
        // instance is reused for every purchase from this view.
        setPayPwdDialog = new SetPayPwdDialog(activity, this);

        // initRecycler uses the bound recycler and refreshLayout, so it has to come after
        // ButterKnife.bind.
        initRecycler();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from login or the detail screen,
        // starting again from page 1.
        pageNum = 1;
        initData();
    }

    private void initRecycler() {
        userKingLiuheAdapter = new UserKingLiuheAdapter(1);
        // Inflated with the recycler's parent only for layout params and not attached; the adapter
        // shows it in place of rows when its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        userKingLiuheAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userKingLiuheAdapter);
        userKingLiuheAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvGoShow://去查看
                        // With no token, isLogin has already opened LoginActivity; returning stops
                        // this tap, and onResume reloads the list when the user comes back.
                        if (!isLogin()) return;
                        UserLotteryRecommendBean.ListBean listBean = userKingLiuheAdapter.getData().get(position);
                        if (listBean.getNeedPurchase() == 1) {//是否需要购买
                            // These fields carry the chosen entry and its base amount to
                            // submitRequest, which runs later from the pay-password dialog; for an
                            // amount of 10.0, money becomes "10.0".
                            marketArticleId = listBean.getMarketArticleId();
                            money = listBean.getAmount()+"";
                            showBuyDialog(listBean.getAmount(), listBean.getMarketArticlePurchaseGuaranteedAmountRatio());
                        } else {
                            Intent intent = new Intent(activity, TlscDetailActivity.class);
                            intent.putExtra("marketArticleId", listBean.getMarketArticleId());
                            startActivity(intent);
                        }
                        break;
                        default:
                            break;
                }

            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts from the first page, so the response replaces
                // the list instead of appending.
                pageNum = 1;
                initData();
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is incremented before the request is made; it is rolled back on error but
                // not on an empty page.
                pageNum++;
                initData();
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);


    }

    /**
     * Returns true only when SPUtils holds a non-null, non-empty token; otherwise it starts
     * LoginActivity and returns false.
     */
    private boolean isLogin() {
        boolean isLogin = true;
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(activity, LoginActivity.class));
            isLogin = false;
        }
        return isLogin;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (UserKingLiuheActivity) context;
    }

    @OnClick({
            R.id.tvLotteryQishu3,
            R.id.tvLotteryQishu12,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLotteryQishu3:
                selectPeriod = true;
                showSelectPeriodStyle();
                pageNum = 1;
                initData();
                break;
            case R.id.tvLotteryQishu12:
                selectPeriod = false;
                showSelectPeriodStyle();
                pageNum = 1;
                initData();
                break;
        }
    }

    /**
     * Gives the chosen tab color_0b8e40 text and underline, and the other tab color_656565 text
     * and a white underline.
     */
    public void showSelectPeriodStyle() {
        if (selectPeriod) {
            tvLotteryQishu3.setTextColor(getResources().getColor(R.color.color_0b8e40));
            tvLineQishu3.setBackgroundColor(getResources().getColor(R.color.color_0b8e40));
            tvLotteryQishu12.setTextColor(getResources().getColor(R.color.color_656565));
            tvLineQishu12.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tvLotteryQishu3.setTextColor(getResources().getColor(R.color.color_656565));
            tvLineQishu3.setBackgroundColor(getResources().getColor(R.color.white));
            tvLotteryQishu12.setTextColor(getResources().getColor(R.color.color_0b8e40));
            tvLineQishu12.setBackgroundColor(getResources().getColor(R.color.color_0b8e40));
        }
    }

    /**
     * Guarantee option sent with a purchase: 0 for a plain buy, 1 for a guaranteed one.
     * showBuyDialog resets it to 0 and MyOnclickListtener changes it.
     */
    int guaranteed = 0;

    /**
     * Builds and shows the buy dialog for one entry: it starts at the base amount, the hint texts
     * carry the ratio, and submit hands over to the pay-password dialog.
     */
    private void showBuyDialog(final double amount, final int ratio) {
        guaranteed = 0;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_jubao, null, false);

        DialogPlus dialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tvCancel:
                                dialog.dismiss();
                                break;
                            case R.id.tvSubmit:
                                dialog.dismiss();
                                // The isShowing check stops a second show call on a dialog that is
                                // already visible.
                                if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                                    setPayPwdDialog.show();
                                }
                                break;
                        }
                    }
                })
                .create();

        // These two layouts are always set to opposite visibility by MyOnclickListtener, so the
        // dialog shows one guarantee hint at a time.
        LinearLayout llDanbaoHintSelect1 = (LinearLayout) dialogPlus.findViewById(R.id.llDanbaoHintSelect1);
        LinearLayout llDanbaoHintSelect2 = (LinearLayout) dialogPlus.findViewById(R.id.llDanbaoHintSelect2);
        //金額
        TextView tvMoneyContent = (TextView) dialogPlus.findViewById(R.id.tvMoneyContent);
        //提示語
        TextView tvHint1 = (TextView) dialogPlus.findViewById(R.id.tvHint1);
        TextView tvHint2 = (TextView) dialogPlus.findViewById(R.id.tvHint2);
        tvHint1.setText("按原来金额的" + ratio + "倍购买，资料不准，开奖日当晚24点全数退还");
        tvHint2.setText("按原来金额的" + ratio + "倍购买，资料不准，开奖日当晚24点全数退还");
        // The starting text is the base amount, matching guaranteed = 0 set at the top of this
        // method.
        tvMoneyContent.setText(amount + " 元");

        // One listener serves all four views, so a tap on a hint text or on its layout has the
        // same effect.
        MyOnclickListtener myOnclickListtener = new MyOnclickListtener(llDanbaoHintSelect1, llDanbaoHintSelect2, tvMoneyContent, amount, ratio);
        tvHint1.setOnClickListener(myOnclickListtener);
        llDanbaoHintSelect1.setOnClickListener(myOnclickListtener);
        tvHint2.setOnClickListener(myOnclickListtener);
        llDanbaoHintSelect2.setOnClickListener(myOnclickListtener);

        dialogPlus.show();
    }

    /**
     * Switches the buy dialog between a plain and a guaranteed purchase, writing the fragment's
     * guaranteed field and updating the amount text.
     */
    class MyOnclickListtener implements View.OnClickListener {
        LinearLayout linearLayout1;
        LinearLayout linearLayout2;
        TextView tvMoneyContent;
        int amountRatio;
        double money;

        public MyOnclickListtener(LinearLayout ll1, LinearLayout ll2, TextView tvMoney, double money, int amountRatio) {
            this.linearLayout1 = ll1;
            this.linearLayout2 = ll2;
            this.tvMoneyContent = tvMoney;
            this.amountRatio = amountRatio;
            this.money = money;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.llDanbaoHintSelect1:
                case R.id.tvHint1:
                    // A plain purchase shows only the base amount.
                    guaranteed=0;
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.VISIBLE);
                    tvMoneyContent.setText(money + " 元");
                    break;
                case R.id.llDanbaoHintSelect2:
                case R.id.tvHint2:
                    guaranteed=1;
                    linearLayout1.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.GONE);
                    // With money 10.0 and amountRatio 3, total is 30.0 and dan 20.0, so the text
                    // reads "30.0 元(担保20.0元)".
                    double total = amountRatio * money;
                    double dan = total - money;
                    tvMoneyContent.setText(total + " 元(担保" + dan + "元)");
                    break;
            }
        }
    }

    /**
     * Uses the bound tvLotteryDate, so it may only be called while the view is bound.
     */
    public void setLotteryDate(String date) {
        tvLotteryDate.setText("开奖日期：" + date);
    }

    /**
     * Page sent with the next list request; page 1 replaces the list and higher pages append to
     * it.
     */
    protected int pageNum = 1;
    /**
     * Fixed page size; every list request asks for up to 12 entries.
     */
    protected int pageSize = 12;

    /**
     * Posts the list request for the current pageNum, type, userId and period. The callback closes
     * the loading indicator and then replaces or appends the adapter data.
     */
    private void initData() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        params.put("recommendType", "" + type);
        params.put("articleUserId", "" + userId);
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("number", selectPeriod ? "3" : "12");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/userLotteryRecommend")
                .params(params)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {

                    @Override

                    public void onError(ApiException e) {
                        hideLoading();
                        // Undoes the increment made in onLoadMore so that a retry asks for the
                        // same page again; page 1 is left as it is.
                        if (pageNum > 1) pageNum--;
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String result) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<UserLotteryRecommendBean>>() {
                            }.getType();
                            BaseResponse<UserLotteryRecommendBean> baseObjectBean = gson.fromJson(result, type);
                            if (baseObjectBean.isSuccess()) {
                                // On page 1 a null list becomes an empty one so the empty view
                                // appears, while a null data object leaves the old rows in place.
                                if (pageNum == 1) {
                                    if (baseObjectBean.getData() != null) {
                                        userKingLiuheAdapter.setNewData(baseObjectBean.getData().getList() == null ? new ArrayList<UserLotteryRecommendBean.ListBean>() : baseObjectBean.getData().getList());
                                    }

                                } else {
                                    // Later pages append only when a list came back, so an empty
                                    // page adds nothing and pageNum stays advanced.
                                    if (baseObjectBean.getData() != null && baseObjectBean.getData().getList() != null) {
                                        userKingLiuheAdapter.addData(baseObjectBean.getData().getList());
                                    }
                                }
                            } else {
                                // When the server reports failure, its subMsg is shown and the
                                // list is not touched.
                                Utils.myShowToast(activity, baseObjectBean.getSubMsg());
                            }

                        } catch (Exception e) {
                            // Parse errors, and any exception thrown while handling the parsed
                            // response, end here as a toast.
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shows the blocking loading dialog only when no refresh or load-more indicator is running, so
     * the user never sees both.
     */
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    /**
     * Closes whichever indicator the request used. The loading dialog is cancelled whenever the
     * state is not Loading, even if no dialog was shown.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * Entry chosen in the list; sent with the purchase and used to open its detail screen
     * afterwards.
     */
    int marketArticleId;
    SetPayPwdDialog setPayPwdDialog;

    /**
     * Called by the pay-password dialog with the entered password. It posts the purchase using
     * marketArticleId, money and guaranteed as left by the last tap on an entry and the buy
     * dialog.
     */
    @Override
    public void submitRequest(String password) {
        try {
            if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
                setPayPwdDialog.dismiss();
            }
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("marketArticleId", marketArticleId + "");
            map.put("password", password + "");
            // money is the base amount stored when the entry was tapped; the guarantee option is
            // sent separately in guaranteed.
            map.put("amount", money);
            map.put("guaranteed", guaranteed + "");

            EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/purchaseMarketArticle")
                    .params(map)
                    .headers("lotteryType", "" + AppConstants.lotteryType)
                    .execute(new SimpleCallBack<String>() {

                        @Override

                        public void onError(ApiException e) {
                            hideLoading();
                            Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onSuccess(String result) {
                            hideLoading();
                            try {
                                Gson gson = new Gson();
                                Type type = new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                                }.getType();
                                BaseResponse<UserKingLiuhePageBean> baseObjectBean = gson.fromJson(result, type);
                                // After a successful purchase the detail screen of the bought
                                // entry is opened directly.
                                if (baseObjectBean.isSuccess()) {
                                    Utils.myShowToast(activity, "购买成功");
                                    Intent intent = new Intent(activity, TlscDetailActivity.class);
                                    intent.putExtra("marketArticleId", marketArticleId);
                                    startActivity(intent);

                                } else {
                                    Utils.myShowToast(activity, baseObjectBean.getSubMsg());
                                }

                            } catch (Exception e) {
                                Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (Exception e) {
            // This outer catch covers errors thrown while building the request; network and parse
            // failures are reported by the callback instead.
            e.printStackTrace();
        }
    }

    /**
     * Base amount of the entry chosen in the list, kept as text and sent as amount by
     * submitRequest.
     */
    String money;


}
