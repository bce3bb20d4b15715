/*
 * Rebuilds the channels screen's optional event and category from a navigation Bundle. It reads
 * the "GetEvent" and "GetCategories" keys that ActionCategoriesFragment2ToChannelsFragment writes.
 * fromBundle is the entry point, and equals, hashCode and toString treat the pair as a value.
 */
package app.events.observer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralrito.livesports.tv.models.Category
import com.ralrito.livesports.tv.models.Event
import java.io.Serializable

class ChannelsFragmentArgs(
  public val event: Event? = null,
  public val category: Category? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChannelsFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the app's model classes when their values
      // are read.
      bundle.classLoader = ChannelsFragmentArgs::class.java.classLoader
      val event : Event?
      if (bundle.containsKey("GetEvent")) {
        if (Parcelable::class.java.isAssignableFrom(Event::class.java) ||
            Serializable::class.java.isAssignableFrom(Event::class.java)) {
          event = bundle.get("GetEvent") as Event?
        } else {
          // This is reached only if Event is neither Parcelable nor Serializable, even when the
          // stored value is null.
          throw UnsupportedOperationException(Event::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        event = null
      }
      val category : Category?
      if (bundle.containsKey("GetCategories")) {
        // Applies the same rule as for the event to the "GetCategories" key.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          category = bundle.get("GetCategories") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        category = null
      }
      return ChannelsFragmentArgs(event, category)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChannelsFragmentArgs) return false

    if (this.event != other.event) return false
    if (this.category != other.category) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (event?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ChannelsFragmentArgs(GetEvent=${this.event}, GetCategories=${this.category})"
  }
}
