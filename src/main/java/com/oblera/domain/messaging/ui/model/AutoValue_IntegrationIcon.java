/*
 * Immutable pair of a non-null integration name and an int icon value; equals and hashCode combine
 * both fields, so two instances match only when name and icon both agree.
 */
package com.oblera.domain.messaging.ui.model;

public final class AutoValue_IntegrationIcon extends IntegrationIcon {

  public final String integrationName;
  public final int integrationIcon;

  public AutoValue_IntegrationIcon(
      String integrationName,
      int integrationIcon) {
    // Only the name needs a null check, since the int icon cannot be null, and the check lets
    // equals and hashCode call methods on the name directly.
    if (integrationName == null) {
      throw new NullPointerException("Null integrationName");
    }
    this.integrationName = integrationName;
    this.integrationIcon = integrationIcon;
  }

  @Override
  public String getIntegrationName() {
    return integrationName;
  }

  @Override
  public int getIntegrationIcon() {
    return integrationIcon;
  }

  @Override
  public String toString() {
    return "IntegrationIcon{"
        + "integrationName=" + integrationName + ", "
        + "integrationIcon=" + integrationIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationIcon) {
      IntegrationIcon that = (IntegrationIcon) o;
      return (this.integrationName.equals(that.getIntegrationName()))
           && (this.integrationIcon == that.getIntegrationIcon());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying, then XOR-ing, so field order matters: for name hash
    // n and icon i the result is ((1000003 ^ n) * 1000003) ^ i, with int overflow wrapping
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= this.integrationName.hashCode();
    h *= 1000003;
    h ^= this.integrationIcon;
    return h;
  }

}
