package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * A SIM card on offer: name, data, call minutes and monthly fee, the shop's commission fln4 (cents), operator
 * (oper) and fee type (fan), its images, goods id and product key, share title and text, package and description.
 */
@SuppressLint("ParcelCreator")
data class ApiSimCardBean(
    var ctn: String?,
    var liuliang: String?,
    var tonghua: String?,
    var yuezu: String?,
    var fltips: String?,
    var fln4: Int,
    var oper: Int,
    var fan: Int,
    var sImg: String?,
    var cImg: String?,
    var barImg: String?,
    var goodsId: String?,
    var ckey: String?,
    var sTitle: String,
    var promotion: String,
    var combo: String?,
    var sDesc: String?
) : Parcelable {
    override fun describeContents() = 0

    /** Field order must match createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(ctn, liuliang, tonghua, yuezu, fltips).forEach(parcel::writeString)
        parcel.writeInt(fln4)
        parcel.writeInt(oper)
        parcel.writeInt(fan)
        listOf(sImg, cImg, barImg, goodsId, ckey, sTitle, promotion, combo, sDesc).forEach(parcel::writeString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiSimCardBean> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                ApiSimCardBean(
                    readString(), readString(), readString(), readString(), readString(), readInt(), readInt(), readInt(),
                    readString(), readString(), readString(), readString(), readString(), readString()!!, readString()!!,
                    readString(), readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ApiSimCardBean>(size)
        }
    }
}
