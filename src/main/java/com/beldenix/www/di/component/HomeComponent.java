/*
 * Fragment-scoped Dagger component that injects HomeFragment from HomeModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.HomeModule;
import com.beldenix.www.mvp.contract.HomeContract;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 首页
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        /**
         * Without this call, build() throws IllegalStateException, because the component declares
         * AppComponent as a dependency.
         */
        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
