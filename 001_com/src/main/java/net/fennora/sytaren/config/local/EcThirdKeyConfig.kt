package net.fennora.sytaren.config.local

import com.google.gson.annotations.SerializedName

/**
 * Keys of third-party services (the "thirdKey" part of the EC config).
 */
data class EcThirdKeyConfig(
    @SerializedName("tencentTalkAppId")
    val tencentTalkAppId: Int?,
    @SerializedName("tencentTalkAppSecret")
    val tencentTalkAppSecret: String?,
)
