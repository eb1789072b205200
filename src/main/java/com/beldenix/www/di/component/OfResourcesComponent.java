/*
 * Wires OfResourcesActivity to OfResourcesModule and AppComponent, with the activity's view
 * supplied as a bound instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.OfResourcesModule;
import com.beldenix.www.mvp.contract.OfResourcesContract;
import com.beldenix.www.mvp.ui.activity.OfResourcesActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 资料大全
 */
@ActivityScope
@Component(modules = OfResourcesModule.class, dependencies = AppComponent.class)
public interface OfResourcesComponent {
    void inject(OfResourcesActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OfResourcesContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both setters were called.
         */
        OfResourcesComponent build();
    }
}
