/*
 * Orders channels by ascending priority, comparing item1's priority with item2's priority
 * converted to Int.
 */
package app.events.observer

import com.ralrito.livesports.tv.models.Channel

object ChannelPriorityComparator : Comparator<Channel?> {

    override fun compare(item1: Channel?, item2: Channel?): Int =
        item2?.priority?.toInt()?.let { item1?.priority?.compareTo(it) }!!

}
