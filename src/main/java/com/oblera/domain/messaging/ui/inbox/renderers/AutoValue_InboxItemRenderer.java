/*
 * Immutable value implementation of InboxItemRenderer with seven properties, created only through
 * the nested Builder. The Builder's setters reject null reference values, and autoBuild collects
 * the name of every property still unset and throws IllegalStateException listing them; otherwise
 * it calls the private constructor. equals, hashCode and toString cover all seven properties.
 * equals accepts any InboxItemRenderer and compares through its getters.
 */
package com.oblera.domain.messaging.ui.inbox.renderers;

import android.view.View;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;

final class AutoValue_InboxItemRenderer extends InboxItemRenderer {

  private final String itemNotAvailableTitle;
  private final MessagingInboxTypefaceProvider typefaceProvider;
  private final MessagingMemCacheSelectedConversation memCacheSelectedConversation;
  private final MessagingImageResourceProvider uiOptions;
  private final View rootView;
  private final RequestManager requestManager;
  private final boolean avatarActive;

  /**
   * Private and called only from autoBuild after its checks, so every reference field is non-null.
   */
  private AutoValue_InboxItemRenderer(
      String itemNotAvailableTitle,
      MessagingInboxTypefaceProvider typefaceProvider,
      MessagingMemCacheSelectedConversation memCacheSelectedConversation,
      MessagingImageResourceProvider uiOptions,
      View rootView,
      RequestManager requestManager,
      boolean avatarActive) {
    this.itemNotAvailableTitle = itemNotAvailableTitle;
    this.typefaceProvider = typefaceProvider;
    this.memCacheSelectedConversation = memCacheSelectedConversation;
    this.uiOptions = uiOptions;
    this.rootView = rootView;
    this.requestManager = requestManager;
    this.avatarActive = avatarActive;
  }

  @Override
  protected String getItemNotAvailableTitle() {
    return itemNotAvailableTitle;
  }

  @Override
  protected MessagingInboxTypefaceProvider getTypefaceProvider() {
    return typefaceProvider;
  }

  @Override
  protected MessagingMemCacheSelectedConversation getMemCacheSelectedConversation() {
    return memCacheSelectedConversation;
  }

  @Override
  protected MessagingImageResourceProvider getUiOptions() {
    return uiOptions;
  }

  @Override
  protected View getRootView() {
    return rootView;
  }

  @Override
  protected RequestManager getRequestManager() {
    return requestManager;
  }

  @Override
  public boolean getAvatarActive() {
    return avatarActive;
  }

  @Override
  public String toString() {
    return "InboxItemRenderer{"
        + "itemNotAvailableTitle=" + itemNotAvailableTitle + ", "
        + "typefaceProvider=" + typefaceProvider + ", "
        + "memCacheSelectedConversation=" + memCacheSelectedConversation + ", "
        + "uiOptions=" + uiOptions + ", "
        + "rootView=" + rootView + ", "
        + "requestManager=" + requestManager + ", "
        + "avatarActive=" + avatarActive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Checks against the abstract type, so another InboxItemRenderer whose getters return equal
    // values also compares equal; a null argument fails instanceof and returns false.
    if (o instanceof InboxItemRenderer) {
      InboxItemRenderer that = (InboxItemRenderer) o;
      // The fields are known non-null, so equals is called on them directly. rootView compares by
      // View's inherited Object.equals, which means by identity.
      return (this.itemNotAvailableTitle.equals(that.getItemNotAvailableTitle()))
           && (this.typefaceProvider.equals(that.getTypefaceProvider()))
           && (this.memCacheSelectedConversation.equals(that.getMemCacheSelectedConversation()))
           && (this.uiOptions.equals(that.getUiOptions()))
           && (this.rootView.equals(that.getRootView()))
           && (this.requestManager.equals(that.getRequestManager()))
           && (this.avatarActive == that.getAvatarActive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1000003, then for each property XORs in its hash and multiplies by 1000003,
    // letting int overflow wrap. The boolean contributes 1231 for true and 1237 for false, the
    // same values as Boolean.hashCode.
    int h = 1000003;
    h ^= itemNotAvailableTitle.hashCode();
    h *= 1000003;
    h ^= typefaceProvider.hashCode();
    h *= 1000003;
    h ^= memCacheSelectedConversation.hashCode();
    h *= 1000003;
    h ^= uiOptions.hashCode();
    h *= 1000003;
    h ^= rootView.hashCode();
    h *= 1000003;
    h ^= requestManager.hashCode();
    h *= 1000003;
    h ^= avatarActive ? 1231 : 1237;
    return h;
  }

  static final class Builder extends InboxItemRenderer.Builder {
    private String itemNotAvailableTitle;
    private MessagingInboxTypefaceProvider typefaceProvider;
    private MessagingMemCacheSelectedConversation memCacheSelectedConversation;
    private MessagingImageResourceProvider uiOptions;
    private View rootView;
    private RequestManager requestManager;
    /**
     * Boxed so that a value never set (null) can be told apart from false in autoBuild.
     */
    private Boolean avatarActive;
    Builder() {
    }
    @Override
    public InboxItemRenderer.Builder setItemNotAvailableTitle(String itemNotAvailableTitle) {
      // Rejecting null here makes the failure point at the caller that passed it, not at build
      // time.
      if (itemNotAvailableTitle == null) {
        throw new NullPointerException("Null itemNotAvailableTitle");
      }
      this.itemNotAvailableTitle = itemNotAvailableTitle;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setTypefaceProvider(MessagingInboxTypefaceProvider typefaceProvider) {
      if (typefaceProvider == null) {
        throw new NullPointerException("Null typefaceProvider");
      }
      this.typefaceProvider = typefaceProvider;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setMemCacheSelectedConversation(MessagingMemCacheSelectedConversation memCacheSelectedConversation) {
      if (memCacheSelectedConversation == null) {
        throw new NullPointerException("Null memCacheSelectedConversation");
      }
      this.memCacheSelectedConversation = memCacheSelectedConversation;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setUiOptions(MessagingImageResourceProvider uiOptions) {
      if (uiOptions == null) {
        throw new NullPointerException("Null uiOptions");
      }
      this.uiOptions = uiOptions;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setRootView(View rootView) {
      if (rootView == null) {
        throw new NullPointerException("Null rootView");
      }
      this.rootView = rootView;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setRequestManager(RequestManager requestManager) {
      if (requestManager == null) {
        throw new NullPointerException("Null requestManager");
      }
      this.requestManager = requestManager;
      return this;
    }
    @Override
    public InboxItemRenderer.Builder setAvatarActive(boolean avatarActive) {
      // Autoboxed, so any call, including one with false, marks the property as set.
      this.avatarActive = avatarActive;
      return this;
    }
    @Override
    InboxItemRenderer autoBuild() {
      // Appends a leading space and the name of each unset property. For example, if rootView and
      // avatarActive were never set, the message reads "Missing required properties: rootView
      // avatarActive".
      String missing = "";
      if (itemNotAvailableTitle == null) {
        missing += " itemNotAvailableTitle";
      }
      if (typefaceProvider == null) {
        missing += " typefaceProvider";
      }
      if (memCacheSelectedConversation == null) {
        missing += " memCacheSelectedConversation";
      }
      if (uiOptions == null) {
        missing += " uiOptions";
      }
      if (rootView == null) {
        missing += " rootView";
      }
      if (requestManager == null) {
        missing += " requestManager";
      }
      if (avatarActive == null) {
        missing += " avatarActive";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // avatarActive is unboxed here, and the check above has already ruled out null.
      return new AutoValue_InboxItemRenderer(
          this.itemNotAvailableTitle,
          this.typefaceProvider,
          this.memCacheSelectedConversation,
          this.uiOptions,
          this.rootView,
          this.requestManager,
          this.avatarActive);
    }
  }

}
