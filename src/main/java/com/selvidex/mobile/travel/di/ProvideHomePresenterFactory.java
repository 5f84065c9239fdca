package com.selvidex.mobile.travel.di;

import app.remote.approval.ApprovalService;
import com.selvidex.mobile.travel.state.approval.ApprovalRepository;

import d.d.c_2;
import d.d.f_2;

public final class ProvideHomePresenterFactory implements c_2<ApprovalRepository> {
  /**
   * Despite its name, returns the ApprovalRepository from provideApprovalRepository; only this
   * static entry exists, so callers supply module and service.
   */
  public static ApprovalRepository provideHomePresenter(RepositoryModule instance,
      ApprovalService approvalService) {
    ApprovalRepository approvalRepository = instance.provideApprovalRepository(approvalService);
    // The message states the rule that a non-@Nullable @Provides method must not yield null.
    f_2.a(approvalRepository, "Cannot return null from a non-@Nullable @Provides method");
    return approvalRepository;
  }
}
