/*
 * Injection graph for AllCommentActivity; the builder takes the contract view and AppComponent,
 * and build joins them with AllCommentModule under ActivityScope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.AllCommentModule;
import com.beldenix.www.mvp.contract.AllCommentContract;
import com.beldenix.www.mvp.ui.activity.AllCommentActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 全部回复
 */
@ActivityScope
@Component(modules = AllCommentModule.class, dependencies = AppComponent.class)
public interface AllCommentComponent {
    void inject(AllCommentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance becomes available to every provider in AllCommentModule.
         */
        @BindsInstance
        Builder view(AllCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllCommentComponent build();
    }
}
