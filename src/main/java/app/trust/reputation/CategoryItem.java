/*
 * Turns one category and its score into display strings, a localized category title and a score
 * formatted by ScoreFormatter, and keeps the raw score alongside them.
 */
package app.trust.reputation;

import android.content.Context;

import app.score.format.ScoreFormatter;
import app.trust.sdk.profile.R;

import kotlin.NoWhenBranchMatchedException;

public final class CategoryItem {

    public final float score;

    public final String title;

    public final String formattedScore;

    public CategoryItem(Context context, TrustCategory trustCategory, float score) {
        int titleRes;
        this.score = score;
        // trustCategory must be non-null, because switching on a null enum throws
        // NullPointerException; AS_ADVERTISED takes the product title here, unlike its description
        // badge.
        switch (trustCategory) {
            case AS_ADVERTISED:
                titleRes = R.string.trust_category_product;
                break;
            case TRANSACTION:
                titleRes = R.string.trust_category_transaction;
                break;
            case COMMUNICATION:
                titleRes = R.string.trust_category_communication;
                break;
            case PAYMENT:
                titleRes = R.string.trust_category_payment;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.title = context.getString(titleRes);
        this.formattedScore = ScoreFormatter.instance.formatScore(context, Float.valueOf(this.score));
    }
}
