/*
 * Describes a goods record and makes it Parcelable by hand. writeToParcel writes every field in
 * declaration order, and CREATOR reads them back in that same order into the positional
 * constructor. Each nullable number is preceded by an Int flag, 1 for present and 0 for absent.
 * Non-null numbers and strings are written without a flag. Any change to one side's order or flags
 * must be mirrored on the other, or every later field is read from the wrong bytes.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Silences the lint check about the Parcelable creator, which is supplied by hand in the companion
 * object below.
 */
@SuppressLint("ParcelCreator")
data class GoodsBean(
    var id: Int,
    var created: Long?,
    var ctn: String,
    var idb2cfeature: Int?,
    var idb2ccat: Int?,
    var price: Int,
    var fanliprice: Int = 0,
    var quantity: Int?,
    var lx: Int?,
    var cimageSrc: String,
    var state: Int?,
    var oldprice: Double?,
    var xiaoliang: Int = 0,
    var cjj: String?,
    var haonumb: Int?,
    var pjnumb: Int?,
    var shunxu: Int?,
    var csubctn: String? = "",
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // For example, created = 5 writes Int 1 then Long 5, while null writes only Int 0 and no
        // Long.
        if (created != null) {
            parcel.writeInt(1)
            created?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }
        // CREATOR reads this slot with readString()!!, so it depends on ctn being non-null when
        // written.
        parcel.writeString(ctn)
        if (idb2cfeature != null) {
            parcel.writeInt(1)
            idb2cfeature?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (idb2ccat != null) {
            parcel.writeInt(1)
            idb2ccat?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(price)
        // fanliprice and xiaoliang are non-null with defaults, so they are written bare with no
        // presence flag.
        parcel.writeInt(fanliprice)
        if (quantity != null) {
            parcel.writeInt(1)
            quantity?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (lx != null) {
            parcel.writeInt(1)
            lx?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cimageSrc)
        if (state != null) {
            parcel.writeInt(1)
            state?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (oldprice != null) {
            parcel.writeInt(1)
            // This is the only Double field, so the reader must use readDouble at this slot.
            oldprice?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(xiaoliang)
        // cjj is nullable but written without a flag, because writeString accepts null and
        // readString returns it.
        parcel.writeString(cjj)
        if (haonumb != null) {
            parcel.writeInt(1)
            haonumb?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (pjnumb != null) {
            parcel.writeInt(1)
            pjnumb?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (shunxu != null) {
            parcel.writeInt(1)
            shunxu?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        // csubctn can still be null despite its "" default, so it is also read without !!.
        parcel.writeString(csubctn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsBean> = object : Parcelable.Creator<GoodsBean> {
            override fun createFromParcel(parcel: Parcel): GoodsBean {
                return GoodsBean(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<GoodsBean?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
