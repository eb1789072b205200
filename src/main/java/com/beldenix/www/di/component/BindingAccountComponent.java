/*
 * Injection graph for BindingAccountActivity; the builder receives the contract view and
 * AppComponent, and build combines them with BindingAccountModule.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.BindingAccountModule;
import com.beldenix.www.mvp.contract.BindingAccountContract;
import com.beldenix.www.mvp.ui.activity.BindingAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 绑定游戏账号
 */
@ActivityScope
@Component(modules = BindingAccountModule.class, dependencies = AppComponent.class)
public interface BindingAccountComponent {
    void inject(BindingAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound directly, so the module can ask for BindingAccountContract.View without providing
         * it.
         */
        @BindsInstance
        Builder view(BindingAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindingAccountComponent build();
    }
}
