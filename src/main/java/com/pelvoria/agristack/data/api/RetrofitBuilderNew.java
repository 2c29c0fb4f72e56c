/*
 * Builds the single ApiService used for all calls, once, when the class loads. The client has long
 * timeouts, a header interceptor and a main-thread callback executor. Callers share this static
 * instance through getApiService().
 */
package com.pelvoria.agristack.data.api;

import android.os.Handler;
import android.os.Looper;

import com.pelvoria.agristack.BuildConfig;
import com.pelvoria.agristack.application.AppPreference;
import com.pelvoria.agristack.application.MyApplicationKt;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The base URL is the system property agristack.api.url
 * (README), else the beta server. Every request carries the session headers from the prefs (the
 * names of Const.authorizationStr, languageStr and userIdStr).
 */
public class RetrofitBuilderNew {
    public static final String APKBASEURL = BuildConfig.APKVERSIONBASEURL;
    /**
     * Read once at class load: changing the system property or this field later does not move the
     * apiService already built.
     */
    public static String commonURl = System.getProperty("agristack.api.url", BuildConfig.API_URL_BETA);
    /**
     * Must stay below commonURl, because static fields initialise in order; build() run earlier
     * would pass a null base URL, which Retrofit rejects.
     */
    public static ApiService apiService = build();

    public static ApiService getApiService() {
        return apiService;
    }

    private static ApiService build() {
        OkHttpClient client = new OkHttpClient.Builder()
                // long enough for a survey upload with its photos
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Settings are read on each request, not at build time, so a new token,
                    // language or user id takes effect on the next call.
                    AppPreference prefs = MyApplicationKt.getMPrefs();
                    Request.Builder request = chain.request().newBuilder();
                    String token = prefs.getLoginToken();
                    // An empty token, the value before login, leaves the header off.
                    if (token != null && !token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    String language = prefs.getSelectedLang();
                    if (language != null) {
                        request.header("language", language);
                    }
                    // Always sent, as 0 when no user id is stored.
                    request.header("userId", String.valueOf(prefs.getUserId()));
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(commonURl)
                .client(client)
                // answers on the main thread, where the repositories set their LiveData (Retrofit
                // does so by itself only when it detects the Android runtime)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
