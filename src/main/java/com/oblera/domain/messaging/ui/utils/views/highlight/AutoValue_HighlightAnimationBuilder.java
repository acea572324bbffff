/*
 * Implements the floating animation value as an immutable class whose three fields are set once by
 * the private constructor. The nested Builder collects radius, direction and duration in nullable
 * boxed fields, and build() checks that all three were given before creating the value. equals,
 * hashCode and toString all work from those same three fields.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

public final class AutoValue_HighlightAnimationBuilder extends HighlightAnimationBuilder {

  public final int radius;
  public final int direction;
  public final long duration;

  private AutoValue_HighlightAnimationBuilder(int radius, int direction, long duration) {
    this.radius = radius;
    this.direction = direction;
    this.duration = duration;
  }

  @Override
  public int radius() {
    return radius;
  }

  @Override
  public int direction() {
    return direction;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "HighlightAnimationBuilder{"
         + "radius=" + radius + ", "
         + "direction=" + direction + ", "
         + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HighlightAnimationBuilder) {
      HighlightAnimationBuilder that = (HighlightAnimationBuilder) o;
      // Compares through the accessors of any HighlightAnimationBuilder, not only this class, so
      // another subclass holding the same three values is equal.
      return (this.radius == that.radius())
           && (this.direction == that.direction())
           && (this.duration == that.duration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= radius;
    h *= 1000003;
    h ^= direction;
    h *= 1000003;
    // The long duration is folded into an int by XORing its high and low 32 bits, so both halves
    // affect the hash.
    h ^= (int) ((duration >>> 32) ^ duration);
    return h;
  }

  public static final class Builder extends HighlightAnimationBuilder.Builder {
    /**
     * Boxed types let null mean "not set yet", which build() checks for each field.
     */
    public Integer radius;
    public Integer direction;
    public Long duration;
    @Override
    public HighlightAnimationBuilder.Builder radius(int radius) {
      this.radius = radius;
      return this;
    }
    @Override
    public HighlightAnimationBuilder.Builder direction(int direction) {
      this.direction = direction;
      return this;
    }
    @Override
    public HighlightAnimationBuilder.Builder duration(long duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public HighlightAnimationBuilder build() {
      // Names of unset properties are appended in order; for example, with only radius set, the
      // message ends in " direction duration".
      String missing = "";
      if (radius == null) {
        missing += " radius";
      }
      if (direction == null) {
        missing += " direction";
      }
      if (duration == null) {
        missing += " duration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HighlightAnimationBuilder(
          radius,
          direction,
          duration);
    }
  }

}
