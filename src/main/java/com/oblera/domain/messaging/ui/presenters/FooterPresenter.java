/*
 * Fills a conversation footer's avatar: when avatars are enabled, render loads the partner from
 * the database and sets the UI avatar to the partner's profile picture URL. A missing partner or a
 * load error sets it to null. The load is packaged as a Single with success and error callbacks
 * and handed to PresenterKt.executeUseCase together with this presenter. Through its getters the
 * presenter supplies the UI, execution context and composite disposable to that helper. terminate
 * uses the Presenter interface's default behaviour.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.model.ConversationFooterModel;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@Mockable
public class FooterPresenter implements Presenter<FooterPresenter.Ui> {
    /**
     * When false, render returns at once: no database load and no change to the avatar.
     */
    public final boolean isAvatarActive;
    public final LoadPartnerFromDatabase loadPartnerFromDatabase;
    public final Ui ui;
    public final ExecutionContext executionContext;
    /**
     * Container returned to Presenter helpers through getCompositeDisposable.
     */
    public final CompositeDisposable compositeDisposable;

    public FooterPresenter(final boolean isAvatarActive,
                           final LoadPartnerFromDatabase loadPartnerFromDatabase,
                           final Ui ui,
                           final ExecutionContext executionContext,
                           final CompositeDisposable compositeDisposable) {
        this.isAvatarActive = isAvatarActive;
        this.loadPartnerFromDatabase = loadPartnerFromDatabase;
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    // Bits of mask select the defaults: 8 for the execution context, 0x10 for the disposable container.
    public FooterPresenter(final boolean isAvatarActive,
                           final LoadPartnerFromDatabase loadPartnerFromDatabase,
                           final Ui ui,
                           final ExecutionContext executionContext,
                           final CompositeDisposable compositeDisposable,
                           final int mask,
                           final DefaultConstructorMarker marker) {
        // For example, mask 0x18 replaces both arguments, while mask 8 uses
        // ExecutionContext.Companion.createIoMainThread() but keeps the caller's disposable
        // container.
        this(isAvatarActive, loadPartnerFromDatabase, ui,
                (mask & 8) != 0 ? ExecutionContext.Companion.createIoMainThread() : executionContext,
                (mask & 0x10) != 0 ? new CompositeDisposable() : compositeDisposable);
    }

    @Override public Ui getUi() {
        return ui;
    }

    @Override public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    public void render(final ConversationFooterModel model) {
        if (isAvatarActive) {
            // The Single is only built here; subscribing is left to executeUseCase.
            final Single<Optional<PartnerModel>> single = loadPartnerFromDatabase.executeSingle(model.request());

            final Function1<Optional<PartnerModel>, Unit> onSuccess = new Function1<Optional<PartnerModel>, Unit>() {
                public Unit invoke(Optional<PartnerModel> optional) {
                    if (optional == null) {
                        Intrinsics.checkParameterIsNotNull(optional, "optional");
                        throw null;
                    }
                    // An absent partner sets the avatar to null explicitly, so an avatar from an
                    // earlier render is not left in place.
                    if (optional.isPresent()) {
                        getUi().setAvatarUrl(optional.get().getProfilePictureUrl());
                    } else {
                        getUi().setAvatarUrl(null);
                    }
                    return Unit.INSTANCE;
                }
            };
            final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable e) {
                    if (e == null) {
                        Intrinsics.checkParameterIsNotNull(e, "ignored");
                        throw null;
                    }
                    // The error is logged and the avatar is cleared, so a failed load looks the
                    // same on screen as a missing partner.
                    Timber.e(e);
                    getUi().setAvatarUrl(null);
                    return Unit.INSTANCE;
                }
            };
            // Both callbacks use getUi(), so they act on the same UI instance this presenter was
            // built with.
            PresenterKt.executeUseCase(this, new SingleExecutor.Parameters(single, onError, onSuccess));
        }
    }

    @Override public void terminate() {
        Presenter.DefaultImpls.terminate(this);
    }

    /**
     * The one footer-specific UI operation; a null URL means no avatar.
     */
    public interface Ui extends Presenter.Ui {
        void setAvatarUrl(String url);
    }
}
