/*
 * Screen for moving money into (type 1) or out of (type 2) a balance account. initData reads the
 * "type" extra, relabels the views for the transfer-in case and asks the presenter for the page
 * data. The presenter answers through getAmountTransferPageSuccess, which keeps the result in
 * dataBean and fills the balance labels. Button taps go through onViewClicked: the quick-amount
 * buttons add to the input, tvTransFer4 copies in the whole balance, and submit runs
 * submitRequest. submitRequest checks dataBean, the remaining count and the input before calling
 * getDepositAmountTransfer. A success answer shows a toast and closes the screen; dataBean stays
 * null until the page call returns.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerYuEBaoTransferComponent;
import com.beldenix.www.mvp.contract.YuEBaoTransferContract;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;
import com.beldenix.www.mvp.presenter.YuEBaoTransferPresenter;

/**
 * <p>
 * 类说明 余额宝转出转入
 */
public class YuEBaoTransferActivity extends BaseActivity<YuEBaoTransferPresenter> implements YuEBaoTransferContract.View {


  /**
   * These view fields are assigned by YuEBaoTransferActivity_ViewBinding when ButterKnife.bind
   * runs, and set back to null by its unbind.
   */
  ImageView titleBack;
  TextView titleName;
  ImageView icJilu;
  ImageView icHongbao;
  TextView titleRightText;
  //转出还是转入  1 转入 2 转出
  int type = 2;
  TextView tvTransFer1;
  TextView tvTransFer2;
  EditText etInputMonry;
  TextView tvTransFer3;
  TextView tvTransFer4;
  TextView tvTransFer5;
  TextView tvOneTypeMoney100;
  TextView tvOneTypeMoney500;
  TextView tvOneTypeMoney1000;
  TextView tvOneTypeMoney5000;
  TextView tvOneTypeMoney10000;
  TextView tvOneTypeMoney50000;
  TextView tvSubmit;

  /**
   * Page data from the last getAmountTransferPageSuccess. It is null until that call arrives, so
   * the fill-all button and submitRequest both test it before use.
   */
  DepositAmountTransferBean dataBean;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injection sets mPresenter through YuEBaoTransferActivity_MembersInjector, and initData and
    // submitRequest rely on it.
    DaggerYuEBaoTransferComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_yu_ebao_transfer; //这里给的界面的id布局
  }

  @Override
  public void initData(Bundle savedInstanceState) {
     titleName.setText("转出余额宝");
    // With no extras, or any value other than 1, the screen stays in transfer-out mode (type 2).
    if (getIntent().getExtras()!=null && getIntent().getIntExtra("type", 2) == 1){
      type = 1;
      titleName.setText("转入余额宝");
      tvTransFer1.setText("转入金额");
      tvTransFer2.setVisibility(View.GONE);
      // Shown as a placeholder until getAmountTransferPageSuccess replaces it with the real
      // balance.
      tvTransFer3.setText("账户余额￥0.00");
      tvTransFer4.setText("全部转入");
      tvTransFer5.setText("请选择您转入的金额");
      tvSubmit.setText("确认转入");
    }
    // The result comes back asynchronously in getAmountTransferPageSuccess, which sets dataBean.
    mPresenter.getAmountTransferPage(type);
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
  public void showMessage(String message) {
    Utils.myShowToast(this,message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the view fields and click listeners through the generated
    // YuEBaoTransferActivity_ViewBinding class.
    ButterKnife.bind(this);
  }


  /**
   * Every click listener set by the binding class forwards here, and the view id picks the action.
   */
  public void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.title_back:
        killMyself();
        break;
      case R.id.tvTransFer4://填入全部可用余额
        if (dataBean != null){
          // Puts the balance string into the input as it is. submitRequest parses it again later.
          etInputMonry.setText(""+dataBean.getAvailableBalance());
        }else {
          showMessage("未获取到余额数据，操作失败");
        }
        break;
      case R.id.tvOneTypeMoney100:
        // The quick amounts accumulate: with "200" in the input, tapping 100 gives "300.0".
        setMonrySum(etInputMonry,100);
        break;
      case R.id.tvOneTypeMoney500:
        setMonrySum(etInputMonry,500);
        break;
      case R.id.tvOneTypeMoney1000:
        setMonrySum(etInputMonry,1000);
        break;
      case R.id.tvOneTypeMoney5000:
        setMonrySum(etInputMonry,5000);
        break;
      case R.id.tvOneTypeMoney10000:
        setMonrySum(etInputMonry,10000);
        break;
      case R.id.tvOneTypeMoney50000:
        setMonrySum(etInputMonry,50000);
        break;
      case R.id.tvSubmit://提交转账请求
          submitRequest();
        break;
    }
  }

  /**
   * 校验输入并提交转账请求
   */
  private void submitRequest() {
    if (dataBean == null){
      showMessage("未获取到余额数据，操作失败");
      return;
    }
    try {
      // The balance is scaled by 1000 and truncated, so only a balance below 0.001 (for example
      // "0.0005" gives 0) counts as empty. An unparsable balance is only printed, and the checks
      // below still run.
      int money = (int) (Double.parseDouble(dataBean.getAvailableBalance()) * 1000);
      if (money < 1){
        if (type == 2){
          showMessage("转出失败，余额宝余额不足");
        }else {
          showMessage("转入失败，账户余额不足");
        }
        return;
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    String money = etInputMonry.getText().toString().trim();
    // The daily count limit applies only to transfer-out.
    if (type == 2 && dataBean.getTodayRestTransferOutCount() < 1){
      showMessage("您今日的转出次数已用完");
      return;
    }
    if (TextUtils.isEmpty(money)){
      showMessage("请输入金额");
      return;
    }
    // The input is scaled to hundredths and truncated: "0.5" gives 50 and is rejected, "1.5" gives
    // 150 and passes.
    int temSum;
    try {
      temSum = (int) (Double.parseDouble(money)  * 100);
    } catch (NumberFormatException e) {
      temSum = 0;
    }
    if (temSum < 100){
      showMessage("金额不能小于1");
      return;
    }
    // The trimmed text as typed is sent, not the scaled integer.
    mPresenter.getDepositAmountTransfer(type,money);
  }

  /**
   * 在输入框当前金额上累加指定金额
   * @param tvSum 金额输入框
   * @param price 累加的金额
   */
  public void setMonrySum(EditText tvSum, double price){
    // Empty input counts as 0. Because the sum is a double, the text always gets a decimal part:
    // empty plus 500 becomes "500.0".
    String s = tvSum.getText().toString().trim();
    double sum = 0.0;
    if (!TextUtils.isEmpty(s)){
      try {
        sum = Double.parseDouble(s);
      } catch (NumberFormatException e) {
        sum = 0.0;
      }
    }
    tvSum.setText(""+(sum+price));

  }

  @Override
  public void getAmountTransferPageSuccess(DepositAmountTransferBean dataBean) {
    // The bean is stored first, so the buttons can use it even if a label update below fails.
    this.dataBean = dataBean;
    if (type == 1){//转入页面
      tvTransFer3.setText("账户余额￥"+dataBean.getAvailableBalance());
    }else {//转出页面
      // Only transfer-out shows the remaining count; initData hides tvTransFer2 for type 1.
      tvTransFer2.setText("今日剩余转出次数:"+dataBean.getTodayRestTransferOutCount());
      tvTransFer3.setText("余额宝余额￥"+dataBean.getAvailableBalance());
    }
  }

  @Override
  public void getDepositAmountTransferSuccess(String data) {
    //转账操作成功
    if(type == 1){
      showMessage("转入成功!");
    }else{
      showMessage("转出成功!");
    }
    killMyself();
  }
}
