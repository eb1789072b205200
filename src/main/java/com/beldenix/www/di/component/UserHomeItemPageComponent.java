/*
 * Dagger component for UserHomeItemPageFragment, scoped with FragmentScope instead of
 * ActivityScope, so scoped bindings last as long as one built component for that fragment.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.UserHomeItemPageModule;
import com.beldenix.www.mvp.contract.UserHomeItemPageContract;
import com.beldenix.www.mvp.ui.fragment.UserHomeItemPageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserHomeItemPageModule.class, dependencies = AppComponent.class)
public interface UserHomeItemPageComponent {
    void inject(UserHomeItemPageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as UserHomeItemPageContract.View for the whole graph; the
         * generated setter rejects null.
         */
        @BindsInstance
        Builder view(UserHomeItemPageContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserHomeItemPageComponent build();
    }
}
