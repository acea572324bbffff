package app.trust.reputation;

/**
 * Constant names match the keys of the category-score map.
 */
public enum TrustCategory {
    COMMUNICATION(0),
    TRANSACTION(1),
    AS_ADVERTISED(2),
    PAYMENT(3);

    public static final Companion Companion = new Companion();

    /** Position of the category when badges are sorted. */
    public final int sortOrder;

    TrustCategory(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Returns the category with the given name, or {@code null} for an unknown name. */
        public final TrustCategory fromName(String name) {
            if (name != null) {
                // Matching is exact and case-sensitive: "payment" gives null, as does a null name.
                switch (name) {
                    case "PAYMENT":
                        return PAYMENT;
                    case "TRANSACTION":
                        return TRANSACTION;
                    case "AS_ADVERTISED":
                        return AS_ADVERTISED;
                    case "COMMUNICATION":
                        return COMMUNICATION;
                    default:
                        break;
                }
            }
            return null;
        }
    }
}
