package app.messaging.user.update;

import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;
import com.oblera.domain.messaging.database.model.UserModel;

import g.c.a.c.a_2;

/**
 * Update the user data in the database.
 */
public final class UserUpdateFunction implements a_2 {

  private final UserModel user;

  public UserUpdateFunction(UserModel user) {
    this.user = user;
  }

  /**
   * Same effect as UserUpdateAction, but it implements a_2 instead of Function1. It returns the
   * stored user.
   */
  @Override
  public final Object apply(Object o) {
    MessagingUserDAO dao = (MessagingUserDAO) o;
    dao.updateUser(user);
    return user;
  }
}
