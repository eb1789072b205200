/*
 * Injection graph for BlogInformationFourDetailActivity, made of BlogInformationFourDetailModule
 * plus AppComponent, with ActivityScope objects living as long as the component.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.BlogInformationFourDetailModule;
import com.beldenix.www.mvp.contract.BlogInformationFourDetailContract;
import com.beldenix.www.mvp.ui.activity.BlogInformationFourDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 图片详情
 */
@ActivityScope
@Component(modules = BlogInformationFourDetailModule.class, dependencies = AppComponent.class)
public interface BlogInformationFourDetailComponent {
    void inject(BlogInformationFourDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity's contract view, and build throws if it or appComponent is missing.
         */
        @BindsInstance
        BlogInformationFourDetailComponent.Builder view(BlogInformationFourDetailContract.View view);

        BlogInformationFourDetailComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationFourDetailComponent build();
    }
}
