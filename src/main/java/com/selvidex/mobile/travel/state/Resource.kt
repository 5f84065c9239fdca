/*
 * Wraps a result with its state, optional data, optional message text and optional error details.
 */
package com.selvidex.mobile.travel.state

class Resource<T> constructor(
    val state: Status,
    val data: T? = null,
    val message: String? = null,
    val error: ErrorDetails? = null,
) {
  enum class Status {
    LOADING, SUCCESS, ERROR
  }
}
