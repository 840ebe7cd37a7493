/*
 * Keeps one process-wide Retrofit ApiService and rebuilds it only when the effective base address
 * changes. Each ApiClient instance records its address as the latest choice, and
 * getApiRetrofitInstance replays that choice. An empty choice therefore rereads Api.BASEADDRESS on
 * every call and picks up a changed value. Every call passes through a logging interceptor and
 * then a check that posts a re-login event on HTTP 401.
 */
package com.lannenor.yinxiaotun2.api;

import android.text.TextUtils;

import com.lannenor.yinxiaotun2.api.interceptor.E;
import com.lannenor.yinxiaotun2.api.interceptor.Level;
import com.lannenor.yinxiaotun2.api.interceptor.LoggingInterceptor;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端：Retrofit + Gson + RxJava2，接口见 ApiService
 * 构造参数是接口地址，空串表示用 Api.BASEADDRESS（在建的时候读，地址变了会重建）
 */
public class ApiClient {

    private static ApiService apiService;
    //当前 apiService 用的地址
    private static String builtAddress;
    //最近一次指定的地址（空串=Api.BASEADDRESS）
    private static String lastBaseUrl = "";

    private final String baseUrl;

    public ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 同一地址只建一次 Retrofit
     */
    public void initApiClient() {
        // Locking on the class stops two threads from building services at the same time or
        // reading a half-updated builtAddress.
        synchronized (ApiClient.class) {
            lastBaseUrl = baseUrl;
            String address = TextUtils.isEmpty(baseUrl) ? Api.BASEADDRESS : baseUrl;
            // e.g. with builtAddress "A", baseUrl "" and Api.BASEADDRESS still "A", this returns
            // early; once Api.BASEADDRESS becomes "B", a new service is built.
            if (apiService != null && address.equals(builtAddress)) {
                return;
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptor(Level.BODY, "ApiClient", (type, tag, message) -> E.e(tag, message)))
                    //带着 token 却回 HTTP 401：token 过期，通知重新登录（未登录时 token 为空，不管）
                    .addInterceptor(chain -> {
                        Response response = chain.proceed(chain.request());
                        String auth = chain.request().header("Authorization");
                        // The header must be longer than "Bearer " (7 chars), so a bare "Bearer "
                        // with an empty token can get a 401 without posting the event.
                        if (response.code() == 401 && auth != null && auth.length() > "Bearer ".length()) {
                            EventBus.getDefault().post(new EventMessage<String>().setMessage(Constant.message_code_401));
                        }
                        return response;
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(address)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            builtAddress = address;
        }
    }

    public static ApiService getApiRetrofitInstance() {
        // Runs the address check on each call, so callers get the service for the current address.
        new ApiClient(lastBaseUrl).initApiClient();
        return apiService;
    }
}
