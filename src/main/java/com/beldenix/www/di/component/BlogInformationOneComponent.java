/*
 * Fragment-scoped Dagger component for BlogInformationOneFragment that joins
 * BlogInformationOneModule with AppComponent and takes the contract view through its builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.BlogInformationOneModule;
import com.beldenix.www.mvp.contract.BlogInformationOneContract;
import com.beldenix.www.mvp.ui.fragment.BlogInformationOneFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 博文资讯-美女
 */
@FragmentScope
@Component(modules = BlogInformationOneModule.class, dependencies = AppComponent.class)
public interface BlogInformationOneComponent {
    /**
     * Fills the fragment's injected fields from this graph.
     */
    void inject(BlogInformationOneFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BlogInformationOneComponent.Builder view(BlogInformationOneContract.View view);

        BlogInformationOneComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationOneComponent build();
    }
}
