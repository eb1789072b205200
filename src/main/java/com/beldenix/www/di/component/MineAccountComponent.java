/*
 * Creates the ActivityScope graph for MineAccountActivity from MineAccountModule, AppComponent and
 * the view given to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MineAccountModule;
import com.beldenix.www.mvp.contract.MineAccountContract;
import com.beldenix.www.mvp.ui.activity.MineAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的账户
 */
@ActivityScope
@Component(modules = MineAccountModule.class, dependencies = AppComponent.class)
public interface MineAccountComponent {
    void inject(MineAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The generated setter rejects null with an exception, because the parameter is not marked
         * nullable.
         */
        @BindsInstance
        Builder view(MineAccountContract.View view);

        /**
         * Only the provision methods AppComponent declares are visible to this graph; build()
         * fails if this is never called.
         */
        Builder appComponent(AppComponent appComponent);

        MineAccountComponent build();
    }
}
