/*
 * Builds the default theme for a view: every styling value is left null and categories use the
 * default display type, which is NONE. A single shared instance serves as the factory for each
 * view's lazy default theme.
 */
package com.fenlelia.trust.profile.reputation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReputationProfileView$DefaultViewThemeFactory extends Lambda implements Function0 {
    public static final ReputationProfileView$DefaultViewThemeFactory instance = new ReputationProfileView$DefaultViewThemeFactory();

    @Override
    public Object invoke() {
        ReputationProfileView.ViewTheme.CategoriesDisplayType displayType = ReputationProfileView.ViewTheme.Companion.getDefaultDisplayType();
        return new ReputationProfileView.ViewTheme(null, null, null, null, displayType, null);
    }

    public ReputationProfileView$DefaultViewThemeFactory() {
        super(0);
    }
}
