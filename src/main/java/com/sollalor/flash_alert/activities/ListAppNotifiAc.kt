/*
 * Lists the device's launcher apps, leaving out this app and the default home app, and gives each
 * row a switch that marks the app as locked in shared preferences keyed by package name. onCreate
 * shows a spinner, fills installedApps through getInstalledApps, and then attaches AppListAdater,
 * which reads that same list. The adapter's switches write back through the ShareViewModel editor.
 * getInstalledApps must run before the adapter is set, because every adapter method dereferences
 * installedApps with !!. A stored value of "Lock" means locked, and any other value means
 * unlocked.
 */
package com.sollalor.flash_alert.activities

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import app.module.objecs.loadAndShowAdInLayout

import com.sollalor.flash.alert.R
import com.sollalor.flash.alert.databinding.ActivityListAppNotifiBinding
import com.sollalor.flash_alert.ShareViewModel
import com.sollalor.flash_alert.model.AppInfo

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ListAppNotifiAc : AppCompatActivity() {

    lateinit var binding: ActivityListAppNotifiBinding

    /**
     * Null until the first getInstalledApps call; later calls clear and refill the same list
     * instead of replacing it.
     */
    private var installedApps: MutableList<AppInfo>? = null
    private var progressDialog: ProgressDialog? = null

    private val viewModel: ShareViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListAppNotifiBinding.inflate(layoutInflater)

        setContentView(binding.root)

        /***************________ad banners________*****************/
        this.loadAndShowAdInLayout(
            "au:list_app_notify_top_small",
            binding.llAdTop
        )

        this.loadAndShowAdInLayout(
            "au:list_app_notify_bottom_small",
            binding.llAdBottom
        )

        initProgressDialog()

        progressDialog!!.show()

        // The coroutine immediately posts its work back to the main thread, so the package query,
        // label loading and adapter setup all run on the UI thread.
        GlobalScope.launch {
            runOnUiThread {
                getInstalledApps()
                try {
                    // Any exception from dismiss is only printed, so the adapter is still attached
                    // afterwards.
                    progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.installedAppList.adapter = AppListAdater()
                binding.installedAppList.onItemClickListener =
                    OnItemClickListener { adapterView, view, i, l -> }
                binding.installedAppList.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }
    }


    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this@ListAppNotifiAc)
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setMessage(getString(R.string.loading_)) // set message
        progressDialog!!.isIndeterminate = true // make it indeterminate
    }

    fun getInstalledApps() {
        // Reusing the existing list keeps any adapter already holding this activity in step with
        // the refreshed contents.
        if (installedApps != null) installedApps!!.clear() else installedApps =
            ArrayList<AppInfo>()

        // Resolves which package handles the home screen so it can be skipped below; the !! throws
        // if no home activity resolves.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)

        // Get default launcher package name
        val defaultLaunchePackage =
            packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!
                .activityInfo.packageName

        // Launcher intent for the app query
        val i = Intent(Intent.ACTION_MAIN, null)
        i.addCategory(Intent.CATEGORY_LAUNCHER)

        // Get list of activity
        val resolveInfos = packageManager.queryIntentActivities(i, 0)

        // Sort by application name
        Collections.sort(resolveInfos, object : Comparator<ResolveInfo?> {
            // Compares labels case-sensitively, so "Zoom" sorts before "app" because uppercase
            // letters have lower code points; a null entry compares as the text "null".
            override fun compare(first: ResolveInfo?, second: ResolveInfo?): Int {
                return first?.loadLabel(packageManager).toString()
                    .compareTo(second?.loadLabel(packageManager).toString())
            }
        })

        for (resolveInfo in resolveInfos) {
            // Skips this app's own package and the home launcher's package.
            if (resolveInfo.activityInfo.applicationInfo.packageName != packageName && resolveInfo.activityInfo.applicationInfo.packageName != defaultLaunchePackage) {
                // The default value is the package name itself, so a package with no stored entry
                // reads back as its own name, not "Lock", and counts as unlocked.
                if (viewModel.sp?.getString(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.applicationInfo.packageName
                    ) == "Lock"
                ) {
                    // Only the boolean differs between the two branches: true here for a stored
                    // "Lock", false in the else branch.
                    installedApps!!.add(
                        AppInfo(
                            resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager),
                            resolveInfo.activityInfo.loadLabel(packageManager).toString(),
                            true,
                            resolveInfo.activityInfo.packageName
                        )
                    )
                } else {
                    installedApps!!.add(
                        AppInfo(
                            resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager),
                            resolveInfo.activityInfo.loadLabel(packageManager).toString(),
                            false,
                            resolveInfo.activityInfo.packageName
                        )
                    )
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads installedApps live rather than copying it, so the list must be filled before the
     * ListView asks for a count.
     */
    inner class AppListAdater : BaseAdapter() {
        private val layoutInflater: LayoutInflater

        init {
            layoutInflater =
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return installedApps!!.size
        }

        override fun getItem(position: Int): AppInfo? {
            // A position past the end returns null instead of throwing.
            return if (position < installedApps!!.size) {
                installedApps!![position]
            } else {
                null
            }
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Returning false for every position makes rows unclickable as list items, so the lock
         * state changes only through each row's switch.
         */
        override fun isEnabled(position: Int): Boolean {
            return false
        }

        /**
         * Inflates a row only when no recycled view is given, and caches its child views in a
         * ViewHolderEdit stored as the view's tag.
         */
        override fun getView(position: Int, vIn: View?, parent: ViewGroup): View {
            lateinit var v: View
            lateinit var holder: ViewHolderEdit
            if (vIn == null) {
                v = layoutInflater.inflate(R.layout.item_list, parent, false)
                holder = ViewHolderEdit()
                holder.appIconIv = v.findViewById<ImageView>(R.id.app_icon_iv)
                holder.appNameTv = v.findViewById<TextView>(R.id.app_name_tv)
                holder.checkBox = v.findViewById<SwitchCompat>(R.id.checkBoxEdit)
                v.tag = holder
            } else {
                v = vIn
                holder = v.tag as ViewHolderEdit
            }
            val app = installedApps!![position]
            holder.appIconIv!!.setImageDrawable(app.appIcon)
            holder.appNameTv?.text = app.appName
            // The listener is replaced before isChecked is set. A recycled view's old listener
            // would otherwise write this row's state under the previous row's package. Setting
            // isChecked then fires the new listener, which rewrites the value already stored.
            holder.checkBox!!.setOnCheckedChangeListener(MyCheckBoxChangedListener(position))
            // The state is read from preferences, not from the AppInfo flag, so it reflects
            // toggles made after the list was built.
            holder.checkBox!!.isChecked =
                viewModel.sp?.getString(
                    installedApps!![position].packageName,
                    installedApps!![position].packageName
                ) == "Lock"

            return v
        }

        /**
         * Stores the lock state of the app at [position] when its switch is toggled.
         *
         */
        inner class MyCheckBoxChangedListener(var position: Int) :
            CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                val appPackage = installedApps!![position].packageName

                if (isChecked) {
                    // commit writes synchronously, so a later getView or getInstalledApps sees the
                    // new value.
                    viewModel.editor!!.putString(appPackage, "Lock")
                    viewModel.editor!!.commit()
                } else {
                    // Unlocking writes the package name back, which is the same value the readers
                    // use as a default, so "unlocked" and "never set" cannot be told apart.
                    viewModel.editor!!.putString(appPackage, appPackage)
                    viewModel.editor!!.commit()
                }
            }
        }

    }

    /**
     * Holds a row's child views so recycled rows skip findViewById.
     */
    class ViewHolderEdit {
        var appIconIv: ImageView? = null
        var appNameTv: TextView? = null
        var checkBox: SwitchCompat? = null
    }
}
