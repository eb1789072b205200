/*
 * Injects OfResourcesListActivity using OfResourcesListModule, the AppComponent dependency and the
 * OfResourcesListContract.View handed to the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.OfResourcesListModule;
import com.beldenix.www.mvp.contract.OfResourcesListContract;
import com.beldenix.www.mvp.ui.activity.OfResourcesListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in this graph exist once per built component, so rebuilding the component gives
 * the activity fresh instances.
 */
@ActivityScope
@Component(modules = OfResourcesListModule.class, dependencies = AppComponent.class)
public interface OfResourcesListComponent {
    void inject(OfResourcesListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OfResourcesListComponent.Builder view(OfResourcesListContract.View view);

        OfResourcesListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs view and appComponent set beforehand, or the generated builder throws.
         */
        OfResourcesListComponent build();
    }
}
