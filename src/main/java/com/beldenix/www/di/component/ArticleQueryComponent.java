/*
 * Dagger component for ArticleQueryActivity that merges ArticleQueryModule with AppComponent and
 * exposes inject to populate the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ArticleQueryModule;
import com.beldenix.www.mvp.contract.ArticleQueryContract;
import com.beldenix.www.mvp.ui.activity.ArticleQueryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleQueryModule.class, dependencies = AppComponent.class)
public interface ArticleQueryComponent {
    void inject(ArticleQueryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build; the graph has no other source for
         * ArticleQueryContract.View.
         */
        @BindsInstance
        ArticleQueryComponent.Builder view(ArticleQueryContract.View view);

        ArticleQueryComponent.Builder appComponent(AppComponent appComponent);

        ArticleQueryComponent build();
    }
}
