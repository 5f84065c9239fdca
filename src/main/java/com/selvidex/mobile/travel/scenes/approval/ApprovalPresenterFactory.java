/*
 * Builds an ApprovalViewModel on demand. get() resolves the activity and repository from their
 * providers and passes them, with the stored module, to providePresenter. providePresenter calls
 * the module's provideViewModel and throws a NullPointerException with the given message if that
 * returns null.
 */
package com.selvidex.mobile.travel.scenes.approval;

import com.selvidex.mobile.travel.state.approval.ApprovalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApprovalPresenterFactory implements Factory<ApprovalViewModel> {
  private final ApprovalModule module;

  private final Provider<ApprovalActivity> approvalActivityProvider;

  private final Provider<ApprovalRepository> approvalRepositoryProvider;

  public ApprovalPresenterFactory(ApprovalModule module,
      Provider<ApprovalActivity> approvalActivityProvider,
      Provider<ApprovalRepository> approvalRepositoryProvider) {
    this.module = module;
    this.approvalActivityProvider = approvalActivityProvider;
    this.approvalRepositoryProvider = approvalRepositoryProvider;
  }

  @Override
  public ApprovalViewModel get() {
    // Both providers are asked again on every call, so whether the activity and repository objects
    // are shared depends on the providers' own scope.
    return providePresenter(module, approvalActivityProvider.get(), approvalRepositoryProvider.get());
  }

  public static ApprovalViewModel providePresenter(ApprovalModule instance,
      ApprovalActivity approvalActivity, ApprovalRepository approvalRepository) {
    // Static, so it can be called with explicit arguments without building a factory.
    return Preconditions.checkNotNull(instance.provideViewModel(approvalActivity, approvalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
