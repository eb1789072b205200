/*
 * Shows one pageable list of a user's recommended articles for a single type and lets a logged-in
 * user buy an article from it. initData loads the list one page at a time and is called by
 * pull-to-refresh, by load-more and on every onResume. Page 1 replaces the adapter's rows and
 * later pages are appended. Tapping an item's buy control either opens its detail screen or shows
 * a buy dialog, and the choice made there is kept in marketArticleId, money and guaranteed.
 * Confirming opens SetPayPwdDialog, and submitRequest, the AddPayCardInterFace method this
 * fragment registers with that dialog, posts the password with those fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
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
import com.beldenix.www.mvp.ui.adapter.UserKingLiuhe21Adapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserKingLiuhe21Fragment extends Fragment implements SetPayPwdDialog.AddPayCardInterFace {
    /**
     * Set by UserKingLiuhe21Fragment_ViewBinding when ButterKnife.bind runs in onCreateView, and
     * set back to null by its unbind.
     */
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    /**
     * Current page, counting from 1: page 1 replaces the list and higher pages append to it;
     * refresh, load-more and onResume all change it.
     */
    protected int pageNum = 1;
    protected int pageSize = 12;
    /**
     * Category sent as the request's type parameter, where 0 means the parameter is left out; it
     * is also handed to the adapter.
     */
    private int type;
    private int userId;
    UserKingLiuhe21Adapter userKingLiuhe21Adapter;
    /**
     * Set in onAttach, so it is available before onCreateView builds the pay dialog and the list.
     */
    public UserKingLiuheActivity activity;
    Unbinder unbinder;
    SetPayPwdDialog setPayPwdDialog;
    /**
     * marketArticleId, guaranteed and money carry the pending purchase from the item tap through
     * the buy dialog to submitRequest; money is the item amount as text, and guaranteed is 0 for a
     * plain purchase and 1 for a guaranteed one.
     */
    int marketArticleId;
    int guaranteed;
    String money;

    /**
     * The type and userId are also kept in arguments, so they survive if the system recreates the
     * fragment from saved state.
     */
    public static UserKingLiuhe21Fragment newInstance(int type, int userId) {
        UserKingLiuhe21Fragment fragment = new UserKingLiuhe21Fragment();
        fragment.type = type;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the fields set in newInstance, and after the system
        // recreates the fragment they are the only thing that restores them.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            userId = getArguments().getInt("userId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_king_liuhe_21, container, false);
        // Binding has to come before initRecycler, which reads recycler and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // activity is already set here because onAttach runs before onCreateView; the fragment
        // passes itself as the dialog's callback.
        setPayPwdDialog = new SetPayPwdDialog(activity, this);
        initRecycler();
        return view;
    }

    /**
     * Posts one request for pageNum and feeds the result into the adapter; the loading indicator
     * shown first is cleared by hideLoading in both callbacks.
     */
    private void initData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("recommendType", "2");
        // The request always asks for recommendType 2 and is limited to the user given in
        // newInstance.
        map.put("articleUserId", userId + "");

        // Type 0 sends no type filter at all.
        if (type != 0)
            map.put("type", "" + type);
        map.put("token", SPUtils.getInstance().getString("token"));
        // The token travels as a form parameter and the lottery type as a header.
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/userLotteryRecommend")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Page 1 is never decremented, so a failed refresh leaves pageNum at 1.
                if (pageNum > 1)
                    pageNum--;
                hideLoading();
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String strData) {
                hideLoading();
                try {
                    // The TypeToken keeps the generic BaseResponse<UserLotteryRecommendBean> type
                    // so Gson can build the nested bean; a parse failure falls into the catch
                    // below and is shown as a toast.
                    BaseResponse<UserLotteryRecommendBean> response = new Gson().fromJson(strData, new TypeToken<BaseResponse<UserLotteryRecommendBean>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        // On page 1 a null list becomes an empty one so the adapter shows its
                        // empty view, while a null data object leaves the old rows in place; on
                        // later pages a missing list adds nothing.
                        if (pageNum == 1) {
                            if (response.getData() != null)
                                userKingLiuhe21Adapter.setNewData(response.getData().getList() == null ? new ArrayList<>() : response.getData().getList());
                        } else {
                            if (response.getData() != null&&response.getData().getList()!=null)
                                userKingLiuhe21Adapter.addData(response.getData().getList());
                        }
                    } else {
                        // An unsuccessful response shows the server's subMsg and leaves the list
                        // unchanged.
                        Utils.myShowToast(activity, response.getSubMsg());

                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Builds the adapter for this fragment's type, attaches it to recycler, and wires the item buy
     * control and the two paging listeners.
     */
    private void initRecycler() {
        userKingLiuhe21Adapter = new UserKingLiuhe21Adapter(type);
        // The parent is passed only so the inflated view gets layout parameters; attachToRoot is
        // false and the adapter takes the view as its empty view.
        View inflatView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        userKingLiuhe21Adapter.setEmptyView(inflatView);

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userKingLiuhe21Adapter);
        userKingLiuhe21Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //购买显示
                    case R.id.tvGoShow:
                        // Without a saved token, isLogin opens the login screen and the tap does
                        // nothing more.
                        if (isLogin()) {
                            UserLotteryRecommendBean.ListBean listBean = userKingLiuhe21Adapter.getData().get(position);
                            // needPurchase 1 starts the buy flow, and any other value goes
                            // straight to the detail screen.
                            if (listBean.getNeedPurchase() == 1) {
                                marketArticleId = listBean.getMarketArticleId();
                                // money stores the plain item amount; the choice of a guaranteed
                                // purchase travels separately in guaranteed.
                                money = listBean.getAmount() + "";
                                showBuyDialog(listBean.getAmount(), listBean.getMarketArticlePurchaseGuaranteedAmountRatio());

                            } else {
                                // Items that need no purchase open TlscDetailActivity with their
                                // article id.
                                Intent intent = new Intent(activity, TlscDetailActivity.class);
                                intent.putExtra("marketArticleId", listBean.getMarketArticleId());
                                startActivity(intent);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes initData replace the list instead of appending to it.
                UserKingLiuhe21Fragment.this.pageNum = 1;
                UserKingLiuhe21Fragment.this.initData();
            }
        };

        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the request and is rolled back on
                // error, so a failed load-more retries that page on the next try.
                UserKingLiuhe21Fragment.this.pageNum++;
                UserKingLiuhe21Fragment.this.initData();
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, starting again from page 1.
        pageNum = 1;
        initData();
        System.out.println("type== " + type);

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity; every later use of activity
        // relies on this cast.
        activity = (UserKingLiuheActivity) context;
    }

    /**
     * Login is judged only by whether a non-empty token is saved.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }


    /**
     * The modal dialog is skipped while the layout already shows its own refresh or load-more
     * indicator, so a pull does not also open it; other calls, such as those from onResume or
     * submitRequest, show the dialog.
     */
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    /**
     * Ends whichever indicator showLoading left up: a running refresh or load-more is finished on
     * the layout, and otherwise the loading dialog is cancelled.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else
            DialogUtils.cancelDialogForLoading();
    }

    /**
     * Shows the purchase dialog for one item; amountRatio is the multiplier used for the
     * guaranteed option.
     */
    private void showBuyDialog(double amount, int amountRatio) {
        // Each dialog starts as a plain purchase, so a choice left over from an earlier dialog is
        // not reused.
        guaranteed = 0;

        View dialogContent = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_jubao, null, false);
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(dialogContent))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tvCancel:
                                dialog.dismiss();
                                break;
                            case R.id.tvSubmit:
                                dialog.dismiss();
                                // The isShowing check keeps the password dialog from being opened
                                // a second time while it is already up.
                                if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                                    setPayPwdDialog.show();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })

                .create();
        LinearLayout linearLayout1 = (LinearLayout) dialog.findViewById(R.id.llDanbaoHintSelect1);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.llDanbaoHintSelect2);
        TextView tvMoneyContent = (TextView) dialog.findViewById(R.id.tvMoneyContent);
        TextView tvHint1 = (TextView) dialog.findViewById(R.id.tvHint1);
        TextView tvHint2 = (TextView) dialog.findViewById(R.id.tvHint2);
        tvHint1.setText("按原来金额的" + amountRatio + "倍购买，资料不准，开奖日当晚24点全数退还");
        tvHint2.setText("按原来金额的" + amountRatio + "倍购买，资料不准，开奖日当晚24点全数退还");

        // The starting total is the plain amount, which matches guaranteed being reset to 0 above.
        tvMoneyContent.setText(amount + " 元");

        // One listener serves both option rows and their hint texts and tells them apart by view
        // id.
        MyOnclickListtener onclickListtener = new MyOnclickListtener(linearLayout1, linearLayout2, tvMoneyContent, amount, amountRatio);
        tvHint1.setOnClickListener(onclickListtener);
        linearLayout1.setOnClickListener(onclickListtener);
        tvHint2.setOnClickListener(onclickListtener);
        linearLayout2.setOnClickListener(onclickListtener);
        dialog.show();
    }

    // 切换普通购买 / 担保购买，并刷新显示的金额
    class MyOnclickListtener implements View.OnClickListener {
        LinearLayout linearLayout1;
        LinearLayout linearLayout2;
        TextView tvMoneyContent;
        int amountRatio;
        /**
         * Inside this listener, this double money hides the fragment's String field of the same
         * name.
         */
        double money;

        public MyOnclickListtener(LinearLayout linearLayout1, LinearLayout linearLayout2, TextView tvMoneyContent, double amount, int amountRatio) {
            this.linearLayout1 = linearLayout1;
            this.linearLayout2 = linearLayout2;
            this.tvMoneyContent = tvMoneyContent;
            this.amountRatio = amountRatio;
            this.money = amount;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Each tap hides the tapped option's row and shows the other one, and sets
                // guaranteed to match.
                case R.id.llDanbaoHintSelect1:
                case R.id.tvHint1:
                    guaranteed = 0;
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.VISIBLE);
                    tvMoneyContent.setText(money + " 元");
                    break;
                case R.id.llDanbaoHintSelect2:
                case R.id.tvHint2:
                    guaranteed = 1;
                    linearLayout1.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.GONE);
                    // Example: an amount of 10.0 with a ratio of 3 gives 30.0, and the extra shown
                    // after it is 30.0 minus 10.0, which is 20.0.
                    double moneyQibu = money * amountRatio;
                    tvMoneyContent.setText(moneyQibu + " 元(担保" + (moneyQibu - money) + "元)");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void submitRequest(String pwd) {
        try {

            if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
                setPayPwdDialog.dismiss();
            }
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("marketArticleId", marketArticleId + "");
            map.put("password", pwd + "");
            // amount is the text saved from the tapped item, not the multiplied figure shown for a
            // guaranteed purchase.
            map.put("amount", money);
            map.put("guaranteed", guaranteed + "");
            PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/purchaseMarketArticle")
                    .params(map)
                    .headers("lotteryType", AppConstants.lotteryType + "");
            request.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    hideLoading();
                    Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String strData) {
                    hideLoading();
                    try {
                        BaseResponse<UserKingLiuhePageBean> response = new Gson().fromJson(strData, new TypeToken<BaseResponse<UserKingLiuhePageBean>>() {
                        }.getType());
                        // On success the detail screen opens for the article that was just bought.
                        if (response.isSuccess()) {
                            Utils.myShowToast(activity, "购买成功");
                            Intent intent = new Intent(activity, TlscDetailActivity.class);
                            intent.putExtra("marketArticleId", marketArticleId);
                            startActivity(intent);
                        } else {
                            Utils.myShowToast(activity, response.getSubMsg());
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only printed.
            e.printStackTrace();
        }
    }

}
