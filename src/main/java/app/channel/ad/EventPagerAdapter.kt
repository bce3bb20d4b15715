/*
 * Pages through a list of events in a ViewPager, inflating one item view per event with its name
 * and image. Tapping a page opens the channels screen for that event. Each page view is its own
 * key, which isViewFromObject and destroyItem rely on.
 */
package app.channel.ad

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.billing.CategoryNavigator
import app.events.observer.EventsToChannelsDirections
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.Event
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class EventPagerAdapter(var list: List<Event>, var navigator: CategoryNavigator, context: Context
):
    PagerAdapter() {

    var inflater: LayoutInflater= LayoutInflater.from(context)
    override fun getCount(): Int {
        return list.size
    }
    override fun getItemPosition(key: Any): Int {
        return super.getItemPosition(key)
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.item, container, false)
        // getCount is list.size, so the pager asks only for positions inside the list; an empty
        // list gives no pages.
        if(list.isNotEmpty()) {
            (view.findViewById<View>(R.id.txt_item) as TextView).text="${list[position].name}"

            val img: ImageView =view.findViewById<View>(R.id.img_item) as ImageView
            // An image is requested only when image_url is non-null and non-empty. Otherwise the
            // ImageView keeps what the layout gives it.
            if (list[position].image_url != null && list[position].image_url
                    ?.isNotEmpty() == true
            ) {
                val glide: RequestBuilder<Drawable> = Glide.with(view).load(R.drawable.appicon).placeholder(R.drawable.appicon)
                glide.load(list[position].image_url)
                glide.into(img)

            }
        }
        container.addView(view)
        view.setOnClickListener {

            // The event is read from list at click time, so if list has been replaced, the tap
            // uses whatever event now sits at this position.
            val selectedEvent: Event =list[position]

            Log.d("message_navigate","yes2" )
            val action: EventsToChannelsDirections =
                EventsToChannelsDirections(selectedEvent,null)
            navigator.navigate(action)
        }
        return view
    }

    /**
     * The key returned from instantiateItem is the page view itself, so the key matches only its own view.
     */
    override fun isViewFromObject(view: View, key: Any): Boolean {
        return view == key
    }

    /**
     * Relies on instantiateItem returning the page view as its key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, key: Any) {
        container.removeView(key as View)
    }

}
