/*
 * Library-neutral contract that CIS calls to post the stored identity and receive the server's
 * reply; the call may throw SDKException.
 */
package com.oblera.spt.tracking.sdk.rest.service;

import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

/**
 * The CIS identity endpoint. Blocking.
 */
public interface CISService {
    IdentifyResponse identify(IdentifyData identifyData) throws SDKException;
}
