/*
 * Carries one item's name, numbers and source strings between Android components by flattening it
 * into a Parcel and rebuilding it. writeToParcel writes the nine constructor values in a fixed
 * order, and Creator reads them back in that same order, so both sides must change together.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ApiVideoBean(
    var name: String, var values: Int, var imageSrc: String?,
    var bannerSrc: String, var tips: String, var accessSrc: String?,
    var access: String, var lx: Int, var state: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVideoBean> = Creator()
    }

    class Creator : Parcelable.Creator<ApiVideoBean> {
        /**
         * Each read matches the write order. The !! on name, bannerSrc, tips and access throws if
         * one of those was written as null. imageSrc and accessSrc are read as they are and may
         * stay null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ApiVideoBean(
                parcel.readString()!!, parcel.readInt(), parcel.readString(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<ApiVideoBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(values)
        dest.writeString(imageSrc)
        dest.writeString(bannerSrc)
        dest.writeString(tips)
        dest.writeString(accessSrc)
        dest.writeString(access)
        dest.writeInt(lx)
        dest.writeInt(state)
    }

}
