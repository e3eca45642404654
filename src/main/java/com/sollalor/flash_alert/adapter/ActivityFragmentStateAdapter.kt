/*
 * Supplies the pages of a ViewPager2 hosted by a FragmentActivity: getItemCount fixes the count at
 * four, and createFragment builds a new fragment for each position in the order home, flashlight,
 * phone, more.
 */
package com.sollalor.flash_alert.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollalor.flash_alert.view.flashLightFragmnet.FlashLightFragment
import com.sollalor.flash_alert.view.homeFragment.HomeFragment
import com.sollalor.flash_alert.view.moreFragment.MoreFragment
import com.sollalor.flash_alert.view.phoneFragment.PhoneFragment

class ActivityFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 to 2, including 3, falls through to MoreFragment.
        return when (position) {
            0 -> HomeFragment()
            1 -> FlashLightFragment()
            2 -> PhoneFragment()
            else -> MoreFragment()
        }
    }
}
