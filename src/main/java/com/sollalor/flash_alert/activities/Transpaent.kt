/*
 * Empty activity whose onCreate only records itself in the companion instance field, so other code
 * can reach the running instance.
 */
package com.sollalor.flash_alert.activities

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class Transpaent : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this
    }

    companion object {
        var instance: Activity? = null
    }
}
