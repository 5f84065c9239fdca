/*
 * Row item carrying a string resource shown as a section title.
 */
package com.selvidex.mobile.travel.profile.item

import androidx.annotation.StringRes

data class ProfileGroupItem(@StringRes val title: Int) : ProfileItem()
