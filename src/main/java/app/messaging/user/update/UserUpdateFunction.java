package app.messaging.user.update;

import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;
import com.oblera.domain.messaging.database.model.UserModel;

import androidx.arch.core.util.Function;

/**
 * Update the user data in the database.
 */
public final class UserUpdateFunction implements Function {

  private final UserModel user;

  public UserUpdateFunction(UserModel user) {
    this.user = user;
  }

  /**
   * Same effect as UserUpdateAction, but it implements Function instead of Function1. It returns the
   * stored user.
   */
  @Override
  public final Object apply(Object o) {
    MessagingUserDAO dao = (MessagingUserDAO) o;
    dao.updateUser(user);
    return user;
  }
}
