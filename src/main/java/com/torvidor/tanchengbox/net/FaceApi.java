/*
 * Provides one shared Retrofit client for Appurl.FACE_URL: getInstance returns the instance in a
 * nested holder class, whose static field is created the first time getInstance touches the
 * holder, and JVM class initialisation runs that private constructor once even under concurrent
 * first calls. The client uses StringConverterFactory and an OkHttpClient whose interceptor
 * replays the last Set-Cookie value as a Cookie header on later requests; the resulting
 * UserService proxy is exposed as the public Service field.
 */
package com.torvidor.tanchengbox.net;

import android.text.TextUtils;
import android.util.Log;

import com.torvidor.tanchengbox.utils.StringConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class FaceApi {

    public UserService Service;

    private Retrofit retrofit;

   private FaceApi(){
       if (retrofit == null) {
           retrofit = new Retrofit.Builder()
                   .baseUrl(Appurl.FACE_URL)
                   .addConverterFactory(new StringConverterFactory())
                   .client(client())
                   .build();

       }
       if (Service == null) {
           Service = retrofit.create(UserService.class);
       }

   }

    private OkHttpClient client() {
        return new OkHttpClient.Builder()
                .readTimeout(3000, TimeUnit.SECONDS)
                .connectTimeout(3000, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    // Shared by all requests through this client and overwritten after every
                    // response that arrives, so a response without a Set-Cookie header sets it to
                    // null and the next request goes out with no Cookie.
                    String mCookie;

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request;

                        if (TextUtils.isEmpty(mCookie)) {
                            request = chain.request().newBuilder()
                                    .build();
                        } else {
                            request = chain.request().newBuilder()
                                    .addHeader("Cookie", mCookie)
                                    .build();
                        }
                        Response response = null;
                        try {
                            response = chain.proceed(request);
                            mCookie = response.headers().get("Set-Cookie");
                        } catch (Exception e) {
                            Log.wtf("网络请求异常"+ request.tag().toString(), e);
                        }
                        return response;
                    }
                })
                .build();
    }

    public void setToken(String token){
        this.token=token;
    }

    private String token;


    public static FaceApi getInstance(){
        return  SingletonHolder.INSTANCE;

    };
    private static  class SingletonHolder{
        private  static  final FaceApi INSTANCE=new FaceApi();

    }


}
