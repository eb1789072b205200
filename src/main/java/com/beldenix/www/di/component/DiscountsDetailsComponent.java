/*
 * Dagger component for DiscountsDetailsActivity that merges DiscountsDetailsModule with
 * AppComponent and injects the result into the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.DiscountsDetailsModule;
import com.beldenix.www.mvp.contract.DiscountsDetailsContract;
import com.beldenix.www.mvp.ui.activity.DiscountsDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DiscountsDetailsModule.class, dependencies = AppComponent.class)
public interface DiscountsDetailsComponent {
    void inject(DiscountsDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DiscountsDetailsComponent.Builder view(DiscountsDetailsContract.View view);

        DiscountsDetailsComponent.Builder appComponent(AppComponent appComponent);

        DiscountsDetailsComponent build();
    }
}
