package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.BlockAgent;

import io.reactivex.Observable;

/**
 * Checks, blocks and unblocks a partner of the session user.
 */
public final class BlockingUseCase {

    public final BlockAgent blockAgent;

    public BlockingUseCase(BlockAgent blockAgent) {
        this.blockAgent = blockAgent;
    }

    public final Observable<Boolean> isBlockedUser(String partnerId) {
        return blockAgent.isBlocked(partnerId);
    }

    /**
     * Emits true when the partner is blocked afterwards.
     */
    public final Observable<Boolean> blockUser(String partnerId) {
        return blockAgent.blockUser(partnerId);
    }

    /**
     * Emits true when the partner is no longer blocked afterwards.
     */
    public final Observable<Boolean> unblockUser(String partnerId) {
        return blockAgent.unblockUser(partnerId);
    }
}
