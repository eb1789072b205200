/*
 * Dagger component for UserHomeLiuheFormulaFragment under FragmentScope, joining
 * UserHomeLiuheFormulaModule with the dependencies AppComponent exposes.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.UserHomeLiuheFormulaModule;
import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;
import com.beldenix.www.mvp.ui.fragment.UserHomeLiuheFormulaFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserHomeLiuheFormulaModule.class, dependencies = AppComponent.class)
public interface UserHomeLiuheFormulaComponent {
    void inject(UserHomeLiuheFormulaFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserHomeLiuheFormulaContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserHomeLiuheFormulaComponent build();
    }
}
