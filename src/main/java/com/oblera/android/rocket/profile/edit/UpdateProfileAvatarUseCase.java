/*
 * Uploads a local image, wraps the returned URL in a profile carrying an avatar, sends that
 * profile as an update and logs a tracking event. The steps run in a fixed chain: upload, build,
 * update, track. A failed upload or update ends the chain with that error, so the event is logged
 * only after the saved profile comes back.
 */
package com.oblera.android.rocket.profile.edit;

import com.oblera.android.rocket.features.image.ImagesAgent;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Avatar;
import com.oblera.android.rocket.profile.model.Profile;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class UpdateProfileAvatarUseCase {

    public final ProfileAgent profileAgent;
    public final ImagesAgent imagesAgent;
    public ProfileEventTracker profileEventTracker;

    public UpdateProfileAvatarUseCase(
            ProfileAgent profileAgent,
            ImagesAgent imagesAgent, ProfileEventTracker profileEventTracker) {
        this.profileAgent = profileAgent;
        this.imagesAgent = imagesAgent;
        this.profileEventTracker = profileEventTracker;
    }

    /**
     * Sets nothing but the avatar on the builder, so the update receives a profile built around
     * the uploaded image URL.
     */
    private Profile buildProfile(String avatarUrl) {
        Avatar avatar = new Avatar(avatarUrl);
        return new Profile.Builder()
                .setAvatar(avatar)
                .build();
    }

    /**
     * The cast fixes which functional type the method reference fills for flatMap; toObservable
     * turns the single saved profile into one emission followed by completion.
     */
    public Observable<Profile> updateAvatar(String imagePath, String mimeType) {
        return imagesAgent.uploadImage(imagePath, mimeType)
                .map(this::buildProfile)
                .flatMap((Function<Profile, Single<Profile>>) profileAgent::updateProfile)
                .doOnSuccess(profile -> profileEventTracker.onProfileAvatarSaved())
                .toObservable();
    }
}
