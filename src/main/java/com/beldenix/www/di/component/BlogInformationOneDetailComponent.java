/*
 * Builds the Dagger graph for BlogInformationOneDetailActivity from BlogInformationOneDetailModule
 * plus the shared AppComponent; inject() then fills the activity's @Inject fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.BlogInformationOneDetailModule;
import com.beldenix.www.mvp.contract.BlogInformationOneDetailContract;
import com.beldenix.www.mvp.ui.activity.BlogInformationOneDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 美女图详情
 */
@ActivityScope
@Component(modules = BlogInformationOneDetailModule.class, dependencies = AppComponent.class)
public interface BlogInformationOneDetailComponent {
    void inject(BlogInformationOneDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view handed in here becomes a binding, so anything in the graph that asks for
         * BlogInformationOneDetailContract.View receives this exact object; a null argument is
         * rejected.
         */
        @BindsInstance
        BlogInformationOneDetailComponent.Builder view(BlogInformationOneDetailContract.View view);

        BlogInformationOneDetailComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationOneDetailComponent build();
    }
}
