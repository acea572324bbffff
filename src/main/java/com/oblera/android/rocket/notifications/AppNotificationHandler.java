/*
 * Connects the Knocker push library to the app by handing each received notification that has a
 * non-empty id to NotificationReceivedUseCase. The notification is wrapped in a RemoteDataModel
 * together with the foreground flag, and the use case's result is subscribed at once. Completion
 * is ignored and errors are only logged at debug level.
 */
package com.oblera.android.rocket.notifications;

import android.content.Context;

import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.model.KnockerNotification;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public final class AppNotificationHandler implements KnockerNotificationHandler {

    public final NotificationReceivedUseCase notificationReceivedUseCase;

    public AppNotificationHandler(NotificationReceivedUseCase notificationReceivedUseCase) {
        this.notificationReceivedUseCase = notificationReceivedUseCase;
    }

    @Override
    public void handleNotificationReceived(Context context, KnockerNotification knockerNotification,
                                           boolean isForeground) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // A null notification or one with an empty id is dropped; getNotificationId() must return
        // non-null here, since length() is called on it.
        if (knockerNotification != null && knockerNotification.getNotificationId().length() > 0) {
            Disposable disposable = notificationReceivedUseCase
                .execute(new NotificationReceivedUseCase.Param(new RemoteDataModel(knockerNotification), isForeground))
                .subscribe(() -> {}, Timber::d);

            compositeDisposable.add(disposable);
        }
    }
}
