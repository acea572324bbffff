/*
 * Immutable holder behind MessageRendererFactory that stores the renderer set, the fallback
 * renderer and the list of location renderers. The constructor rejects null for each of them, and
 * equality, hashing and the string form all use all three. The location list is kept by reference,
 * so bindToLifeCycle in the parent class adds to this same list, which also changes hashCode.
 */
package com.oblera.domain.messaging.ui.conversation;

import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.List;
import java.util.Set;

public final class AutoValue_MessageRendererFactory extends MessageRendererFactory {

  public final Set<RendererFactory> renderers;

  public final RendererFactory defaultRenderer;

  public final List<LocationMessageRenderer> locationMessageRenderers;

  public AutoValue_MessageRendererFactory(
      Set<RendererFactory> renderers,
      RendererFactory defaultRenderer,
      List<LocationMessageRenderer> locationMessageRenderers) {
    // Each check runs before its field is assigned, so a null argument throws NullPointerException
    // with a message naming that field.
    if (renderers == null) {
      throw new NullPointerException("Null renderers");
    }
    this.renderers = renderers;
    if (defaultRenderer == null) {
      throw new NullPointerException("Null defaultRenderer");
    }
    this.defaultRenderer = defaultRenderer;
    if (locationMessageRenderers == null) {
      throw new NullPointerException("Null locationMessageRenderers");
    }
    this.locationMessageRenderers = locationMessageRenderers;
  }

  @Override
  public Set<RendererFactory> getRenderers() {
    return renderers;
  }

  @Override
  public RendererFactory getDefaultRenderer() {
    return defaultRenderer;
  }

  @Override
  public List<LocationMessageRenderer> getLocationMessageRenderers() {
    return locationMessageRenderers;
  }

  @Override
  public String toString() {
    return "MessageRendererFactory{"
         + "renderers=" + renderers + ", "
         + "defaultRenderer=" + defaultRenderer + ", "
         + "locationMessageRenderers=" + locationMessageRenderers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessageRendererFactory can compare equal, not only this class, because the other side is
    // read through its getters.
    if (o instanceof MessageRendererFactory) {
      MessageRendererFactory that = (MessageRendererFactory) o;
      return (this.renderers.equals(that.getRenderers()))
           && (this.defaultRenderer.equals(that.getDefaultRenderer()))
           && (this.locationMessageRenderers.equals(that.getLocationMessageRenderers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in order: multiply by 1000003, then XOR in the next hash. After the
    // first step h is 1000003 ^ renderers.hashCode(). Changing the field order changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= renderers.hashCode();
    h *= 1000003;
    h ^= defaultRenderer.hashCode();
    h *= 1000003;
    h ^= locationMessageRenderers.hashCode();
    return h;
  }

}
