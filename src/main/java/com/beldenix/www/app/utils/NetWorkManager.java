/*
 * Builds one Retrofit client for the app's API domain and exposes the card lookup service. Its
 * OkHttp interceptor rewrites every response body to the inner data element before Retrofit sees
 * it, so callers of CardService receive only the payload. The instance is created once, lazily,
 * through double-checked locking on a volatile field.
 */
package com.beldenix.www.app.utils;

import com.beldenix.www.app.api.ApiConstants;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 银行卡号校验请求 (查询卡类型与所属银行, 经由当前接口线路)
 */
public class NetWorkManager {
    private static volatile NetWorkManager instance;
    private final CardService cardService;

    private NetWorkManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.APP_DOMAIN)
                .client(new OkHttpClient.Builder().addInterceptor(NetWorkManager::unwrap).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        cardService = retrofit.create(CardService.class);
    }

    /** 接口线路以统一的 code/data 格式应答, 交给调用方的是其中的 data */
    private static Response unwrap(Interceptor.Chain chain) throws IOException {
        // body.string() reads and consumes the stream, so a fresh body must be built from the
        // text.
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        String text = body.string();
        JsonElement json = JsonParser.parseString(text);
        if (json.isJsonObject() && json.getAsJsonObject().has("data")) {
            // Example: {"code":0,"data":{"validated":true}} becomes {"validated":true}; JSON
            // without a top-level data key passes through unchanged.
            text = json.getAsJsonObject().get("data").toString();
        }
        // The original content type is kept on the new body.
        return response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build();
    }

    public static NetWorkManager getInstance() {
        if (instance == null) {
            synchronized (NetWorkManager.class) {
                if (instance == null) instance = new NetWorkManager();
            }
        }
        return instance;
    }

    public CardService getCommonService() {
        return cardService;
    }

    /**
     * Returns the raw body, so callers parse validated, cardType and bank themselves.
     */
    public interface CardService {
        /**
         * 返回 JSON: validated, cardType, bank
         */
        @GET("validateAndCacheCardInfo.json?_input_charset=utf-8")
        Observable<ResponseBody> getBook(@Query("cardNo") String cardNo, @Query("cardBinCheck") boolean cardBinCheck);
    }
}
