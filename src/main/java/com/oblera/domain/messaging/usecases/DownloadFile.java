/*
 * Fetches the file for a message through the file agent and returns the agent's boolean stream
 * unchanged, passing autoDownload through as given.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.model.MessageWithAttachment;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DownloadFile {

  public final FileAgent fileAgent;

  public DownloadFile(@NotNull FileAgent fileAgent) {
    if (fileAgent == null) {
      Intrinsics.checkParameterIsNotNull(fileAgent, "fileAgent");
    }
    this.fileAgent = fileAgent;
  }

  @NotNull public final Observable<Boolean> execute(@NotNull MessageWithAttachment message,
      boolean autoDownload) {
    // Only the message is checked here; the agent was checked at construction.
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
    }
    return fileAgent.fetchFile(message, autoDownload);
  }
}
