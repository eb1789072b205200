// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Options collected from every ConfigModule#applyOptions; {@link #createAppComponent} turns them
 * into the Gson, OkHttpClient, Retrofit and other objects behind the AppComponent.
 */
public final class GlobalConfigModule {
    private final Builder mBuilder;

    private GlobalConfigModule(Builder builder) {
        this.mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AppComponent createAppComponent(Application application) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (mBuilder.gsonConfiguration != null) {
            mBuilder.gsonConfiguration.configGson(application, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        if (mBuilder.globalHttpHandler != null) {
            okHttpBuilder.addInterceptor(new HttpHandlerInterceptor(mBuilder.globalHttpHandler));
        }
        if (mBuilder.okhttpConfiguration != null) {
            mBuilder.okhttpConfiguration.configOkhttp(application, okHttpBuilder);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(mBuilder.baseUrl)
                .client(okHttpBuilder.build());
        if (mBuilder.retrofitConfiguration != null) {
            mBuilder.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        if (mBuilder.rxCacheConfiguration != null) {
            // No cache library is present, so the returned value is not used.
            mBuilder.rxCacheConfiguration.configRxCache(application, new RxCacheBuilder());
        }

        ResponseErrorListener errorListener = mBuilder.responseErrorListener != null
                ? mBuilder.responseErrorListener : (context, t) -> { };
        return new Component(application, new RepositoryManager(retrofitBuilder.build()),
                new RxErrorHandler(application, errorListener),
                new ImageLoader(mBuilder.imageLoaderStrategy), gson);
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        /**
         * Only {@link RequestInterceptor.Level#NONE} exists here, so no HTTP logging is installed.
         */
        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            return this;
        }

        public GlobalConfigModule build() {
            // A missing base URL throws here, unlike MVPArms, which falls back to a built-in
            // default URL when none was set.
            if (baseUrl == null) {
                throw new IllegalStateException("baseurl is required");
            }
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * The returned object is ignored: no cache library is present.
         */
        @Nullable
        Object configRxCache(@NonNull Context context, @NonNull RxCacheBuilder builder);
    }

    /**
     * Receives the app's cache options; they have no effect because no cache library is present.
     */
    public static final class RxCacheBuilder {
        private RxCacheBuilder() {
        }

        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }

    /**
     * Runs GlobalHttpHandler#onHttpRequestBefore on each request and, unless it returned null,
     * GlobalHttpHandler#onHttpResultResponse on the response.
     */
    private static final class HttpHandlerInterceptor implements Interceptor {
        private final GlobalHttpHandler mHandler;

        HttpHandlerInterceptor(GlobalHttpHandler handler) {
            this.mHandler = handler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = mHandler.onHttpRequestBefore(chain, chain.request());
            if (request == null) {
                return chain.proceed(chain.request());
            }
            Response response = chain.proceed(request);
            return mHandler.onHttpResultResponse(bodyText(response), chain, response);
        }

        @Nullable
        private static String bodyText(Response response) throws IOException {
            ResponseBody body = response.body();
            MediaType type = body == null ? null : body.contentType();
            if (type == null) {
                return null;
            }
            String subtype = type.subtype().toLowerCase();
            boolean text = "text".equals(type.type()) || subtype.contains("json")
                    || subtype.contains("xml") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
            return text ? response.peekBody(Long.MAX_VALUE).string() : null;
        }
    }

    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final IRepositoryManager mRepositoryManager;
        private final RxErrorHandler mRxErrorHandler;
        private final ImageLoader mImageLoader;
        private final Gson mGson;
        private final Cache<String, Object> mExtras = new IntelligentCache<>();

        Component(Application application, IRepositoryManager repositoryManager, RxErrorHandler rxErrorHandler,
                  ImageLoader imageLoader, Gson gson) {
            this.mApplication = application;
            this.mRepositoryManager = repositoryManager;
            this.mRxErrorHandler = rxErrorHandler;
            this.mImageLoader = imageLoader;
            this.mGson = gson;
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public Cache<String, Object> extras() {
            return mExtras;
        }
    }
}
