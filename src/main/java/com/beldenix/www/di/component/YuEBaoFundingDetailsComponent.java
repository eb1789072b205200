/*
 * Dagger component for YuEBaoFundingDetailsActivity: its builder binds
 * YuEBaoFundingDetailsContract.View and takes AppComponent, and build() produces the graph used by
 * inject.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.YuEBaoFundingDetailsModule;
import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsContract;
import com.beldenix.www.mvp.ui.activity.YuEBaoFundingDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 理财产品详情
 */

@ActivityScope
@Component(modules = YuEBaoFundingDetailsModule.class, dependencies = AppComponent.class)
public interface YuEBaoFundingDetailsComponent {
    void inject(YuEBaoFundingDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(YuEBaoFundingDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        YuEBaoFundingDetailsComponent build();
    }
}
