package com.oblera.android.houstonsdk;

import android.app.Application;
import android.util.Log;

import com.oblera.android.houstonsdk.data.AndroidDeviceIdProvider;
import com.oblera.android.houstonsdk.data.DeviceIdProvider;
import com.oblera.android.houstonsdk.data.JWEProvider;
import com.oblera.android.houstonsdk.data.PulseTrackerJWEProvider;
import com.oblera.android.houstonsdk.model.Config;
import com.oblera.android.houstonsdk.model.MetaConfig;
import com.oblera.android.houstonsdk.model.ServerConfiguration;
import com.oblera.android.houstonsdk.net.NetworkDataSource;
import com.oblera.android.houstonsdk.net.NetworkDataSourceFactory;
import com.oblera.android.houstonsdk.persistence.LocalDataSource;
import com.oblera.android.houstonsdk.persistence.LocalDataSourceFactory;
import com.oblera.android.houstonsdk.refresh.HandlerScheduler;
import com.oblera.android.houstonsdk.refresh.HandlerSchedulerImpl;
import com.oblera.android.houstonsdk.refresh.RefreshScheduler;
import com.oblera.android.houstonsdk.refresh.TimerTaskRefreshScheduler;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class HoustonSDK implements JWEProvider.Listener {
	public static final Companion Companion = new Companion();
	/**
	 * 30 minutes is 1,800,000 ms between refreshes; the JWE wait is 3,000 ms.
	 */
	public static final long DEFAULT_REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(30);
	public static final long DEFAULT_JWE_WAIT_DELAY = TimeUnit.SECONDS.toMillis(3);

	public final HashMap<String, Config> configMap;
	public final LocalDataSource localDataSource;
	public final NetworkDataSource networkDataSource;
	public final JWEProvider jweProvider;
	public final DeviceIdProvider deviceIdProvider;
	public final ApplicationLifecycleHandler applicationLifecycleHandler;
	public final RefreshScheduler refreshScheduler;
	public final HandlerScheduler handler;
	public final Runnable jweWaitRunnable;
	public boolean isStarted;
	public MetaConfig metaConfig;

	public Function0<Unit> onStart;
	public Function0<Unit> onStartError;
	public Function0<Unit> onUpdate;

	/**
	 * Constructor of the SDK
	 *
	 * @param localDataSource A local storage of serverConfiguration
	 * @param networkDataSource A server configuration fetcher from the Houston API
	 * @param jweProvider Provider of the JSON Web Encryption token for the Houston API
	 * @param deviceIdProvider Provider of the Device Id for the Houston API
	 * @param applicationLifecycleHandler Handler for the application lifecycle transitions
	 */
	public HoustonSDK(LocalDataSource localDataSource,
			   NetworkDataSource networkDataSource,
			   JWEProvider jweProvider,
			   DeviceIdProvider deviceIdProvider,
			   ApplicationLifecycleHandler applicationLifecycleHandler,
			   RefreshScheduler refreshScheduler,
			   HandlerScheduler handler) {
		Intrinsics.checkParameterIsNotNull(localDataSource, "localDataSource");
		Intrinsics.checkParameterIsNotNull(networkDataSource, "networkDataSource");
		Intrinsics.checkParameterIsNotNull(jweProvider, "jweProvider");
		Intrinsics.checkParameterIsNotNull(deviceIdProvider, "deviceIdProvider");
		Intrinsics.checkParameterIsNotNull(applicationLifecycleHandler, "applicationLifecycleHandler");
		Intrinsics.checkParameterIsNotNull(refreshScheduler, "refreshScheduler");
		Intrinsics.checkParameterIsNotNull(handler, "handler");

		this.localDataSource = localDataSource;
		this.networkDataSource = networkDataSource;
		this.jweProvider = jweProvider;
		this.deviceIdProvider = deviceIdProvider;
		this.applicationLifecycleHandler = applicationLifecycleHandler;
		this.refreshScheduler = refreshScheduler;
		this.handler = handler;
		this.configMap = new HashMap<>();
		// Treated as enabled until a server configuration brings its own MetaConfig.
		metaConfig = new MetaConfig(true);
		// Fallback for when no JWE arrives in time: the scheduler starts anyway, so fetches may
		// run with whatever getJwe returns, possibly null.
		jweWaitRunnable = new Runnable() {
			@Override
			public void run() {
				Log.d("HoustonSDK", "JWE wasn't received, start scheduler");
				handler.cancel(this);
				refreshScheduler.start();
			}
		};

		// Each tick reads the JWE and device id at call time, so a token that arrives later is
		// used by the next fetch.
		this.refreshScheduler.setCallback(new Function0<Unit>() {
			@Override
			public Unit invoke() {

				networkDataSource.load(new Function1<ServerConfiguration, Unit>() {
					@Override
					public Unit invoke(ServerConfiguration it) {
						Intrinsics.checkParameterIsNotNull(it, "it");

						networkConfigsFetched(it);
						return Unit.INSTANCE;
					}
				}, new Function1<Throwable, Unit>() {
					@Override
					public Unit invoke(Throwable it) {
						Intrinsics.checkParameterIsNotNull(it, "it");

						networkConfigsError(it);
						return Unit.INSTANCE;
					}
				}, jweProvider.getJwe(), deviceIdProvider.getDeviceId());
				return Unit.INSTANCE;
			}
		});
	}

	public HoustonSDK(HoustonSDKSettings houstonSDKSettings, Application application, PulseEnvironment pulseEnvironment) {
		// Delegating constructors can't run statements before this(...), so the null checks run
		// inline within the arguments.
		this(checkParameter(houstonSDKSettings, "houstonSDKSettings"), checkParameter(application, "application"),
				new PulseTrackerJWEProvider(checkParameter(pulseEnvironment, "pulseEnvironment")),
				new AndroidDeviceIdProvider(application));
	}

	public HoustonSDK(HoustonSDKSettings houstonSDKSettings, Application application, JWEProvider jweProvider,
			DeviceIdProvider deviceIdProvider) {
		// createLocalDataSource is evaluated first, so its null checks run before
		// application.getCacheDir() in the next argument dereferences it.
		this(createLocalDataSource(houstonSDKSettings, application, jweProvider, deviceIdProvider),
				NetworkDataSourceFactory.create(houstonSDKSettings, application.getCacheDir()), jweProvider,
				deviceIdProvider, new ApplicationLifecycleHandler(application),
				new TimerTaskRefreshScheduler(DEFAULT_REFRESH_INTERVAL), new HandlerSchedulerImpl());
	}

	// Parameter check that can run inside the arguments of a delegating constructor call
	private static <T> T checkParameter(T value, String name) {
		Intrinsics.checkParameterIsNotNull(value, name);
		return value;
	}

	// Checks all parameters before the local data source is created
	private static LocalDataSource createLocalDataSource(HoustonSDKSettings houstonSDKSettings,
			Application application, JWEProvider jweProvider, DeviceIdProvider deviceIdProvider) {
		Intrinsics.checkParameterIsNotNull(houstonSDKSettings, "houstonSDKSettings");
		Intrinsics.checkParameterIsNotNull(application, "application");
		Intrinsics.checkParameterIsNotNull(jweProvider, "jweProvider");
		Intrinsics.checkParameterIsNotNull(deviceIdProvider, "deviceIdProvider");
		return LocalDataSourceFactory.INSTANCE.create(application, houstonSDKSettings.getApplication());
	}

	public Function0<Unit> getOnStart() {
		return onStart;
	}

	public void setOnStart(Function0<Unit> value) {
		onStart = value;
	}

	public Function0<Unit> getOnStartError() {
		return onStartError;
	}

	public void setOnStartError(Function0<Unit> value) {
		onStartError = value;
	}

	public Function0<Unit> getOnUpdate() {
		return onUpdate;
	}

	public void setOnUpdate(Function0<Unit> value) {
		onUpdate = value;
	}

	/**
	 * Start the SDK. This will allow the SDK to gather Houston Configurations
	 */
	public void start() {
		Log.d("HoustonSDK", "Starting SDK.");
		// Cached configs are applied first so get() can answer before any network fetch.
		// Refreshing is not started here; only resume$sdk_release starts it.
		ServerConfiguration serverConfiguration = localDataSource.load();
		updateMetaConfig(serverConfiguration);
		if (metaConfig.getEnabled()) {
			List configs;
			// A missing cache or config list becomes an empty list, which leaves the map
			// unchanged.
			if (serverConfiguration == null || (configs = serverConfiguration.getConfigs()) == null) {
				configs = EmptyList.INSTANCE;
			}
			updateMemoryConfigs(configs);
		} else {
			configMap.clear();
		}

		applicationLifecycleHandler.register(this);
	}

	/**
	 * Stop the SDK. This will stop the SDK from gathering Houston Configurations
	 */
	public void stop() {
		// Refreshing is paused before the map is cleared. isStarted is not reset, so onStart won't
		// fire again after a later start().
		pause$sdk_release();
		Log.d("HoustonSDK", "Stopping SDK");
		applicationLifecycleHandler.unregister();
		configMap.clear();
	}

	/**
	 * Get the value of the configuration with the given key
	 *
	 * @param key The key of the configuration to be retrieved
	 *
	 * @return The configuration value for the key provided, or null if it is not available
	 */
	public <T> T get(String key) {
		Intrinsics.checkParameterIsNotNull(key, "key");

		return get(key, null);
	}

	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		for (Config config : configMap.values()) {
			ret.append(config);
			ret.append("\n");
		}
		return ret.toString();
	}

	/**
	 * Get the value of the configuration with the given key
	 *
	 * @param key The key of the configuration to be retrieved
	 * @param defaultValue The value returned when the configuration is not available
	 *
	 * @return The configuration value for the key provided, or the default value
	 */
	public <T> T get(String key, T defaultValue) {
		Intrinsics.checkParameterIsNotNull(key, "key");

		//If SDK is not enabled, or value is not set, return default
		if (metaConfig.getEnabled() && configMap.containsKey(key)) {
			Config config = configMap.get(key);
			if (config == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Object configObject = config.getValue();
			if (configObject != null) {
				return (T) configObject;
			}
		}
		return defaultValue;
	}

	@Override
	public void onJWEChanged(String token) {
		Intrinsics.checkParameterIsNotNull(token, "token");

		Log.d("HoustonSDK", "JWE token changed, start scheduler");
		// The pending fallback is cancelled so it can't start the scheduler after this.
		handler.cancel(jweWaitRunnable);
		refreshScheduler.forceStart();
	}

	/**
	 * Method to start the refresh process in the SDK
	 */
	public final void resume$sdk_release() {
		Log.d("HoustonSDK", "Resume refreshing");

		// The listener is set before the JWE is checked, so a token arriving between the check and
		// the scheduling still triggers onJWEChanged.
		jweProvider.setListener(this);
		if (jweProvider.getJwe() != null) {
			Log.d("HoustonSDK", "JWE already loaded, start scheduler.");
			refreshScheduler.start();
		} else {
			Log.d("HoustonSDK", "JWE not loaded, wait for it.");
			// Waits up to DEFAULT_JWE_WAIT_DELAY (3 s) for onJWEChanged before falling back.
			handler.schedule(jweWaitRunnable, DEFAULT_JWE_WAIT_DELAY);
		}
	}

	/**
	 * Method to stop the refresh process in the SDK
	 */
	public final void pause$sdk_release() {
		Log.d("HoustonSDK", "Pause refreshing");
		jweProvider.clearListener();
		handler.cancel(jweWaitRunnable);
		refreshScheduler.stop();
	}

	/**
	 * Callback method for when ServerConfigurations are fetched successfully
	 *
	 * @param serverConfiguration Object with the ServerConfiguration information
	 */
	public final void networkConfigsFetched(ServerConfiguration serverConfiguration) {
		Intrinsics.checkParameterIsNotNull(serverConfiguration, "serverConfiguration");
		Log.d("HoustonSDK", "ServerConfiguration fetched.");
		// The configuration is saved even when disabled, so the next start() reads the disabled
		// state from disk.
		updateMetaConfig(serverConfiguration);
		localDataSource.save(serverConfiguration);
		// Consumed on the first result, success or error. If an error came first, a later success
		// never fires onStart.
		boolean isFirstStart = checkFirstStart();

		boolean configChanged = false;
		if (!metaConfig.getEnabled()) {
			configMap.clear();
		} else {
			configChanged = updateMemoryConfigs(serverConfiguration.getConfigs());
		}

		Function0<Unit> onStart = getOnStart();
		if (!isFirstStart) onStart = null;
		if (onStart != null) onStart.invoke();

		Function0<Unit> onUpdate = getOnUpdate();
		// onUpdate fires only when a config was added or changed. Configs missing from the server
		// stay in memory and don't count as a change.
		if (!configChanged) onUpdate = null;
		if (onUpdate != null) onUpdate.invoke();
	}

	/**
	 * Returns true exactly once per instance; the flag is never reset.
	 */
	private boolean checkFirstStart() {
		boolean wasStarted = isStarted;
		isStarted = true;
		return !wasStarted;
	}

	/**
	 * Callback method for when a error while fetching the ServerConfiguration occur
	 *
	 * @param t The error which occurred
	 */
	public final void networkConfigsError(Throwable t) {
		Intrinsics.checkParameterIsNotNull(t, "t");

		Log.e("HoustonSDK", "Error retrieving ServerConfiguration", t);
		Function0<Unit> onStartError = getOnStartError();
		// An error on the first result fires onStartError and consumes the first-start flag.
		if (!checkFirstStart()) onStartError = null;
		if (onStartError != null) onStartError.invoke();
	}

	/**
	 * @return true if memory configs are changed.
	 */
	private boolean updateMemoryConfigs(List<Config> configs) {
		boolean configChanged = false;
		if (configs != null) {
			for (Config config : configs) {
				// A config replaces the stored one when its name is new or it isn't equal (equals)
				// to the stored entry.
				if (!configMap.containsKey(config.getName()) || !Intrinsics.areEqual(config,
						configMap.get(config.getName()))) {
					configChanged = true;
					configMap.put(config.getName(), config);
				}
			}
		}
		return configChanged;
	}

	private void updateMetaConfig(ServerConfiguration serverConfiguration) {
		// A null configuration or a missing MetaConfig keeps the current enabled state.
		if (serverConfiguration == null) return;
		MetaConfig serverMetaConfig = serverConfiguration.getMetaConfig();
		if (serverMetaConfig != null) {
			this.metaConfig = serverMetaConfig;
		}
	}

	public static final class Companion {
		public Companion() {
		}
	}
}
