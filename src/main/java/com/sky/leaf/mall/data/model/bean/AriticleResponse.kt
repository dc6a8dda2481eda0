/*
 * Lets an article travel between screens as a Parcelable: writeToParcel flattens it in a fixed
 * order, and CREATOR reads that same order back into a new AriticleResponse, with each ArticleTag
 * sent as a plain name and url pair.
 */
package com.sky.leaf.mall.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * An article: its cover, author or sharer, title, chapter, date, summary, tags and whether it is collected, new
 * (fresh) or pinned (type 1).
 */
@SuppressLint("ParcelCreator")
data class AriticleResponse(
    var envelopePic: String,
    var author: String,
    var shareUser: String,
    var title: String,
    var superChapterName: String,
    var chapterName: String,
    var niceDate: String,
    var desc: String,
    var collect: Boolean,
    var fresh: Boolean,
    var type: Int,
    var tags: List<ArticleTag>
) : Parcelable {
    override fun describeContents() = 0

    /** Field order must match createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(envelopePic, author, shareUser, title, superChapterName, chapterName, niceDate, desc).forEach(parcel::writeString)
        // Each Boolean goes as an int, 1 for true and 0 for false; the reader takes any non-zero
        // value as true.
        parcel.writeInt(if (collect) 1 else 0)
        parcel.writeInt(if (fresh) 1 else 0)
        parcel.writeInt(type)
        // The count comes before the pairs so the reader knows how many to take; for example, 2
        // tags write 2, name, url, name, url.
        parcel.writeInt(tags.size)
        tags.forEach { parcel.writeString(it.name); parcel.writeString(it.url) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AriticleResponse> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Every readString is asserted non-null with !!, so a null string in the parcel
                // throws here.
                AriticleResponse(
                    readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
                    readString()!!, readString()!!, readInt() != 0, readInt() != 0, readInt(),
                    List(readInt()) { ArticleTag(readString()!!, readString()!!) }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AriticleResponse>(size)
        }
    }
}

/** An article's tag. */
data class ArticleTag(val name: String, val url: String)
