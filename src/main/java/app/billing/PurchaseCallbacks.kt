/*
 * Callbacks for showing and hiding a purchase screen and for reporting which type was selected.
 */
package app.billing

interface PurchaseCallbacks {
    fun onShow()

    fun onHide()

    fun onSelected(type: String)
}
