/*
 * Reads the stored user through either handler: executeAtomic returns the handler's Optional at
 * once, while executeSingle returns it wrapped in a Single. Both pass the same lookup, getUser on
 * the DAO the handler supplies, so they differ only in how the result is delivered.
 */
package com.oblera.domain.messaging.database.dao.user;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.UserModel;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class GetUserDAO {

    @NotNull
    public final AtomicDatabaseHandler atomicDatabaseHandler;

    @NotNull
    public final SingleDatabaseHandler singleDatabaseHandler;

    public GetUserDAO(@NotNull AtomicDatabaseHandler atomicDatabaseHandler,
               @NotNull SingleDatabaseHandler singleDatabaseHandler) {
        this.atomicDatabaseHandler = atomicDatabaseHandler;
        this.singleDatabaseHandler = singleDatabaseHandler;
    }

    @NotNull
    public final AtomicDatabaseHandler getAtomicDatabaseHandler() {
        return this.atomicDatabaseHandler;
    }

    @NotNull
    public final SingleDatabaseHandler getSingleDatabaseHandler() {
        return this.singleDatabaseHandler;
    }

    /**
     * getUser yields the first user row, or null when the table is empty.
     */
    public final Optional<UserModel> executeAtomic() {
        return this.atomicDatabaseHandler.executeUser(it -> it.getUser());
    }

    public final Single<Optional<UserModel>> executeSingle() {
        return this.singleDatabaseHandler.executeUser(userDao -> userDao.getUser());
    }
}
