/*
 * Dagger component combining HandselModule and AppComponent, whose inject() targets
 * ShowActivityCenterFragment rather than a class named after the component.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.HandselModule;
import com.beldenix.www.mvp.contract.HandselContract;
import com.beldenix.www.mvp.ui.fragment.ShowActivityCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 成长/礼品中心
 */
@ActivityScope
@Component(modules = HandselModule.class, dependencies = AppComponent.class)
public interface HandselComponent {
    void inject(ShowActivityCenterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that requests HandselContract.View receives the object passed
         * to this setter.
         */
        @BindsInstance
        Builder view(HandselContract.View view);

        Builder appComponent(AppComponent appComponent);

        HandselComponent build();
    }
}
