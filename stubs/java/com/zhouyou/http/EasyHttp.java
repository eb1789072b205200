// Stand-in for RxEasyHttp (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http;

import android.app.Application;
import android.util.Log;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Global settings shared by every request, and the entry points that create requests. */
public final class EasyHttp {
    private static EasyHttp instance;

    private String baseUrl;
    private long readTimeOut = 60000;
    private long writeTimeOut = 60000;
    private long connectTimeout = 60000;
    /**
     * This defaults to 0, so a failed request is not retried unless setRetryCount is called.
     * RxEasyHttp defaults to 3 retries.
     */
    private int retryCount;
    private String logTag;
    private final Map<String, String> commonHeaders = new LinkedHashMap<>();
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;
    private OkHttpClient client;

    private EasyHttp() {
    }

    /**
     * The application argument is ignored and this only creates the shared instance, whereas
     * RxEasyHttp keeps the application context for later use.
     */
    public static void init(Application app) {
        getInstance();
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) instance = new EasyHttp();
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** HTTPS settings applied to the shared client. */
    public static ClientBuilder getOkHttpClientBuilder() {
        // This returns a builder that takes only the socket factory and host name verifier, not an
        // OkHttpClient.Builder as in RxEasyHttp, so no other OkHttp setting can be made through
        // it.
        return new ClientBuilder(getInstance());
    }

    public synchronized EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long millis) {
        readTimeOut = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long millis) {
        writeTimeOut = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers.headersMap);
        return this;
    }

    /** Number of extra attempts after a request fails with an I/O error. */
    public synchronized EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Logs each request and its outcome under the tag when enabled. */
    public synchronized EasyHttp debug(String tag, boolean enabled) {
        logTag = enabled ? tag : null;
        return this;
    }

    /** Absolute URLs are used as given; anything else is resolved against the base URL. */
    public synchronized HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        HttpUrl resolved = base == null ? null : base.resolve(url);
        if (resolved == null) throw new IllegalArgumentException("Invalid URL: " + url);
        return resolved;
    }

    /**
     * Sends the request (blocking) with the common headers it does not set itself, retrying I/O
     * failures up to the retry count, and returns the body of a 2xx response.
     */
    public String fetch(Request request, List<Interceptor> interceptors) throws ApiException {
        OkHttpClient client;
        int retries;
        String tag;
        Request.Builder builder = request.newBuilder();
        synchronized (this) {
            client = client(interceptors);
            retries = retryCount;
            tag = logTag;
            for (Map.Entry<String, String> e : commonHeaders.entrySet()) {
                if (request.header(e.getKey()) == null && e.getValue() != null) builder.header(e.getKey(), e.getValue());
            }
        }
        request = builder.build();
        // Each retry starts at once with no pause between attempts. RxEasyHttp waits a retry delay
        // before each one.
        for (int attempt = 0; ; attempt++) {
            if (tag != null) Log.d(tag, "--> " + request.method() + " " + request.url());
            try (Response response = client.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (tag != null) Log.d(tag, "<-- " + response.code() + " " + request.url() + " " + body);
                if (!response.isSuccessful()) {
                    throw new ApiException("HTTP " + response.code() + " " + response.message(), null);
                }
                return body;
            } catch (IOException e) {
                if (tag != null) Log.d(tag, "<-- failed " + request.url(), e);
                if (attempt >= retries) throw new ApiException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
            }
        }
    }

    private OkHttpClient client(List<Interceptor> interceptors) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (sslSocketFactory != null) builder.sslSocketFactory(sslSocketFactory, systemTrustManager());
            if (hostnameVerifier != null) builder.hostnameVerifier(hostnameVerifier);
            client = builder.build();
        }
        if (interceptors.isEmpty()) return client;
        OkHttpClient.Builder builder = client.newBuilder();
        for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
        return builder.build();
    }

    /** The platform's default trust manager, paired with the socket factory for OkHttp. */
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /** Sets the socket factory and host name verifier used for HTTPS by every request. */
    public static final class ClientBuilder {
        private final EasyHttp http;

        private ClientBuilder(EasyHttp http) {
            this.http = http;
        }

        public ClientBuilder sslSocketFactory(SSLSocketFactory factory) {
            synchronized (http) {
                http.sslSocketFactory = factory;
                http.client = null;
            }
            return this;
        }

        public ClientBuilder hostnameVerifier(HostnameVerifier verifier) {
            synchronized (http) {
                http.hostnameVerifier = verifier;
                http.client = null;
            }
            return this;
        }
    }
}
