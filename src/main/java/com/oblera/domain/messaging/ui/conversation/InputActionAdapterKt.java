/*
 * Names for the view-type values that InputActionAdapter.getItemViewType returns as literals.
 */
package com.oblera.domain.messaging.ui.conversation;

public final class InputActionAdapterKt {
    public final static int ACTION_HANDLER = 1;
    public final static int INTEGRATION_HANDLER = 2;
    public final static int MESSAGE_TEMPLATE_HANDLER = 3;
}
