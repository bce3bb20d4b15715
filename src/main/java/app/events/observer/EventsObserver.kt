/*
 * Reacts to each new DataModel emission for an EventsFragment by switching between its empty-state
 * layout and its event pager. On a non-null emission it rereads the fragment's modelEvent live
 * data instead of using the emitted value. From that data's app_ads it picks providers for the
 * middle, beforevideo and aftervideo placements through AdsConfig, then starts loading the middle
 * interstitial through the fragment's manager. It then fills the pager from CategoryHolder.events,
 * resets and shows one indicator dot per event, and swaps its page listener for a fresh one. State
 * is shared through fields on the fragment, the AdsConfig singleton and this observer's
 * pageListener field, so the fragment's binding and modelEvent must exist before the first change
 * arrives.
 */
package app.events.observer

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.billing.AdsConfig
import app.billing.CategoryHolder
import app.channel.ad.EventPagerAdapter
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.DataModel
import com.ralrito.livesports.tv.ui.fragments.EventsFragment

/**
 * Implements Observer for a nullable DataModel. All view and ad state it touches lives on the
 * passed fragment; the only state it keeps itself is the last page listener.
 */
class EventsObserver(val fragment: EventsFragment): Observer<DataModel?> {
    /**
     * Last IndicatorPageListener added to the pager. It is null until the pager is first filled,
     * and is read on the next fill so that listener can be removed before its replacement is
     * added.
     */
    private var pageListener: IndicatorPageListener? = null

    /**
     * Every call first hides the dot row and then ends in one of two states: empty state shown
     * with the pager hidden, or pager filled with the dot row shown again. The emitted value only
     * decides the null case; everything else is read from fragment.modelEvent and CategoryHolder.
     */
    override fun onChanged(data: DataModel?) {
        // The dot row shows again only on the path that fills the pager.
        fragment.binding.constraintLayout4.visibility = View.GONE
        // Because data is typed DataModel?, the is-check passes for any non-null value and null
        // falls to the else branch.
        when (data) {
            is DataModel -> {

                // modelEvent is asserted non-null, so a change arriving while it is unset throws
                // here. A null live-data value or a null events list both take the outer else
                // branch and show the empty state.
                if (fragment.modelEvent!!.liveData.value?.events!= null) {
                    // An empty events list shows the empty state and skips ad setup and pager
                    // filling entirely.
                    if (fragment.modelEvent!!.liveData.value?.events!!.isEmpty()){
                        fragment.binding.noEventLL.visibility = View.VISIBLE
                        fragment.binding.cyclePager.visibility = View.GONE
                    }else{


                        fragment.binding.noEventLL.visibility = View.GONE

                        // Ad setup runs only when app_ads is present and non-empty. Otherwise
                        // locationMiddle, beforeVideo, afterVideo, list_ads and the AdsConfig
                        // providers keep whatever earlier calls stored.
                        if(fragment.modelEvent!!.liveData.value?.app_ads!= null){
                           if(fragment.modelEvent!!.liveData.value?.app_ads!!.isNotEmpty()){

                               // pick the ad provider configured for each placement
                               fragment.locationMiddle = fragment.modelEvent!!.liveData.value?.app_ads?.let { it1 ->
                                   AdsConfig.instance.findAdProvider(
                                       it1, "middle")
                               }

                                Log.e("provider", ""+fragment.locationMiddle)

                               // Because of the non-null assertion, findAdProvider must return a
                               // provider for "middle" whenever app_ads is non-empty, or this line
                               // throws before any interstitial is requested.
                               AdsConfig.instance.middleProvider =fragment.locationMiddle!!


                               // Provider names are compared without case, so "AdMob" and "admob"
                               // both select this branch. A name matching none of the four
                               // branches loads nothing, but the video providers are still set
                               // below.
                               if (fragment.locationMiddle.equals(
                                       "admob",
                                       ignoreCase = true
                                   )
                               ) {

                                   // With no context, as when the fragment is detached, the load
                                   // is skipped without error; the Facebook branch below behaves
                                   // the same way.
                                   fragment.context?.let {

                                       fragment.manager.loadAdMobInterstitial(
                                           it
                                       )

                                   }

                               } else if (fragment.locationMiddle.equals(
                                       "facebook",
                                       ignoreCase = true
                                   )
                               ) {
                                   fragment.context?.let {
                                       fragment.manager.loadFacebookInterstitial(
                                           it
                                       )
                                   }

                               } else if (fragment.locationMiddle.equals(
                                       "chartboost",
                                       ignoreCase = true
                                   )
                               ) {
                                   // cacheChartboostAd runs
                                   // only while a context is present.
                                   fragment.context?.let {
                                       fragment.manager.cacheChartboostAd(
                                           it
                                       )
                                   }
                               }
                               else if(fragment.locationMiddle.equals("startapp", ignoreCase = true)){
                                   // The startapp branch requests no ad here; it only clears the
                                   // fragment's adLoaded flag.
                                   Log.d("message_navigate", "yes7")
                                   fragment.adLoaded = false
                               }
                               // Computed after the middle provider whichever branch ran. Unlike
                               // locationMiddle, beforeVideo and afterVideo are not asserted
                               // non-null, so a null result is stored as is in both the fragment
                               // and AdsConfig.
                               fragment.beforeVideo = fragment.modelEvent!!.liveData.value?.app_ads?.let { it1 ->
                                   AdsConfig.instance.findAdProvider(
                                       it1, "beforevideo")
                               }
                               // The "beforevideo" provider is published as
                               // AdsConfig.instance.beforeVideoProvider, and below, the "aftervideo"
                               // provider as afterVideoProvider.
                               AdsConfig.instance.beforeVideoProvider = fragment.beforeVideo
                               Log.e("provider", ""+fragment.beforeVideo)
                               fragment.afterVideo = fragment.modelEvent!!.liveData.value?.app_ads?.let { it1 ->
                                   AdsConfig.instance.findAdProvider(
                                       it1, "aftervideo")
                               }
                                AdsConfig.instance.afterVideoProvider= fragment.afterVideo
                               Log.e("provider", ""+fragment.afterVideo)

                                // Keeps the full app_ads list on the fragment alongside the three
                                // chosen providers.
                                fragment.list_ads = fragment.modelEvent!!.liveData.value?.app_ads

                           }
                        }

                        // The pager is filled from CategoryHolder.events, not from the live-data
                        // events checked above. A non-empty live-data list can therefore still end
                        // in the empty state when CategoryHolder.events is null or empty.
                        if(CategoryHolder.events != null && CategoryHolder.events.size > 0){

                                fragment.binding.noEventLL.visibility = View.GONE
                                fragment.binding.cyclePager.visibility = View.VISIBLE

                                // requireContext throws if the fragment is not attached, unlike
                                // the context?.let guards used for the ad loads and drawables. A
                                // new adapter replaces any earlier one, so the pager always
                                // reflects the current CategoryHolder.events.
                                val adapter = EventPagerAdapter(
                                    CategoryHolder.events, fragment,
                                    fragment.requireContext()
                                )
                                fragment.binding.cyclePager.adapter = adapter

                                // Backgrounds are reset on every fill: the first dot is filled and
                                // the other nine are outlines, matching the new adapter starting
                                // at its first page. Without a context each background is set to
                                // null.
                                fragment.binding.indicator1.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.filled_circle) }

                                fragment.binding.indicator2.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator3.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator4.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator5.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator6.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator7.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator8.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator9.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                                fragment.binding.indicator10.background = fragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }


                                // one indicator dot per event, up to ten
                                if (CategoryHolder.events.size == 1) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.GONE
                                    fragment.binding.indicator3.visibility = View.GONE
                                    fragment.binding.indicator4.visibility = View.GONE
                                    fragment.binding.indicator5.visibility = View.GONE
                                    fragment.binding.indicator6.visibility = View.GONE
                                    fragment.binding.indicator7.visibility = View.GONE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 2) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.GONE
                                    fragment.binding.indicator4.visibility = View.GONE
                                    fragment.binding.indicator5.visibility = View.GONE
                                    fragment.binding.indicator6.visibility = View.GONE
                                    fragment.binding.indicator7.visibility = View.GONE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 3) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.GONE
                                    fragment.binding.indicator5.visibility = View.GONE
                                    fragment.binding.indicator6.visibility = View.GONE
                                    fragment.binding.indicator7.visibility = View.GONE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 4) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.GONE
                                    fragment.binding.indicator6.visibility = View.GONE
                                    fragment.binding.indicator7.visibility = View.GONE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 5) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.VISIBLE
                                    fragment.binding.indicator6.visibility = View.GONE
                                    fragment.binding.indicator7.visibility = View.GONE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 6) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.VISIBLE
                                    fragment.binding.indicator6.visibility = View.VISIBLE
                                    fragment.binding.indicator7.visibility = View.GONE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 7) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.VISIBLE
                                    fragment.binding.indicator6.visibility = View.VISIBLE
                                    fragment.binding.indicator7.visibility = View.VISIBLE
                                    fragment.binding.indicator8.visibility = View.GONE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 8) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.VISIBLE
                                    fragment.binding.indicator6.visibility = View.VISIBLE
                                    fragment.binding.indicator7.visibility = View.VISIBLE
                                    fragment.binding.indicator8.visibility = View.VISIBLE
                                    fragment.binding.indicator9.visibility = View.GONE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 9) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.VISIBLE
                                    fragment.binding.indicator6.visibility = View.VISIBLE
                                    fragment.binding.indicator7.visibility = View.VISIBLE
                                    fragment.binding.indicator8.visibility = View.VISIBLE
                                    fragment.binding.indicator9.visibility = View.VISIBLE
                                    fragment.binding.indicator10.visibility = View.GONE
                                } else if (CategoryHolder.events.size == 10) {
                                    fragment.binding.indicator1.visibility = View.VISIBLE
                                    fragment.binding.indicator2.visibility = View.VISIBLE
                                    fragment.binding.indicator3.visibility = View.VISIBLE
                                    fragment.binding.indicator4.visibility = View.VISIBLE
                                    fragment.binding.indicator5.visibility = View.VISIBLE
                                    fragment.binding.indicator6.visibility = View.VISIBLE
                                    fragment.binding.indicator7.visibility = View.VISIBLE
                                    fragment.binding.indicator8.visibility = View.VISIBLE
                                    fragment.binding.indicator9.visibility = View.VISIBLE
                                    fragment.binding.indicator10.visibility = View.VISIBLE
                                }
                                // Reached on every pager fill, undoing the GONE set at the start
                                // of onChanged.
                                fragment.binding.constraintLayout4.visibility = View.VISIBLE

                                // ViewPager keeps every listener added to it. Each change that
                                // reaches this point adds another EventsPageChangeListener, and
                                // the one added before is removed first, so only the newest gets page events.
                                pageListener?.let { fragment.binding.cyclePager.removeOnPageChangeListener(it) }
                                // The new listener is given this observer and is stored in
                                // pageListener in the same expression, so the next fill can find
                                // and remove it.
                                fragment.binding.cyclePager.addOnPageChangeListener(IndicatorPageListener(this).also { pageListener = it })

                        }
                        else{


                            // Reached when the live-data events were non-empty but
                            // CategoryHolder.events was null or empty.
                            fragment.binding.noEventLL.visibility = View.VISIBLE
                            fragment.binding.cyclePager.visibility = View.GONE
                        }
                    }

                } else {

                    // Reached when the live-data value or its events list is null.
                    fragment.binding.noEventLL.visibility = View.VISIBLE
                    fragment.binding.cyclePager.visibility = View.GONE
                }

            }
            else -> {
                // Only a null emission logs; the other empty-state paths above show the same views
                // without logging.
                fragment.binding.noEventLL.visibility = View.VISIBLE
                fragment.binding.cyclePager.visibility = View.GONE
                Log.d("Firebase_Error","no data")
            }
        }
    }

}
