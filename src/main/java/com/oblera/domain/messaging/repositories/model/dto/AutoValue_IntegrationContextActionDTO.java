/*
 * Value type behind IntegrationContextActionDTO.create: it holds a label and an href, both
 * required, and compares and hashes instances by both strings.
 */
package com.oblera.domain.messaging.repositories.model.dto;

final class AutoValue_IntegrationContextActionDTO extends IntegrationContextActionDTO {
    private final String label;
    private final String href;

    AutoValue_IntegrationContextActionDTO(String label, String href) {
        // The label is checked before the href, so when both are null the exception names the
        // label.
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (href == null) {
            throw new NullPointerException("Null href");
        }
        this.href = href;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getHref() {
        return this.href;
    }

    @Override
    public String toString() {
        return "IntegrationContextActionDTO{label=" + this.label + ", href=" + this.href + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntegrationContextActionDTO) {
            IntegrationContextActionDTO that = (IntegrationContextActionDTO) o;
            // No null guards are needed because the constructor rejects null for both fields.
            return this.label.equals(that.getLabel()) && this.href.equals(that.getHref());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash,
        // wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.href.hashCode();
        return h;
    }
}
