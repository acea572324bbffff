/*
 * Starts event dispatching once configuration allows it. The constructor registers setup as a
 * configuration listener. setup reads the data collector URL and, if it is empty, logs a warning
 * and stops. Otherwise it builds a processor whose completion callback fans out to this manager's
 * listeners, then builds a source over that processor and asks it to offer the first work. Each
 * setup call replaces source and processor.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import android.util.Log;

import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class DispatchManager {

    public final ConfigurationManager configurationManager;
    public final SafeList<Listener> listeners;
    public final Provider<String> dataCollectorUrlProvider;
    public final ProcessorFactory processorFactory;
    public final SourceFactory sourceFactory;
    public Source source;
    public Processor processor;

    public DispatchManager(ConfigurationManager configurationManager, Provider<String> dataCollectorUrlProvider, ProcessorFactory processorFactory, SourceFactory sourceFactory) {
        this.configurationManager = configurationManager;
        this.dataCollectorUrlProvider = dataCollectorUrlProvider;
        this.processorFactory = processorFactory;
        this.sourceFactory = sourceFactory;
        this.listeners = new SafeList<>();
        this.configurationManager.addAndInvokeListener(new ConfigurationManager.Listener() {
            @Override
            public void onConfigured() {
                setup();
            }
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void invokeListeners() {
        for (Listener listener: listeners) listener.onDispatchDone();
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setup() {
        // The URL is fetched through the provider on every setup, so a later configuration
        // callback can find a URL that was missing before.
        if (TextUtils.isEmpty(dataCollectorUrlProvider.get())) {
            // A failure of the logging call itself is swallowed, so the early return still
            // happens.
            try {
                Log.w("PULSE", "Dispatching routine disabled because URL unknown.");
            } catch (Exception e) {
                /* ignore */
            }
            return;
        }
        processor = processorFactory.create(new Listener() {
            @Override
            public void onDispatchDone() {
                // Listeners are read at callback time, so ones added after setup also receive
                // onDispatchDone.
                invokeListeners();
            }
        });
        source = sourceFactory.create(processor);
        source.offerNext();
    }

    public interface Listener {

        void onDispatchDone();
    }
}
