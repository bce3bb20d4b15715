/*
 * Shows categories in a scaling pager and turns navigation requests into either an immediate move
 * or an ad first. onCreateView binds the view model taken from the parent fragment and registers
 * this fragment as its navigator. It also creates the AdManager with this fragment as its
 * callbacks and fills the pager from CategoryHolder. navigate stores each requested direction. If
 * onMessage last reported "success", navigate shows an ad and onClose performs the stored
 * direction later; otherwise it navigates at once. A floating button reloads the view model and
 * mirrors its loading flag with a progress dialog.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.kaopiz.kprogresshud.KProgressHUD

class CategoriesFragment : Fragment(), PurchaseCallbacks, SkuCallbacks, CategoryNavigator {

    lateinit var binding: CycleCategoryBinding
    // View model shared through the parent fragment
    val homeViewModel: CategoryItem by lazy {
        // Scoping the provider to the parent fragment shares one instance with other children of
        // that parent. parentFragment!! throws if this fragment is not nested. Because the
        // delegate is lazy, that happens on first use in onCreateView.
        ViewModelProvider(parentFragment!!).get(CategoryItem::class.java)
    }
    lateinit var manager: AdManager
    var list_ads: List<AppAd>? = null

    var adLoaded = false
    var adProvider: String? = null
    var afterVideoAd: String? = null
    var beforeVideoAd: String? = null
    var progressDialog: KProgressHUD? = null
    var pendingAction: NavDirections? = null
    companion object {
        const val DEFAULT_INT = 0
    }
    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_categories,container,false)
        // bind returns null for a layout without data binding, and !! turns that into a crash.
        binding = DataBindingUtil.bind(view)!!

        binding.item = homeViewModel
        homeViewModel.navigator = this
        // Reset on every view creation, so ads stay off until onMessage receives "success" again.
        adLoaded = false
        binding.lifecycleOwner = this
        manager =  AdManager(context!!, requireActivity(),this) //Create AdsManager Obj
        binding.cyclePagerCategory?.apply {
            setScrollDuration(400)
            setInterpolator(AnimationUtils.loadInterpolator(context, android.R.anim.overshoot_interpolator));
            setMediumScaled(false);
            setMaxPageScale(0.8f);
            setMinPageScale(0.5f);
            setCenterPageScaleOffset(30f);
            setMinPageScaleOffset(5f);
        }
        CategoryHolder.categories?.apply {
            // A null or empty category list leaves the pager without an adapter.
            if (this.size > DEFAULT_INT) {
                binding.cyclePagerCategory.adapter = CategoryPagerAdapter(this, this@CategoriesFragment, requireContext())
            }
        }

        homeViewModel.liveData.observe(viewLifecycleOwner, CategoriesDataObserver(this))
        homeViewModel.connectionLiveData.observe(
            viewLifecycleOwner,
            NoInternetObserver(this)
        )

        binding.floatingActionButton.setOnClickListener {
            progressDialog = AdsConfig.AdHelper.createProgressDialog(requireContext())
            // Clearing old observers first means repeated clicks don't stack them. Only the newest
            // progress dialog is then shown or dismissed by later loading changes.
            homeViewModel.loading.removeObservers(viewLifecycleOwner)
            homeViewModel.reload()
            homeViewModel.loading.observe(
                viewLifecycleOwner
            ) { isLoading: Boolean? ->
                if (!isLoading!!) {
                    // A null loading value makes isLoading!! throw before this branch is reached.
                    Log.d("messaagesssss", "yes2")
                    progressDialog?.dismiss()
                } else {
                    Log.d("messaagesssss", "yes")
                    progressDialog?.show()
                }
            }
        }
        return view
    }


    override fun onSelected(message: String) {
    }

    override fun navigate(action: NavDirections) {
        //Navigation handling
        this.pendingAction = action
        // For example, onMessage("success") followed by navigate(action) shows the "middle" ad,
        // and the move waits for onClose. Without that message, or after "failed", the move
        // happens here directly.
        if (!adLoaded) {
            Log.d("message_navigate", "yes44")
            val navController = NavHostFragment.findNavController(this)
            // The move is skipped unless the controller is still on the categories destination.
            // This avoids acting on an action that doesn't exist from another screen, which the
            // navigation library rejects with an exception.
            if (navController.currentDestination?.id == R.id.categoriesFragment2) {
                navController.navigate(action)
            }

        }
        else if (adLoaded){
            Log.d("message_navigate", "yes45")
            // If context or list_ads is null, neither an ad is shown nor any navigation performed.
            context?.let { list_ads?.let { it1 -> manager.showAd(it, "middle", it1) } }
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onMessage(value: String) {
        // Any value other than these two leaves adLoaded unchanged.
        if (value == "success")
            adLoaded = true
        else if (value == "failed")
            adLoaded = false
    }

    override fun onClose() {
        // The stored direction runs only while the categories destination is still current, the
        // same guard navigate uses.
        if (pendingAction != null && NavHostFragment.findNavController(this).currentDestination?.id == R.id.categoriesFragment2){
        pendingAction?.let { NavHostFragment.findNavController(this).navigate(it) }
        }
    }
}
