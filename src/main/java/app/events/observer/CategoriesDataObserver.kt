/*
 * Rebuilds the categories screen of a CategoriesFragment each time the observed LiveData emits.
 * The emitted value is only checked for null; the category list and ad settings are read from the
 * fragment's homeViewModel liveData, and the pager itself is filled from the static
 * CategoryHolder.categories. When ads are present, the observer picks a provider for the "middle",
 * "beforevideo" and "aftervideo" slots through AdsConfig and starts loading the middle one through
 * the fragment's manager. It stores those picks on the fragment and in AdsConfig.AdHelper. It then
 * shows the pager with up to ten page dots and a PageIndicatorListener, or shows noCategoryLL in
 * its place.
 */
package app.events.observer

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.ui.fragments.CategoriesFragment

import app.billing.AdsConfig
import app.billing.CategoryHolder
import app.channel.ad.CategoryPagerAdapter

/**
 * Holds the fragment it draws into and writes back into its public fields: adProvider,
 * beforeVideoAd, afterVideoAd, list_ads and adLoaded. T is never inspected beyond the null check,
 * so any LiveData type can be observed with it.
 */
class CategoriesDataObserver<T>(val categoriesFragment: CategoriesFragment) :
    Observer<T?> {

    /**
     * Expects the fragment's binding to exist and, for any non-null value, homeViewModel to be
     * non-null; the !! reads throw NullPointerException otherwise. Every exit path sets
     * noCategoryLL and cyclePagerCategory to opposite visibilities.
     */
    override fun onChanged(value: T?) {
        // The dot row shows again only on the path that fills the pager.
        categoriesFragment.binding.constraintLayout4.visibility = View.GONE
        // A null emission goes straight to the empty state at the bottom, and no ad or pager work
        // happens.
        if (value != null) {
            // Reads the list from the view model's current liveData value, not from the emitted
            // value, so the outcome depends on whatever that LiveData holds at the moment of this
            // call.
            if (categoriesFragment.homeViewModel!!.liveData.value?.categories != null) {
                // An empty list shows the empty state and skips ad setup entirely, so the
                // fragment's ad fields keep the values from any earlier emission.
                if (categoriesFragment.homeViewModel!!.liveData.value?.categories!!.isEmpty()) {
                    Log.d("providerCateg", "yes")
                    categoriesFragment.binding.noCategoryLL.visibility = View.VISIBLE
                    categoriesFragment.binding.cyclePagerCategory.visibility = View.GONE
                } else {
                    // Ad setup runs only for a non-null, non-empty app_ads list. Without it,
                    // adProvider, beforeVideoAd, afterVideoAd and list_ads are left untouched, but
                    // the pager path below still runs.
                    if (categoriesFragment.homeViewModel!!.liveData.value?.app_ads != null && categoriesFragment.homeViewModel!!.liveData.value?.app_ads!!.isNotEmpty()) {
                        // findAdProvider is asked for the "middle" slot. The let yields null if
                        // app_ads became null between reads, which then matches none of the
                        // provider branches.
                        categoriesFragment.adProvider =
                            categoriesFragment.homeViewModel!!.liveData.value?.app_ads?.let {
                                AdsConfig.instance.findAdProvider(it, "middle")
                            }
                        Log.d("provider", "" + categoriesFragment.adProvider)
                        // The nullable equals extension with ignoreCase returns false for a null
                        // provider, so null selects no branch. Because of ignoreCase, a value such
                        // as "AdMob" or "ADMOB" takes this first branch.
                        if (categoriesFragment.adProvider.equals("admob", ignoreCase = true)) {
                            // context?.let skips the preload when the fragment has no context, for
                            // example when it is detached. Nothing is retried later from this
                            // observer.
                            categoriesFragment.context?.let {
                                categoriesFragment.manager.loadAdMobInterstitial(
                                    it
                                )
                            }
                        } else if (categoriesFragment.adProvider.equals("facebook", ignoreCase = true)) {
                            categoriesFragment.context?.let {
                                categoriesFragment.manager.loadFacebookInterstitial(
                                    it
                                )
                            }
                        } else if (categoriesFragment.adProvider.equals("chartboost", ignoreCase = true)) {
                            // Chartboost is cached instead of loaded, but it follows the same
                            // context guard as the other providers.
                            categoriesFragment.context?.let { it1 ->
                                categoriesFragment.manager.cacheChartboostAd(
                                    it1
                                )
                            }
                        } else if (categoriesFragment.adProvider.equals("startapp", ignoreCase = true)){
                            Log.d("message_navigate", "yes7")
                            // For startapp nothing is preloaded here; the only effect is clearing
                            // the fragment's adLoaded flag. Any other provider string changes
                            // neither the manager nor adLoaded.
                            categoriesFragment. adLoaded=false
                        }
                        // Same lookup for the "beforevideo" slot. The result is kept on the
                        // fragment and also copied into AdsConfig.AdHelper on the next line.
                        categoriesFragment.beforeVideoAd =
                            categoriesFragment.homeViewModel!!.liveData.value?.app_ads?.let {
                                AdsConfig.instance.findAdProvider(it, "beforevideo")
                            }
                        // AdHelper.beforeVideoProvider is shared static state, so each emission
                        // that reaches here overwrites the value for every reader.
                        AdsConfig.AdHelper.beforeVideoProvider = categoriesFragment.beforeVideoAd
                        Log.d("provider", "" + categoriesFragment.beforeVideoAd)
                        // Same pattern for the "aftervideo" slot, mirrored into
                        // AdHelper.afterVideoProvider.
                        categoriesFragment.afterVideoAd =
                            categoriesFragment.homeViewModel!!.liveData.value?.app_ads?.let {
                                AdsConfig.instance.findAdProvider(it, "aftervideo")
                            }
                        AdsConfig.AdHelper.afterVideoProvider = categoriesFragment.afterVideoAd
                        // Keeps the full ads list on the fragment alongside the three chosen
                        // providers.
                        categoriesFragment.list_ads =
                            categoriesFragment.homeViewModel!!.liveData.value?.app_ads
                    }
                    // The pager uses CategoryHolder.categories, not the view model list checked
                    // above. If the view model has categories but the holder is null or empty, the
                    // else branch shows the empty state.
                    if (CategoryHolder.categories != null && CategoryHolder.categories!!.size > 0) {
                        categoriesFragment.binding.cyclePagerCategory.visibility = View.VISIBLE
                        categoriesFragment.binding.noCategoryLL.visibility = View.GONE
                        // A new adapter is built on every emission, replacing the pager's previous
                        // one. requireContext throws IllegalStateException when the fragment is
                        // not attached, unlike the context?.let calls around it.
                        categoriesFragment.binding.cyclePagerCategory.adapter =
                            CategoryPagerAdapter(
                                CategoryHolder.categories!!,
                                categoriesFragment,
                                categoriesFragment.requireContext()
                            )
                        // The first dot gets the filled drawable and the other nine get the
                        // outline, so the row starts out marking page one. With no context, every
                        // background is set to null.
                        categoriesFragment.binding.indicator1.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.filled_circle) }
                        categoriesFragment.binding.indicator2.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator3.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator4.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator5.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator6.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator7.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator8.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator9.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        categoriesFragment.binding.indicator10.background =
                            categoriesFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.circumference) }
                        // Show one page indicator per category
                        if (CategoryHolder.categories!!.size == 1) {
                            // Each branch shows dots 1..n for n categories and hides the rest. For
                            // example, 3 categories leave indicator1–indicator3 visible and
                            // indicator4–indicator10 gone.
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.GONE
                            categoriesFragment.binding.indicator3.visibility = View.GONE
                            categoriesFragment.binding.indicator4.visibility = View.GONE
                            categoriesFragment.binding.indicator5.visibility = View.GONE
                            categoriesFragment.binding.indicator6.visibility = View.GONE
                            categoriesFragment.binding.indicator7.visibility = View.GONE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 2) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.GONE
                            categoriesFragment.binding.indicator4.visibility = View.GONE
                            categoriesFragment.binding.indicator5.visibility = View.GONE
                            categoriesFragment.binding.indicator6.visibility = View.GONE
                            categoriesFragment.binding.indicator7.visibility = View.GONE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 3) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.GONE
                            categoriesFragment.binding.indicator5.visibility = View.GONE
                            categoriesFragment.binding.indicator6.visibility = View.GONE
                            categoriesFragment.binding.indicator7.visibility = View.GONE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 4) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.GONE
                            categoriesFragment.binding.indicator6.visibility = View.GONE
                            categoriesFragment.binding.indicator7.visibility = View.GONE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 5) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator6.visibility = View.GONE
                            categoriesFragment.binding.indicator7.visibility = View.GONE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 6) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator6.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator7.visibility = View.GONE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 7) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator6.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator7.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator8.visibility = View.GONE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 8) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator6.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator7.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator8.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator9.visibility = View.GONE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 9) {
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator6.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator7.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator8.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator9.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator10.visibility = View.GONE
                        } else if (CategoryHolder.categories!!.size == 10) {
                            // Ten is the largest count handled. With more than ten categories no
                            // branch matches, so the dots keep their earlier visibility while the
                            // pager still holds every category.
                            categoriesFragment.binding.indicator1.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator2.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator3.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator4.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator5.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator6.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator7.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator8.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator9.visibility = View.VISIBLE
                            categoriesFragment.binding.indicator10.visibility = View.VISIBLE
                        }
                        // The dot row is made visible only on this path, undoing the GONE set at
                        // the start of onChanged.
                        categoriesFragment.binding.constraintLayout4.visibility = View.VISIBLE
                        // addOnPageChangeListener adds to the pager's listener list instead of
                        // replacing it, so each emission that reaches here registers another
                        // PageIndicatorListener. The listener is handed this observer, and through
                        // it the fragment.
                        categoriesFragment.binding.cyclePagerCategory.addOnPageChangeListener(
                            PageIndicatorListener(this)
                        )
                    } else {
                        // The holder has no categories, so the empty layout replaces the pager.
                        // The dot row stays hidden from the start of the call.
                        categoriesFragment.binding.noCategoryLL.visibility = View.VISIBLE
                        categoriesFragment.binding.cyclePagerCategory.visibility = View.GONE
                    }
                }
            } else {
                // The view model holds no category list at all, which is treated the same as an
                // empty one.
                Log.d("providerCateg", "yes2")
                categoriesFragment.binding.noCategoryLL.visibility = View.VISIBLE
                categoriesFragment.binding.cyclePagerCategory.visibility = View.GONE
            }
        } else {
            // Logs the missing data and shows the empty layout. The dot row was already hidden at
            // the top.
            Log.d("Firebase_Error", "no data")
            categoriesFragment.binding.noCategoryLL.visibility = View.VISIBLE
            categoriesFragment.binding.cyclePagerCategory.visibility = View.GONE
        }


    }


}
