/*
 * Converts a block-status API result into a BlockUserDTO holding the blocked user's id and the
 * flag saying whether that user is blocked.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;

import io.reactivex.functions.Function;

public final class IsBlockedDTOMapper implements Function<IsBlockedApiResult, BlockUserDTO> {

    @Override
    public BlockUserDTO apply(IsBlockedApiResult isBlockedApiResult) {

        return new BlockUserDTO(isBlockedApiResult.getBlockedUserId(), isBlockedApiResult.getIsBlockedUser());
    }
}
