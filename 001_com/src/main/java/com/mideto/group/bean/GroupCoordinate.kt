/*
 * Parcelable latitude and longitude pair whose equality compares both values and whose parcel form
 * is two doubles, latitude first.
 */
package com.mideto.group.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 车队坐标
 *
 */
data class GroupCoordinate constructor(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupCoordinate) return false
        if (!latitude.equals(other.latitude)) return false
        if (!longitude.equals(other.longitude)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 times the latitude hash plus the longitude hash, so equal
        // coordinates hash alike.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupCoordinate(latitude=$latitude, longitude=$longitude)"
    }

    /**
     * The order must match createFromParcel, which reads latitude and then longitude; changing one
     * side alone would swap the axes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupCoordinate> {
            override fun createFromParcel(source: Parcel) = GroupCoordinate(
                    latitude = source.readDouble(),
                    longitude = source.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<GroupCoordinate>(size)
        }
    }
}
