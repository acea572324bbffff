/*
 * Drives the ad-editing screen: it loads the editable field sections for an ad's category, keeps a
 * draft of the ad in EditAdAgent, validates fields and saves the draft, uploading local images
 * first when there are any. Work runs as RxJava chains subscribed on background schedulers and
 * observed on the Android main thread. Every subscription goes into one CompositeDisposable that
 * close() clears. The view is NULL_VIEW until setView and returns to it on close, so calls made
 * while detached go to that placeholder rather than null. A save goes requestAdUpdate,
 * prepareAdForSaving, then uploadImages, upload, updateAd, or straight to updateAd.
 */
package com.oblera.android.rocket.features.editing;

import com.google.gson.JsonParseException;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.editad.EditSectionsQuery;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.phoneverification.UnverifiedOrNoPhoneNumberException;
import com.oblera.android.rocket.profile.model.ContactPhone;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.utils.NullView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class EditAdPresenter implements EditAdContract.Presenter {

    /**
     * Shared placeholder built by NullView for the View interface, used whenever no real view is
     * attached.
     */
    public static final EditAdContract.View NULL_VIEW = NullView.createFor(EditAdContract.View.class);
    public final EditAdAgent editAdAgent;
    public final CameraAgent cameraAgent;
    public final GetProfileUseCase getProfileUseCase;
    public final HoustonConfigs houstonConfigs;

    public EditAdContract.View view = NULL_VIEW;
    /**
     * Holds each subscription the presenter starts so close() can drop them all at once.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public EditAdPresenter(EditAdAgent editAdAgent, CameraAgent cameraAgent, GetProfileUseCase getProfileUseCase, HoustonConfigs houstonConfigs) {
        this.editAdAgent = editAdAgent;
        this.cameraAgent = cameraAgent;
        this.getProfileUseCase = getProfileUseCase;
        this.houstonConfigs = houstonConfigs;
    }

    @Override
    public void setView(EditAdContract.View view) {
        this.view = view;
    }

    @Override
    public void close() {
        // Clearing the draft lets the next start() install a fresh ad; otherwise start would
        // return early and keep the old draft.
        editAdAgent.clearDraftAdvertDetail();
        compositeDisposable.clear();
        view = NULL_VIEW;
    }

    @Override
    public void start(AdvertDetail advertDetail) {
        // An existing draft makes start return at once, so the passed ad is not stored again and
        // sections are not refetched.
        if (editAdAgent.getDraftAdvertDetail() == null) {
            editAdAgent.updateDraftAdvertDetail(advertDetail);

        } else {
            return;
        }

        Category category = advertDetail.getCategory();
        // A null category falls back to an empty id instead of throwing.
        Disposable disp = editAdAgent.getEditSections(category != null ? category.getId() : "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(sections -> {
                // Definitions from all sections are flattened into one list in section order;
                // values come from the passed ad, with location handling switched by the
                // listing-location flag.
                List<FieldDefinition> fieldDefinitions = new ArrayList<>();
                for (EditSectionsQuery.EditSection section : sections) {
                    fieldDefinitions.addAll(
                        EditAdFieldHelper.INSTANCE.createFieldDefinitions(
                            section.editFields()
                        )
                    );
                }
                FieldValue fieldValue = new FieldValue(
                    fieldDefinitions,
                    EditAdFieldHelper.INSTANCE.createFieldValues(
                        advertDetail,
                        houstonConfigs.getListingLocationEnabled()
                    )
                );
                view.showAdvertDetail(fieldValue);
            }, throwable -> view.showErrorFetchingSections());
        compositeDisposable.add(disp);

    }

    @Override
    public void updateAdDraft(List<Field> fields) {
        // Writes the current field contents into the draft held by EditAdAgent; requestAdUpdate
        // runs this first so the save uses the latest input.
        editAdAgent.updateAdvertDetailFromCurrentDraft(EditAdFieldHelper.INSTANCE.getDraftFieldValues(fields));
    }

    @Override
    public void requestAdUpdate(List<Field> fields) {
        updateAdDraft(fields);
        prepareAdForSaving(fields);
    }

    private void prepareAdForSaving(List<Field> fields) {
        // The button stays disabled while saving; each failure path re-enables it, and success
        // navigates away instead.
        view.setSaveButtonEnabled(false);
        if (checkFieldsAreValid(fields)) {
            AdvertDetail advertDetail = editAdAgent.getDraftAdvertDetail();
            if (advertDetail != null) {
                // Paths returned here are compressed and uploaded before saving; an empty list
                // goes straight to updateAd.
                List<String> imagesToUpload = advertDetail.splitImagesToExtractLocalOnes();
                if (imagesToUpload.size() > 0) {
                    uploadImages(imagesToUpload);
                } else {
                    updateAd();
                }

            }
        } else {
            view.setSaveButtonEnabled(true);
        }
    }

    private void updateAd() {
        AdvertDetail advertDetail = editAdAgent.getDraftAdvertDetail();
        if (advertDetail != null) {
            // Success sends the user to the profile screen; any error goes to onErrorUpdateAd.
            Disposable disposable = editAdAgent.updateAd(advertDetail)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    editedAd -> view.navigateToProfileScreen(),
                    this::onErrorUpdateAd
                );
            compositeDisposable.add(disposable);
        }
    }

    private void onErrorUpdateAd(Throwable throwable) {
        // Phone verification is offered only when both flags are on and the error is an
        // UnverifiedOrNoPhoneNumberException; anything else shows the generic save error, and the
        // button is re-enabled in both cases.
        if (
            houstonConfigs.getListingLocationEnabled() &&
                houstonConfigs.getPhoneVerificationEnabled() &&
                throwable instanceof UnverifiedOrNoPhoneNumberException
            ) {
            onRequiredPhoneVerification();
        } else {
            view.showErrorSavingAd();
        }
        view.setSaveButtonEnabled(true);
    }

    private void onRequiredPhoneVerification() {
        // No schedulers are set on this chain, so callbacks run wherever execute() emits; a failed
        // profile fetch still opens verification, just without a number.
        Disposable disposable = getProfileUseCase.execute()
            .subscribe(
                this::onProfileReceived,
                throwable -> view.navigateToPhoneVerificationScreen(null)
            );
        compositeDisposable.add(disposable);
    }

    private void onProfileReceived(Profile profile) {
        ContactPhone contactPhone = profile.getContactPhone();
        if (contactPhone != null) {
            // Pre-fills verification with the contact phone in E.164 form when the profile has
            // one.
            view.navigateToPhoneVerificationScreen(contactPhone.getE164());
        } else {
            view.navigateToPhoneVerificationScreen(null);
        }
    }

    private void uploadImages(List<String> imagePaths) {
        // Compressed paths are collected as they arrive and doOnComplete hands the full list to
        // upload, so uploading starts only after every image is compressed; the main-thread
        // subscriber only handles errors.
        List<String> compressedImagePaths = new ArrayList<>();
        Disposable disp = cameraAgent.compressImages(imagePaths)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .doAfterNext(compressedImagePaths::add)
            .doOnComplete(() -> upload(compressedImagePaths))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(result -> {
            }, error -> {
                Timber.e(error, "compressImages error", new Object[0]);
                view.showErrorSavingAd();
                view.setSaveButtonEnabled(true);
            });
        compositeDisposable.add(disp);
    }

    private void upload(List<String> compressedImagePaths) {
        Disposable disp = cameraAgent.uploadImages(compressedImagePaths)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // A null list means parsing failed and the error was already shown, so the save
                // stops here.
                List<String> guetImagesUrlsResults = parseUploadingResults(result);
                if (guetImagesUrlsResults == null) {
                    return;
                }
                AdvertDetail advertDetail = editAdAgent.getDraftAdvertDetail();
                // The draft's current images come first and each returned URL is appended as a new
                // Image; e.g. 2 draft images and 1 URL give 3 images with the new one last.
                List<Image> allEditAdImages = new ArrayList<>();
                if (advertDetail != null) {
                    List<Image> imagesToCopy = advertDetail.getImages();
                    if (imagesToCopy != null) {
                        allEditAdImages.addAll(imagesToCopy);
                    }
                }
                if (guetImagesUrlsResults != null) {
                    for (String guetImageUrl : guetImagesUrlsResults) {
                        allEditAdImages.add(new Image(guetImageUrl));
                    }
                }
                // The merged list replaces the draft's images before updateAd reads the draft
                // again.
                editAdAgent.updateImages(allEditAdImages);
                updateAd();
            }, error -> {
                Timber.e(error, "Image uploading error", new Object[0]);
                view.showErrorSavingAd();
                view.setSaveButtonEnabled(true);
            });
        compositeDisposable.add(disp);
    }

    private List<String> parseUploadingResults(ResponseBody responseBody) {
        List<String> imagesUrlResults = null;
        try {
            String jsonSource = responseBody.string();
            // Only the first component of the returned pair is kept, cast unchecked to a list of
            // strings.
            imagesUrlResults = (List<String>) cameraAgent.parseToGetImagesUrlsWithCategory(jsonSource).first;
        } catch (IOException | JsonParseException | NullPointerException e) {
            Timber.e(e, "Image uploading - result parsing error", new Object[0]);
            view.showErrorSavingAd();
            view.setSaveButtonEnabled(true);
        }
        return imagesUrlResults;
    }

    private boolean checkFieldsAreValid(List<Field> fields) {
        // Every field is visited even after one fails, so all invalid fields show errors together
        // and valid ones clear earlier errors; an empty list counts as valid.
        boolean allFieldsAreValid = true;
        for (Field field : fields) {
            if (field.isValid()) {
                field.hideError();
                continue;
            }
            allFieldsAreValid = false;
            field.showError();
        }
        return allFieldsAreValid;
    }
}
