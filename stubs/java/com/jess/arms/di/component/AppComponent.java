// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * App-wide objects, built once by AppDelegate from the GlobalConfigModule. The app's Dagger
 * components use it as a dependency, so it only has provision methods.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * Free-form storage shared across the app; see IntelligentCache#getKeyOfKeep(String).
     */
    Cache<String, Object> extras();
}
