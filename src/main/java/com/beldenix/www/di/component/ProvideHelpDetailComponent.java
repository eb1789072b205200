/*
 * Activity-scoped graph for ProvideHelpDetailActivity composed of ProvideHelpDetailModule, the
 * AppComponent dependency and the bound view.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ProvideHelpDetailModule;
import com.beldenix.www.mvp.contract.ProvideHelpDetailContract;
import com.beldenix.www.mvp.ui.activity.ProvideHelpDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProvideHelpDetailModule.class, dependencies = AppComponent.class)
public interface ProvideHelpDetailComponent {
    void inject(ProvideHelpDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ProvideHelpDetailComponent.Builder view(ProvideHelpDetailContract.View view);

        ProvideHelpDetailComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing.
         */
        ProvideHelpDetailComponent build();
    }
}
