/*
 * Builds the display state of a user's trust section from their reputation: the formatted overall
 * score, review-count text, a score label, per-category rows, badges, and whether the section
 * shows. Companion.create reads the profile's feedback, turns category scores into CategoryItem
 * rows and BadgeModel badges, and sorts both. It then calls the constructor, which derives every
 * text field from the score and review count. All fields are final and computed during
 * construction, so a changed profile needs a new summary.
 */
package app.trust.reputation;

import android.content.Context;

import app.score.format.ScoreFormatter;
import app.trust.sdk.profile.R;
import app.user.profile.UserFeedback;
import app.user.profile.UserProfile;
import app.user.profile.UserReputation;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TrustSummary {

    public static final Companion Companion = new Companion();

    /**
     * Null when the profile has no feedback; formatScore then receives null and no score label is
     * picked.
     */
    public final Float score;

    public final List<CategoryItem> categories;

    public final List<BadgeModel> badges;

    public final boolean alwaysVisible;

    public final String formattedScore;

    public final String reviewsText;

    public final String scoreLabel;

    public final boolean hasScoreLabel;

    public final boolean isVisible;

    /**
     * The constants run from the highest threshold down, and the label loop depends on this order
     * because the first match wins.
     */
    public enum ScoreLevel {
        HIGHEST(0.9f, R.string.trust_score_highest),
        VERY_HIGH(0.8f, R.string.trust_score_very_high),
        HIGH(0.7f, R.string.trust_score_high),
        MEDIUM(0.6f, R.string.trust_score_medium),
        LOW(0.3f, R.string.trust_score_low);

        public final float threshold;
        public final int labelRes;

        private ScoreLevel(float threshold, int labelRes) {
            this.threshold = threshold;
            this.labelRes = labelRes;
        }
    }

    /**
     * Each set bit of {@code defaults} (2, 4, 8, 16, 32) resets the matching argument,
     * from {@code score} to {@code alwaysVisible}, to its default value.
     */
    public TrustSummary(Context context, Float score, Integer reviewCount, List<CategoryItem> categories, List<BadgeModel> badges, boolean alwaysVisible, int defaults) {
        // Mask 32, as passed by create, forces alwaysVisible to false whatever argument was given.
        if ((defaults & 2) != 0) {
            score = null;
        }
        if ((defaults & 4) != 0) {
            reviewCount = null;
        }
        if ((defaults & 8) != 0) {
            categories = null;
        }
        if ((defaults & 16) != 0) {
            badges = null;
        }
        if ((defaults & 32) != 0) {
            alwaysVisible = false;
        }
        this.score = score;
        this.categories = categories;
        this.badges = badges;
        this.alwaysVisible = alwaysVisible;
        this.formattedScore = ScoreFormatter.instance.formatScore(context, this.score);
        String reviews;
        // A null, zero or negative count gets the no-reviews text; a count of 3 selects the plural
        // form for 3 and formats 3 into it.
        if (reviewCount != null && reviewCount.intValue() > 0) {
            reviews = context.getResources().getQuantityString(R.plurals.trust_number_of_reviews, reviewCount.intValue(), reviewCount);
        } else {
            reviews = context.getResources().getString(R.string.trust_no_reviews);
        }
        this.reviewsText = reviews;
        // The first level, from the highest down, whose threshold the score exceeds gives the label.
        String label;
        ScoreLevel[] scoreLevels = ScoreLevel.values();
        int length = scoreLevels.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                label = null;
                break;
            }
            ScoreLevel scoreLevel = scoreLevels[i];
            // The comparison is strict: 0.85 fails HIGHEST at 0.9 and matches VERY_HIGH, while a
            // score of exactly 0.3, anything lower, or null leaves label null.
            if (this.score != null && this.score.floatValue() > scoreLevel.threshold) {
                label = context.getString(scoreLevel.labelRes);
                break;
            }
            i++;
        }
        this.scoreLabel = label;
        // False both for a null label and for a resolved label that is blank.
        this.hasScoreLabel = !(this.scoreLabel == null || StringsKt.isBlank(this.scoreLabel));
        // Since create passes false for alwaysVisible, visibility then depends on there being at
        // least one review.
        this.isVisible = this.alwaysVisible || (reviewCount != null && reviewCount.intValue() > 0);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Missing reputation, feedback or category scores yield no category rows, and reviewCount
         * stays null unless feedback exists.
         */
        public final TrustSummary create(Context context, UserProfile userProfile) {
            Float overallScore;
            Integer reviewCount = null;
            List<CategoryItem> categories = new ArrayList<>();
            List<BadgeModel> badges = new ArrayList<>();
            UserReputation reputation = userProfile.getReputation();
            // Uses the overall score when feedback is absent or its category map is null or empty;
            // only the else branch fills categories.
            if ((reputation != null ? reputation.getFeedback() : null) == null
                    || reputation.getFeedback().getCategoryScores() == null
                    || reputation.getFeedback().getCategoryScores().isEmpty()) {
                if (reputation == null || reputation.getFeedback() == null) {
                    // Zero is below 0.75, so a profile without feedback gets no badge; the
                    // summary's own score is read again below and stays null in that case.
                    overallScore = Float.valueOf(0.0f);
                } else {
                    overallScore = Float.valueOf(reputation.getFeedback().getOverallScore());
                }
                // Without category scores a good overall score earns the general badge.
                if (overallScore.floatValue() >= 0.75f) {
                    badges.add(new BadgeModel(null));
                }
            } else {
                for (Map.Entry<String, Float> entry : reputation.getFeedback().getCategoryScores().entrySet()) {
                    // Keys that fromName does not recognise, null included, are skipped and add
                    // neither a row nor a badge.
                    TrustCategory category = TrustCategory.Companion.fromName(entry.getKey());
                    if (category != null) {
                        categories.add(new CategoryItem(context, category, entry.getValue().floatValue()));
                        // Uses the same inclusive 0.75 cut as the general badge, so a category at
                        // 0.75 gets a badge and one at 0.74 only a row.
                        if (entry.getValue().floatValue() >= 0.75f) {
                            badges.add(new BadgeModel(category));
                        }
                    }
                }
            }
            if (categories.size() > 1) {
                CollectionsKt.sortWith(categories, new Comparator<CategoryItem>() {
                    @Override
                    public int compare(CategoryItem first, CategoryItem second) {
                        // Rows are ordered alphabetically by their localized title, not by
                        // sortOrder, so the order can differ between locales.
                        return ComparisonsKt.compareValues(first.title, second.title);
                    }
                });
            }
            if (badges.size() > 1) {
                CollectionsKt.sortWith(badges, new Comparator<BadgeModel>() {
                    @Override
                    public int compare(BadgeModel first, BadgeModel second) {
                        TrustCategory firstCategory = first.category;
                        // A null category, the general badge, ranks as 0 alongside COMMUNICATION,
                        // but it is only added when no category badges exist, so the two never
                        // meet.
                        Integer firstOrder = firstCategory != null ? firstCategory.sortOrder : 0;
                        TrustCategory secondCategory = second.category;
                        return ComparisonsKt.compareValues(firstOrder, Integer.valueOf(secondCategory != null ? secondCategory.sortOrder : 0));
                    }
                });
            }
            UserReputation scoreReputation = userProfile.getReputation();
            UserFeedback scoreFeedback;
            Float score;
            if (scoreReputation != null && (scoreFeedback = scoreReputation.getFeedback()) != null) {
                score = Float.valueOf(scoreFeedback.getOverallScore());
            } else {
                score = null;
            }
            UserReputation countReputation = userProfile.getReputation();
            if (countReputation != null) {
                UserFeedback countFeedback = countReputation.getFeedback();
                if (countFeedback != null) {
                    reviewCount = countFeedback.getReceivedCount();
                }
            }
            // Mask 32 resets only alwaysVisible, while score, count and both lists pass through;
            // the lists may be empty but are not null.
            return new TrustSummary(context, score, reviewCount, categories, badges, false, 32);
        }
    }
}
