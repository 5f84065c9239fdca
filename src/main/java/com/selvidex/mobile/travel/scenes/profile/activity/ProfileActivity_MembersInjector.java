/*
 * Writes the given view model straight into ProfileActivity.profileViewModel, null included; no
 * provider is involved.
 */
package com.selvidex.mobile.travel.scenes.profile.activity;

import com.selvidex.mobile.travel.profile.viewmodel.UserProfileViewModel;

public final class ProfileActivity_MembersInjector {
  public static void injectProfileViewModel(ProfileActivity instance,
      UserProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
