/*
 * Writes a UserModel through either handler. executeAtomic passes a UserUpdateFunction to the
 * atomic handler and returns its Optional directly. executeSingle passes a UserUpdateAction to the
 * single handler and returns a Single of it.
 */
package com.oblera.domain.messaging.database.dao.user;

import app.messaging.user.update.UserUpdateAction;
import app.messaging.user.update.UserUpdateFunction;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.UserModel;

import io.reactivex.Single;

public abstract class UpdateUserDAO {

    /**
     * Both handlers must be non-null; the returned AutoValue_UpdateUserDAO throws
     * NullPointerException for either one.
     */
    public static UpdateUserDAO create(AtomicDatabaseHandler atomicDatabaseHandler,
                                SingleDatabaseHandler singleDatabaseHandler) {
        return new AutoValue_UpdateUserDAO(atomicDatabaseHandler, singleDatabaseHandler);
    }

    public abstract AtomicDatabaseHandler atomicDatabaseHandler();

    public abstract SingleDatabaseHandler singleDatabaseHandler();

    public Optional<UserModel> executeAtomic(UserModel updateUser) {
        return this.atomicDatabaseHandler().executeUser(new UserUpdateFunction(updateUser));
    }

    public Single<Optional<UserModel>> executeSingle(UserModel updateUser) {
        return this.singleDatabaseHandler().executeUser(new UserUpdateAction(updateUser));
    }
}
