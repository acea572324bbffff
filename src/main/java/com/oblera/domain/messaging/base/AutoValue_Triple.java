/*
 * Value implementation of Triple holding three components, any of which may be null. Equality,
 * hashing and the string form are all built from the three components.
 */
package com.oblera.domain.messaging.base;

public final class AutoValue_Triple<F, S, T> extends Triple<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public AutoValue_Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public F first() {
        return this.first;
    }

    @Override
    public S second() {
        return this.second;
    }

    @Override
    public T third() {
        return this.third;
    }

    @Override
    public String toString() {
        return "Triple{first=" + this.first + ", second=" + this.second + ", third=" + this.third + "}";
    }

    /**
     * Accepts any Triple, not only this class, reading the other side through its accessors. Two
     * nulls count as equal, and the first component that differs returns false at once, so later
     * components are not compared.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof Triple)) {
            result = false;
        } else {
            Triple<?, ?, ?> that = (Triple<?, ?, ?>) o;
            if (this.first == null) {
                if (that.first() != null) {
                    return false;
                }
            } else if (!this.first.equals(that.first())) {
                return false;
            }

            if (this.second == null) {
                if (that.second() != null) {
                    return false;
                }
            } else if (!this.second.equals(that.second())) {
                return false;
            }

            if (this.third == null) {
                if (that.third() != null) {
                    return false;
                }
            } else if (!this.third.equals(that.third())) {
                return false;
            }

            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds the components in order: multiply by 1000003, then XOR in the component's hash,
        // with null counting as 0. Order matters, so swapping first and second usually changes the
        // result. With all three null, h ends as 1000003 cubed, wrapped in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.first == null ? 0 : this.first.hashCode();
        h *= 1000003;
        h ^= this.second == null ? 0 : this.second.hashCode();
        h *= 1000003;
        h ^= this.third == null ? 0 : this.third.hashCode();
        return h;
    }
}
