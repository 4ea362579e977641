/*
 * Derives the paging fields from a list request, leaving them unchanged until it succeeds.
 */
@file:JvmName("PagingInvitationStateKt")

package com.selvedor.part.fragment.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.selvedor.part.model.JobInvitation

/**
 * A Success on page 2 gives 3, while Loading or Fail keeps 2.
 */
fun PagingInvitationState.getNextPage(request: Async<List<JobInvitation>>) =
        if (request is Success<*>) {
            currentPage + 1
        } else {
            currentPage
        }

// A full page of 30 means more may follow
fun PagingInvitationState.getCanLoadMore(request: Async<List<JobInvitation>>) =
        if (request is Success) {
            val invitations = request()
            // For example, 29 results gives false.
            invitations.size >= 30
        } else {
            canLoadMore
        }
