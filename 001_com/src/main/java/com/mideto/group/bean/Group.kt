/*
 * Describes a group keyed by room id, with a name, join type, optional password and a destination
 * kept as JSON text and parsed only when read. Equality and hashing use the room id alone, and the
 * parcel form carries id, name, join type and password in a fixed order.
 */
package com.mideto.group.bean

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * 车队信息
 *
 */
data class Group constructor(val roomId: Long, var name: String = "", var joinType: JoinType = JoinType.ALLIN, var joinPasswd: String? = "") : Parcelable {

    // 目的地的 JSON 字符串，目的地对象由它延迟解析
    private var dest: String? = ""

    /**
     * On first read, parses the stored JSON and caches the result; a failed parse yields null and
     * is tried again on the next read.
     */
    var destination: GroupDestination? = null
        get() {
            if (field == null) {
                if (!dest.isNullOrEmpty()) {
                    field = try {
                        GroupDestination.convertInstance(JSONObject(dest!!))
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            dest = value?.toRequestJsonString() ?: ""
            field = value
        }

    /**
     * Two groups with the same room id are equal even when their name or password differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Group
        if (roomId != other.roomId) return false
        return true
    }

    override fun hashCode(): Int {
        return roomId.hashCode()
    }

    override fun describeContents() = 0

    override fun toString() = "Group(roomId=$roomId, name=$name, joinType=$joinType, joinPasswd=$joinPasswd)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(roomId)
            writeString(name)
            writeString(joinType.name)
            writeString(joinPasswd)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Group> {
            // Reads fields in the order writeToParcel writes them; the join type is rebuilt from
            // its enum name.
            override fun createFromParcel(source: Parcel) = Group(
                    roomId = source.readLong(),
                    name = source.readString()!!,
                    joinType = JoinType.valueOf(source.readString()!!),
                    joinPasswd = source.readString())

            override fun newArray(size: Int) = arrayOfNulls<Group>(size)
        }
    }
}
