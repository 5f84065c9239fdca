package com.selvidex.mobile.travel.di;

import app.remote.approval.ApprovalService;
import com.selvidex.mobile.travel.state.approval.ApprovalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomePresenterFactory {
  /**
   * Despite its name, returns the ApprovalRepository from provideApprovalRepository; only this
   * static entry exists, so callers supply module and service.
   */
  public static ApprovalRepository provideHomePresenter(RepositoryModule instance,
      ApprovalService approvalService) {
    ApprovalRepository approvalRepository = instance.provideApprovalRepository(approvalService);
    // The message states the rule that a non-@Nullable @Provides method must not yield null.
    Preconditions.checkNotNull(approvalRepository, "Cannot return null from a non-@Nullable @Provides method");
    return approvalRepository;
  }
}
