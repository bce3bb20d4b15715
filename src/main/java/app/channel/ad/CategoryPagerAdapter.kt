/*
 * Supplies one inflated page per category to a ViewPager, showing the category name and, when the
 * category has a non-empty image URL, an image loaded with Glide that shows the app icon until it
 * loads. instantiateItem adds each page view to the container and returns that same view as the
 * page key, which isViewFromObject matches and destroyItem removes. A tap on a page builds an
 * ActionCategoriesFragment2ToChannelsFragment carrying that page's category and passes it to the
 * injected navigator, so navigation stays outside the adapter.
 */
package app.channel.ad

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.billing.CategoryNavigator
import com.bumptech.glide.Glide
import app.events.observer.ActionCategoriesFragment2ToChannelsFragment
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.Category

class CategoryPagerAdapter(
    private val categories: List<Category>,
    private val navigator: CategoryNavigator,
    context: Context
) :
    PagerAdapter() {


    override fun getCount(): Int {
        return categories.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so identity of view and key
        // is the whole match.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The inherited result keeps existing pages in place on notifyDataSetChanged instead of
     * rebuilding them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item, container, false)
        if (categories.isNotEmpty()) {
            val textView = view.findViewById<TextView>(R.id.txt_item)
            textView.text = categories[position].name.toString()
            val imageView = view.findViewById<ImageView>(R.id.img_item)
            val imgUrl = categories[position].image_url
            // A null or empty URL skips loading, leaving whatever image the layout defines.
            if (imgUrl != null) {
                if (imgUrl.isNotEmpty()) {
                    Glide.with(view).load(R.drawable.appicon).placeholder(R.drawable.appicon)
                        .load(imgUrl).into(imageView)
                }
            }
        }
        // The pager expects instantiateItem to attach the page itself; destroyItem undoes this
        // add.
        container.addView(view)
        view.setOnClickListener {
            // The position captured when the page was created picks the category sent on tap.
            val model = categories[position]
                val actionCategoriesFragmentToChannelsFragment =
                    ActionCategoriesFragment2ToChannelsFragment(
                        null,
                        model
                    )
        Log.d("message_navigate","yes2")
       navigator.navigate(actionCategoriesFragmentToChannelsFragment)
        }
        return view
    }
}
