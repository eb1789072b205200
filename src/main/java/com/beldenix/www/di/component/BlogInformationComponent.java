/*
 * Fragment-scoped component for BlogInformationFragment: BlogInformationModule supplies screen
 * objects, AppComponent supplies shared ones, and the contract view is bound through the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.BlogInformationModule;
import com.beldenix.www.mvp.contract.BlogInformationContract;
import com.beldenix.www.mvp.ui.fragment.BlogInformationFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发现-博文资讯
 */
@FragmentScope
@Component(modules = BlogInformationModule.class, dependencies = AppComponent.class)
public interface BlogInformationComponent {
    /**
     * FragmentScope objects here are shared only within one built component.
     */
    void inject(BlogInformationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BlogInformationComponent.Builder view(BlogInformationContract.View view);

        BlogInformationComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationComponent build();
    }
}
