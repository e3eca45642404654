/*
 * Runs once per process at startup. It starts Koin with the view-model module and gives WebView
 * its own data directory when running in a process other than the main one. It then stores the
 * application context and sets the two module flags before calling sollalorSetupApplication with
 * "remove_ad".
 */
package com.sollalor.flash_alert

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import app.module.utils.HASH_UMP_TEST
import app.module.utils.IS_TESTING
import app.module.utils.sollalorSetupApplication
import com.sollalor.flash_alert.base.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class Myapp : Application() {
    /**
     * Matches this process's pid against the running app processes; returns null for a null
     * context or when no entry matches.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null

        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }
    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@Myapp)
            modules(listOf(viewModelModule)) // thêm đối tượng injector viewmodel
        }

        try {
            val pkgName = applicationContext.packageName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val procName = getProcessName(this)
                // From API 28, WebView will not let two processes of one app share a data
                // directory, so a secondary process, whose name differs from the package name,
                // gets its own suffix; any failure here, including a null name, is silently
                // ignored.
                if (pkgName != procName) {
                    WebView.setDataDirectorySuffix(procName!!)
                }
            }
        } catch (e: Exception) {
        }
        setAppContext(applicationContext)
        IS_TESTING = false
        HASH_UMP_TEST = "F7EB8E91BAB6191FA8F87015557D41A5"
        sollalorSetupApplication(this, "remove_ad")
    }

}
