package com.daltelor.http;

import android.text.TextUtils;

import com.daltelor.manager.TokenManager;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: the one Retrofit client every interactor gets its service from. It talks to
 * NetUrl's server unless the system property {@link #BASE_URL_PROPERTY} names another one (the
 * stand-in server of runs and tests), read at each request. A logged-in user's token goes with
 * every request in the "token" header.
 */
public class NetHttpApi {
    public static final String BASE_URL_PROPERTY = "fate.api.url";

    private static NetHttpApi instance;
    private final Retrofit retrofit;

    private NetHttpApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String server = System.getProperty(BASE_URL_PROPERTY);
                    if (server != null) {
                        HttpUrl base = HttpUrl.get(server);
                        builder.url(chain.request().url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port()).build());
                    }
                    String token = TokenManager.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(NetUrl.DEBUG_RESEASE ? NetUrl.BASE_CLIENT_DEBUG_RES_URL : NetUrl.BASE_CLIENT_RES_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized NetHttpApi getInstance() {
        if (instance == null) {
            instance = new NetHttpApi();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
