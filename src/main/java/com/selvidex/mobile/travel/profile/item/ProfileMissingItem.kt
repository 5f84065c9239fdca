package com.selvidex.mobile.travel.profile.item

/**
 * check is true when at least one profile field is null.
 */
data class ProfileMissingItem(val check: Boolean) : ProfileItem()
