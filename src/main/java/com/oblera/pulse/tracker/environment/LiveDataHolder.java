package com.oblera.pulse.tracker.environment;

import androidx.lifecycle.LiveData;

import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {

    public static final LiveData<String> userIdLiveData = new DeduplicatingLiveData<>();
    public static final LiveData<String> jweTokenLiveData = new DeduplicatingLiveData<>();
    public static final LiveData<String> environmentIdLiveData = new DeduplicatingLiveData<>();
    public static final LiveData<Boolean> doTrackingLiveData = new DeduplicatingLiveData<>();


    /**
     * DeduplicatingLiveData will not notify the observers if the new value is equal to the
     * current value.
     *
     * @param <T> the type of the data present and its observers
     */
    public static class DeduplicatingLiveData<T> extends MutableLiveData<T> {

        /**
         * Sentinel distinct from any real value, so the first setValue, null included, is not
         * taken as a repeat.
         */
        public static final Object NOT_SET = new Object();
        public Object value = NOT_SET;

        @Override
        public void setValue(T value) {
            if (ObjectUtils.equals(this.value, value)) {
                return;
            }
            // The field is updated before observers are notified, so an observer that sets the
            // same value again is deduplicated.
            this.value = value;
            super.setValue(value);
        }

    }

}
