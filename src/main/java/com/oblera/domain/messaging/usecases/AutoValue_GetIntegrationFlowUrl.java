/*
 * Implements GetIntegrationFlowUrl as an immutable value of an IntegrationAuthAgent and a
 * DisplayIntegrationAuthMapper, made through the nested Builder. The builder rejects a null setter
 * argument at once, and build() reports every property never set in one exception, so a built
 * instance has both fields non-null. equals, hashCode and toString use both fields.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.DisplayIntegrationAuthMapper;
import com.oblera.domain.messaging.IntegrationAuthAgent;

final class AutoValue_GetIntegrationFlowUrl extends GetIntegrationFlowUrl {

  private final IntegrationAuthAgent integrationAuthAgent;
  private final DisplayIntegrationAuthMapper displayIntegrationAuthMapper;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both fields.
   */
  private AutoValue_GetIntegrationFlowUrl(
      IntegrationAuthAgent integrationAuthAgent,
      DisplayIntegrationAuthMapper displayIntegrationAuthMapper) {
    this.integrationAuthAgent = integrationAuthAgent;
    this.displayIntegrationAuthMapper = displayIntegrationAuthMapper;
  }

  @Override
  public IntegrationAuthAgent getIntegrationAuthAgent() {
    return integrationAuthAgent;
  }

  @Override
  public DisplayIntegrationAuthMapper getDisplayIntegrationAuthMapper() {
    return displayIntegrationAuthMapper;
  }

  @Override
  public String toString() {
    return "GetIntegrationFlowUrl{"
        + "integrationAuthAgent=" + integrationAuthAgent + ", "
        + "displayIntegrationAuthMapper=" + displayIntegrationAuthMapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GetIntegrationFlowUrl and compares field by field through its getters, and both
    // fields must be equal.
    if (o instanceof GetIntegrationFlowUrl) {
      GetIntegrationFlowUrl that = (GetIntegrationFlowUrl) o;
      return this.integrationAuthAgent.equals(that.getIntegrationAuthAgent())
          && this.displayIntegrationAuthMapper.equals(that.getDisplayIntegrationAuthMapper());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so the order of
    // fields matters: h = ((1000003 ^ a) * 1000003) ^ b, wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= integrationAuthAgent.hashCode();
    h *= 1000003;
    h ^= displayIntegrationAuthMapper.hashCode();
    return h;
  }

  static final class Builder extends GetIntegrationFlowUrl.Builder {
    /**
     * These stay null until set, and build() checks for that.
     */
    private IntegrationAuthAgent integrationAuthAgent;
    private DisplayIntegrationAuthMapper displayIntegrationAuthMapper;

    Builder() {
    }

    @Override
    public GetIntegrationFlowUrl.Builder setIntegrationAuthAgent(IntegrationAuthAgent integrationAuthAgent) {
      // Null fails here at the setter, so a field still null in build() can only mean it was never
      // set.
      if (integrationAuthAgent == null) {
        throw new NullPointerException("Null integrationAuthAgent");
      }
      this.integrationAuthAgent = integrationAuthAgent;
      return this;
    }

    @Override
    public GetIntegrationFlowUrl.Builder setDisplayIntegrationAuthMapper(DisplayIntegrationAuthMapper displayIntegrationAuthMapper) {
      if (displayIntegrationAuthMapper == null) {
        throw new NullPointerException("Null displayIntegrationAuthMapper");
      }
      this.displayIntegrationAuthMapper = displayIntegrationAuthMapper;
      return this;
    }

    @Override
    public GetIntegrationFlowUrl build() {
      // Each missing name is added with a leading space. With neither field set, the message reads
      // "Missing required properties: integrationAuthAgent displayIntegrationAuthMapper".
      String missing = "";
      if (this.integrationAuthAgent == null) {
        missing += " integrationAuthAgent";
      }
      if (this.displayIntegrationAuthMapper == null) {
        missing += " displayIntegrationAuthMapper";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetIntegrationFlowUrl(
          this.integrationAuthAgent,
          this.displayIntegrationAuthMapper);
    }
  }
}
