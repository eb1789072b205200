/*
 * Company deposit screen, with CorporateIncomePresenter injected by Dagger. initData sets up the
 * account list and at once asks the presenter for the receiving accounts through
 * chargeCompanyAccount. The presenter reports back through chargeCompanyAccountSuccess. Tapping an
 * account passes that CorporateIncomeBean as an extra to SaveBankChargeActivity. Loading, messages
 * and navigation go through the View callbacks.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerCorporateIncomeComponent;
import com.beldenix.www.mvp.contract.CorporateIncomeContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;
import com.beldenix.www.mvp.presenter.CorporateIncomePresenter;
import com.beldenix.www.mvp.ui.adapter.CorporateIncomeAdapter;

import java.util.List;

/**
 * 公司入款: 列出收款银行账户, 点选后填写存款信息
 */
public class CorporateIncomeActivity extends BaseActivity<CorporateIncomePresenter> implements CorporateIncomeContract.View {

    /**
     * Kept as a field so the asynchronous result fills the same adapter the click listener reads
     * from.
     */
    private CorporateIncomeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCorporateIncomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_corporate_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("公司入款");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CorporateIncomeAdapter();
        // The position is looked up in the adapter's current data, so the chosen bean is the row
        // on screen.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, SaveBankChargeActivity.class);
            // putExtra needs the bean to be Serializable or Parcelable, and the next screen reads
            // it back under the key "CorporateIncomeBean".
            intent.putExtra("CorporateIncomeBean", adapter.getData().get(position));
            startActivity(intent);
        });
        recycler.setAdapter(adapter);
        // The request is made after the adapter is attached, so the result has somewhere to land.
        mPresenter.chargeCompanyAccount();
    }

    @Override
    public void chargeCompanyAccountSuccess(List<CorporateIncomeBean> list) {
        // Replaces the list. It is requested only from initData, so the list is not refreshed on
        // return to this screen.
        adapter.setNewData(list);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message throws before the snackbar is shown.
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
}
