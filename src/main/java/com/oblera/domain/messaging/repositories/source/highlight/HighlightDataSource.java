/*
 * Reactive contract to ask whether a highlight should show and to record it.
 */
package com.oblera.domain.messaging.repositories.source.highlight;

import io.reactivex.Observable;

public interface HighlightDataSource {

    Observable<Boolean> hasToShowHighlight();

    Observable<Void> persistHighlight();

}
