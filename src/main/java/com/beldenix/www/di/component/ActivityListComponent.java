/*
 * Fragment-scoped Dagger component that injects ActivityListFragment, taking its contract view
 * through the builder and shared services from AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ActivityListModule;
import com.beldenix.www.mvp.contract.ActivityListContract;
import com.beldenix.www.mvp.ui.fragment.ActivityListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的活动列表
 */
@FragmentScope
@Component(modules = ActivityListModule.class, dependencies = AppComponent.class)
public interface ActivityListComponent {
    /**
     * FragmentScope objects are created once per built component, so each new build yields fresh
     * ones.
     */
    void inject(ActivityListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActivityListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivityListComponent build();
    }
}
