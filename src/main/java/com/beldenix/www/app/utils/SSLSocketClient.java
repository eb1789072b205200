/*
 * Hands out the platform's default TLS socket factory and hostname verifier, so callers can set
 * HTTPS options explicitly and still get the platform's default certificate and host checks.
 */
package com.beldenix.www.app.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Https 配置: 使用系统信任的证书和默认主机名校验
 */
public final class SSLSocketClient {

    private SSLSocketClient() {
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            return SSLContext.getDefault().getSocketFactory();
        } catch (Exception e) {
            // Reached if the default SSLContext cannot be obtained; the default factory from
            // SSLSocketFactory is returned instead.
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
