/*
 * Builds, on each construction, its own Retrofit client for Appurl.BASE_URL: an OkHttpClient with
 * the ApiHeaders interceptor and 50-second connect and read timeouts, StringConverterFactory for
 * bodies, and a UserService proxy left in mService for subclasses.
 */
package com.torvidor.tanchengbox.net;

import com.torvidor.tanchengbox.utils.ApiHeaders;
import com.torvidor.tanchengbox.utils.StringConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class BaseModelImp {


    protected UserService mService; //apiService 接口


    private Retrofit retrofit; //构建retrofit对象

    /**
     * Initialised at its declaration, which runs before the constructor body, so it is already set
     * when getOkHttpClient installs it.
     */
    private ApiHeaders apiHeaders=new ApiHeaders();//请求头拦截器


    public BaseModelImp() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl(Appurl.BASE_URL)
                    .addConverterFactory(new StringConverterFactory())
                    .build();//自定义字符串转换器
        }
        if (mService == null) {
            mService = retrofit.create(UserService.class);
        }


    }

    /**
     * Acts on the same ApiHeaders object installed in this instance's client, so only requests
     * through this instance's mService are affected.
     */
    public void clearSession() {
        apiHeaders.clearSessionId();
    }
    /**
     * 带拦截器的okhttpclient
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()

                .addInterceptor(apiHeaders)//请求头拦截器
                .connectTimeout(50000, TimeUnit.MILLISECONDS)
                .readTimeout(50000, TimeUnit.MILLISECONDS)

                .build();
    }

}
