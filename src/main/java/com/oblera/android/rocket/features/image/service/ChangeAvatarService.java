package com.oblera.android.rocket.features.image.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.profile.edit.UpdateProfileAvatarUseCase;
import com.oblera.android.rocket.profile.model.Avatar;
import com.oblera.android.rocket.profile.model.Profile;

import dagger.android.DaggerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * Started service that uploads a new avatar and reports progress as UploadImageStateModel events
 * on the injected subject. It stops itself when the last running upload completes or fails.
 */
public class ChangeAvatarService extends DaggerService {

  public static final String EXTRA_AVATAR_URL = "EXTRA_AVATAR_URL";
  public static final String EXTRA_COPY_FILE_URL = "EXTRA_COPY_FILE_URL";
  /**
   * Number of resubscriptions to the update call after an error. That allows up to four attempts
   * in all before the error reaches onErrorUploadingAvatar.
   */
  public static final long RETRY_AVATAR = 3L;
  public UpdateProfileAvatarUseCase updateProfileAvatarUseCase;
  public Subject<UploadImageStateModel> uploadImageStateModelSubject;
  public CompositeDisposable compositeDisposable;
  private int runningUploads;

  /**
   * Both values travel as string extras. onStartCommand ignores the intent when the avatar url is
   * null, but cropUrl may be null.
   */
  public static Intent getIntent(Context context, String url, String cropUrl) {
    Intent intent = new Intent(context, ChangeAvatarService.class);
    intent.putExtra(EXTRA_AVATAR_URL, url);
    intent.putExtra(EXTRA_COPY_FILE_URL, cropUrl);
    return intent;
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    // Collects the upload subscriptions added in doUploadPhoto so they share this instance's
    // lifetime.
    compositeDisposable = new CompositeDisposable();
  }

  @Override public void onDestroy() {
    compositeDisposable.clear();
    super.onDestroy();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    // A sticky restart can deliver a null intent, and an intent without extras carries no url, so
    // neither starts an upload.
    if (intent != null && intent.getExtras() != null) {
      String url = intent.getExtras().getString(EXTRA_AVATAR_URL);
      String cropUrl = intent.getExtras().getString(EXTRA_COPY_FILE_URL);
      if (url != null) {
        doUploadPhoto(url, cropUrl);
      }
    }
    return START_STICKY_COMPATIBILITY;
  }

  private void doUploadPhoto(String url, String cropUrl) {
    // retry wraps only the update call, so a failed attempt emits nothing. The state 0 start event
    // is emitted once, ahead of every attempt, and then one state 2 event per success. All events
    // are delivered on the main thread.
    runningUploads++;
    Disposable disposable = updateProfileAvatarUseCase.updateAvatar(url, cropUrl)
        .retry(RETRY_AVATAR)
        .map(Profile::getAvatar)
        .map(Avatar::getUrl)
        .map(this::getCompleteEvent)
        .startWith(getStartEvent(url))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onProfileAvatarUpdated, this::onErrorUploadingAvatar, this::onComplete);
    compositeDisposable.add(disposable);
  }

  private void onProfileAvatarUpdated(UploadImageStateModel uploadImageStateModel) {
    if (uploadImageStateModelSubject.hasObservers()) {
      uploadImageStateModelSubject.onNext(uploadImageStateModel);
    }
  }

  /**
   * Runs after a successful update. It sends a no-argument model as a final event, then stops the
   * service unless another upload is still running.
   */
  private void onComplete() {
    if (uploadImageStateModelSubject != null) {
      UploadImageStateModel uploadImageStateModel = new UploadImageStateModel();
      uploadImageStateModelSubject.onNext(uploadImageStateModel);
    }
    if (--runningUploads == 0) {
      stopSelf();
    }
  }

  /**
   * When the subject check fails, the error is shown as a toast instead. Either way the service
   * stops once no other upload is running.
   */
  private void onErrorUploadingAvatar(Throwable throwable) {
    if (uploadImageStateModelSubject.hasObservers()) {
      UploadAvatarException exception = new UploadAvatarException(throwable);
      uploadImageStateModelSubject.onNext(new UploadImageStateModel(exception));
    } else {
      Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }
    if (--runningUploads == 0) {
      stopSelf();
    }
  }

  /**
   * The start event is in the uploading state and the completed one in the complete state. Both
   * carry the parsed url.
   */
  private UploadImageStateModel getStartEvent(String url) {
    Uri uri = Uri.parse(url);
    return new UploadImageStateModel(UploadImageStateModel.STATE_UPLOADING, uri);
  }

  private UploadImageStateModel getCompleteEvent(String url) {
    Uri uri = Uri.parse(url);
    return new UploadImageStateModel(UploadImageStateModel.STATE_COMPLETE, uri);
  }
}
