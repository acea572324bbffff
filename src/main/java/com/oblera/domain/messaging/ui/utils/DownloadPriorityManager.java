package com.oblera.domain.messaging.ui.utils;

/**
 * Tells whether an attachment is downloaded again from the server even when a copy is cached.
 */
public interface DownloadPriorityManager {

    boolean forceToDownload();
}
