/*
 * Dagger component for BGPayBankActivity that binds its contract view, depends on AppComponent and
 * uses BGPayBankModule under ActivityScope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.BGPayBankModule;
import com.beldenix.www.mvp.contract.BGPayBankContract;
import com.beldenix.www.mvp.ui.activity.BGPayBankActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BGPayBankModule.class, dependencies = AppComponent.class)
public interface BGPayBankComponent {
    /**
     * Call on the built component to fill the activity's fields.
     */
    void inject(BGPayBankActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BGPayBankContract.View view);

        Builder appComponent(AppComponent appComponent);

        BGPayBankComponent build();
    }
}
