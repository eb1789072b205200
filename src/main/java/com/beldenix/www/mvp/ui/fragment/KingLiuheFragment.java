/*
 * Shows a paged ranking list in a RecyclerView and lets the user open a ranked user's page. Every
 * reload goes through initData, which posts the current pageNum, pageSize, type, period toggle and
 * selectType to the rank endpoint. On page one the response replaces the list; on later pages it
 * is appended. Pull-to-refresh, the period toggle and updTypeRefresh reset pageNum to 1 before
 * loading, while load-more advances it. showLoading and hideLoading wrap each request, using the
 * refresh layout's own indicators during a pull gesture and a modal dialog otherwise. The host
 * must be a KingLiuheActivity, which is the context for toasts, dialogs and navigation.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.beldenix.www.mvp.model.bean.ArticleMarketRankBean;
import com.beldenix.www.mvp.ui.activity.KingLiuheActivity;
import com.beldenix.www.mvp.ui.activity.UserKingLiuheActivity;
import com.beldenix.www.mvp.ui.adapter.KingLiuheAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KingLiuheFragment  extends Fragment {
   @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    KingLiuheAdapter kingLiuheAdapter;
    /**
     * Set through newInstance and restored from arguments in onCreate, so a fragment recreated by
     * the system keeps its type.
     */
    public int type;
    /**
     * 1-based page counter shared by every request path. Only page 1 replaces the adapter's data.
     */
    protected int pageNum = 1;
    /**
     * When true, initData sends showCurrentPeriod as "1". tvSelect toggles it.
     */
    public boolean selected = false;
    @BindView(R.id.tvSelect)
    ImageView tvSelect;
    public KingLiuheActivity activity;
    /**
     * 0-based tab position set by updTypeRefresh, sent to the server plus one.
     */
    public int selectType = 0;
    @BindView(R.id.tvPeriod)
    TextView tvPeriod;
    Unbinder unbinder;
    protected int pageSize = 12;
    /**
     * Use this instead of the constructor, since a bare new KingLiuheFragment() leaves type at 0
     * and its requests send number "0".
     */
    public static KingLiuheFragment newInstance(int type){
        KingLiuheFragment myPushlyrFragment = new KingLiuheFragment();
        myPushlyrFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        myPushlyrFragment.setArguments(args);
        return myPushlyrFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_king_liuhe, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Read once when the view is created, so later changes to the stored period do not appear
        // until the view is rebuilt.
        tvPeriod.setText(""+ SPUtils.getInstance().getString("currentPeriod"));
        initRecycler();
        initData();
        return view;
    }


    /**
     * Builds the request from the fields as they stand at call time, so callers must set pageNum,
     * selected or selectType first. Example: after two load-mores with the toggle off on the first
     * tab, it posts pageNum "3", pageSize "12", showCurrentPeriod "0" and type "1".
     */
    private void initData() {
        showLoading();
        Map<String ,String> map = new HashMap<>();
        map.put("pageNum",""+pageNum);
        map.put("pageSize",""+pageSize);
        map.put("number",""+type);
        map.put("rankType","1");
        map.put("showCurrentPeriod",selected?"1":"0");
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type",""+(selectType+1));
        EasyHttp.post(ApiConstants.APP_DOMAIN+"app/articleMarket/rank")
                .params(map)
                .headers("lotteryType", ""+ AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // A failed first page leaves pageNum at 1, so the counter never drops
                        // below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            // The response is parsed into a raw BaseResponse, so the list casts
                            // below are unchecked. Malformed JSON or a wrong shape lands in the
                            // catch and is shown as a toast.
                            BaseResponse response = new Gson().fromJson(t, new TypeToken<BaseResponse<List<ArticleMarketRankBean>>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                // Page one replaces the list and turns null data into an empty
                                // list, so the adapter shows its empty view. Later pages are
                                // appended, and null data there is skipped, keeping what is
                                // already shown.
                                if (pageNum == 1) {
                                    List<ArticleMarketRankBean> d = response.getData()==null? new ArrayList<>() :(List<ArticleMarketRankBean>) response.getData();
                                    kingLiuheAdapter.setNewData(d);
                                } else {
                                    List<ArticleMarketRankBean> d = (List<ArticleMarketRankBean>) response.getData();
                                    if(d != null){
                                        kingLiuheAdapter.addData(d);
                                    }
                                }
                            } else {
                                // A response that is not a success keeps the current list and
                                // pageNum and only shows the server's sub-message.
                                Utils.myShowToast(activity,response.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void initRecycler() {
        kingLiuheAdapter = new KingLiuheAdapter(1);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        kingLiuheAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(kingLiuheAdapter);
        kingLiuheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity,UserKingLiuheActivity.class);
                // Reads the row from the adapter's current data, so the position refers to what
                // setNewData or addData last put there.
                intent.putExtra("userId",kingLiuheAdapter.getData().get(position).getUserId());
                startActivity(intent);
            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the response replaces the list instead of appending
                // to it.
                pageNum = 1;
                initData();
            }
        };

        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is increased before the request and is rolled back on error, so a
                // failed load-more retries that page on the next try.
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
        // The cast throws ClassCastException if the fragment is attached to any other host.
        // activity is then used for every toast, dialog and intent here.
        activity = (KingLiuheActivity) context;
    }
    /**
     * Both branches flip selected, swap the icon and reload from page 1, so the list always
     * matches the new toggle state.
     */
    @OnClick({  R.id.tvSelect })
    public void onViewClicked(View v){
        if (v.getId() == R.id.tvSelect) {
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
        }


    }

    /**
     * During a pull refresh or load-more the layout already shows progress, so the dialog appears
     * only for reloads started by a tap or by code.
     */
    public void showLoading() {
        if(refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading){
            DialogUtils.showDialogForLoading(activity);
        }
    }


    /**
     * Ends whichever gesture is active. The dialog cancel runs whenever the state, checked after
     * any finishRefresh, is not Loading.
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
     * The same position sends no request, so reselecting the current tab keeps the loaded pages. A
     * new position restarts at page 1.
     */
    public void updTypeRefresh(int curPos) {
        if(curPos != this.selectType){
            this.selectType = curPos;
            pageNum = 1;
            initData();
        }
    }
}
