/*
 * Asks ProfileViewModelProvider for a view model built from the activity and the profile
 * repository, and returns it only when it is non-null; a null throws a NullPointerException with
 * the message shown.
 */
package com.selvidex.mobile.travel.scenes.profile.activity;

import com.selvidex.mobile.travel.profile.ProfileRepository;
import com.selvidex.mobile.travel.profile.viewmodel.UserProfileViewModel;

import dagger.internal.Preconditions;

public final class ProfilePresenterFactory {
  public static UserProfileViewModel createProfileViewModel(ProfileViewModelProvider instance,
      ProfileActivity activity, ProfileRepository profileRepository) {
    return Preconditions.checkNotNull(
        instance.provideProfileViewModel(activity, profileRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
