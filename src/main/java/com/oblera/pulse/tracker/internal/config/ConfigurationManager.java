/*
 * Runs the configuration download at most once and tells listeners when it is done, whether or not
 * a URL was available. configure starts a NetworkTask whose callback stores the downloaded
 * Configuration through the DAO and then notifies. After that, isConfigured stays true, so later
 * listeners are called straight away.
 */
package com.oblera.pulse.tracker.internal.config;

import android.util.Log;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ConfigurationManager {
    public final Provider<String> baseUrlProvider;
    public final NetworkTaskFactory networkTaskFactory;
    public final ConfigurationDao configurationDao;

    public final SafeList<Listener> listeners;
    public NetworkTask networkTask;
    public boolean isConfigured;

    public ConfigurationManager(Provider<String> baseUrlProvider, NetworkTaskFactory networkTaskFactory, ConfigurationDao configurationDao) {
        this.baseUrlProvider = baseUrlProvider;
        this.networkTaskFactory = networkTaskFactory;
        this.configurationDao = configurationDao;
        listeners = new SafeList<>();
    }

    /**
     * Listeners added after configuration finished are invoked immediately, so no subscriber
     * misses the event however late it registers.
     */
    public void addAndInvokeListener(Listener listener) {
        listeners.add(listener);
        if (isConfigured) {
            listener.onConfigured();
        }
    }

    public void configure() {
        // Nothing in this class clears networkTask, and the URL-less branch sets isConfigured, so
        // only the first call does any work.
        if (networkTask == null && !isConfigured) {
            if (TextUtils.isEmpty(baseUrlProvider.get())) {
                try {
                    Log.w("PULSE", "Configuration routine disabled because URL unknown.");
                } catch (Exception ex) { /* Logging failures are ignored. */ }
                // Without a URL the manager still reports itself configured, releasing listeners
                // as if a configuration had arrived.
                notifyListeners();
            } else {
                networkTask = networkTaskFactory.create(new NetworkTask.Callback() {
                    @Override
                    public void onConfigurationDownloaded(Configuration configuration) {
                        // Saving comes before notifying, so the insert has been issued by the time
                        // listeners run.
                        saveConfiguration(configuration);
                        notifyListeners();
                    }
                });
                networkTask.start();
            }
        }
    }

    public void notifyListeners() {
        isConfigured = true;
        for (Listener listener : listeners) {
            listener.onConfigured();
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void saveConfiguration(Configuration configuration) {
        configurationDao.insert(configuration);
    }

    public interface Listener {
        void onConfigured();
    }
}
