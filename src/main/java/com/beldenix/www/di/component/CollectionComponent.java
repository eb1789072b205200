/*
 * Builds the CollectionFragment graph from the CollectionModule bindings plus whatever
 * AppComponent exposes, and injects it into the fragment through inject().
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.CollectionModule;
import com.beldenix.www.mvp.contract.CollectionContract;
import com.beldenix.www.mvp.ui.fragment.CollectionFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CollectionModule.class, dependencies = AppComponent.class)
public interface CollectionComponent {
    void inject(CollectionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view argument is bound as CollectionContract.View; other code in the graph receives
         * this same object, and a null argument is rejected.
         */
        @BindsInstance
        CollectionComponent.Builder view(CollectionContract.View view);

        CollectionComponent.Builder appComponent(AppComponent appComponent);

        CollectionComponent build();
    }
}
