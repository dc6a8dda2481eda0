/*
 * Holds a named group of articles with a cid and makes it Parcelable by hand. writeToParcel writes
 * the article count, each article, cid and then name. CREATOR reads them back in that same order,
 * so both methods must change together.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class NavigationResponse(var articles: ArrayList<AriticleResponse>, var cid: Int, var name: String):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articles.size)
        articles.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(cid)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NavigationResponse> {
        override fun createFromParcel(parcel: Parcel): NavigationResponse {
            val count = parcel.readInt()
            val articleList = ArrayList<AriticleResponse>(count)
            // Runs count times, so a count of 0 reads no articles and gives an empty list.
            for (i in count downTo 1) {
                articleList.add(AriticleResponse.CREATOR.createFromParcel(parcel))
            }
            // cid and name are read only after every article; a null name throws here.
            return NavigationResponse(articleList, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
