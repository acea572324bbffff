/*
 * Renders a message into MessagePresenter.Ui: its text, its elapsed send time, the error view and
 * a status label chosen by the numeric status. Afterwards it decrements a CountingIdlingResource,
 * which Espresso tests use to wait for this rendering.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import androidx.test.espresso.idling.CountingIdlingResource;

public final class MessageStatusPrinter {

  public final MessagingElapsedTimeDisplay elapsedTimeDisplay;
  public final CountingIdlingResource idling;

  public MessageStatusPrinter(
      MessagingElapsedTimeDisplay elapsedTimeDisplay,
      CountingIdlingResource idling) {

    this.elapsedTimeDisplay = elapsedTimeDisplay;
    this.idling = idling;
  }

  public MessageStatusPrinter(
      MessagingElapsedTimeDisplay elapsedTimeDisplay) {

    this(elapsedTimeDisplay, IdlingResourcesManager.INSTANCE.getMessageStatusPrinter());
  }

  public final void showStatus(
      Message message,
      MessagePresenter.Ui ui) {

    ui.showMessage(message.getText());
    ui.assignTimeToView(elapsedTimeDisplay.elapsedTimeToHTMLString(message.getSendDate()));

    // -1 shows the error view with the failed label and a true flag. 1 and 5 show sending, 2 shows
    // sent and 3 shows seen. 0, 4 and any other value only hide the error view and set no status
    // text.
    switch (message.getStatus()) {

      case -1:
        ui.showErrorView();
        ui.showMessageStatus(R.string.mc_failed, true);
        break;

      case 1:
      case 5:
        ui.hideErrorView();
        ui.showMessageStatus(R.string.mc_message_view_sending);
        break;

      case 2:
        ui.hideErrorView();
        ui.showMessageStatus(R.string.mc_sent);
        break;

      case 3:
        ui.hideErrorView();
        ui.showMessageStatus(R.string.mc_seen);
        break;

      case 0:
      case 4:
      default:
        ui.hideErrorView();
        break;
    }

    // Decrements only while the counter is above zero, because CountingIdlingResource throws when
    // its counter would go negative, such as after a render with no matching increment.
    if (!idling.isIdleNow()) {
      idling.decrement();
    }
  }
}
