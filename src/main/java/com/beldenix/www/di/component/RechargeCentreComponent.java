/*
 * Injects RechargeCentreActivity using RechargeCentreModule, AppComponent and the view bound
 * through the builder, scoped to one component instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.RechargeCentreModule;
import com.beldenix.www.mvp.contract.RechargeCentreContract;
import com.beldenix.www.mvp.ui.activity.RechargeCentreActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 充值中心
 */
@ActivityScope
@Component(modules = RechargeCentreModule.class, dependencies = AppComponent.class)
public interface RechargeCentreComponent {
    void inject(RechargeCentreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RechargeCentreContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        RechargeCentreComponent build();
    }
}
