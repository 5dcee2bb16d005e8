/*
 * Keeps one shared Retrofit whose client rewrites every request's scheme, host and port from
 * BusinessConfig's base URL at call time, while the path, query and the rest of the request stay
 * as they were; createRabit builds services on it.
 */
package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.NetClient
import okhttp3.HttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services on the app's servers; each call goes to the base URL set when it is made.
 */
class RetrofitWrapperNode private constructor() {

    private val retrofit = Retrofit.Builder()
        .baseUrl(BusinessConfig.getInstance().baseUrl)
        .client(NetClient.httpClient().newBuilder().addInterceptor { chain ->
            val base = HttpUrl.get(BusinessConfig.getInstance().baseUrl)
            val url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> createRabit(service: Class<T>): T = retrofit.create(service)

    companion object {
        private val INSTANCE = RetrofitWrapperNode()

        @JvmStatic
        fun getInstance(): RetrofitWrapperNode = INSTANCE
    }
}
