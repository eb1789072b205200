/*
 * Fragment-scoped Dagger component that injects LoginSubmoduleDialogFragment using
 * LoginSubmoduleDialogModule, the bound dialog view and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.LoginSubmoduleDialogModule;
import com.beldenix.www.mvp.contract.LoginSubmoduleDialogContract;
import com.beldenix.www.mvp.ui.fragment.LoginSubmoduleDialogFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginSubmoduleDialogModule.class, dependencies = AppComponent.class)
public interface LoginSubmoduleDialogComponent {
    void inject(LoginSubmoduleDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginSubmoduleDialogComponent.Builder view(LoginSubmoduleDialogContract.View view);

        LoginSubmoduleDialogComponent.Builder appComponent(AppComponent appComponent);

        LoginSubmoduleDialogComponent build();
    }
}
