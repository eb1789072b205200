/*
 * Dagger component for WxBindActivity; the builder's view and AppComponent feed WxBindModule, and
 * inject fills the activity's @Inject fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.WxBindModule;
import com.beldenix.www.mvp.contract.WxBindContract;
import com.beldenix.www.mvp.ui.activity.WxBindActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 绑定微信
 */

@ActivityScope
@Component(modules = WxBindModule.class, dependencies = AppComponent.class)
public interface WxBindComponent {
    void inject(WxBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes WxBindContract.View available to every binding in this graph; the generated setter
         * rejects null.
         */
        @BindsInstance
        Builder view(WxBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        WxBindComponent build();
    }
}
