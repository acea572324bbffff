package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Maps the geocoding answer to a LocationAddress. The short label follows the same preference as
 * the device geocoder path: street with number, then the place name, then the country.
 */
public class LocationAddressMapper implements Function<LocationAddressDTO, LocationAddress> {

	@Override
	public LocationAddress apply(LocationAddressDTO locationAddressDTO) {
		List<LocationApiResultAddressComponentItem> components = locationAddressDTO.getAddressComponents();
		String route = component(components, "route");
		String streetNumber = component(components, "street_number");
		String shortAddress = route + (streetNumber.isEmpty() || route.isEmpty() ? "" : ", " + streetNumber);
		if (shortAddress.isEmpty()) {
			shortAddress = component(components, "point_of_interest");
		}
		if (shortAddress.isEmpty()) {
			shortAddress = component(components, "country");
		}
		String formattedAddress = locationAddressDTO.getFormattedAddress();
		return new LocationAddress(formattedAddress != null ? formattedAddress : "", shortAddress);
	}

	/**
	 * The long name of the first component of the given type, or "" when there is none.
	 */
	private static String component(List<LocationApiResultAddressComponentItem> components, String type) {
		if (components != null) {
			for (LocationApiResultAddressComponentItem component : components) {
				if (component == null || component.getTypes() == null) {
					continue;
				}
				for (String componentType : component.getTypes()) {
					if (type.equals(componentType) && component.getLongName() != null) {
						return component.getLongName();
					}
				}
			}
		}
		return "";
	}
}
