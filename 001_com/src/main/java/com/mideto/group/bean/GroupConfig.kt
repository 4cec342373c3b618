/*
 * Parcelable value holding the maximum number of rooms that may be joined, 50 by default, with
 * equality and hashing based on that single number.
 */
package com.mideto.group.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 车队配置信息
 *
 */
data class GroupConfig constructor(val roomJoinedMaxSize: Int = 50) : Parcelable{

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupConfig) return false
        return roomJoinedMaxSize == other.roomJoinedMaxSize
    }

    override fun hashCode(): Int {
        return roomJoinedMaxSize.hashCode()
    }

    override fun toString(): String {
        return "GroupConfig(roomJoinedMaxSize=$roomJoinedMaxSize)"
    }

    /**
     * Writes one int, which createFromParcel reads back as the only field, so both sides must stay
     * in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(roomJoinedMaxSize)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupConfig> {
            override fun createFromParcel(source: Parcel) = GroupConfig(
                    roomJoinedMaxSize = source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<GroupConfig>(size)
        }
    }
}
