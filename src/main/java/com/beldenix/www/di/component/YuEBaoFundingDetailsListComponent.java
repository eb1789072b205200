/*
 * Dagger component for YuEBaoFundingDetailsListFragment, using FragmentScope so its scoped
 * bindings are tied to one built component rather than to an activity's component.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.YuEBaoFundingDetailsListModule;
import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsListContract;
import com.beldenix.www.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 理财详情列表
 */

@FragmentScope
@Component(modules = YuEBaoFundingDetailsListModule.class, dependencies = AppComponent.class)
public interface YuEBaoFundingDetailsListComponent {
    /**
     * Takes the fragment, not its host activity, so each fragment is injected through its own
     * component built with its own view.
     */
    void inject(YuEBaoFundingDetailsListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(YuEBaoFundingDetailsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        YuEBaoFundingDetailsListComponent build();
    }
}
