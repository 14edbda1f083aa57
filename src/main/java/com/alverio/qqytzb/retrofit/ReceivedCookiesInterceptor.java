/*
 * An OkHttp interceptor that forwards each request unchanged and returns whatever response comes
 * back.
 */
package com.alverio.qqytzb.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
