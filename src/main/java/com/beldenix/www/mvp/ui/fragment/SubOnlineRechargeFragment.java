/*
 * Shows a grid of online recharge amounts, lets the user select one and starts payment for it.
 * initData sets up the list and asks the presenter for the options of this fragment's type, and
 * pull-to-refresh repeats that request; the presenter returns results through
 * listRechargeOnlineConfig. The submit button reads the adapter's selected item and, depending on
 * its isForm flag, requests either a direct URL, which opens in WebActivity, or a form
 * description. A form is posted here, and the address it finally lands on decides between the
 * system browser and an in-app HTML view. The view fields are filled by
 * SubOnlineRechargeFragment_ViewBinding and mPresenter by the members injector.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerSubOnlineRechargeComponent;
import com.beldenix.www.mvp.contract.SubOnlineRechargeContract;
import com.beldenix.www.mvp.model.bean.OnlineRechargeListBean;
import com.beldenix.www.mvp.model.bean.activity.RechargeOnlineBean;
import com.beldenix.www.mvp.presenter.SubOnlineRechargePresenter;
import com.beldenix.www.mvp.ui.activity.ContactCustomerServiceActivity;
import com.beldenix.www.mvp.ui.activity.OnlineRechargeWebViewActivity;
import com.beldenix.www.mvp.ui.activity.WebActivity;
import com.beldenix.www.mvp.ui.adapter.OnlineRechargeMoneyAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SubOnlineRechargeFragment extends BaseFragment<SubOnlineRechargePresenter> implements SubOnlineRechargeContract.View, OnRefreshListener {

    /**
     * Package-private so the view binding in the same package can assign these fields directly.
     */
    RecyclerView recycler;
    Button btSumbitOrder;
    TextView tvZXKF;
    SmartRefreshLayout refreshLayout;
    /**
     * Chooses which recharge list the presenter loads, and in the form flow a value of 3 turns a
     * short final address into a failure message. It stays 0 unless setType is called before
     * initData reads it.
     */
    private int type;
    OnlineRechargeMoneyAdapter onlineRechargeMoneyAdapter;
    /**
     * Written by the request interceptor with the address reached after the form post, then read
     * by onSuccess; null means that address could not be read.
     */
    public URL htmlUrl;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a fragment whose type is still 0, so the caller must call setType before the
     * fragment's data is initialised.
     */
    public static SubOnlineRechargeFragment newInstance() {
        SubOnlineRechargeFragment fragment = new SubOnlineRechargeFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component with this fragment as the view; inject then
     * fills mPresenter through SubOnlineRechargeFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSubOnlineRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_online_recharge, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before the presenter's result arrives, because
        // listRechargeOnlineConfig writes straight into it.
        initRecycler();
        mPresenter.listRechargeOnlineConfig(getType());
    }

    @Override
    public void showLoading() {
        // Skips the modal dialog while the refresh layout is already showing its own spinner, so a
        // pull-to-refresh never shows two indicators.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading)
            DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator the refresh layout's current state implies and otherwise
        // cancels the dialog. The pairing with showLoading holds only if that state has not
        // changed between the two calls.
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
        Utils.myShowToast(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A null selection means no item has been tapped since the list was last loaded.
            // isForm 0 takes the direct URL route and 1 the form-post route; any other value does
            // nothing.
            case R.id.btSumbitOrder:// 创建订单
                if (onlineRechargeMoneyAdapter.getListBean() != null) {
                    if (onlineRechargeMoneyAdapter.getListBean().getIsForm() == 0)  {
                        mPresenter.getRechargeOnlineUrl0(onlineRechargeMoneyAdapter.getListBean().getId());
                    } else if (onlineRechargeMoneyAdapter.getListBean().getIsForm() == 1) {
                        mPresenter.getRechargeOnlineUrl(onlineRechargeMoneyAdapter.getListBean().getId());
                    }
                } else {
                    showMessage("请选择充值金额");
                }
                break;
            case R.id.tvZXKF:// 联系客服
                this.startActivity(new Intent(getContext(), ContactCustomerServiceActivity.class));
                break;
        }
    }


    /**
     * Only pull-to-refresh is enabled, because each load replaces the whole list in one call and
     * there is nothing to page in.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);  // 4代表每行有四个
        recycler.setLayoutManager(staggeredGridLayoutManager);
        onlineRechargeMoneyAdapter = new OnlineRechargeMoneyAdapter(R.layout.item_online_recharge_money_list);
        recycler.setAdapter(onlineRechargeMoneyAdapter);
        // The empty layout appears inside the recycler whenever the adapter has no items, for
        // example after a refresh returns an empty list.
        onlineRechargeMoneyAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        onlineRechargeMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped item as the adapter's selection, then rebinds every row so the
                // previous choice and the new one are both redrawn.
                onlineRechargeMoneyAdapter.setListBean(onlineRechargeMoneyAdapter.getData().get(position));
                onlineRechargeMoneyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner started by the pull is closed by hideLoading's finishRefresh branch once the
        // presenter finishes.
        mPresenter.listRechargeOnlineConfig(getType());
    }

    //用于加载在线充值列表
    @Override
    public void listRechargeOnlineConfig(List<OnlineRechargeListBean> list) {
        // A null list leaves the items and selection unchanged. A new list first clears the
        // selection, so an item from the old list can never be submitted.
        if (list != null) {
            onlineRechargeMoneyAdapter.setListBean(null);
            onlineRechargeMoneyAdapter.setNewData(list);
        }
    }

    //获取充值链接
    @Override
    public void getRechargeOnlineUrl(RechargeOnlineBean rechargeOnlineBean) {
        if (rechargeOnlineBean != null) {
            // Posts the form fields from the bean's params map to the bean's URL under the same
            // field names, with a loading indicator shown until either callback hides it. The
            // interceptor records where the post ended up.
            showLoading();
            /*表单默认提交方式为POST*/
            EasyHttp.post(rechargeOnlineBean.getUrl())
                    .params("requestTime", rechargeOnlineBean.getParamsMap().getRequestTime())
                    .params("amount", rechargeOnlineBean.getParamsMap().getAmount())
                    .params("apiVersion", rechargeOnlineBean.getParamsMap().getApiVersion())
                    .params("payType", rechargeOnlineBean.getParamsMap().getPayType())
                    .params("merchno", rechargeOnlineBean.getParamsMap().getMerchno())
                    .params("orderId", rechargeOnlineBean.getParamsMap().getOrderId())
                    .params("asyncUrl", rechargeOnlineBean.getParamsMap().getAsyncUrl())
                    .params("syncUrl", rechargeOnlineBean.getParamsMap().getSyncUrl())
                    .params("sign", rechargeOnlineBean.getParamsMap().getSign())
                    .params("attach", rechargeOnlineBean.getParamsMap().getAttach())
                    .params("requestCurrency", rechargeOnlineBean.getParamsMap().getRequestCurrency())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // For an application interceptor, the response returned by proceed
                            // already has any redirects followed. Its networkResponse request
                            // therefore carries the final address, and that value is stored before
                            // onSuccess runs.
                            Request request = chain.request();
                            Response originalResponse = chain.proceed(request);
                            try {
                                htmlUrl = originalResponse.networkResponse().request().url().url();
                            } catch (Exception e) {
                                // Any failure here, for example a response without a network part,
                                // leaves htmlUrl null, and onSuccess turns that into a failure
                                // message.
                                e.printStackTrace();
                                htmlUrl = null;
                            }
                            return originalResponse;
                        }
                    })
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            hideLoading();
                            Toast.makeText(getActivity(), "请求下单异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {
                            hideLoading();
                            try {
                                // A null address means the interceptor could not read where the
                                // post ended, so no page is opened.
                                if (htmlUrl == null) {
                                    Toast.makeText(getActivity(), "创建订单失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String url_end = htmlUrl.toExternalForm();
                                // A final address longer than 120 characters is handed to
                                // whatever app handles ACTION_VIEW. One of exactly 120 characters
                                // or fewer keeps the user in the app, or shows a failure when type
                                // is 3.
                                if (url_end.length() > 120) {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(url_end);
                                    intent.setData(content_url);
                                    startActivity(intent);
                                } else {
                                    if (type == 3) {
                                        Toast.makeText(getActivity(), "订单创建失败", Toast.LENGTH_SHORT).show();
                                    }else {
                                        Intent intent = new Intent(getActivity(), OnlineRechargeWebViewActivity.class);
                                        // The response body itself is passed as HTML to render,
                                        // not the address it came from.
                                        intent.putExtra("htmlStr", s);
                                        intent.putExtra("title", "在线充值");
                                        startActivity(intent);
                                    }
                                }
                            } catch (Exception e) {
                                // Also catches a failed startActivity, such as when no app can
                                // handle the view intent, and shows the same message as a request
                                // error.
                                Toast.makeText(getActivity(), "请求下单异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // A null bean arrives with no request made, so only this message is shown.
            showMessage("获取的充值琏接为空");
        }
    }

    //获取充值链接 ——充值连接直接跳转页面
    @Override
    public void getRechargeOnlineUrl0(RechargeOnlineBean rechargeOnlineBean) {
        // A null or empty URL shows a retry message. Otherwise the URL opens as-is in WebActivity,
        // with no form post and no redirect check.
        if (TextUtils.isEmpty(rechargeOnlineBean.getUrl())) {
            showMessage("充值Url为空，请重试");
        } else {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", rechargeOnlineBean.getUrl());
            intent.putExtra("title", "在线支付");
            startActivity(intent);
        }
    }

    /**
     * Does nothing, so a presenter asking this view to close itself has no effect.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Ignores any data passed in; the list is filled only through listRechargeOnlineConfig.
     */
    @Override
    public void setData(Object data) {

    }


}
