package uk.co.zensania.reachtableservice.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkHelper {

    // True when the active network is connected; false with no active network.
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
