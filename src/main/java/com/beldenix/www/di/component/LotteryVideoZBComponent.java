/*
 * Wires LotteryVideoZBFragment to LotteryVideoZBModule and AppComponent in a fragment-scoped
 * graph.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.LotteryVideoZBModule;
import com.beldenix.www.mvp.contract.LotteryVideoZBContract;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开奖直播
 */
@FragmentScope
@Component(modules = LotteryVideoZBModule.class, dependencies = AppComponent.class)
public interface LotteryVideoZBComponent {
    /**
     * Injection targets the declared type LotteryVideoZBFragment; a subclass passed here gets only
     * the members declared by that type and its superclasses.
     */
    void inject(LotteryVideoZBFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LotteryVideoZBContract.View view);

        Builder appComponent(AppComponent appComponent);

        LotteryVideoZBComponent build();
    }
}
