/*
 * Activity-scoped graph built for FindDetailsActivity from FindDetailsModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.FindDetailsModule;
import com.beldenix.www.mvp.contract.FindDetailsContract;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发现详情
 */
@ActivityScope
@Component(modules = FindDetailsModule.class, dependencies = AppComponent.class)
public interface FindDetailsComponent {
    void inject(FindDetailsActivity activity);

    /**
     * Dagger implements this builder: view() and appComponent() store their arguments and return
     * the builder for chaining, and build() checks that both were set before creating the
     * component.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindDetailsComponent build();
    }
}
