"""Stand-in for the Google Maps web services that the app's location screens reach: place autocomplete and
place details (asked by the Places SDK stand-in of stubs/), reverse geocoding (the messaging SDK's location
host, and the device's geocoder under Robolectric). Each answer is computed from the places of the
reference data (refdata.PLACES: the regions and subdivisions at their centres), in the web services' shapes."""
import refdata as ref
from backend import distance_km

# A point farther than this from every place has no address.
GEOCODE_REACH_KM = 50


def dispatch(method, path, query):
    if method != 'GET':
        return None
    if path == '/maps/api/place/autocomplete/json':
        return 200, autocomplete(query.get('input') or '', query.get('location'))
    if path == '/maps/api/place/details/json':
        return 200, details(query.get('place_id'))
    if path == '/maps/api/geocode/json':
        lat, lon = (float(v) for v in (query.get('latlng') or '0,0').split(','))
        return 200, geocode(lat, lon)
    return None


def autocomplete(text, location):
    """The places whose name holds the text: names that start with it first, then the nearest to the
    bias centre ("lat,lon"), if one is given."""
    text = text.strip().lower()
    found = [p for p in ref.PLACES if text and text in p['name'].lower()]
    if location:
        lat, lon = (float(v) for v in location.split(','))
        found.sort(key=lambda p: distance_km(lat, lon, p['lat'], p['lon']))
    found.sort(key=lambda p: not p['name'].lower().startswith(text))
    predictions = [{'place_id': p['id'], 'description': '%s, %s' % (p['name'], p['secondary']),
                    'structured_formatting': {'main_text': p['name'], 'secondary_text': p['secondary']}}
                   for p in found[:5]]
    return {'status': 'OK' if predictions else 'ZERO_RESULTS', 'predictions': predictions}


def details(place_id):
    p = ref.PLACE_BY_ID.get(place_id)
    if p is None:
        return {'status': 'NOT_FOUND'}
    return {'status': 'OK', 'result': {'place_id': p['id'], 'name': p['name'],
                                       'formatted_address': '%s, %s' % (p['name'], p['secondary']),
                                       'geometry': {'location': {'lat': p['lat'], 'lng': p['lon']}}}}


def geocode(lat, lon):
    """The address of the place nearest the point, within GEOCODE_REACH_KM."""
    p = min(ref.PLACES, key=lambda p: distance_km(lat, lon, p['lat'], p['lon']))
    if distance_km(lat, lon, p['lat'], p['lon']) > GEOCODE_REACH_KM:
        return {'status': 'ZERO_RESULTS', 'results': []}
    components = [{'long_name': p['name'], 'short_name': p['name'], 'types': ['locality', 'political']},
                  {'long_name': p['region'], 'short_name': p['region'], 'types': ['administrative_area_level_1', 'political']},
                  {'long_name': ref.COUNTRY, 'short_name': ref.COUNTRY, 'types': ['country', 'political']}]
    if p['name'] == p['region']:
        del components[1]
    return {'status': 'OK', 'results': [{'place_id': p['id'], 'formatted_address': '%s, %s' % (p['name'], p['secondary']),
                                         'address_components': components,
                                         'geometry': {'location': {'lat': p['lat'], 'lng': p['lon']}}}]}
