/*
 * Dagger component for the ranking-share activity. The builder collects the view and AppComponent,
 * build() produces one activity-scoped graph, and inject() populates the activity from
 * ShareRankingModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ShareRankingModule;
import com.beldenix.www.mvp.contract.ShareRankingContract;
import com.beldenix.www.mvp.ui.activity.ShareRankingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 分享排行榜
 */
@ActivityScope
@Component(modules = ShareRankingModule.class, dependencies = AppComponent.class)
public interface ShareRankingComponent {
    void inject(ShareRankingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShareRankingContract.View view);

        /**
         * This graph can see only the bindings that AppComponent exposes as provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        ShareRankingComponent build();
    }
}
