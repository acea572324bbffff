/*
 * Query step for the messaging repository that asks an unread-counter data source for the unread
 * message count of one stored id.
 */
package app.messaging.push;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterDataSource;

import io.reactivex.Observable;

public final class UnreadCountQuery implements MessagingRepositoryPattern.QueryExecutor {

  private final String queryId;

  public UnreadCountQuery(String queryId) {
    this.queryId = queryId;
  }

  @Override public final Observable query(Object dataSource) {
    UnreadCounterDataSource source = (UnreadCounterDataSource) dataSource;
    // The Observable comes straight from the data source, unchanged.
    return source.countUnreadMessages(queryId);
  }
}
