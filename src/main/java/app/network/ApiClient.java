/*
 * Builds one shared OkHttp client when the class is initialised and creates Retrofit services on
 * top of it. The client caches responses on disk and logs full request and response bodies. It
 * also adds a Stetho network interceptor, retries on connection failure and uses a 15-second
 * connect timeout. Each create method builds a new Retrofit instance with the same base URL, the
 * shared client, an RxJava call adapter and a Gson converter.
 */
package app.network;

import com.renrizo.colorpaint.ColorPaintApplication;

import app.network.api.ReportApi;
import app.network.api.UpdateApi;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * 初始化客户端
     */
    public static OkHttpClient httpClient;

    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (httpClient == null) {
            synchronized (ApiClient.class) {
                if (httpClient == null) {
                    // 100 * 1024 * 1024 = 104857600 bytes, capping the HttpCache directory under
                    // the app's cache dir at 100 MiB.
                    int cacheSize = 100 * 1024 * 1024;
                    // ColorPaintApplication.appContext must already be set when ApiClient is first
                    // touched, since this static block reads it.
                    Cache cache = new Cache(new File(ColorPaintApplication.appContext.getCacheDir(), "HttpCache"), cacheSize);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache(cache);
                    builder.addInterceptor(interceptor);
                    builder.addNetworkInterceptor(new StethoInterceptor());
                    builder.retryOnConnectionFailure(true);//是否失败重连
                    builder.connectTimeout(15L, TimeUnit.SECONDS);
                    httpClient = builder.build();
                }
            }
        }
    }

    public static UpdateApi createUpdateApi() {
        return createRetrofit().create(UpdateApi.class);
    }

    public static ReportApi createReportApi() {
        return createRetrofit().create(ReportApi.class);
    }

    private static Retrofit createRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://m.service.example/project/api/mobile/");
        builder.client(httpClient);
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        return builder.build();
    }
}
