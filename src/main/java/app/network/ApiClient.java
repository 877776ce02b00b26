package app.network;

import com.renrizo.colorpaint.ColorPaintApplication;

import app.network.api.ReportApi;
import app.network.api.UpdateApi;

import f.h.b.g_2;

import g.c_2;
import g.v;

import j.d_2;
import j.e_2;
import j.r;
import j.u.a.b;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

    /**
     * 初始化客户端
     */
    public static v httpClient;

    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        interceptor.b = level;
        if (httpClient == null) {
            synchronized (ApiClient.class) {
                if (httpClient == null) {
                    int cacheSize = 100 * 1024 * 1024;
                    c_2 cache = new c_2(new File(ColorPaintApplication.appContext.getCacheDir(), "HttpCache"), cacheSize);
                    v.b builder = new v.b();
                    builder.i = cache;
                    builder.j = null;
                    builder.e.add(interceptor);
                    d.g.a.b.a networkInterceptor = new d.g.a.b.a();
                    builder.f.add(networkInterceptor);
                    builder.v_3 = true;//是否失败重连
                    builder.a(15L, TimeUnit.SECONDS);
                    httpClient = new v(builder);
                }
            }
        }
    }

    public static UpdateApi createUpdateApi() {
        r.b builder = new r.b();
        builder.a("http://m.service.example/project/api/mobile/");
        v client = httpClient;
        g_2.d(client, "client == null");
        g_2.d(client, "factory == null");
        builder.a_4 = client;
        b callAdapterFactory = new b();
        List<d_2.a> callAdapterFactories = builder.d_4;
        g_2.d(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        d.h.a.g_2 gson = new d.h.a.g_2();
        j.v.a.a converterFactory = new j.v.a.a(gson);
        List<e_2.a> converterFactories = builder.c;
        g_2.d(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        return builder.b().b(UpdateApi.class);
    }

    public static ReportApi createReportApi() {
        r.b builder = new r.b();
        builder.a("http://m.service.example/project/api/mobile/");
        v client = httpClient;
        g_2.d(client, "client == null");
        g_2.d(client, "factory == null");
        builder.a_4 = client;
        b callAdapterFactory = new b();
        List<d_2.a> callAdapterFactories = builder.d_4;
        g_2.d(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        d.h.a.g_2 gson = new d.h.a.g_2();
        j.v.a.a converterFactory = new j.v.a.a(gson);
        List<e_2.a> converterFactories = builder.c;
        g_2.d(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        return builder.b().b(ReportApi.class);
    }
}
