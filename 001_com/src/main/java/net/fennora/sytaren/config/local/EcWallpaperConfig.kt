package net.fennora.sytaren.config.local

import com.google.gson.annotations.SerializedName

/**
 * One wallpaper a customer offers (the "wallpapers" list of the EC config).
 */
data class EcWallpaperConfig(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
)
