/*
 * Assembles the injection graph for MyActivityCenterActivity from MyActivityCenterModule,
 * AppComponent and the view given to the builder, scoped to one component instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MyActivityCenterModule;
import com.beldenix.www.mvp.contract.MyActivityCenterContract;
import com.beldenix.www.mvp.ui.activity.MyActivityCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 活动中心
 */
@ActivityScope
@Component(modules = MyActivityCenterModule.class, dependencies = AppComponent.class)
public interface MyActivityCenterComponent {
    void inject(MyActivityCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyActivityCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyActivityCenterComponent build();
    }
}
