/*
 * Checks an advert and returns a Result: a title that is empty after trimming gives EMPTY_TITLE,
 * any other title gives NO_ERROR.
 */
package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.crossdomain.StringUtils;

class AdvertValidator {
  Result validate(AdvertDetail advert) {

    if (StringUtils.isEmpty(advert.getTitle().trim())) {
      return Result.EMPTY_TITLE;
    }

    return Result.NO_ERROR;
  }

  enum Result {
    NO_ERROR(0), EMPTY_TITLE(1);

    private int flags;

    Result(int flags) {
      this.flags = flags;
    }

    boolean isError() {
      return this.flags != NO_ERROR.flags;
    }

    /**
     * Because NO_ERROR has flags 0, has(NO_ERROR) is true for every result, since 1 & 0 equals 0.
     */
    boolean has(Result target) {
      return (this.flags & target.flags) == target.flags;
    }
  }
}
