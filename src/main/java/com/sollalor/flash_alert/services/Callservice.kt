/*
 * Blinks the camera flash while the service lives, using a Handler loop that reschedules itself.
 * onCreate first checks a battery floor and the quiet-hours window, and stops the service at once
 * when either rules flashing out. The preference "call" picks the mode: 1 blinks until the service
 * is destroyed, and 2 stops after a set number of blinks. toggle flips the shared flashOn state
 * and returns how long to wait before the next flip. onDestroy clears the loop and turns the flash
 * off.
 */
package com.sollalor.flash_alert.services

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.hardware.camera2.CameraAccessException
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.preference.PreferenceManager
import android.util.Log

import com.sollalor.flash_alert.utilities.YadavCameraManager

import java.util.Calendar

class Callservice : Service() {
    /**
     * Tracks whether the flash is lit. toggle reads it to choose the next state, and the turn
     * methods keep it in step.
     */
    private var flashOn = false
    /**
     * Milliseconds until the next toggle. Starting at 0 makes the first flash fire immediately.
     */
    private var delay = 0
    private lateinit var prefs: SharedPreferences
    /**
     * Counts runs in mode 2. It starts at 1, so the run where count reaches no * 2 is the one that
     * requests the stop.
     */
    private var count = 1
    private val handler = Handler()

    fun getBatteryLevel(): Int {
        // Passing a null receiver returns the sticky battery broadcast without registering
        // anything.
        val batteryStatus = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        // The result is a percentage, so level 45 of scale 100 yields 45. A missing extra falls
        // back to 50.
        return if (level == -1 || scale == -1) {
            50
        } else ((level.toFloat() / scale.toFloat()) * 100.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        prefs = PreferenceManager.getDefaultSharedPreferences(baseContext)
        // When the battery limit is enabled, a stored floor above the current level ends the
        // service, for example a floor of 20 at 15 percent.
        if (prefs.getBoolean("b", false)) {
            var bat = prefs.getInt("bat", 100)
            if (bat > getBatteryLevel()) {
                stopSelf()
                return
            }
        }

        // dndRun reads prefs, so this call must come after the assignment above.
        if (dndRun()) {
            try {
                // The camera manager is set up before any runnable calls toggle.
                YadavCameraManager.getInstance()!!.init(this)
                if (prefs.getInt("call", 1) == 1) {
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            try {
                                delay = toggle()
                                handler.postDelayed(this, delay.toLong())
                            } catch (e: Exception) {
                            }
                        }
                    }, delay.toLong())
                } else if (prefs.getInt("call", 1) == 2) {
                    // With no = 2, runs 1 to 3 turn the flash on, off and on, and run 4 requests
                    // the stop while turning it off, so the flash lights twice.
                    var no = prefs.getInt("no", 1)

                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            try {
                                if (count == no * 2) {
                                    // onDestroy runs after this run returns. This run still
                                    // toggles and reposts, and onDestroy then removes the reposted
                                    // callback.
                                    stopService(Intent(baseContext, Callservice::class.java))
                                }
                                count++
                                delay = toggle()
                                handler.postDelayed(this, delay.toLong())
                            } catch (e: Exception) {
                            }
                        }
                    }, delay.toLong())
                }

            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            stopSelf()
        }
    }

    fun toggle(): Int {
        // After switching off, a lit flash waits "off" milliseconds; after lighting, an unlit one
        // waits "on" milliseconds. Both default to 500.
        if (flashOn) {
            delay = prefs.getInt("off", 500)
            turnOffFlash()
            flashOn = false
        } else {
            delay = prefs.getInt("on", 500)
            turnOnFlash()
            flashOn = true
        }

        return delay
    }

    private fun turnOnFlash() {
        try {
            // A CameraAccessException is only logged and flashOn is still set, so the blink rhythm
            // continues even when the camera call fails.
            YadavCameraManager.getInstance()!!.turnOnFlash()

        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        flashOn = true
    }

    private fun turnOffFlash() {
        try {
            YadavCameraManager.getInstance()!!.turnOffFlash()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        flashOn = false
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun stopService() {
        // On Android O and later only the foreground state is removed, while earlier versions call
        // stopSelf.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopSelf()
        }
    }

    override fun onDestroy() {
        stopService()
        // The blinking stops, and the flash goes off before the manager is released.
        handler.removeCallbacksAndMessages(null)
        turnOffFlash()
        YadavCameraManager.getInstance()!!.release()
        Log.e("AAAA", "VaoDay")
        super.onDestroy()
    }

    /**
     * START_STICKY lets the system recreate the service after killing it, which runs the battery
     * and time checks in onCreate again; the restart brings a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    fun dndRun(): Boolean {
        // With quiet hours disabled, flashing is always allowed.
        if (prefs.getBoolean("dnd", false) == false) return true

        // Flashing is allowed outside onHour:onMinute..offHour:offMinute, both ends included. A
        // start later than the end runs over midnight. With the defaults 6:00 and 18:00, 12:00
        // gives false and 19:30 gives true.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val onHour = prefs.getInt("onth", 6)
        val onMinute = prefs.getInt("ontm", 0)
        val offHour = prefs.getInt("offth", 18)
        val offMinute = prefs.getInt("offtm", 0)

        // Times become minutes since midnight, so 19:30 is 1170.
        val now = hour * 60 + minute
        val start = onHour * 60 + onMinute
        val end = offHour * 60 + offMinute
        // Inside the do-not-disturb hours the flash stays off
        return if (start <= end) now !in start..end else now in end + 1 until start
    }
}
