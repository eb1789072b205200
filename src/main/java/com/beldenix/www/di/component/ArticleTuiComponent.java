/*
 * Fragment-scoped component for ArticleTuiFragment, joining ArticleTuiModule with AppComponent and
 * taking the fragment's contract view through the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ArticleTuiModule;
import com.beldenix.www.mvp.contract.ArticleTuiContract;
import com.beldenix.www.mvp.ui.fragment.ArticleTuiFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArticleTuiModule.class, dependencies = AppComponent.class)
public interface ArticleTuiComponent {
    void inject(ArticleTuiFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ArticleTuiComponent.Builder view(ArticleTuiContract.View view);

        /**
         * App-wide bindings reach this graph only through this dependency.
         */
        ArticleTuiComponent.Builder appComponent(AppComponent appComponent);

        ArticleTuiComponent build();
    }
}
