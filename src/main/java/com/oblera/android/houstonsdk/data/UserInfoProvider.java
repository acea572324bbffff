package com.oblera.android.houstonsdk.data;

import com.oblera.android.houstonsdk.model.UserInfo;

/**
 * UserInfo provider
 */
public interface UserInfoProvider {
    /**
     *
     * @return the UserInfo object
     */
    UserInfo getUserInfo();
}
