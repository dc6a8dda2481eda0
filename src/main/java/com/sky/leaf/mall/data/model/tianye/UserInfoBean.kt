/*
 * Carries a user's profile, share text and token across Android Parcels with hand-written
 * Parcelable code. writeToParcel writes the int code and then nine strings in declaration order,
 * and Creator.createFromParcel reads them back in that same order.
 */
package com.sky.leaf.mall.data.model.tianye

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息类
 */
@SuppressLint("ParcelCreator")
data class UserInfoBean(
    var code: Int = 0,
    var name: String = "",
    var moblie: String = "",
    var headimg: String = "",
    var idus: String = "",
    var idchannel: String = "",
    var shareTitle: String = "",
    var shareContent: String = "",
    var shareLink: String = "",
    var tooken: String = ""
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. Changing the order on one
     * side only shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(moblie)
        parcel.writeString(headimg)
        parcel.writeString(idus)
        parcel.writeString(idchannel)
        parcel.writeString(shareTitle)
        parcel.writeString(shareContent)
        parcel.writeString(shareLink)
        parcel.writeString(tooken)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserInfoBean> {
        /**
         * The !! on each readString means a null string in the Parcel throws NullPointerException
         * instead of becoming an empty field.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoBean = UserInfoBean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android requires for Parcelable
         * classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }
}
