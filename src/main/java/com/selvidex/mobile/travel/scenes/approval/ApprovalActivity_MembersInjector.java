/*
 * injectMembers resolves the view model provider once per call and hands the result to
 * injectPresenter, which writes it into ApprovalActivity.viewModel.
 */
package com.selvidex.mobile.travel.scenes.approval;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the view model field on an ApprovalActivity that was created outside the injector.
 */
public final class ApprovalActivity_MembersInjector implements MembersInjector<ApprovalActivity> {
  /**
   * Queried only in injectMembers, never at construction.
   */
  private final Provider<ApprovalViewModel> presenterProvider;

  public ApprovalActivity_MembersInjector(Provider<ApprovalViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ApprovalActivity instance) {
    // injectPresenter can also be called alone with a view model already in hand, bypassing the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private and in this package.
   */
  public static void injectPresenter(ApprovalActivity instance, ApprovalViewModel presenter) {
    instance.viewModel = presenter;
  }
}
