/*
 * Activity-scoped graph for RechareUsdtActivity built from RechareUsdtModule, the AppComponent
 * dependency and the RechareUsdtContract.View handed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.RechareUsdtModule;
import com.beldenix.www.mvp.contract.RechareUsdtContract;
import com.beldenix.www.mvp.ui.activity.RechareUsdtActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechareUsdtModule.class, dependencies = AppComponent.class)
public interface RechareUsdtComponent {
    void inject(RechareUsdtActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RechareUsdtComponent.Builder view(RechareUsdtContract.View view);

        RechareUsdtComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both view and appComponent were set first.
         */
        RechareUsdtComponent build();
    }
}
