package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * One goods item to order: the colour-size picked (goodsid, its name typename or guigename), the goods (b2cproid,
 * ctn, cimage), the count (cnum) and the unit prices in cents. The order call sends it under these names.
 */
@SuppressLint("ParcelCreator")
data class GoodsSubmitBean(
    var goodsid: Int,
    var typename: String,
    var b2cproid: Int,
    var fanliprice: Int,
    var jhprice: Int,
    var cimage: String,
    var ctn: String,
    var cnum: Int,
    var price: Int,
    var guigeid: Int,
    var guigename: String
) : Parcelable {
    val goodId get() = goodsid
    val number get() = cnum
    val name get() = ctn
    val colorName get() = typename
    val img get() = cimage

    override fun describeContents() = 0

    /** Field order must match createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsid)
        parcel.writeString(typename)
        parcel.writeInt(b2cproid)
        parcel.writeInt(fanliprice)
        parcel.writeInt(jhprice)
        parcel.writeString(cimage)
        parcel.writeString(ctn)
        parcel.writeInt(cnum)
        parcel.writeInt(price)
        parcel.writeInt(guigeid)
        parcel.writeString(guigename)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsSubmitBean> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                GoodsSubmitBean(
                    readInt(), readString()!!, readInt(), readInt(), readInt(), readString()!!, readString()!!,
                    readInt(), readInt(), readInt(), readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GoodsSubmitBean>(size)
        }
    }
}
