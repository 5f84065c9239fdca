package com.selvidex.mobile.travel.profile.item

/**
 * Common supertype for every row shown in the profile list.
 */
sealed class ProfileItem
