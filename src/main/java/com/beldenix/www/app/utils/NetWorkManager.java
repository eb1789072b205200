package com.beldenix.www.app.utils;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 银行卡号校验请求 (查询卡类型与所属银行)
 */
public class NetWorkManager {
    private static final String CARD_BASE_URL = "https://ccdcapi.alipay.com/";
    private static volatile NetWorkManager instance;
    private final CardService cardService;

    private NetWorkManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CARD_BASE_URL)
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        cardService = retrofit.create(CardService.class);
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

    public interface CardService {
        /**
         * 返回 JSON: validated, cardType, bank
         */
        @GET("validateAndCacheCardInfo.json?_input_charset=utf-8")
        Observable<ResponseBody> getBook(@Query("cardNo") String cardNo, @Query("cardBinCheck") boolean cardBinCheck);
    }
}
