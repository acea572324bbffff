/*
 * Defines what a source of block state must offer. The three query defaults return empty streams,
 * so a source that overrides only some of them emits nothing and completes for the others.
 * DefaultImpls holds the static bodies that both the defaults and the implementing classes call.
 * Its populate does nothing, and its closeSession forwards to CloseSession's own helper.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.usecases.CloseSession;

import io.reactivex.Observable;

public interface BlockDataSource extends CloseSession {

  default Observable<BlockUserDTO> isUserBlocked(String userId, String blockedUserId) { return DefaultImpls.isUserBlocked(this, userId, blockedUserId); }

  default Observable<BlockUserDTO> blockUser(String userId, String blockedUserId) { return DefaultImpls.blockUser(this, userId, blockedUserId); }

  default Observable<BlockUserDTO> unblockUser(String userId, String blockedUserId) { return DefaultImpls.unblockUser(this, userId, blockedUserId); }

  /**
   * populate has no default, so each implementing class must declare it, even when it only hands
   * off to the no-op helper.
   */
  void populate(BlockUserDTO blockUserDTO);

  final class DefaultImpls {

    public static Observable<BlockUserDTO> isUserBlocked(BlockDataSource source, String userId, String blockedUserId) {
      return Observable.empty();
    }

    public static Observable<BlockUserDTO> blockUser(BlockDataSource source, String userId, String blockedUserId) {
      return Observable.empty();
    }

    public static Observable<BlockUserDTO> unblockUser(BlockDataSource source, String userId, String blockedUserId) {
      return Observable.empty();
    }

    public static void populate(BlockDataSource source, BlockUserDTO blockUserDTO) {
    }

    public static void closeSession(BlockDataSource source) {
      // Passing source through lets CloseSession's helper act on the same instance.
      CloseSession.DefaultImpls.closeSession(source);
    }
  }
}
