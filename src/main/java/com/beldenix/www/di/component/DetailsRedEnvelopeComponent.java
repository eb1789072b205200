/*
 * Creates the activity-scoped graph for DetailsRedEnvelopeActivity from DetailsRedEnvelopeModule
 * and AppComponent, then injects it through inject().
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.DetailsRedEnvelopeModule;
import com.beldenix.www.mvp.contract.DetailsRedEnvelopeContract;
import com.beldenix.www.mvp.ui.activity.DetailsRedEnvelopeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 红包详情
 */
@ActivityScope
@Component(modules = DetailsRedEnvelopeModule.class, dependencies = AppComponent.class)
public interface DetailsRedEnvelopeComponent {
    void inject(DetailsRedEnvelopeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever is passed becomes the DetailsRedEnvelopeContract.View binding for this
         * component's lifetime; calling the setter again before build() replaces the earlier
         * value.
         */
        @BindsInstance
        Builder view(DetailsRedEnvelopeContract.View view);

        Builder appComponent(AppComponent appComponent);

        DetailsRedEnvelopeComponent build();
    }
}
