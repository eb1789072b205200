/*
 * Injection graph for ArticleDetailsActivity: ArticleDetailsModule plus AppComponent's exported
 * bindings, with ActivityScope objects living as long as the component.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ArticleDetailsModule;
import com.beldenix.www.mvp.contract.ArticleDetailsContract;
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 帖子详情
 */
@ActivityScope
@Component(modules = ArticleDetailsModule.class, dependencies = AppComponent.class)
public interface ArticleDetailsComponent {
    void inject(ArticleDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance, so providers asking for ArticleDetailsContract.View get
         * it.
         */
        @BindsInstance
        Builder view(ArticleDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleDetailsComponent build();
    }
}
