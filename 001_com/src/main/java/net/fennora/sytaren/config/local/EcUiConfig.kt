package net.fennora.sytaren.config.local

import com.google.gson.annotations.SerializedName

/**
 * Texts of the car screen that a customer may set (the "ui" part of the EC config).
 */
data class EcUiConfig(
    @SerializedName("carDesktopTitleString")
    val carDesktopTitleString: String?,
)
