/*
 * Holds one help step's display number and its string and drawable resource ids. subtitleId
 * defaults to 0.
 */
package com.selvidex.mobile.travel.scenes.needhelp.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NeedHelpStep(val number: Int, @StringRes val titleId: Int, @StringRes val subtitleId: Int = 0, @DrawableRes val imageId: Int)
