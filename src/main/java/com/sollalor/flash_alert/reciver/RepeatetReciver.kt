/*
 * Re-registers the phone-state and boot receivers on the application context each time a broadcast
 * arrives. It then renews the binding of NotificationService if BackgroundManager reports the
 * listener enabled. The companion fields keep the receivers from the previous broadcast so they
 * can be unregistered before new instances replace them. The two steps sit in separate try blocks,
 * so a failure while registering does not stop the reconnect.
 */
package com.sollalor.flash_alert.reciver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.telephony.TelephonyManager
import android.util.Log
import com.sollalor.flash_alert.BackgroundManager
import com.sollalor.flash_alert.appContext
import com.sollalor.flash_alert.services.NotificationService

class RepeatetReciver : BroadcastReceiver() {
    companion object {
        /** The receivers that the last broadcast registered; the next one replaces them. */
        var incomingReceiver: Callreciver? = null
        var bootReceiver: Bootreciver? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("xxxxx", "Bootreciver")
        // unregisterReceiver must be called on the same context that did the registering, so every
        // registration and removal goes through appContext; the reassigned local is also what
        // tryReconnectService receives.
        var context = context
        try {
            context = appContext
            // Each broadcast creates and registers a new Callreciver in place of the one
            // registered earlier.
            incomingReceiver?.let { context.unregisterReceiver(it) }
            incomingReceiver = Callreciver()
            val filter = IntentFilter()
            filter.addAction("android.intent.action.PHONE_STATE")
            filter.addAction(TelephonyManager.EXTRA_STATE_RINGING)
            filter.addAction(TelephonyManager.EXTRA_STATE_IDLE)
            filter.addAction(TelephonyManager.EXTRA_STATE_OFFHOOK)
            filter.addDataScheme("package_name")
            // Each registerReceiver call on the same Callreciver adds another filter to that one
            // receiver, so it gets every action listed in any of the filters, and a single
            // unregisterReceiver later removes them all.
            context.registerReceiver(
                incomingReceiver,
                IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            )
            context.registerReceiver(
                incomingReceiver,
                IntentFilter(TelephonyManager.EXTRA_STATE_RINGING)
            )
            context.registerReceiver(
                incomingReceiver,
                IntentFilter(TelephonyManager.EXTRA_STATE_IDLE)
            )
            context.registerReceiver(
                incomingReceiver,
                IntentFilter(TelephonyManager.EXTRA_STATE_OFFHOOK)
            )
            context.registerReceiver(
                incomingReceiver,
                filter
            )

            // The same replacement is repeated for Bootreciver, whose filters cover
            // ACTION_BOOT_COMPLETED and the QUICKBOOT_POWERON action.
            bootReceiver?.let { context.unregisterReceiver(it) }
            bootReceiver = Bootreciver()
            val boot = IntentFilter()
            boot.addAction(Intent.ACTION_BOOT_COMPLETED)
            boot.addAction("android.intent.action.QUICKBOOT_POWERON")
            context.registerReceiver(
                bootReceiver,
                IntentFilter(Intent.ACTION_BOOT_COMPLETED)
            )
            context.registerReceiver(
                bootReceiver,
                IntentFilter("android.intent.action.QUICKBOOT_POWERON")
            )
            context.registerReceiver(
                bootReceiver,
                boot
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even if registration threw, using appContext if that assignment succeeded and the
        // broadcast's context otherwise.
        try {
            tryReconnectService(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun tryReconnectService(context: Context) {
        if (BackgroundManager.isNotificationListenerServiceEnabled(context)) {
            val pm = context.packageManager
            // Disabling and then re-enabling the NotificationService component, with DONT_KILL_APP
            // keeping the process alive, lets the system bind the listener afresh; the enable step
            // must come second so the component ends up enabled.
            pm.setComponentEnabledSetting(
                ComponentName(context, NotificationService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            pm.setComponentEnabledSetting(
                ComponentName(context, NotificationService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            // requestRebind exists only from API 24 (VERSION_CODES.N), so older devices rely on
            // the component toggle alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationListenerService.requestRebind(
                        ComponentName(
                            context,
                            NotificationService::class.java
                        )
                    )
                }
                NotificationListenerService.requestRebind(
                    ComponentName(
                        context,
                        NotificationService::class.java
                    )
                )
            }
        }
    }
}
