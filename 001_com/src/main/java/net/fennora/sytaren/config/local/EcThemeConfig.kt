package net.fennora.sytaren.config.local

import com.google.gson.annotations.SerializedName

/**
 * One theme a customer offers (the "themes" list of the EC config).
 */
data class EcThemeConfig(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
)
