/*
 * Fragment-scoped graph for DiscountsListSumFragment that combines DiscountsListSumModule, the
 * bound view and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.DiscountsListSumModule;
import com.beldenix.www.mvp.contract.DiscountsListSumContract;
import com.beldenix.www.mvp.ui.fragment.DiscountsListSumFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DiscountsListSumModule.class, dependencies = AppComponent.class)
public interface DiscountsListSumComponent {
    void inject(DiscountsListSumFragment fragment);

    /**
     * build() needs both the view and the AppComponent; if either is left unset, build() throws
     * IllegalStateException rather than returning a partial component.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        DiscountsListSumComponent.Builder view(DiscountsListSumContract.View view);

        DiscountsListSumComponent.Builder appComponent(AppComponent appComponent);

        DiscountsListSumComponent build();
    }
}
