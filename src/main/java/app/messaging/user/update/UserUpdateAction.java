/*
 * Kotlin function carrying one user model; given the user DAO, it applies updateUser with that
 * model and returns it.
 */
package app.messaging.user.update;

import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;
import com.oblera.domain.messaging.database.model.UserModel;

import kotlin.jvm.functions.Function1;

/**
 * Update the user data in the database.
 */
public final class UserUpdateAction implements Function1 {

  private final UserModel user;

  public UserUpdateAction(UserModel user) {
    this.user = user;
  }

  @Override
  public final Object invoke(Object o) {
    // Non-MessagingUserDAO arguments throw ClassCastException before any update.
    MessagingUserDAO dao = (MessagingUserDAO) o;
    dao.updateUser(user);
    return user;
  }
}
