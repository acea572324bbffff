/*
 * Keeps an in-memory record of whether one user has blocked another. populate fills it, and
 * isUserBlocked reads it back until the entry's time-to-live passes. Each entry stores the blocked
 * flag and the time it was stored, taken from the injected TimeProvider, under a key built from
 * both user ids. blockUser and unblockUser emit nothing, so this source answers only lookups of
 * results stored earlier. Instances come from Builder, which defaults to a 30000 TTL and a
 * SystemTimeProvider.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import io.reactivex.Observable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;

import java.util.HashMap;
import java.util.Map;

public class BlockUserCache implements BlockDataSource {

    private static final long DEFAULT_TTL_IN_MILLISECONDS = 30000L;
    /**
     * Measured in the same units as timeProvider.getTime(); the default is named as milliseconds.
     */
    private long ttl;
    /**
     * The key depends on argument order, so the entry for (u1, u2) says nothing about (u2, u1).
     */
    private final Map<String, BlockedWithTime> blockedUsers = new HashMap<>();

    private TimeProvider timeProvider;

    public static Builder builder() {
        return new Builder();
    }

    private BlockUserCache(long ttl, TimeProvider timeProvider) {
        this.ttl = ttl;
        this.timeProvider = timeProvider;
    }

    @Override
    public Observable<BlockUserDTO> blockUser(String myUserId, String blockedUserId, String conversationId, String itemId) {
        return Observable.empty();
    }

    @Override
    public Observable<BlockUserDTO> unblockUser(String myUserId, String blockedUserId) {
        return Observable.empty();
    }

    @Override
    public Observable<BlockUserDTO> isUserBlocked(String myUserId, String checkBlockedUserId) {
        // Both ids must be non-empty and the entry must be present and unexpired; any other case
        // returns an empty Observable, the same as a miss.
        if (!StringUtils.isEmpty(myUserId) && !StringUtils.isEmpty(checkBlockedUserId) && blockedUsers.containsKey(getKey(myUserId, checkBlockedUserId))
            && !isExpired(blockedUsers.get(getKey(myUserId, checkBlockedUserId)))) {
            return Observable.just(
                new BlockUserDTO(blockedUsers.get(getKey(myUserId, checkBlockedUserId)).blocked, myUserId, checkBlockedUserId));
        }
        return Observable.empty();
    }

    @Override
    public void populate(String myUserId, String blockedUserId, BlockUserDTO dto) {
        // Overwrites any earlier entry for the pair and restarts its age at the current time.
        blockedUsers.put(getKey(myUserId, blockedUserId), new BlockedWithTime(dto.isBlocked(), timeProvider.getTime()));
    }

    @Override
    public void clear() {
        blockedUsers.clear();
    }

    private String getKey(String myUserId, String checkBlockedUserId) {
        // Example: "u1" and "u2" give the key "u1-u2".
        return myUserId.concat("-").concat(checkBlockedUserId);
    }

    private boolean isExpired(BlockedWithTime blockedWithTime) {
        // Example: an entry stored at 1000 with ttl 30000 is still served at 31000 and is expired
        // at 31001.
        return blockedWithTime.time + ttl < timeProvider.getTime();
    }

    public static class Builder {
        private long ttl = DEFAULT_TTL_IN_MILLISECONDS;
        private TimeProvider timeProvider = new SystemTimeProvider();

        public Builder withTTL(long ttl) {
            this.ttl = ttl;
            return this;
        }

        public Builder withTimeProvider(TimeProvider timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }

        public BlockUserCache build() {
            return new BlockUserCache(ttl, timeProvider);
        }
    }

    private static final class BlockedWithTime {
        boolean blocked;
        long time;

        BlockedWithTime(boolean blocked, long time) {
            this.blocked = blocked;
            this.time = time;
        }
    }
}
