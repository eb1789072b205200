/*
 * Dagger component for the redemption activity. The builder takes the view and AppComponent,
 * build() creates the activity-scoped graph over TixianModule, and inject() fills the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.TixianModule;
import com.beldenix.www.mvp.contract.TixianContract;
import com.beldenix.www.mvp.ui.activity.TixianActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 兑换
 */
@ActivityScope
@Component(modules = TixianModule.class, dependencies = AppComponent.class)
public interface TixianComponent {
    void inject(TixianActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what the graph injects for TixianContract.View.
         */
        @BindsInstance
        Builder view(TixianContract.View view);

        Builder appComponent(AppComponent appComponent);

        TixianComponent build();
    }
}
