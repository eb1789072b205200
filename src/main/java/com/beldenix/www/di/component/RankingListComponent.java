/*
 * Wires RankingListActivity to RankingListModule and AppComponent, with the activity's view
 * supplied as a bound instance.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.RankingListModule;
import com.beldenix.www.mvp.contract.RankingListContract;
import com.beldenix.www.mvp.ui.activity.RankingListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 等级排行榜
 */
@ActivityScope
@Component(modules = RankingListModule.class, dependencies = AppComponent.class)
public interface RankingListComponent {
    void inject(RankingListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RankingListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent beforehand, or the generated builder throws.
         */
        RankingListComponent build();
    }
}
