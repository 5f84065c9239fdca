/*
 * Holds a price read from JSON: a Double amount, a currency string and a default number of
 * fraction digits. It is written to a Parcel as double, string, int, and read back in that same
 * order.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * price
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceDto(
    /**
     * amount
     */
    @JsonProperty("amount")
    val amount: Double,
    /**
     * currency
     */
    @JsonProperty("currency")
    val currency: String,
    /**
     * default fractions digits
     */
    @JsonProperty("defaultFractionDigits")
    val defaultFractionDigits: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order, so changing one method means changing the
     * other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(currency)
        dest.writeInt(defaultFractionDigits)
    }

    companion object CREATOR : Parcelable.Creator<PriceDto> {
        /**
         * currency is forced non-null with !!. amount stays a Double and defaultFractionDigits is
         * copied unchanged, so no rounding happens here.
         */
        override fun createFromParcel(parcel: Parcel): PriceDto {
            return PriceDto(parcel.readDouble(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PriceDto?> {
            return arrayOfNulls(size)
        }
    }
}
