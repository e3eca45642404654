// Stand-in for the maker's library app.module, which no registry serves. Ads are not rebuilt
// here: no ad ever shows, and every ad call ends at once.
package app.module.objecs

import android.app.Activity
import android.widget.LinearLayout
import app.module.enums.AdState

class MyAd(val adState: AdState)

fun loadAndShowAd(activity: Activity, adId: String, layout: LinearLayout, callback: (MyAd) -> Unit) {
    callback(MyAd(AdState.Done))
}

fun Activity.loadAndShowAdInLayout(adId: String, layout: LinearLayout) {
}
