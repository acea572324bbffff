/*
 * Immutable value holder for the auth flow URL behind IntegrationAuthDTO, with equality and
 * hashing based only on that URL.
 */
package com.oblera.domain.messaging.repositories.model.dto;

final class AutoValue_IntegrationAuthDTO extends IntegrationAuthDTO {
    private final String flowUrl;

    /**
     * Rejects a null flowUrl with a NullPointerException, so equals, hashCode and toString can
     * dereference the field without null checks.
     */
    AutoValue_IntegrationAuthDTO(String flowUrl) {
        if (flowUrl != null) {
            this.flowUrl = flowUrl;
            return;
        }
        throw new NullPointerException("Null flowUrl");
    }

    @Override // com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
    public String getFlowUrl() {
        return this.flowUrl;
    }

    @Override // java.lang.Object
    public String toString() {
        return "IntegrationAuthDTO{flowUrl=" + this.flowUrl + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntegrationAuthDTO) {
            // Accepts any IntegrationAuthDTO and reads it through its getter, not just this class,
            // so two instances with equal URL strings are equal.
            return this.flowUrl.equals(((IntegrationAuthDTO) o).getFlowUrl());
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // XORs the URL's hash with a fixed constant; equal URLs always give equal hashes, which
        // keeps this in line with equals.
        return this.flowUrl.hashCode() ^ 1000003;
    }
}
