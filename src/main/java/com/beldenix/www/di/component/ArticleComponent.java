/*
 * Dagger component for ArticleActivity that binds the contract view, depends on AppComponent, and
 * applies ArticleModule under ActivityScope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ArticleModule;
import com.beldenix.www.mvp.contract.ArticleContract;
import com.beldenix.www.mvp.ui.activity.ArticleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleModule.class, dependencies = AppComponent.class)
public interface ArticleComponent {
    void inject(ArticleActivity activity);

    /**
     * Builder methods return the builder for chaining; build throws if view or appComponent is
     * missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        ArticleComponent.Builder view(ArticleContract.View view);

        ArticleComponent.Builder appComponent(AppComponent appComponent);

        ArticleComponent build();
    }
}
