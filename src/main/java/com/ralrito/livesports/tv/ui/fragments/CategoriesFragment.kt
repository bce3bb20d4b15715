package com.ralrito.livesports.tv.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.channel.ad.CategoryPagerAdapter
import app.ads2.AdManager
import app.billing.AdsConfig
import app.billing.CategoryHolder
import app.billing.CategoryNavigator
import app.billing.PurchaseCallbacks
import app.billing.SkuCallbacks
import app.ui.binding.CycleCategoryBinding
import app.events.observer.CategoriesDataObserver
import app.events.observer.NoInternetObserver
import app.splash.ip.CategoryItem
import androidx.fragment.app.Fragment
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.AppAd
import f.m.a.e
import o.q.a0
import o.v.m

class CategoriesFragment : Fragment(), PurchaseCallbacks, SkuCallbacks, CategoryNavigator {

    lateinit var binding: CycleCategoryBinding
    // View model shared through the parent fragment
    private val homeViewModel: CategoryItem by lazy {
        // Throws if this fragment has no parent fragment; being lazy, it first resolves when the
        // view is created.
        a0(parentFragment!!).a(CategoryItem::class.java)
    }
    lateinit var manager: AdManager
    var list_ads: List<AppAd>? = null

    var add_loaded = false
    var location_middle: String? = null
    var after_video: String? = null
    var before_video: String? = null
    var progrss: e? = null
    var actiion: m? = null
    companion object {
        const val DEFAULT_INT = 0
    }
    override fun W(

        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_categories,container,false)
        // The !! throws if the inflated view has no binding.
        binding = o.l.e.a(view)!!

        binding.item = homeViewModel
        homeViewModel.navigator = this
        // Reset on every view creation, so a flag from an earlier view never routes navigation
        // through an ad.
        add_loaded = false
        binding.l(this)
        manager =  AdManager(r()!!, requireActivity(),this) //Create AdsManager Obj
        binding.cyclePagerCategory?.apply {
            setScrollDuration(400)
            setInterpolator(AnimationUtils.loadInterpolator(r(), android.R.anim.overshoot_interpolator));
            setMediumScaled(false);
            setMaxPageScale(0.8f);
            setMinPageScale(0.5f);
            setCenterPageScaleOffset(30f);
            setMinPageScaleOffset(5f);
        }
        // When categories is null or empty, the pager gets no adapter.
        CategoryHolder.categories?.apply {
            if (this.size > DEFAULT_INT) {
                binding.cyclePagerCategory.adapter = CategoryPagerAdapter(this, this@CategoriesFragment, s0())
            }
        }

        homeViewModel.categoriesLiveData?.e(viewLifecycleOwner, CategoriesDataObserver(this))
        // Bound to the fragment's lifecycle, not the view's like the categories observer above.
        homeViewModel.connectivityLiveData.e(
            this,
            NoInternetObserver(this)
        )

        binding.floatingActionButton.setOnClickListener {
            progrss = AdsConfig.createProgressDialog(s0())
            homeViewModel.loadAd()
            homeViewModel.adDismissedLiveData.e(
                this
            ) { isLoaded: Boolean? ->
                if (!isLoaded!!) {
                    Log.d("messaagesssss", "yes2")
                    progrss?.a()
                } else {
                    Log.d("messaagesssss", "yes")
                    progrss?.c()
                }
            }
        }
        return view
    }


    override fun onSelected(message: String) {
    }

    override fun navigate(viewId: m) {
        //Navigation handling
        this.actiion = viewId
        // With no ad loaded, navigation happens at once, and only while the current destination is
        // categoriesFragment2.
        if (!add_loaded) {
            Log.d("message_navigate", "yes44")
            val navController = o.u.a.c(this)
            if (navController.d()?.c == R.id.categoriesFragment2) {
                navController.g(viewId)
            }

        }
        else if (add_loaded){
            Log.d("message_navigate", "yes45")
            // With an ad loaded, navigation waits until onClose, using the action stored above. If
            // there is no context or list_ads is null, no ad is shown and nothing navigates.
            r()?.let { list_ads?.let { it1 -> manager.showAd(it, "middle", it1) } }
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onMessage(value: String) {
        // Any value other than these two leaves add_loaded unchanged.
        if (value == "success")
            add_loaded = true
        else if (value == "failed")
            add_loaded = false
    }

    override fun onClose() {
        // Uses the same destination check as navigate, so nothing happens once the user has left
        // categoriesFragment2.
        if (actiion != null && o.u.a.c(this).d()?.c == R.id.categoriesFragment2){
        actiion?.let { o.u.a.c(this).g(it) }
        }
    }
}
