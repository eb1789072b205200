/*
 * Dagger component for YuEBaoActivity under ActivityScope, built from YuEBaoModule, the
 * AppComponent dependency and the view bound in the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.YuEBaoModule;
import com.beldenix.www.mvp.contract.YuEBaoContract;
import com.beldenix.www.mvp.ui.activity.YuEBaoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 余额宝
 */

@ActivityScope
@Component(modules = YuEBaoModule.class, dependencies = AppComponent.class)
public interface YuEBaoComponent {

    void inject(YuEBaoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(YuEBaoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component, so scoped instances are not shared between components
         * built separately.
         */
        YuEBaoComponent build();
    }
}
