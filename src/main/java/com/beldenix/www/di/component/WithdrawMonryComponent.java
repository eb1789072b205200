/*
 * Dagger component for WithdrawMonryActivity under ActivityScope, drawing on WithdrawMonryModule,
 * AppComponent and the view handed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.WithdrawMonryModule;
import com.beldenix.www.mvp.contract.WithdrawMonryContract;
import com.beldenix.www.mvp.ui.activity.WithdrawMonryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 提现页面
 */

@ActivityScope
@Component(modules = WithdrawMonryModule.class, dependencies = AppComponent.class)
public interface WithdrawMonryComponent {
    void inject(WithdrawMonryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as WithdrawMonryContract.View anywhere in this graph;
         * the generated setter rejects null.
         */
        @BindsInstance
        Builder view(WithdrawMonryContract.View view);

        Builder appComponent(AppComponent appComponent);

        WithdrawMonryComponent build();
    }
}
