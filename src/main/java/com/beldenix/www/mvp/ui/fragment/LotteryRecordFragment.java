/*
 * Lists draw records for one lottery type, 10 per page, with pull-to-refresh, load-more and an
 * optional year filter. initData reads the type from the arguments and starts the first load.
 * request builds the query and hands it to the presenter, which calls getRecordListSuccess back
 * with the same isLoadMore flag. pageNum holds the last page that loaded and moves only on
 * success, so a failed load-more asks for the same page again. setData lets the host change the
 * year, which reloads from page 1.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.di.component.DaggerLotteryRecordComponent;
import com.beldenix.www.mvp.contract.LotteryRecordContract;
import com.beldenix.www.mvp.model.bean.LotteryRecordBean;
import com.beldenix.www.mvp.presenter.LotteryRecordPresenter;
import com.beldenix.www.mvp.ui.activity.LotteryeDetailActivity;
import com.beldenix.www.mvp.ui.adapter.LotteryRecordAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 开奖记录列表: 按彩种, 可按年份筛选, 分页; 点击一期看详情
 */
public class LotteryRecordFragment extends BaseFragment<LotteryRecordPresenter> implements LotteryRecordContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private LotteryRecordAdapter adapter;
    /**
     * Fixed from the arguments in initData and not changed afterwards.
     */
    private int lotteryType;
    /** 0 = 全部年份 */
    private int year;
    /**
     * Last page that loaded successfully. request asks for pageNum + 1 on load-more and for 1
     * otherwise.
     */
    private int pageNum = 1;

    /**
     * Uses the app-wide lottery type held in AppConstants at the moment of the call.
     */
    public static LotteryRecordFragment newInstance() {
        return newInstance(AppConstants.lotteryType);
    }

    public static LotteryRecordFragment newInstance(int lotteryType) {
        LotteryRecordFragment fragment = new LotteryRecordFragment();
        Bundle args = new Bundle();
        args.putInt("lotteryType", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the app-wide type is used, the same value newInstance() would have
        // stored.
        lotteryType = getArguments() == null ? AppConstants.lotteryType : getArguments().getInt("lotteryType");
        adapter = new LotteryRecordAdapter();
        adapter.setShowWuXing(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), LotteryeDetailActivity.class);
            intent.putExtra("id", adapter.getData().get(position).getId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> request(false));
        refreshLayout.setOnLoadMoreListener(layout -> request(true));
        request(false);
    }

    private void request(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        // Year 0 means no filter, so the key is left out rather than sent as 0.
        if (year > 0) {
            map.put("year", year);
        }
        map.put("pageNum", isLoadMore ? pageNum + 1 : 1);
        map.put("pageSize", 10);
        mPresenter.getRecordList(map, isLoadMore);
    }

    /**
     * what 0: arg1 为选中的年份
     */
    @Override
    public void setData(@Nullable Object data) {
        // Any other message code, and any object that is not a Message, is ignored.
        if (data instanceof Message && ((Message) data).what == 0) {
            // A new year goes through request(false), so the list restarts at page 1 and is
            // replaced on success.
            year = ((Message) data).arg1;
            request(false);
        }
    }

    @Override
    public void getRecordListSuccess(LotteryRecordBean bean, boolean isLoadMore) {
        // Example: with pageNum 2, a load-more asked for page 3 and now sets pageNum to 3. A
        // refresh sets it back to 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        List<LotteryRecordBean.RecordListBean> list = bean.getRecordList();
        if (isLoadMore) {
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
        }
        // Both are finished because this one callback serves refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more stays on only while fewer rows are shown than the server total. For example,
        // 20 shown of 25 keeps it on, and 30 of 30 turns it off.
        refreshLayout.setEnableLoadMore(adapter.getData().size() < bean.getTotal());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
