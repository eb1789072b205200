/*
 * Fragment-scoped component wiring AnotherBarFragment: AnotherBarModule supplies screen objects,
 * and AppComponent supplies app-wide ones.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.AnotherBarModule;
import com.beldenix.www.mvp.contract.AnotherBarContract;
import com.beldenix.www.mvp.ui.fragment.AnotherBarFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 两面统计
 */
@FragmentScope
@Component(modules = AnotherBarModule.class, dependencies = AppComponent.class)
public interface AnotherBarComponent {
    void inject(AnotherBarFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Set view and appComponent on the builder first, then call build.
         */
        @BindsInstance
        Builder view(AnotherBarContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnotherBarComponent build();
    }
}
