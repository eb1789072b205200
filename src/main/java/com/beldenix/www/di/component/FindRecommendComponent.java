/*
 * Fragment-scoped Dagger component that injects FindRecommendFragment from FindRecommendModule and
 * AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.FindRecommendModule;
import com.beldenix.www.mvp.contract.FindRecommendContract;
import com.beldenix.www.mvp.ui.fragment.FindRecommendFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发现-推荐
 */
@FragmentScope
@Component(modules = FindRecommendModule.class, dependencies = AppComponent.class)
public interface FindRecommendComponent {
    /**
     * Fills the fields declared on FindRecommendFragment and its superclasses; objects the
     * fragment creates for itself are not injected by this call.
     */
    void inject(FindRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FindRecommendComponent.Builder view(FindRecommendContract.View view);

        FindRecommendComponent.Builder appComponent(AppComponent appComponent);

        FindRecommendComponent build();
    }
}
