/*
 * Turns the blocking REST calls into streams of BlockUserDTO results. isUserBlocked maps the check
 * response through IsBlockedDTOMapper and treats a 404 HTTP error as "not blocked". blockUser and
 * unblockUser both pass their raw responses through internalProcess, which either builds a DTO
 * holding the requested blocked state or emits an error chosen by the status code. populate and
 * closeSession hand off to the static helpers in BlockDataSource.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException;
import com.oblera.domain.messaging.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.repositories.mapper.IsBlockedDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.net.ProtocolException;

import retrofit2.HttpException;
import retrofit2.Response;

@Mockable
public class BlockApiClient implements BlockDataSource {

  /**
   * Only a 404 from the check call is read as "not blocked"; every other HTTP error code stays an
   * error.
   */
  public static final int CHECK_USER_BLOCKED_NOT_FOUND_STATUS = 404;
  /**
   * This value only appears in error message text, since success is judged by isSuccessful.
   */
  public static final int BLOCK_USER_OK_RESULT_STATUS = 200;
  public static final Companion Companion = new Companion();

  public final BlockingApiRest blockingApiRest;

  public BlockApiClient(BlockingApiRest blockingApiRest) {
    this.blockingApiRest = blockingApiRest;
  }

  @Override
  public Observable<BlockUserDTO> isUserBlocked(String userId, String blockedUserId) {
    // Errors that are not an HttpException, such as I/O failures, skip the 404 check and pass
    // through unchanged.
    return blockingApiRest.isBlocked(userId, blockedUserId)
        .map(new IsBlockedDTOMapper())
        .onErrorResumeNext((Throwable throwable) -> {
          // A 404 means the user is not blocked
          if (throwable instanceof HttpException
              && ((HttpException) throwable).code() == CHECK_USER_BLOCKED_NOT_FOUND_STATUS) {
            // The DTO is built from the requested blockedUserId because the failed call returned
            // no body to map.
            return Observable.just(new BlockUserDTO(blockedUserId, false));
          }
          return Observable.error(throwable);
        });
  }

  @Override
  public Observable<BlockUserDTO> blockUser(String userId, String blockedUserId) {
    Observable<Response<Void>> observable = blockingApiRest.blockUser(userId, blockedUserId);
    // The flag true becomes the blocked state reported on success.
    return internalProcess(observable, blockedUserId, true);
  }

  @Override
  public Observable<BlockUserDTO> unblockUser(String userId, String blockedUserId) {
    Observable<Response<Void>> observable = blockingApiRest.unblockUser(userId, blockedUserId);
    return internalProcess(observable, blockedUserId, false);
  }

  @Override
  public void populate(BlockUserDTO blockUserDTO) {
    // Hands off to the shared helper, whose shown body does nothing.
    BlockDataSource.DefaultImpls.populate(this, blockUserDTO);
  }

  @Override
  public void closeSession() {
    BlockDataSource.DefaultImpls.closeSession(this);
  }

  /**
   * flatMap lets a response that completed at the HTTP level still end the stream with a typed
   * error when its status is not a success.
   */
  private Observable<BlockUserDTO> internalProcess(Observable<Response<Void>> observable,
                                                   String partnerId, boolean isBlockUser) {
    return observable.flatMap(response -> {
      // Any 2xx status counts as success, so a 204 also yields a BlockUserDTO(partnerId,
      // isBlockUser).
      if (response.isSuccessful()) {
        return Observable.just(new BlockUserDTO(partnerId, isBlockUser));
      }
      if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
        return Observable.error(LoginRequiredException.create());
      }
      if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
        return Observable.error(IntegrationOnGoingException.create());
      }
      // For a 500 the message reads "Invalid status. expected 200. get: 500".
      return Observable.error(new ProtocolException(
          "Invalid status. expected " + BLOCK_USER_OK_RESULT_STATUS + ". get: " + response.code()));
    });
  }

  public static final class Companion {
    public Companion() {}
  }
}
