/*
 * Row item pairing a hint string resource with an optional field value.
 */
package com.selvidex.mobile.travel.profile.item

import androidx.annotation.StringRes

data class ProfileInfoItem(@StringRes val hint: Int, val value: String?) : ProfileItem()
