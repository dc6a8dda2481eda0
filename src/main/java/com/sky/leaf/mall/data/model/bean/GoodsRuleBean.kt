/*
 * A mutable data class of fifteen fields that can be passed between Android components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and the nested Creator,
 * published through CREATOR, reads them back in that same order to call the constructor. The check
 * flag defaults to false.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoodsRuleBean(
    var cimageSrc: String,
    var colorName: String,
    var csize: String,
    var csjbm: String,
    var cspbm: String,
    var ctn: String,
    var id: Int,
    var idb2cpro: Int,
    var idus: Int,
    var isUs: Int,
    var jhprice: Int,
    var price: Int,
    var sl: Int,
    var ygnsl: Int,
    var check: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cimageSrc)
        parcel.writeString(colorName)
        parcel.writeString(csize)
        parcel.writeString(csjbm)
        parcel.writeString(cspbm)
        parcel.writeString(ctn)
        parcel.writeInt(id)
        parcel.writeInt(idb2cpro)
        parcel.writeInt(idus)
        parcel.writeInt(isUs)
        parcel.writeInt(jhprice)
        parcel.writeInt(price)
        parcel.writeInt(sl)
        parcel.writeInt(ygnsl)
        // check is stored as an Int, 1 for true and 0 for false; the Creator turns any nonzero
        // value back into true.
        parcel.writeInt(if (check) 1 else 0)
    }

    class Creator : Parcelable.Creator<GoodsRuleBean> {
        override fun createFromParcel(parcel: Parcel): GoodsRuleBean {
            return parcel.run {
                // Arguments follow the constructor order, which matches the write order: six
                // strings, then eight Ints, then the flag.
                GoodsRuleBean(readString(), readString(), readString(), readString(), readString(), readString(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt() != 0)
            }

        }

        override fun newArray(size: Int): Array<GoodsRuleBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsRuleBean> = Creator()
    }
}
