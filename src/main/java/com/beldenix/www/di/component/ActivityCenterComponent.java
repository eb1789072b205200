/*
 * Injection graph for ActivityCenterActivity, made of ActivityCenterModule and AppComponent's
 * exported bindings, with ActivityScope objects shared for the component's lifetime.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ActivityCenterModule;
import com.beldenix.www.mvp.contract.ActivityCenterContract;
import com.beldenix.www.mvp.ui.activity.ActivityCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 活动中心(旧)
 */
@ActivityScope
@Component(modules = ActivityCenterModule.class, dependencies = AppComponent.class)
public interface ActivityCenterComponent {
    /**
     * Call only on a component produced by build, passing the activity whose fields are to be
     * filled.
     */
    void inject(ActivityCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActivityCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivityCenterComponent build();
    }
}
