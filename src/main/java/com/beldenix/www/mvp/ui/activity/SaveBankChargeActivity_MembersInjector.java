package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.SaveBankChargePresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveBankChargeActivity_MembersInjector implements MembersInjector<SaveBankChargeActivity> {
  private final Provider<SaveBankChargePresenter> mPresenterProvider;

  public SaveBankChargeActivity_MembersInjector(
      Provider<SaveBankChargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaveBankChargeActivity> create(
      Provider<SaveBankChargePresenter> mPresenterProvider) {
    return new SaveBankChargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaveBankChargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
