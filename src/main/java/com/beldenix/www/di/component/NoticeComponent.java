/*
 * Fragment-scoped component that injects NoticeFragment from NoticeModule and AppComponent, with
 * the fragment's NoticeContract.View bound on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.NoticeModule;
import com.beldenix.www.mvp.contract.NoticeContract;
import com.beldenix.www.mvp.ui.fragment.NoticeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 消息列表
 */
@FragmentScope
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
    void inject(NoticeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied view instance itself the binding for NoticeContract.View; a null
         * argument is rejected.
         */
        @BindsInstance
        Builder view(NoticeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NoticeComponent build();
    }
}
