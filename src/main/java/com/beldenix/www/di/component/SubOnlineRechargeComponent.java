/*
 * Dagger component for the online-recharge fragment, fed by SubOnlineRechargeModule and
 * AppComponent. It carries FragmentScope, so each scoped binding yields one object per component
 * instance that the fragment builds.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.SubOnlineRechargeModule;
import com.beldenix.www.mvp.contract.SubOnlineRechargeContract;
import com.beldenix.www.mvp.ui.fragment.SubOnlineRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SubOnlineRechargeModule.class, dependencies = AppComponent.class)
public interface SubOnlineRechargeComponent {
    void inject(SubOnlineRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SubOnlineRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubOnlineRechargeComponent build();
    }
}
