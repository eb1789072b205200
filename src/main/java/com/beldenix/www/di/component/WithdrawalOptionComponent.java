/*
 * Dagger component for WithdrawalOptionActivity, wiring WithdrawalOptionModule and AppComponent
 * together with the view supplied through the builder, under ActivityScope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.WithdrawalOptionModule;
import com.beldenix.www.mvp.contract.WithdrawalOptionContract;
import com.beldenix.www.mvp.ui.activity.WithdrawalOptionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WithdrawalOptionModule.class, dependencies = AppComponent.class)
public interface WithdrawalOptionComponent {
  void inject(WithdrawalOptionActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(WithdrawalOptionContract.View view);

    /**
     * Required: build() throws IllegalStateException if this was not called, because AppComponent
     * is declared as a component dependency.
     */
    Builder appComponent(AppComponent appComponent);

    WithdrawalOptionComponent build();
  }
}
