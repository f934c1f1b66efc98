package uk.co.zensania.reachtableservice.utils

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

/**
 * The app's one Volley queue. When the system property reachtable.server (for example
 * "http://127.0.0.1:8089") is set where the queue is built, every request goes to that scheme,
 * host and port instead of its own, keeping its path and query. Unset, URLs are used as given.
 */
class SingletonRequestQueue private constructor(context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: SingletonRequestQueue? = null

        fun getInstance(context: Context) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SingletonRequestQueue(context).also { INSTANCE = it }
            }

        // "https://pos.example/tables.php?loc=1" with server "http://127.0.0.1:8089" gives
        // "http://127.0.0.1:8089/tables.php?loc=1". A null or empty server leaves the URL as it is.
        fun rewriteUrl(url: String, server: String?): String {
            if (server.isNullOrEmpty() || !url.contains("://")) {
                return url
            }
            val rest = url.substringAfter("://")
            val pathStart = rest.indexOfAny(charArrayOf('/', '?', '#'))
            return server.trimEnd('/') + if (pathStart < 0) "" else rest.substring(pathStart)
        }
    }

    private val requestQueue: RequestQueue = System.getProperty("reachtable.server").let { server ->
        if (server.isNullOrEmpty()) {
            Volley.newRequestQueue(context.applicationContext)
        } else {
            Volley.newRequestQueue(context.applicationContext,
                // Spaces are escaped as Android's HTTP client does; the JDK's would send them raw.
                HurlStack(HurlStack.UrlRewriter { url -> rewriteUrl(url, server).replace(" ", "%20") }))
        }
    }

    fun <T> addToRequestQueue(request: Request<T>) {
        requestQueue.add(request)
    }
}
