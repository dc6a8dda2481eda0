/*
 * Holds a banner record that Gson fills from JSON, where the image field also accepts the key src,
 * and that is passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * keep the same field order.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BannerResponse(var id: Int = 0,
                          var ctn: String? = "",//标题
                          var curl: String? = "",//跳转链接
                          var cjj: String? = "",//简介
                          @SerializedName(value = "cimg", alternate = ["src"])
                          var cimg: String? = "",//图片url
                          var state: Int? = 0 /*跳转类型*/


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(ctn)
        parcel.writeString(curl)
        parcel.writeString(cjj)
        parcel.writeString(cimg)
        // A 1/0 flag comes before state so that null survives the round trip: state 2 writes 1
        // then 2, and null writes only 0.
        if (state != null) {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerResponse> {
            override fun createFromParcel(parcel: Parcel): BannerResponse {
                // Values are read in writeToParcel's order; a different order would put strings
                // into the wrong fields.
                return BannerResponse(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<BannerResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
