package net.fennora.sytaren.config.local

import com.google.gson.annotations.SerializedName

/**
 * Twin-space settings (the "vm" part of the EC config).
 */
data class EcVmConfig(
    @SerializedName("supportVm")
    val supportVm: Boolean?,
)
