/*
 * Activity-scoped graph for RegistActivity built from RegistModule, AppComponent's exposed
 * bindings and the bound RegistContract.View.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.RegistModule;
import com.beldenix.www.mvp.contract.RegistContract;
import com.beldenix.www.mvp.ui.activity.RegistActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 注册
 */
@ActivityScope
@Component(modules = RegistModule.class, dependencies = AppComponent.class)
public interface RegistComponent {
    void inject(RegistActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegistContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either setter is missing.
         */
        RegistComponent build();
    }
}
