package com.ralrito.livesports.tv.models

import com.squareup.moshi.JsonClass

/** The details API's answer; read by the hand-written DataModelJsonAdapter. */
@JsonClass(generateAdapter = true)
data class DataModel(
    val app_ads: List<AppAd>?,
    val application_configurations: List<ApplicationConfiguration>?,
    val build_no: String?,
    val categories: List<Category>?,
    val events: List<Event>?,
    val live: Boolean?,
    val name: String?,
    val others: String?,
    val url: String?
)
