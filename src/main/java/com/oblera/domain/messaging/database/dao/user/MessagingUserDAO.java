package com.oblera.domain.messaging.database.dao.user;

import com.oblera.domain.messaging.database.model.UserModel;

import java.util.List;

/**
 * Access to the single row of the user table (its id is always 1).
 */
public interface MessagingUserDAO {

    /**
     * Inserts or replaces the user; returns its row id.
     */
    long updateUser(UserModel user);

    int deleteUser();

    List<UserModel> getAllUsers();

    UserModel getUser();
}
