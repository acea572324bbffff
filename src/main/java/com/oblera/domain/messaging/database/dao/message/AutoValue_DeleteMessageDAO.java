/*
 * Carries the one SingleDatabaseHandler given to DeleteMessageDAO.create, so
 * DeleteMessageDAO.execute can reach it through singleDatabaseHandler(). Two instances are equal,
 * hash alike and print alike exactly when their handlers are equal.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

public final class AutoValue_DeleteMessageDAO extends DeleteMessageDAO {

    public final SingleDatabaseHandler singleDatabaseHandler;

    public AutoValue_DeleteMessageDAO(
            SingleDatabaseHandler singleDatabaseHandler) {
        // Rejecting null here lets the methods below call the handler without checking it.
        if (singleDatabaseHandler == null) {
            throw new NullPointerException("Null singleDatabaseHandler");
        }
        this.singleDatabaseHandler = singleDatabaseHandler;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is compared through its accessor, so any DeleteMessageDAO holding an
        // equal handler matches.
        if (o instanceof DeleteMessageDAO) {
            DeleteMessageDAO that = (DeleteMessageDAO) o;
            return (singleDatabaseHandler.equals(that.singleDatabaseHandler()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Starting from 1, the multiply gives 1000003, which is then XORed with the handler's
        // hash.
        h *= 1000003;
        h ^= singleDatabaseHandler.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "DeleteMessageDAO{"
                + "singleDatabaseHandler=" + singleDatabaseHandler
                + "}";
    }

    @Override
    public SingleDatabaseHandler singleDatabaseHandler() {
        return singleDatabaseHandler;
    }

}
