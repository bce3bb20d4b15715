/*
 * Lists the subscription products returned by the billing library and offers each for purchase.
 * onCreateView creates a BillingManager with this fragment as its listener and shows a progress
 * dialog. onBillingReady and onPurchaseUpdated both call loadSubscriptions, which passes a "subs"
 * query task to startConnection. The query's callback turns each SkuDetails into a SkuRowData row,
 * puts the rows in a new adapter on the RecyclerView and dismisses the dialog.
 */
package com.ralrito.livesports.tv.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.AdsConfig
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.SkuDetailsQueryTask
import app.channel.ad.SkuRowAdapter
import app.events.observer.PurchaseLauncher
import app.ui.binding.AbstractPackagesBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.SkuRowData
import com.kaopiz.kprogresshud.KProgressHUD

class PackagesFragment : Fragment(), BillingListener {

    lateinit var mBillingManager : BillingManager
    /**
     * Raw SkuDetails from every successful response are appended here, and only onPurchaseUpdated
     * clears the list.
     */
    var skuDetails : ArrayList<SkuDetails> = ArrayList()
    lateinit var binding : AbstractPackagesBinding
    lateinit var dialog: KProgressHUD
    lateinit var adapterPackages : SkuRowAdapter

    fun loadSubscriptions() {
        // A new list is built on each call, so each load shows only the rows from its own
        // response.
        val skuDetailsList: MutableList<SkuRowData> = ArrayList()
        val skuDetailsResponseListener = SkuDetailsResponseListener { billingResult, details ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                for (skuDetails in details) {
                    Log.i("TAG", "Found sku: $skuDetails")
                    skuDetailsList.add(
                        SkuRowData(
                            skuDetails.sku,
                            skuDetails.title,
                            skuDetails.price,
                            skuDetails.description,
                            skuDetails.type
                        )
                    )
                    this.skuDetails.add(skuDetails)
                }
                // With zero rows the RecyclerView keeps whatever it showed before, but the dialog
                // is still dismissed below.
                if (skuDetailsList.size != 0) {
                    // Set up the RecyclerView
                    binding.recyclerViewPackages.layoutManager = LinearLayoutManager(context)
                    // Each load makes a new adapter whose click handler wraps a PurchaseLauncher
                    // built on this fragment.
                    adapterPackages = SkuRowAdapter(
                        SkuRowAdapter.ItemClickHandler(
                            PurchaseLauncher(this)
                        )
                    )
                    adapterPackages.submitList(skuDetailsList)
                    binding.recyclerViewPackages.adapter = adapterPackages
                }
                dialog.dismiss()
            }
        }
        // Takes the SKU ids stored under "subs" in the manager's map, or null if that map is null,
        // and queries them as the subscription type.
        val q = SkuDetailsQueryTask(mBillingManager, mBillingManager.skusByType?.get("subs"), "subs", skuDetailsResponseListener)
        mBillingManager.startConnection(q)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_packages, container, false)
        binding = DataBindingUtil.bind<AbstractPackagesBinding>(view)!!
        mBillingManager = BillingManager(requireActivity(), this)
        dialog = AdsConfig.AdHelper.createProgressDialog(requireContext())
        // dialog.show() runs here and before each reload. dialog.dismiss() runs only after a successful
        // load.
        dialog.show()
        return view
    }

    override fun onPurchaseUpdated() {
        dialog.show()
        // Cleared before the reload so the new response does not add to the old entries.
        skuDetails.clear()
        loadSubscriptions()
    }

    override fun onBillingReady() {
        loadSubscriptions()
    }
}
