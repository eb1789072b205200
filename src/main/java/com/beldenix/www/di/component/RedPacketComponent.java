/*
 * Injects two activities, DailyRedPacketActivity and RedPacketActivity, from one graph of
 * RedPacketModule and AppComponent bindings built around the single RedPacketContract.View set on
 * the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.RedPacketModule;
import com.beldenix.www.mvp.contract.RedPacketContract;
import com.beldenix.www.mvp.ui.activity.DailyRedPacketActivity;
import com.beldenix.www.mvp.ui.activity.RedPacketActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 每日红包
 */
@ActivityScope
@Component(modules = RedPacketModule.class, dependencies = AppComponent.class)
public interface RedPacketComponent {
    void inject(DailyRedPacketActivity activity);

    /**
     * Uses the same graph as the method above, so RedPacketActivity's dependencies see whichever
     * view was passed to view(), since the component holds only one.
     */
    void inject(RedPacketActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RedPacketContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless view and appComponent were both supplied.
         */
        RedPacketComponent build();
    }
}
