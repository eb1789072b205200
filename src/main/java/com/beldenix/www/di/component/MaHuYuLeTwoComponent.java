/*
 * Dagger component that gives MaHuYuLeTwoActivity its dependencies from MaHuYuLeTwoModule and
 * AppComponent, separate from MaHuYuLeComponent's graph.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MaHuYuLeTwoModule;
import com.beldenix.www.mvp.contract.MaHuYuLeTwoContract;
import com.beldenix.www.mvp.ui.activity.MaHuYuLeTwoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 平台下的游戏
 */
@ActivityScope
@Component(modules = MaHuYuLeTwoModule.class, dependencies = AppComponent.class)
public interface MaHuYuLeTwoComponent {
    void inject(MaHuYuLeTwoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for MaHuYuLeTwoContract.View in this graph receives the object given here,
         * for as long as the component is kept.
         */
        @BindsInstance
        Builder view(MaHuYuLeTwoContract.View view);

        Builder appComponent(AppComponent appComponent);

        MaHuYuLeTwoComponent build();
    }
}
