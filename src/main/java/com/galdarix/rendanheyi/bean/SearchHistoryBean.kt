/*
 * Parcelable wrapper around a list of search strings, so the history can travel in a Bundle or
 * Intent. The list is written with writeStringList and read back with createStringArrayList.
 */
package com.galdarix.rendanheyi.bean

import android.os.Parcel
import android.os.Parcelable

class SearchHistoryBean : Parcelable {

    var data: MutableList<String>? = null

    constructor(parcel: Parcel) {
        // A null list written by writeToParcel reads back as null, so data comes back either as
        // null or as a fresh ArrayList.
        data = parcel.createStringArrayList()
    }

    constructor(data: MutableList<String>?) {
        this.data = data
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryBean> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryBean {
            return SearchHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<SearchHistoryBean?> {
            return arrayOfNulls(size)
        }
    }


}
