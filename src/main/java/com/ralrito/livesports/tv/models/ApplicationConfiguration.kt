package com.ralrito.livesports.tv.models

/** One key/value of the details' application_configurations (the splash settings). */
data class ApplicationConfiguration(val key: String?, val value: String?)
