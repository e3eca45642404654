/*
 * Home screen of a flash-alert app, where the user turns alerts for calls, SMS and app
 * notifications, a battery level and a daily time window on or off. Each choice is stored as a key
 * in the view model's preference store, and every write is followed by its own commit. init first
 * registers the LiveData observers, then restores the saved switch states and attaches their
 * listeners, then wires the clicks and the battery seekbar. The master switch and the SMS switch
 * save only from the callback of an interstitial-ad dialog. The checkSwichFirstSMS flag is shared
 * by the SMS observer, swichSMS and onConfigurationChanged, and it lets a restored switch state
 * skip that ad.
 */
package com.sollalor.flash_alert.view.homeFragment

import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.TimePicker
import app.module.activities.MoreAppActivity
import app.module.utils.sollalorDialogLoadAndShowAdInterstitial
import app.module.utils.sollalorIsPayRemoveAd
import app.module.utils.sollalorLoadAndShowAdInLayout
import app.module.utils.sollalorShowDialogRemoveAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.flash.alert.R
import com.sollalor.flash.alert.databinding.FragmentHomeBinding
import com.sollalor.flash_alert.BackgroundManager
import com.sollalor.flash_alert.ShareViewModel
import com.sollalor.flash_alert.activities.FlashSettingAc
import com.sollalor.flash_alert.activities.ListAppNotifiAc
import com.sollalor.flash_alert.activities.MainActivity
import com.sollalor.flash_alert.appContext
import com.sollalor.flash_alert.base.BaseBindingFragment
import com.sollalor.flash_alert.dialog.DialogPermission
import com.sollalor.flash_alert.dialog.DialogTutorial
import com.sollalor.flash_alert.model.Constanst
import com.sollalor.flash_alert.utilities.PopupTutorial
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    /**
     * Koin provides this view model. It gives read access through prefs and write access through
     * editor, plus the LiveData values this screen observes.
     */
    private val viewModel: ShareViewModel by viewModel()
    /**
     * Fills the top, middle and bottom containers with one small ad each, and each container has
     * its own unit key.
     */
    override fun onShowAd() {
        sollalorLoadAndShowAdInLayout(requireContext(), "au:home_top_small", binding.llAdTop)
        sollalorLoadAndShowAdInLayout(
            requireContext(),
            "au:home_middle_small",
            binding.llAdMiddle
        )
        sollalorLoadAndShowAdInLayout(
            requireContext(),
            "au:home_bottom_small",
            binding.llAdBottom
        )
    }

    /**
     * biến cần để đánh dấu khi đổi hướng màn hình ko cần hỏi quảng cáokhi check switch
     * @checkSwichFirstSMS nếu bằng true thì khi xoay màn hình nó không hỏi do đó k cần check quảng cáo
     */

    var checkSwichFirstSMS = false
    /**
     * The order matters here: observers, then switch listeners, then clicks. The seekbar gets its
     * listener last.
     */
    override fun init() {
        if (sollalorIsPayRemoveAd(requireContext()))
            binding.removeAD.visibility = View.GONE
        observer()
        onSwitchchange()
        onClick()
        // Each progress change goes into processBaterry, whose observer updates the "%" label, and
        // is also committed under "bat", so the stored level follows every drag step.
        binding.seekbarBaterry.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.processBaterry.value = seekBar?.progress
                viewModel.editor?.putInt("bat", seekBar?.progress!!)
                viewModel.editor?.commit()

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Follows the master switch. It is set false when "enablef" is stored false at startup, and
     * runAfterShowAd sets it to match the new state.
     */
    var enableAll = true
    fun showPopup() {
        PopupTutorial().setPopUpWindow(requireContext(), binding.switchFlash)
    }

    private fun onClick() {
        // Defaults to on when the key is missing. The click lambda below captures this local and
        // flips it on each click, so it holds the intended state even before the ad callback saves
        // it.
        var switchFlash = viewModel.prefs?.getBoolean("enablef", true)!!
        if (switchFlash) {
            // When alerts are on at build time, the notification service is stopped and then
            // started again.
            BackgroundManager.getInstance().init(appContext).stopNotifService()
            BackgroundManager.getInstance().init(appContext).startNotifService()
            binding.switchFlash.setAnimation(R.raw.switch_off_to_on)
        } else {
            enableAll = false
            binding.switchFlash.setAnimation(R.raw.switch_on_to_off)
        }
        binding.removeAD.setOnClickListener {
            sollalorShowDialogRemoveAd(requireContext(), "remove_ad", MainActivity::class.java)
        }
        binding.icCross.visibility = View.GONE
        binding.icCross.setOnClickListener {
            startActivity(Intent(requireActivity(), MoreAppActivity::class.java))
        }

        /*
        * ON và OFF toàn bộ ứng dụng
        * */
        binding.switchFlash.setOnClickListener {
            // The local value flips at once, and the event name ends in "true" or "false" to
            // match, for example "notify_click_notify_true" when turning on. The save, the
            // animation and the service changes happen only in runAfterShowAd, run from the ad
            // dialog's callback.
            switchFlash = !switchFlash
            Firebase.analytics.logEvent("notify_click_notify_$switchFlash", Bundle())
            sollalorDialogLoadAndShowAdInterstitial(
                requireActivity(),
                "au:flash_switch_full"
            ) {
                runAfterShowAd(switchFlash)
            }
        }

        // The call and SMS rows both open FlashSettingAc. Before leaving, they clear is_Flash_on
        // and call offFlash on the host, and the cast requires that host to be MainActivity.
        binding.lnCall.setOnClickListener {
            Firebase.analytics.logEvent("notify_click_incoming_call", Bundle())
            viewModel.is_Flash_on.value = false
            (activity as MainActivity).offFlash()
            requireActivity().startActivity(Intent(requireActivity(), FlashSettingAc::class.java))
        }
        binding.lnSms.setOnClickListener {
            Firebase.analytics.logEvent("notify_click_incoming_sms", Bundle())
            viewModel.is_Flash_on.value = false
            (activity as MainActivity).offFlash()
            requireActivity().startActivity(Intent(requireActivity(), FlashSettingAc::class.java))
        }
        binding.tapMoreAppNotifi.setOnClickListener {
            Firebase.analytics.logEvent("notify_click_app_nofity", Bundle())
            viewModel.is_Flash_on.value = false
            (activity as MainActivity).offFlash()
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    ListAppNotifiAc::class.java
                )
            )
        }

        // Pads only the minute. With "onth" 6 and "ontm" 5 the label reads "6:05", and with no
        // saved values it reads "6:00".
        var onMinuteText = ""
        if (viewModel.prefs?.getInt("ontm", 0)!! < 10) {
            onMinuteText = "0" + viewModel.prefs?.getInt("ontm", 0)
        } else {
            onMinuteText = "" + viewModel.prefs?.getInt("ontm", 0)
        }
        binding.edtFrom.text = "" + viewModel.prefs?.getInt("onth", 6) + ":" + onMinuteText
        // Opens a 24-hour picker preset to the saved start time. On confirm, the label updates the
        // same way, and the hour and minute are committed separately.
        binding.edtFrom.setOnClickListener {
            val onTimeSetListener: TimePickerDialog.OnTimeSetListener =
                TimePickerDialog.OnTimeSetListener { view: TimePicker?, hour: Int, minute: Int ->
                    var onMinuteText = ""
                    if (minute < 10)
                        onMinuteText = "0$minute"
                    else
                        onMinuteText = minute.toString() + ""
                    binding.edtFrom.text = hour.toString() + ":" + onMinuteText
                    viewModel.editor?.putInt("onth", hour)
                    viewModel.editor?.commit()
                    viewModel.editor?.putInt("ontm", minute)
                    viewModel.editor?.commit()
                }
            val hour = viewModel.prefs?.getInt("onth", 6)!!
            val minute = viewModel.prefs?.getInt("ontm", 0)!!
            val timePickerDialog =
                TimePickerDialog(
                    requireActivity(),
                    onTimeSetListener,
                    hour,
                    minute,
                    true
                )
            timePickerDialog.setTitle("Start Time")
            timePickerDialog.show()
        }

        // Same padding for the stop time, whose defaults give "18:00".
        var offMinuteText = ""
        if (viewModel.prefs?.getInt("offtm", 0)!! < 10) {
            offMinuteText = "0" + viewModel.prefs?.getInt("offtm", 0)
        } else {
            offMinuteText = "" + viewModel.prefs?.getInt("offtm", 0)
        }
        binding.edtTo.text = "" + viewModel.prefs?.getInt("offth", 18) + ":" + offMinuteText
        // Same flow as the start picker, but it writes "offth" and "offtm", which checkTime reads
        // as the end of the window.
        binding.edtTo.setOnClickListener {
            val onTimeSetListener: TimePickerDialog.OnTimeSetListener =
                TimePickerDialog.OnTimeSetListener { view: TimePicker?, hour: Int, minute: Int ->
                    var offMinuteText = ""
                    if (minute < 10)
                        offMinuteText = "0$minute"
                    else
                        offMinuteText = minute.toString() + ""
                    binding.edtTo.text = hour.toString() + ":" + offMinuteText
                    //0-24h
                    viewModel.editor?.putInt("offth", hour)
                    viewModel.editor?.commit()
                    viewModel.editor?.putInt("offtm", minute)
                    viewModel.editor?.commit()
                }
            val hour = viewModel.prefs?.getInt("offth", 18)!!
            val minute = viewModel.prefs?.getInt("offtm", 0)!!
            val timePickerDialog =
                TimePickerDialog(
                    requireActivity(),
                    onTimeSetListener,
                    hour,
                    minute,
                    true
                )
            timePickerDialog.setTitle("Stop Time")
            timePickerDialog.show()
        }
    }

    /**
     * Turning on saves "enablef", then starts the receiver, the alarm manager and the notification
     * service, in that order. Turning off stops only the notification service before saving false,
     * and it does not touch the receiver or the alarm manager here.
     */
    private fun runAfterShowAd(switchFlash: Boolean) {
        if (switchFlash) {
            enableAll = true
            viewModel.editor?.putBoolean("enablef", true)
            viewModel.editor?.commit()
            binding.switchFlash.setAnimation(R.raw.switch_off_to_on)
            BackgroundManager.getInstance().init(appContext).startReciver()
            BackgroundManager.getInstance().init(appContext).startAlarmManager()
            BackgroundManager.getInstance().init(appContext).startNotifService()
        } else {
            BackgroundManager.getInstance().init(appContext).stopNotifService()
            binding.switchFlash.setAnimation(R.raw.switch_on_to_off)
            enableAll = false
            viewModel.editor?.putBoolean("enablef", false)
            viewModel.editor?.commit()
        }
    }

    private fun observer() {
        // The flag is set to the incoming value before isChecked changes. So when a true value
        // checks the switch and its listener fires, swichSMS sees the flag and skips the ad.
        viewModel.is_SMS_Checed.observe(this) { datachecked ->
            checkSwichFirstSMS = datachecked
            binding.switchSms.isChecked = datachecked
        }

        viewModel.is_App_notifi_Checed.observe(this) {
            binding.switchAppNotif.isChecked = it
        }

        // A value of 30 gives the label "30 %" and moves the seekbar to 30.
        viewModel.processBaterry.observe(this) {
            binding.txtBatteryPercent.text = it.toString() + " %"
            binding.seekbarBaterry.progress = it
        }
        // The tutorial dialog shows while "firstTimeApp" is missing or true, and the flag is
        // committed false right away, so later builds skip it.
        val firstUse = viewModel.prefs?.getBoolean("firstTimeApp", true)
        if (firstUse!!) {
            requireActivity().DialogTutorial()
            viewModel.editor?.putBoolean("firstTimeApp", false)
            viewModel.editor?.commit()
        }
    }

    /**
     * Returns true when "dnd" is off. When it is on, returns whether the time lies between the
     * start and stop times, both included. E.g. for 6:00 to 18:00, 18:45 returns false. A start
     * later than the stop runs over midnight: for 22:00 to 6:00, 23:00 returns true.
     */
    fun checkTime(): Boolean {
        if (viewModel.prefs?.getBoolean("dnd", false)!!) {
            val calendar: Calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val onhours = viewModel.prefs?.getInt("onth", 6)
            val onminute = viewModel.prefs?.getInt("ontm", 0)
            val offhours = viewModel.prefs?.getInt("offth", 18)
            val offminutes = viewModel.prefs?.getInt("offtm", 0)
            // Times are compared in minutes since midnight, so 18:45 becomes 1125. When start
            // equals end, only that single minute counts as inside.
            val now = hour * 60 + minute
            val start = onhours!! * 60 + onminute!!
            val end = offhours!! * 60 + offminutes!!
            return if (start <= end) now in start..end else now >= start || now <= end
        } else {
            return true
        }
    }

    /**
     * Each switch gets its saved state before its listener is attached, so restoring the state
     * does not trigger a save. The SMS and app-notification switches are not set from prefs here,
     * because their observers set them.
     */
    private fun onSwitchchange() {
        binding.switchCall.isChecked =
            viewModel.prefs?.getBoolean("incomingcall", true)!!
        binding.switchCall.setOnCheckedChangeListener { buttonView, isChecked ->
            Firebase.analytics.logEvent("notify_switch_incoming_call_$isChecked", Bundle())
            if (isChecked)
                swichCall(true)
            else swichCall(false)
        }

        //Nghe ngóng thay đổi switch sms ở đây
        binding.switchSms.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) swichSMS(false)
            else {
                // Without permission, OK opens the notification-access settings; MainActivity stores
                // "incomingtext" when the user comes back with access. The switch goes off meanwhile.
                if (!viewModel.isEnabled(requireActivity()))
                    // OK opens the access screen, and any other answer only turns the switch back
                    // off.
                    requireActivity().DialogPermission {
                        if (it == Constanst.OK) openNotificationAccess(viewModel.REQUEST_SMS)
                        binding.switchSms.isChecked = false
                    }
                else swichSMS(true)
            }
        }

        // Without notification access, the dialog opens and the switch is unchecked at once. That
        // uncheck calls this listener again with false, which stores "noti" as false, and the
        // dialog callback's second uncheck then changes nothing.
        binding.switchAppNotif.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!viewModel.isEnabled(requireActivity())) {
                    Firebase.analytics.logEvent("notify_switch_app_nofity_$isChecked", Bundle())
                    requireActivity().DialogPermission {
                        if (it == Constanst.OK) openNotificationAccess(viewModel.REQUEST_APP_Notifi)
                        binding.switchAppNotif.isChecked = false
                    }
                    binding.switchAppNotif.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }

            if (isChecked) {
                swichNotifi(true)
            } else swichNotifi(false)
        }

        // The battery alert is stored under "b" and defaults to off.
        binding.switchbaterry.isChecked = viewModel.prefs?.getBoolean("b", false)!!
        binding.switchbaterry.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                switchbaterry(true)
            else switchbaterry(false)
        }

        binding.switchArlam.isChecked =
            viewModel.prefs?.getBoolean("dnd", false)!!
        // "dnd" is the key checkTime tests to decide whether the time window applies at all.
        binding.switchArlam.setOnCheckedChangeListener { buttonView, isChecked ->
            Firebase.analytics.logEvent("notify_switch_alarm_$isChecked", Bundle())
            if (isChecked) {
                switchArlam(true)
                checkTime()
            } else switchArlam(false)
        }

        // Ring, vibrate and silent all default to on.
        binding.switchRing.isChecked = viewModel.prefs?.getBoolean("ring", true)!!
        binding.switchRing.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                switchRing(true)
            else switchRing(false)
        }
        binding.switchVibrate.isChecked = viewModel.prefs?.getBoolean("vib", true)!!
        binding.switchVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                switchVibrate(true)
            else switchVibrate(false)
        }
        binding.switchSilent.isChecked = viewModel.prefs?.getBoolean("silent", true)!!
        binding.switchSilent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                switchSilent(true)
            else switchSilent(false)
        }
    }

    /**
     * The activity, not the fragment, launches the settings screen, so the request code from the
     * view model comes back to the host activity's result handler.
     */
    private fun openNotificationAccess(requestCode: Int) {
        requireActivity().startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            requestCode
        )
    }

    /**
     * This setter and the ones below each write one boolean key and commit it at once, with no
     * other side effect.
     */
    fun swichNotifi(enabled: Boolean) {
        viewModel.editor?.putBoolean("noti", enabled)
        viewModel.editor?.commit()

    }

    fun switchbaterry(enabled: Boolean) {
        viewModel.editor?.putBoolean("b", enabled)
        viewModel.editor?.commit()

    }

    fun switchArlam(enabled: Boolean) {
        viewModel.editor?.putBoolean("dnd", enabled)
        viewModel.editor?.commit()

    }

    fun switchRing(enabled: Boolean) {
        viewModel.editor?.putBoolean("ring", enabled)
        viewModel.editor?.commit()

    }

    fun switchVibrate(enabled: Boolean) {
        viewModel.editor?.putBoolean("vib", enabled)
        viewModel.editor?.commit()

    }

    fun switchSilent(enabled: Boolean) {
        viewModel.editor?.putBoolean("silent", enabled)
        viewModel.editor?.commit()

    }

    fun swichCall(enabled: Boolean) {
        viewModel.editor?.putBoolean("incomingcall", enabled)
        viewModel.editor?.commit()

    }

    /**
     * With the flag clear and a new value different from the stored "incomingtext", the ad dialog
     * opens and the value is saved in its callback. For example, stored false and the user checks
     * the switch, so true is saved after the ad. If the flag is set, or the value is already
     * stored, nothing is saved and the flag is cleared, so the next real toggle goes through the
     * ad.
     */
    fun swichSMS(enabled: Boolean) {
        if (!checkSwichFirstSMS) {

            if (viewModel.prefs?.getBoolean("incomingtext", false)!! != enabled) {
                sollalorDialogLoadAndShowAdInterstitial(
                    requireActivity(),
                    "au:sms_switch_full"
                ) {
                    viewModel.editor?.putBoolean("incomingtext", enabled)
                    viewModel.editor?.commit()
                }
                return
            }
        }
        checkSwichFirstSMS = false
    }

    /**
     * After a rotation or other configuration change, this arms the flag so that the next swichSMS
     * call, coming from the restored SMS switch, skips the ad.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkSwichFirstSMS = true
    }
}
