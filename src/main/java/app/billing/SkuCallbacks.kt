package app.billing

interface SkuCallbacks {
    fun onClose()

    fun onMessage(tag: String)
}
