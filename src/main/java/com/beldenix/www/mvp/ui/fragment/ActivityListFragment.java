/*
 * Lists the user's activities of one type and handles the action button on each row. The caller
 * must call setType before initData, since that type drives the first load and every reload; an
 * unset type is 0. Tapping a status 1 row submits it to the presenter, and tapping a status 3 row
 * opens the VIP dialog, whose two buttons request plan 1 or 2. A successful submission reloads the
 * list. A success from either request posts true with tag "myActivityCenterActivity"; a failure
 * shows the server's subMsg.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerActivityListComponent;
import com.beldenix.www.mvp.contract.ActivityListContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;
import com.beldenix.www.mvp.presenter.ActivityListPresenter;
import com.beldenix.www.mvp.ui.adapter.ActivityListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 活动中心的活动列表(type 1 日常活动, 2 任务活动)
 */
public class ActivityListFragment extends BaseFragment<ActivityListPresenter> implements ActivityListContract.View {
    /**
     * Kept only in this field, not in the fragment arguments, so an instance the system recreates
     * starts with 0.
     */
    private int type;
    private ActivityListAdapter adapter;
    /**
     * Held in a field because the button listeners are built before showByVipDialog returns, and
     * they need the dialog to dismiss it.
     */
    private Dialog dialog;

    public static ActivityListFragment newInstance() {
        return new ActivityListFragment();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the view returned by initView; the adapter is created here, so callbacks arriving
        // before this point have no adapter.
        RecyclerView recycler = getView().findViewById(R.id.recycler);
        adapter = new ActivityListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position comes from the adapter, so the bean is read from the adapter's
                // current data.
                ActivityListBean bean = adapter.getData().get(position);
                // 只有可领取的活动才提交处理; 购买VIP先选月度或年度
                if (view.getId() == R.id.tvHandle && bean.getStatus() == 1) {
                    mPresenter.activityHandle(bean.getId());
                } else if (view.getId() == R.id.tvHandle && bean.getStatus() == 3) {
                    buyVip();
                }
            }
        });
        // Results arrive through getMineActivityList.
        mPresenter.mineActivityList(type);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getMineActivityList(List<ActivityListBean> activityListBeans) {
        // A null result still replaces the rows with an empty list, clearing old data.
        adapter.setNewData(activityListBeans == null ? new ArrayList<ActivityListBean>() : activityListBeans);
    }

    @Override
    public void getActivityHandleSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            // Reloading refreshes each row's status label, e.g. a claimed item whose status moves
            // from 1 to 2.
            mPresenter.mineActivityList(type);
            EventBus.getDefault().post(true, "myActivityCenterActivity");
        } else {
            // A null subMsg shows as "null".
            showMessage(response.getSubMsg() + "");
        }
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response) {
        // A failed purchase keeps the list as is and only shows the message.
        showMessage(response.isSuccess() ? "购买成功" : response.getSubMsg() + "");
        if (response.isSuccess()) {
            EventBus.getDefault().post(true, "myActivityCenterActivity");
        }
    }

    private void buyVip() {
        // The dialog is dismissed before each request, so a second tap cannot send the same
        // purchase twice through the same dialog.
        dialog = DialogUtils.showByVipDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Plan code 1 comes from the first listener passed to showByVipDialog, and plan 2
                // from the second.
                mPresenter.activityBuyVip(1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.activityBuyVip(2);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
