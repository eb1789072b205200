/*
 * Dagger component for LotteryVideoZBXGFragment, separate from LotteryVideoZBComponent, that uses
 * LotteryVideoZBXGModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.LotteryVideoZBXGModule;
import com.beldenix.www.mvp.contract.LotteryVideoZBXGContract;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBXGFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开奖直播 (播放器)
 */
@FragmentScope
@Component(modules = LotteryVideoZBXGModule.class, dependencies = AppComponent.class)
public interface LotteryVideoZBXGComponent {
    void inject(LotteryVideoZBXGFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This view binding is independent of LotteryVideoZBComponent's, so the two fragments'
         * graphs hold different views and different scoped objects.
         */
        @BindsInstance
        Builder view(LotteryVideoZBXGContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryVideoZBXGComponent build();
    }
}
