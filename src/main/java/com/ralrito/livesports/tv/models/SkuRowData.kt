package com.ralrito.livesports.tv.models

/** One subscription row of the packages list. */
data class SkuRowData(
    val sku: String,
    val title: String,
    val price: String,
    val description: String,
    val type: String
)
