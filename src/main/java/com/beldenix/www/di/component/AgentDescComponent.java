/*
 * Dagger component for AgentDescActivity that combines AgentDescModule with AppComponent as a
 * dependency and exposes inject to fill the activity's fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.AgentDescModule;
import com.beldenix.www.mvp.contract.AgentDescContract;
import com.beldenix.www.mvp.ui.activity.AgentDescActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 代理人说明
 */
@ActivityScope
@Component(modules = AgentDescModule.class, dependencies = AppComponent.class)
public interface AgentDescComponent {
    void inject(AgentDescActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AgentDescContract.View view);

        /**
         * Required; build fails if this dependency is not supplied.
         */
        Builder appComponent(AppComponent appComponent);

        AgentDescComponent build();
    }
}
