/*
 * Shows a list of actions and turns each tap into an outside intent or a navigation step.
 * onCreateView binds the layout and makes this fragment the click listener of ten label and icon
 * views. onClick then switches on the tapped view's id. Mail, rate and share each start an
 * implicit intent only when an installed activity can resolve it, and the two ads ids navigate to
 * the packages screen.
 */
package com.ralrito.livesports.tv.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.AbstractShareCardBinding
import com.ralrito.livesports.tv.R

class MoreFragment : Fragment(), View.OnClickListener {

    /**
     * Stays null until onCreateView binds the layout, so every access uses a safe call.
     */
    var binding: AbstractShareCardBinding? = null

    /**
     * Opens the mail app with a draft addressed to the support address
     * */
    fun sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits matches to mail apps, and the recipient,
        // subject and body travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Live Sports TV")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")

        // With no activity, let is skipped and the test sees null, so nothing starts. The resolve
        // check keeps an intent that no app can handle from being started.
        if (activity?.packageManager?.let { emailIntent.resolveActivity(it) } != null) {
            startActivity(emailIntent)
        }
    }

    fun rateApp() {
        // The store page URL is this app's package name appended to the details path.
        val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName))
        if (rateIntent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(rateIntent)
        }
    }

    fun shareApp() {
        // A plain-text send with no chooser, so the system resolves it among apps that accept
        // text/plain.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Please download this app for live sports streaming.\n https://play.google.com/store/apps/details?id=" + activity!!.packageName
        )
        shareIntent.type = "text/plain"
        if (shareIntent.resolveActivity(activity!!.packageManager)!= null) {
            startActivity(shareIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        binding = DataBindingUtil.bind(view)
        binding?.adsLabel?.setOnClickListener(this)
        binding?.mailLabel?.setOnClickListener(this)
        binding?.termsLabel?.setOnClickListener(this)
        binding?.rateLabel?.setOnClickListener(this)
        binding?.shareText?.setOnClickListener(this)
        binding?.adsIcon?.setOnClickListener(this)
        binding?.mailIcon?.setOnClickListener(this)
        binding?.termsIcon?.setOnClickListener(this)
        binding?.rateIcon?.setOnClickListener(this)
        binding?.shareImage?.setOnClickListener(this)
        binding?.headerLabel?.setText("Release: 2.8")
        return view
    }

    /**
     * On Click Listener for the Share, Mail etc
     * */
    override fun onClick(view: View) {
        // A label and its icon map to the same action, and an id with no branch here is ignored.
        when (view.id) {
            R.id.imageViewrate -> rateApp()
            R.id.imageViewmail -> sendEmail()
            R.id.shareImage -> shareApp()
            R.id.shareText -> shareApp()
            R.id.textViewrate -> rateApp()
            R.id.textViewmail -> sendEmail()
            // Passes an empty Bundle and no NavOptions to the action that leads to the packages
            // screen.
            R.id.imageViewads -> NavHostFragment.findNavController(this).navigate(R.id.action_moreFragment2_to_packagesFragment, Bundle(), null)
            R.id.textViewads -> NavHostFragment.findNavController(this).navigate(R.id.action_moreFragment2_to_packagesFragment, Bundle(), null)
        }
    }
}
