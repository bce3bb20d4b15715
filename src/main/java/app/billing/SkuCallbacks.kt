/*
 * Callbacks for closing a SKU screen and passing a message string.
 */
package app.billing

interface SkuCallbacks {
    fun onClose()

    fun onMessage(message: String)
}
