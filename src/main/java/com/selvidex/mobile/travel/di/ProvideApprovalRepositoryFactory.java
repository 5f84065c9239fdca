/*
 * Static-only wrapper around RepositoryModule.provideApprovalRepository that throws
 * NullPointerException when the module returns null. It declares no fields and implements no
 * Factory, so it caches nothing and each call reaches the module.
 */
package com.selvidex.mobile.travel.di;

import app.remote.approval.ApprovalService;
import com.selvidex.mobile.travel.state.approval.ApprovalRepository;

import dagger.internal.Preconditions;

public final class ProvideApprovalRepositoryFactory {
  /**
   * Returns the ApprovalRepository from provideApprovalRepository; only this static entry exists,
   * so callers supply module and service.
   */
  public static ApprovalRepository provideApprovalRepository(RepositoryModule instance,
      ApprovalService approvalService) {
    // The message states the rule that a non-@Nullable @Provides method must not yield null.
    return Preconditions.checkNotNull(instance.provideApprovalRepository(approvalService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
