/*
 * Fragment-scoped component that injects PromotionalRecordsListFragment from
 * PromotionalRecordsListModule and AppComponent, with the fragment's view bound on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.PromotionalRecordsListModule;
import com.beldenix.www.mvp.contract.PromotionalRecordsListContract;
import com.beldenix.www.mvp.ui.fragment.PromotionalRecordsListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope binds scoped objects to this component instance, so each separately built
 * component creates its own.
 */
@FragmentScope
@Component(modules = PromotionalRecordsListModule.class, dependencies = AppComponent.class)
public interface PromotionalRecordsListComponent {
    void inject(PromotionalRecordsListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the PromotionalRecordsListContract.View binding for the whole
         * graph; null is rejected.
         */
        @BindsInstance
        PromotionalRecordsListComponent.Builder view(PromotionalRecordsListContract.View view);

        PromotionalRecordsListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails if either setter was skipped.
         */
        PromotionalRecordsListComponent build();
    }
}
