/*
 * A data class of four strings, each defaulting to empty, made Parcelable by hand: writeToParcel
 * writes them in declaration order, and the nested Creator, exposed as CREATOR, reads them back in
 * that order into the constructor.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoodsResponse(
        var icon: String = "",
        var price: String = "",
        var name: String = "",
        var hasBuy: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(price)
        parcel.writeString(name)
        parcel.writeString(hasBuy)
    }

    class Creator : Parcelable.Creator<GoodsResponse> {
        override fun createFromParcel(parcel: Parcel): GoodsResponse {
            return parcel.run {
                // Read order must match the write order, or values land in the wrong fields.
                GoodsResponse(readString(), readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<GoodsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsResponse> = Creator()
    }
}
