package com.oblera.pulse.tracker.internal.identity.livedata;

import androidx.lifecycle.MutableLiveData;

import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;

/**
 * Publishes the newest ready identity to the environment's live data: on creation, and again each
 * time an identification is done.
 */
public class LiveDataManager {
    public final IdentityDao identityDao;
    public final IdentificationManager identificationManager;
    public final MutableLiveData<String> userIdLiveData;
    public final MutableLiveData<String> jweTokenLiveData;
    public final MutableLiveData<String> environmentIdLiveData;
    public final MutableLiveData<Boolean> doTrackingLiveData;

    public LiveDataManager(IdentityDao identityDao,
                           IdentificationManager identificationManager,
                           MutableLiveData<String> userIdLiveData,
                           MutableLiveData<String> jweTokenLiveData,
                           MutableLiveData<String> environmentIdLiveData,
                           MutableLiveData<Boolean> doTrackingLiveData) {
        this.identityDao = identityDao;
        this.identificationManager = identificationManager;
        this.userIdLiveData = userIdLiveData;
        this.jweTokenLiveData = jweTokenLiveData;
        this.environmentIdLiveData = environmentIdLiveData;
        this.doTrackingLiveData = doTrackingLiveData;
        this.identificationManager.addListener(new IdentificationManager.Listener() {
            @Override
            public void onIdentificationDone() {
                update();
            }
        });
        update();
    }

    public void update() {
        Identity identity = identityDao.getLastReady();
        // Nothing is published before the first identity is ready.
        if (identity == null) return;
        // postValue, because this runs on the business thread; the live data drop repeated values.
        userIdLiveData.postValue(identity.userId);
        jweTokenLiveData.postValue(identity.jweToken);
        environmentIdLiveData.postValue(identity.environmentId);
        doTrackingLiveData.postValue(identity.isTrackingAllowed());
    }
}
