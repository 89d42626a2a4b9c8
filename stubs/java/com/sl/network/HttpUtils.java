// Stand-in for the maker's network library (com.sl.network): Retrofit services of the backend at the
// base URL the app's setting gives, sending the signed-in user's token.
package com.sl.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private Retrofit retrofit;

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public static void init(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String token = CacheUtils.getLoginData().getToken();
                    return chain.proceed(chain.request().newBuilder().header("token", token == null ? "" : token).build());
                })
                .build();
        INSTANCE.retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
