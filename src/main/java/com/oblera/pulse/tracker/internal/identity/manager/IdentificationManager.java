package com.oblera.pulse.tracker.internal.identity.manager;

import android.util.Log;

import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

/**
 * IdentificationManager initiates the acquisition of the user identity from the CIS, and then signals it to all interested parties.
 * <p>
 * It monitors the user identification pipeline, determines whether the current user is identified locally and, if not, it
 * asks the CIS for the user identification.
 */
public class IdentificationManager {
	public final ConfigurationManager configurationManager;
	public final Provider<String> cisUrlProvider;
	public final SourceFactory sourceFactory;
	public final ProcessorFactory processorFactory;

	public final SafeList<Listener> listeners;
	public Processor processor;
	public Source source;

	public IdentificationManager(ConfigurationManager configurationManager,
								 Provider<String> cisUrlProvider,
								 ProcessorFactory processorFactory,
								 SourceFactory sourceFactory) {
		this.configurationManager = configurationManager;
		this.cisUrlProvider = cisUrlProvider;
		this.sourceFactory = sourceFactory;
		this.processorFactory = processorFactory;

		listeners = new SafeList<>();

		// setup() runs on each configuration notification. Each run replaces processor and source,
		// while listeners added through addListener survive across runs.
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

	/**
	 * Reached through the processor callback each time an identity is saved as ready, so listeners
	 * may fire once per identity.
	 */
	public void invokeListeners() {
		for (final Listener listener : listeners) {
			listener.onIdentificationDone();
		}
	}

	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	public void setup() {
		final String cisUrl = cisUrlProvider.get();
		// With no URL, processor and source keep their previous values, which are null on the
		// first run.
		if (TextUtils.isEmpty(cisUrl)) {
			try {
				Log.w("PULSE", "Identification routine disabled because URL unknown.");
			} catch (Exception e) {
				// Logging failures are ignored.
			}
			return;
		}

		processor = processorFactory.create(new Listener() {
			@Override
			public void onIdentificationDone() {
				invokeListeners();
			}
		});

		// The source is built on top of the processor, so this order is fixed. offerNext() starts
		// the first pull.
		source = sourceFactory.create(processor);
		source.offerNext();
	}

	/**
	 * Simple listener definition which allows one to register and be called because an identification is now in place for the current
	 * device.
	 */
	public interface Listener {
		void onIdentificationDone();
	}
}
