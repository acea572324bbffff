/*
 * Answers whether another user is blocked and changes that state, always on behalf of the current
 * session. Each public operation wraps its repository call in a local Function1 object, which
 * AuthenticatedAgent.executeWithSession invokes with a SessionMessaging. The session id and the
 * target user id go to BlockRepository, and the returned BlockUserDTO is mapped to a Boolean.
 * closeSession hands session teardown to the repository.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.usecases.CloseSession;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Agent implementation that serves as an interface for its own set of usecases.
 */
public final class BlockAgent implements CloseSession {

    public final BlockRepository blockRepository;
    public final AuthenticatedAgent authenticatedAgent;

    public BlockAgent(final BlockRepository blockRepository, final AuthenticatedAgent authenticatedAgent) {
        this.blockRepository = blockRepository;
        this.authenticatedAgent = authenticatedAgent;
    }

    /**
     *
     * @param userId Conversation's user id that we want to check if is blocked.
     * @return Boolean value wrapped in an Observable.
     */
    public Observable<Boolean> isBlocked(final String userId) {
        // An empty id short-circuits to false without asking for a session or touching the
        // repository; a null id throws NullPointerException here.
        if(userId.length() == 0) {
            return Observable.just(false);
        }
        // The local class keeps userId in its own field; executeWithSession decides when invoke
        // runs and with which session.
        class IsBlockedFunction extends Lambda<Observable<Boolean>> implements Function1<SessionMessaging, Observable<Boolean>> {
            final String userId;
            IsBlockedFunction(String userId) {
                super(1);
                this.userId = userId;
            }

            @Override
            public final Observable<Boolean> invoke(SessionMessaging session) {
                // A null session is reported through Kotlin's Intrinsics.checkParameterIsNotNull,
                // which throws, so the repository is never called without a session id.
                if (session != null) {
                    // The lookup passes the session id first and the checked userId second; the
                    // emitted value is the DTO's blocked flag as received.
                    Observable<Boolean> map = blockRepository.isUserBlocked(session.getId(), userId).map(new Function<BlockUserDTO, Boolean>() {
                                @Override
                                public Boolean apply(BlockUserDTO it) {
                                    // A null DTO throws through the same Intrinsics check instead
                                    // of mapping to false.
                                    if (it != null) {
                                        return it.isBlockedUser();
                                    } else {
                                        Intrinsics.checkParameterIsNotNull(it, "it");
                                        throw null;
                                    }
                                }
                            });
                    return map;
                } else {
                    Intrinsics.checkParameterIsNotNull(session, "session");
                    throw null;
                }
            }
        }
        return authenticatedAgent.executeWithSession(new IsBlockedFunction(userId));
    }

    /**
     *
     * @param userId Conversation's user id that we want to block.
     * @return Boolean value wrapped in an Observable that indicates if user has been blocked or not. True if the user has been blocked and false otherwise.
     */
    public Observable<Boolean> blockUser(final String userId) {
        // Unlike isBlocked, there is no empty-id shortcut here, so an empty userId reaches the
        // repository.
        class BlockUserFunction extends Lambda<Observable<Boolean>> implements Function1<SessionMessaging, Observable<Boolean>> {
            final String userId;
            BlockUserFunction(String userId) {
                super(1);
                this.userId = userId;
            }

            @Override
            public final Observable<Boolean> invoke(SessionMessaging session) {
                if (session != null) {
                    // Success is read straight from the DTO: true when the repository reports the
                    // user as blocked after the call.
                    Observable<Boolean> map = blockRepository.blockUser(session.getId(), userId).map(new Function<BlockUserDTO, Boolean>() {
                        @Override
                        public Boolean apply(BlockUserDTO it) {
                            if (it != null) {
                                return it.isBlockedUser();
                            } else {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                throw null;
                            }
                        }
                    });

                    return map;
                } else {
                    Intrinsics.checkParameterIsNotNull(session, "session");
                    throw null;
                }
            }
        }
        // The returned Observable comes from executeWithSession, so when the repository is
        // actually called depends on how that method runs the function.
        return authenticatedAgent.executeWithSession(new BlockUserFunction(userId));
    }

    /**
     *
     * @param userId Conversation's user id that we want to unblock.
     * @return Boolean value wrapped in an Observable that indicates if user has been unblocked or not. True if the user has been unblocked and false otherwise.
     */
    public Observable<Boolean> unblockUser(final String userId) {
        class UnblockUserFunction extends Lambda<Observable<Boolean>> implements Function1<SessionMessaging, Observable<Boolean>> {
            final String userId;
            UnblockUserFunction(String userId) {
                super(1);
                this.userId = userId;
            }

            @Override
            public final Observable<Boolean> invoke(SessionMessaging session) {
                if (session != null) {
                    // The result is inverted because success here means the user is no longer
                    // blocked: a DTO with isBlockedUser false maps to true, and true maps to
                    // false.
                    Observable<Boolean> map = blockRepository.unblockUser(session.getId(), userId).map(new Function<BlockUserDTO, Boolean>() {
                        @Override
                        public Boolean apply(BlockUserDTO blockUserDTO) {
                            if (blockUserDTO != null) {
                                return !blockUserDTO.isBlockedUser();
                            } else {
                                Intrinsics.checkParameterIsNotNull(blockUserDTO, "blockUserDTO");
                                throw null;
                            }
                        }
                    });
                    return map;
                } else {
                    Intrinsics.checkParameterIsNotNull(session, "session");
                    throw null;
                }
            }
        }
        return authenticatedAgent.executeWithSession(new UnblockUserFunction(userId));
    }

    /**
     * Only the block repository's session is closed; authenticatedAgent is left as it is.
     */
    @Override public void closeSession() {
        blockRepository.closeSession();
    }
}
