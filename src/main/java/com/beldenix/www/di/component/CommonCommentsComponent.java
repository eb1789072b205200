/*
 * Fragment-scoped Dagger component that supplies CommonCommentsFragment with objects from
 * CommonCommentsModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.CommonCommentsModule;
import com.beldenix.www.mvp.contract.CommonCommentsContract;
import com.beldenix.www.mvp.ui.fragment.CommonCommentsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommonCommentsModule.class, dependencies = AppComponent.class)
public interface CommonCommentsComponent {
    void inject(CommonCommentsFragment fragment);

    /**
     * Both setters below must be called before build(); if either was skipped, build() throws
     * IllegalStateException, and the view setter also throws on null.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        CommonCommentsComponent.Builder view(CommonCommentsContract.View view);

        CommonCommentsComponent.Builder appComponent(AppComponent appComponent);

        CommonCommentsComponent build();
    }
}
