/*
 * Dagger component for BlogInformationFourFragment that combines BlogInformationFourModule with
 * AppComponent under FragmentScope and exposes inject for the fragment.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.BlogInformationFourModule;
import com.beldenix.www.mvp.contract.BlogInformationFourContract;
import com.beldenix.www.mvp.ui.fragment.BlogInformationFourFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 博文资讯-图片
 */
@FragmentScope
@Component(modules = BlogInformationFourModule.class, dependencies = AppComponent.class)
public interface BlogInformationFourComponent {
    void inject(BlogInformationFourFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view available to all providers in BlogInformationFourModule.
         */
        @BindsInstance
        BlogInformationFourComponent.Builder view(BlogInformationFourContract.View view);

        BlogInformationFourComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationFourComponent build();
    }
}
