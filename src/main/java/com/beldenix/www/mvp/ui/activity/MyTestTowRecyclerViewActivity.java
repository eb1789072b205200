/*
 * Shows the lottery lobby as a three-column grid and opens the purchase page of a tapped lottery.
 * initData loads the list through the presenter, which answers in getLotteryListSuccess. A tap
 * sends the token, the CAIPIAO game code and the row's lotteryId to requestGameOpenUrl; the
 * returned URL arrives in getGameOpenUrl, which pairs it with a game object and hands both to
 * Utils.getIntentPurchaseOf.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerMyTestTowRecyclerViewComponent;
import com.beldenix.www.mvp.contract.MyTestTowRecyclerViewContract;
import com.beldenix.www.mvp.model.bean.GPCBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.presenter.MyTestTowRecyclerViewPresenter;
import com.beldenix.www.mvp.ui.adapter.GPCAdapter;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 购彩大厅: 彩种列表, 点一个进入它的购彩页
 */
public class MyTestTowRecyclerViewActivity extends BaseActivity<MyTestTowRecyclerViewPresenter> implements MyTestTowRecyclerViewContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    GPCAdapter gpcAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view, before initData calls it.
        DaggerMyTestTowRecyclerViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_test_tow_recycler_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("购彩大厅");
        gpcAdapter = new GPCAdapter(R.layout.item_gpc);
        // Three lotteries per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(gpcAdapter);
        gpcAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Built fresh on each tap, so it carries the token stored at that moment.
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("gameCode", "CAIPIAO");
            map.put("lotteryId", gpcAdapter.getData().get(position).getLotteryId());
            mPresenter.requestGameOpenUrl(map);
        });
        // List request on start; the grid stays empty until getLotteryListSuccess delivers data.
        mPresenter.getLotteryList(SPUtils.getInstance().getString("token"));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void getLotteryListSuccess(GPCBean bean) {
        // A null bean leaves the grid as it is.
        if (bean != null) {
            gpcAdapter.setNewData(bean.getList());
        }
    }

    @Override
    public void getGameOpenUrl(String url) {
        // The game code matches the gameCode sent in the tap request; the type value is passed on
        // as it stands.
        MuHuYuLeBean.GameVOListBean game = new MuHuYuLeBean.GameVOListBean();
        game.setCode("CAIPIAO");
        game.setType(1);
        Utils.getIntentPurchaseOf(this, game, url);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
