/*
 * Maps a trust category, or none, to the string and drawable resource ids shown on a badge. Both
 * ids are resolved once in the constructor, so the public fields do not change afterwards.
 * BadgeView reads the two ids, and TrustSummary builds one model per category scoring at least
 * 0.75, or a single null-category model from the overall score.
 */
package app.trust.reputation;

import app.trust.sdk.profile.R;

import kotlin.NoWhenBranchMatchedException;

public final class BadgeModel {

    /**
     * May be null, and TrustSummary's badge sort then ranks the badge with order 0.
     */
    public final TrustCategory category;

    public final int titleRes;

    public final int iconRes;

    /** A {@code null} category stands for the general good-reviews badge. */
    public BadgeModel(TrustCategory category) {
        this.category = category;
        TrustCategory titleCategory = this.category;
        int title;
        // Null selects the general good-reviews title, and each of the four categories has its own
        // string; a constant missing from this switch reaches the default branch and throws.
        if (titleCategory == null) {
            title = R.string.trust_badge_good_reviews;
        } else {
            switch (titleCategory) {
                case COMMUNICATION:
                    title = R.string.trust_badge_communication;
                    break;
                case TRANSACTION:
                    title = R.string.trust_badge_transaction;
                    break;
                case AS_ADVERTISED:
                    title = R.string.trust_badge_description;
                    break;
                case PAYMENT:
                    title = R.string.trust_badge_payment;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.titleRes = title;
        TrustCategory iconCategory = this.category;
        int icon;
        // The same null rule applies as for the title, so a null category gets the general
        // reputation icon.
        if (iconCategory == null) {
            icon = R.drawable.trust_ic_reputation_24dp;
        } else {
            switch (iconCategory) {
                case COMMUNICATION:
                    icon = R.drawable.trust_ic_communication_24dp;
                    break;
                case TRANSACTION:
                    icon = R.drawable.trust_ic_transaction_24dp;
                    break;
                case AS_ADVERTISED:
                    icon = R.drawable.trust_ic_as_advertised_24dp;
                    break;
                case PAYMENT:
                    icon = R.drawable.trust_ic_payment_24dp;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.iconRes = icon;
    }
}
