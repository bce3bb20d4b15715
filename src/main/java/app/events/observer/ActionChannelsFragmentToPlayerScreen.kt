/*
 * Describes the navigation step from the channels screen to the player screen. It passes a url and
 * a base url as strings under the keys "url" and "BaseUrl", and equals and hashCode use both
 * values.
 */
package app.events.observer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralrito.livesports.tv.R

/**
 * Both parameters default to the text "null", not a null reference, so an omitted value reaches
 * the Bundle as that string.
 */
class ActionChannelsFragmentToPlayerScreen(
  public val url: String? = "null",
  public val baseUrl: String? = "null"
) : NavDirections {
  override fun getActionId(): Int = R.id.action_channelsFragment_to_playerScreen

  @Suppress("CHECKRESULT")
  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("BaseUrl", this.baseUrl)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionChannelsFragmentToPlayerScreen) return false

    if (this.url != other.url) return false
    if (this.baseUrl != other.baseUrl) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (baseUrl?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ActionChannelsFragmentToPlayerScreen(url=${this.url}, BaseUrl=${this.baseUrl})"
  }
}
