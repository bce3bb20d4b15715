/*
 * Describes the navigation step from the second categories screen to the channels screen, carrying
 * an optional event and an optional category. getArguments packs both into a Bundle under the keys
 * that ChannelsFragmentArgs.fromBundle reads back. equals, hashCode and toString treat the pair as
 * a value.
 */
package app.events.observer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.Category
import com.ralrito.livesports.tv.models.Event
import java.io.Serializable

class ActionCategoriesFragment2ToChannelsFragment(
  public val event: Event? = null,
  public val category: Category? = null
) : NavDirections {
  override fun getActionId(): Int = R.id.action_categoriesFragment2_to_channelsFragment

  @Suppress("CHECKRESULT")
  override fun getArguments(): Bundle {
      val result = Bundle()
      // Chooses the Bundle method by whether Event is Parcelable or Serializable; if it is
      // neither, the "GetEvent" key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
        result.putParcelable("GetEvent", this.event)
      } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
        result.putSerializable("GetEvent", this.event as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
        result.putParcelable("GetCategories", this.category)
      } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
        result.putSerializable("GetCategories", this.category as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCategoriesFragment2ToChannelsFragment) return false

    // Two instances are equal only when both event and category are equal, which matches the
    // fields hashCode uses.
    if (this.event != other.event) return false
    if (this.category != other.category) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Both hashes are folded with a factor of 31, and a null counts as 0, so two nulls give 0.
    result = 31 * result + (event?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ActionCategoriesFragment2ToChannelsFragment(GetEvent=${this.event}, GetCategories=${this.category})"
  }
}
