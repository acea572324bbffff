/*
 * RxJava Function that turns a ConfigurationApiResult into a Configuration. It gathers mime type
 * strings from the image service configuration and maps each integration result through the held
 * IntegrationMapper. It also derives two flags from the image and document lists and stamps the
 * result with the time from timeProvider. Each nullable step is guarded, so a missing
 * configuration, list, item or mime type is skipped rather than causing a failure.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper;
import com.oblera.domain.messaging.repositories.model.api.ConfigurationApiResult;
import com.oblera.domain.messaging.repositories.model.api.ImageServiceConfiguration;
import com.oblera.domain.messaging.repositories.model.api.IntegrationApiResult;
import com.oblera.domain.messaging.repositories.model.api.MimeTypeApiResult;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigurationMapper implements Function<ConfigurationApiResult, Configuration> {

	//region fields

	public final IntegrationMapper integrationMapper;
	public final TimeProvider timeProvider;

	//endregion

	//region constructors

	public ConfigurationMapper(IntegrationMapper integrationMapper, TimeProvider timeProvider) {
		this.integrationMapper = integrationMapper;
		this.timeProvider = timeProvider;
	}

	// Default-arguments constructor: when bit 0 of the mask is set a new IntegrationMapper is used
	public ConfigurationMapper(IntegrationMapper integrationMapper, TimeProvider timeProvider, int defaultsMask, DefaultConstructorMarker marker) {
		// A mask of 1 replaces the passed integrationMapper with a new one even when it is
		// non-null, a mask of 0 keeps it, and the marker argument is not read.
		this((defaultsMask & 1) != 0 ? new IntegrationMapper() : integrationMapper, timeProvider);
	}

	//endregion

	//region overriding methods

	@Override
	public Configuration apply(ConfigurationApiResult configurationApiResult) {
		// Fresh lists are built on every call, so separate results never share list instances.
		final ArrayList<String> images = new ArrayList();
		final ArrayList<String> notAllowedTerms = new ArrayList();
		final ArrayList<Integration> integrations = new ArrayList();
		final ImageServiceConfiguration imageServiceConfiguration = configurationApiResult.getImageServiceConfiguration();
		// A null imageServiceConfiguration leaves images empty; inside it, null entries and
		// entries with a null mime type are skipped, and strings are appended in list order,
		// entries from getImages before those from getDocuments.
		if (imageServiceConfiguration != null) {
			List<MimeTypeApiResult> mimeTypeApiResult = imageServiceConfiguration.getImages();
			if (mimeTypeApiResult != null) {
				for (MimeTypeApiResult mimeTypeApiResultItem : mimeTypeApiResult) {
					if (mimeTypeApiResultItem != null) {
						final String mimeType = mimeTypeApiResultItem.getMimeType();
						if (mimeType != null) {
							images.add(mimeType);
						}
					}
				}
			}

			List<MimeTypeApiResult> documents = imageServiceConfiguration.getDocuments();
			if (documents != null) {
				for (MimeTypeApiResult mimeTypeApiResultItem : documents) {
					if (mimeTypeApiResultItem != null) {
						final String mimeType = mimeTypeApiResultItem.getMimeType();
						if (mimeType != null) {
							images.add(mimeType);
						}
					}
				}
			}
		}

		List<IntegrationApiResult> integrationApiResultList = configurationApiResult.getIntegrationApiResultList();
		if (integrationApiResultList != null) {
			// Null integration results are dropped instead of being passed to integrationMapper,
			// so integrations can hold fewer items than the source list.
			for (IntegrationApiResult it : integrationApiResultList) {
				if (it == null) {
					continue;
				}
				integrations.add(integrationMapper.apply(it));
			}
		}

		// Both flags default to false and change only when the configuration and the matching list
		// are non-null, in which case they take the MessagingExtensionsKt.isNotNull result for
		// that list.
		boolean supportedImage = false;

		final ImageServiceConfiguration imageServiceConfiguration0 = configurationApiResult.getImageServiceConfiguration();
		if (imageServiceConfiguration0 != null) {
			List<MimeTypeApiResult> images0 = imageServiceConfiguration0.getImages();
			if (images0 != null) {
				supportedImage = MessagingExtensionsKt.isNotNull(images0);
			}
		}

		boolean supportedDocument = false;

		final ImageServiceConfiguration imageServiceConfiguration1 = configurationApiResult.getImageServiceConfiguration();
		if (imageServiceConfiguration1 != null) {
			List<MimeTypeApiResult> documents0 = imageServiceConfiguration1.getDocuments();
			if (documents0 != null) {
				supportedDocument = MessagingExtensionsKt.isNotNull(documents0);
			}
		}
		
		// The time is read once, after all mapping is done, and passed along with the lists and
		// flags in the constructor's argument order.
		return new Configuration(images, notAllowedTerms, integrations, timeProvider.getTime(), supportedImage, supportedDocument);
	}

	//endregion
}
