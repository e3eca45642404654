/*
 * Mutable record pairing an app's icon and name with a lock flag and package name.
 */
package com.sollalor.flash_alert.model

import android.graphics.drawable.Drawable
import java.io.Serializable

data class AppInfo(
    var appIcon: Drawable,
    var appName: String,
    var lock: Boolean,
    var packageName: String,
) : Serializable
