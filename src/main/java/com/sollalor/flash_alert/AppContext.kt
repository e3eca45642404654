package com.sollalor.flash_alert

import android.content.Context

/**
 * The application context, set by Myapp.onCreate before any receiver, service or screen reads it.
 */
@get:JvmName("appContext")
@set:JvmName("appContext")
lateinit var appContext: Context

fun getAppContext(): Context = appContext

fun setAppContext(context: Context) {
    appContext = context
}
