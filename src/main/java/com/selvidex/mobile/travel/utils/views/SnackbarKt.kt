package com.selvidex.mobile.travel.utils.views

import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar

/**
 * The background colour of the snackbar's view.
 */
fun Snackbar.setBackgroundColor(@ColorInt color: Int) = view.setBackgroundColor(color)
