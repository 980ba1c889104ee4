/*
 * Adds the Cookie header from the cookie store to each request, replacing any existing one, but
 * only while the store reports cookies; otherwise the request goes on untouched.
 */
package app.cookie

import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(private val cookieStore: CookieStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return if (cookieStore.hasCookies()) {
            val requestWithCookie = request
                .newBuilder()
                .header("Cookie", cookieStore.toCookieHeader())
                .build()

            chain.proceed(requestWithCookie)
        } else {
            chain.proceed(request)
        }
    }

    companion object
}
