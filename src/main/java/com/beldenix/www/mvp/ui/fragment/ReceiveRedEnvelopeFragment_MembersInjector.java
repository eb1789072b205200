/*
 * Dagger members injector for ReceiveRedEnvelopeFragment. injectMembers takes a presenter from the
 * provider given to create or to the constructor and stores it in the base fragment's mPresenter
 * field.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.ReceiveRedEnvelopePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveRedEnvelopeFragment_MembersInjector implements MembersInjector<ReceiveRedEnvelopeFragment> {
  private final Provider<ReceiveRedEnvelopePresenter> mPresenterProvider;

  public ReceiveRedEnvelopeFragment_MembersInjector(
      Provider<ReceiveRedEnvelopePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiveRedEnvelopeFragment> create(
      Provider<ReceiveRedEnvelopePresenter> mPresenterProvider) {
    return new ReceiveRedEnvelopeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiveRedEnvelopeFragment instance) {
    // Calls get on each injection; the provider's scope decides whether a new presenter is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
