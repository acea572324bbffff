/*
 * Fills the two dependency fields of ChangeAvatarService, the avatar update use case and the
 * upload-state subject, from Dagger providers. injectMembers takes one value from each provider
 * per call and writes it straight into the service's public fields through the static inject
 * methods, which can also be called on their own. The compositeDisposable field is not set here,
 * because the service creates it itself in onCreate.
 */
package com.oblera.android.rocket.features.image.service;

import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.profile.edit.UpdateProfileAvatarUseCase;

import dagger.MembersInjector;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ChangeAvatarService_MembersInjector
    implements MembersInjector<ChangeAvatarService> {
  public final Provider<UpdateProfileAvatarUseCase> updateProfileAvatarUseCaseProvider;

  public final Provider<Subject<UploadImageStateModel>> uploadImageStateModelSubjectProvider;

  public ChangeAvatarService_MembersInjector(
      Provider<UpdateProfileAvatarUseCase> updateProfileAvatarUseCaseProvider,
      Provider<Subject<UploadImageStateModel>> uploadImageStateModelSubjectProvider) {
    this.updateProfileAvatarUseCaseProvider = updateProfileAvatarUseCaseProvider;
    this.uploadImageStateModelSubjectProvider = uploadImageStateModelSubjectProvider;
  }

  public static MembersInjector<ChangeAvatarService> create(
      Provider<UpdateProfileAvatarUseCase> updateProfileAvatarUseCaseProvider,
      Provider<Subject<UploadImageStateModel>> uploadImageStateModelSubjectProvider) {
    return new ChangeAvatarService_MembersInjector(
        updateProfileAvatarUseCaseProvider, uploadImageStateModelSubjectProvider);
  }

  /**
   * Each service instance gets whatever instance its provider returns. Upload events only reach
   * screens subscribed to that same subject object.
   */
  @Override
  public void injectMembers(ChangeAvatarService instance) {
    injectUpdateProfileAvatarUseCase(instance, updateProfileAvatarUseCaseProvider.get());
    injectUploadImageStateModelSubject(instance, uploadImageStateModelSubjectProvider.get());
  }

  /**
   * Static so a single field can be injected directly. It assigns the value as given, with no null
   * check.
   */
  public static void injectUpdateProfileAvatarUseCase(
      ChangeAvatarService instance, UpdateProfileAvatarUseCase updateProfileAvatarUseCase) {
    instance.updateProfileAvatarUseCase = updateProfileAvatarUseCase;
  }

  public static void injectUploadImageStateModelSubject(
      ChangeAvatarService instance, Subject<UploadImageStateModel> uploadImageStateModelSubject) {
    instance.uploadImageStateModelSubject = uploadImageStateModelSubject;
  }
}
