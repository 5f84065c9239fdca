package com.selvidex.travel.remote.approval.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Get approval list response dto data.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetApprovalsListDto(
    @JsonProperty("numberOfApprovals")
    val numberOfApprovals: Int = 0,
    @JsonProperty("listOfApprovals")
    val listOfApprovals: List<ApprovalDto> = listOf()
)
