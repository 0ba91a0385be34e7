package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import com.braravia.game.R;
import com.garrilix.common.app.AppHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app server at R.string.server_url; replies are delivered on the main thread.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL that does not end with a slash, so server_url must end with
        // one.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppHolder.instance.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    /**
     * Built on first use, which needs AppHolder.instance to be set already.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
