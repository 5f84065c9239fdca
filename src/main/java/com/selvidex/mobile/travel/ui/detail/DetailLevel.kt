/*
 * BRIEF is its only constant, so every DetailLevel value is BRIEF.
 */
package com.selvidex.mobile.travel.ui.detail

/**
 * How much detail a screen shows.
 */
enum class DetailLevel {
    BRIEF
}
