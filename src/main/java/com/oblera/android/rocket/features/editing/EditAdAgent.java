/*
 * Acts as the edit screen's facade, forwarding each call to one of two sources. The network source
 * fetches edit sections by category and sends ad updates as RxJava Singles. The draft source keeps
 * the locally edited AdvertDetail, its images and values taken from a draft map. It holds no state
 * besides the two sources.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.features.editad.EditSectionsQuery;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public final class EditAdAgent {
  public final NetworkEditAdsDataSource networkEditAdsDataSource;
  public final EditAdDraftDataSource editAdDraftDataSource;

  public final void clearDraftAdvertDetail() {
    this.editAdDraftDataSource.clearDraftAdvertDetail();
  }

  public final AdvertDetail getDraftAdvertDetail() {
    return this.editAdDraftDataSource.getDraftAdvertDetail();
  }

  /**
   * Sections depend on the category id; the Single comes straight from the network source.
   */
  public final Single<List<EditSectionsQuery.EditSection>> getEditSections(String categoryId) {
    return this.networkEditAdsDataSource.getEditSections(categoryId);
  }

  public final Single<String> updateAd(AdvertDetail advertDetail) {
    return this.networkEditAdsDataSource.updateAd(advertDetail);
  }

  /**
   * Map values may be of any type; interpreting them is left to the draft source.
   */
  public final void updateAdvertDetailFromCurrentDraft(Map<String, ? extends Object> draft) {
    this.editAdDraftDataSource.updateAdvertDetailFromCurrentDraft(draft);
  }

  public final void updateDraftAdvertDetail(AdvertDetail advertDetail) {
    this.editAdDraftDataSource.updateDraftAdvertDetail(advertDetail);
  }

  public final void updateImages(List<Image> imagesList) {
    this.editAdDraftDataSource.updateImages(imagesList);
  }

  public EditAdAgent(NetworkEditAdsDataSource networkEditAdsDataSource, EditAdDraftDataSource editAdDraftDataSource) {
    super();
    this.networkEditAdsDataSource = networkEditAdsDataSource;
    this.editAdDraftDataSource = editAdDraftDataSource;
  }
}
