package com.oblera.domain.messaging.utils;

import java.util.Date;

/**
 * Formats how long ago a message was sent: as HTML for message rows, as plain text for the inbox.
 */
public interface MessagingElapsedTimeDisplay {

    String elapsedTimeToHTMLString(Date messageDate);

    String elapsedTimeToString(Date then);
}
