package com.oblera.domain.messaging.ui.utils;

/**
 * The cached copy comes first: a download is never forced.
 */
public class CacheDownloadPriorityManager implements DownloadPriorityManager {

    @Override
    public boolean forceToDownload() {
        return false;
    }
}
