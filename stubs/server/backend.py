"""The stand-in's classifieds back end: the GraphQL root fields the app's queries and mutations ask
for (the Apollo classes and the hand-written queries alike), over in-memory state.

State (DATA, shown at GET /_stub/state under 'backend'): ads posted, edited and deleted by the app;
user profiles (made on a user's first call), one-time codes sent for phone verification, reports,
help requests, uploaded images, bump and ad-insertion packages (only through POST /_stub/bumps and
/_stub/packages: buying goes through the payment stand-in, which answers unpaid), shops (POST
/_stub/shops: the app has no way to make one), push channels. Reference data is in refdata.py.
Each resolver takes (args, ctx); ctx has 'user' (the signed-in user's id or None) and 'session'.
"""
import math, random, time, uuid

import refdata as ref
from gql import GraphQLError

DATA = {
    'ads': {},            # uuid -> ad (see post_listing)
    'profiles': {},       # user id -> profile
    'otc': {},            # user id -> {phoneNumber, code, sentAt, attempts}
    'adReports': [], 'userReports': [], 'helpRequests': [],
    'images': {},         # image id -> {contentType, filename, size, owner} (bytes in IMAGE_BYTES)
    'bumps': [],          # bump packages: {packageId, userId, categoryId, available, consumed, createdAt, createdBy, expirationDate, deleted}
    'bumpTransactions': [],
    'packages': [],       # ad-insertion packages: {packageId, transactionId, userId, categoryId, adLimit, consumedAds, purchaseDate, expiredAt, listings}
    'shops': {},          # shop uid -> shop
    'pushChannels': [],   # addChannelToUser: {user, subChannel, token}
    # a seller needs a verified contact phone to post or edit (error 2002, as the app handles it)
    'settings': {'requireVerifiedPhone': True, 'freeAdsLimit': 10},
}
IMAGE_BYTES = {}


def now_iso(t=None):
    return time.strftime('%Y-%m-%dT%H:%M:%SZ', time.gmtime(time.time() if t is None else t))


def need_user(ctx):
    if not ctx.get('user'):
        raise GraphQLError('not signed in', 'UNAUTHENTICATED')
    return ctx['user']


# ---------------------------------------------------------------- users and phones
def split_phone(number):
    """'+21620123456' -> ('+21620123456', '20123456'); a number without '+' takes the first
    country's calling code of the list (the app's market)."""
    digits = ''.join(ch for ch in str(number or '') if ch.isdigit())
    if not digits:
        return None
    if str(number).strip().startswith('+') or str(number).strip().startswith('00'):
        digits = digits[2:] if str(number).strip().startswith('00') else digits
        code = max((c for _, c, _ in ref.COUNTRIES if digits.startswith(c)), key=len, default='')
        return '+' + digits, digits[len(code):]
    code = ref.COUNTRIES[0][1]
    national = digits.lstrip('0')
    return '+' + code + national, national


def profile_of(uid, claims=None, create=False):
    p = DATA['profiles'].get(uid)
    if p is None and create and uid:
        claims = claims or {}
        p = {'uuid': uid, 'displayName': claims.get('name') or claims.get('preferred_username'),
             'email': claims.get('email'), 'gender': None, 'phoneNumber': claims.get('phone_number'),
             'birthday': None, 'firstName': None, 'lastName': None, 'address': None,
             'preferences': {'categories': [], 'showContactPhone': False},
             'avatarUrl': None, 'memberSince': now_iso(), 'contactPhone': None, 'verifiedPhones': []}
        DATA['profiles'][uid] = p
    return p


def phone_view(e164):
    if not e164:
        return None
    e, national = split_phone(e164)
    return {'__typename': 'ContactPhone', 'e164': e, 'national': national}


def profile_view(p):
    if p is None:
        return None
    return {'__typename': 'UserProfile', 'uuid': p['uuid'], 'displayName': p['displayName'], 'email': p['email'],
            'gender': p['gender'], 'phoneNumber': p['phoneNumber'], 'birthday': p['birthday'],
            'firstName': p['firstName'], 'lastName': p['lastName'],
            'preferences': dict({'__typename': 'UserPreferences'}, **p['preferences']),
            'avatar': {'__typename': 'Avatar', 'url': p['avatarUrl']} if p['avatarUrl'] else None,
            'memberSince': p['memberSince'], 'contactPhone': phone_view(p['contactPhone'])}


def user_view(uid):
    """The seller as an ad shows it: the contact phone only when the user chose to show it."""
    p = DATA['profiles'].get(uid) or {}
    shown = p.get('contactPhone') if (p.get('preferences') or {}).get('showContactPhone') else None
    avatar = {'__typename': 'Avatar', 'url': p['avatarUrl']} if p.get('avatarUrl') else None
    return {'__typename': 'User', 'uuid': uid, 'displayName': p.get('displayName'),
            'memberSince': p.get('memberSince'), 'contactPhone': phone_view(shown),
            'avatar': lambda args, ctx: avatar}


def r_profile(args, ctx):
    if args.get('uuid') and args['uuid'] != ctx.get('user'):
        # another user's profile: the contact phone only when they chose to show it
        p = DATA['profiles'].get(args['uuid'])
        view = profile_view(p)
        if view and not p['preferences'].get('showContactPhone'):
            view['contactPhone'] = None
        return view
    uid = need_user(ctx)
    return profile_view(profile_of(uid, ctx.get('claims'), create=True))


def r_update_profile(args, ctx):
    uid = need_user(ctx)
    p = profile_of(uid, ctx.get('claims'), create=True)
    # the app sends every field of the input, null where it changes nothing
    data = {k: v for k, v in (args.get('input') or {}).items() if v is not None}
    if 'displayName' in data and not data['displayName'].strip():
        raise GraphQLError('displayName must not be empty', 'INVALID_INPUT')
    for key in ('firstName', 'lastName', 'displayName', 'email', 'phoneNumber', 'gender', 'birthday', 'address'):
        if key in data:
            p[key] = data[key]
    if 'avatarUrl' in data:
        p['avatarUrl'] = data['avatarUrl']
    if 'contactPhone' in data:
        p['contactPhone'] = split_phone(data['contactPhone'])[0] if data['contactPhone'] else None
    for key, value in (data.get('preferences') or {}).items():
        if value is not None:
            p['preferences'][key] = value
    return profile_view(p)


def r_has_verified_phone(args, ctx):
    p = profile_of(need_user(ctx), ctx.get('claims'), create=True)
    verified = bool(p['contactPhone'] and p['contactPhone'] in p['verifiedPhones'])
    return {'__typename': 'VerifiedPhoneNumber', 'isVerified': verified}


def r_generate_otc(args, ctx):
    uid = need_user(ctx)
    phone = split_phone(args.get('phoneNumber'))
    if phone is None:
        raise GraphQLError('invalid phone number', 'INVALID_PHONE_NUMBER')
    code = '%06d' % random.randint(0, 999999)
    DATA['otc'][uid] = {'phoneNumber': phone[0], 'code': code, 'sentAt': now_iso(), 'attempts': 0}
    return {'__typename': 'GenerateOTCResult', 'sent': True}


def r_validate_otc(args, ctx):
    uid = need_user(ctx)
    pending = DATA['otc'].get(uid)
    valid = bool(pending) and str(args.get('otc') or '').strip() == pending['code']
    if pending:
        pending['attempts'] += 1
    if valid:
        p = profile_of(uid, ctx.get('claims'), create=True)
        if pending['phoneNumber'] not in p['verifiedPhones']:
            p['verifiedPhones'].append(pending['phoneNumber'])
        p['contactPhone'] = pending['phoneNumber']
        DATA['otc'].pop(uid)
    return {'__typename': 'ValidateOTCResult', 'isValid': valid}


# ---------------------------------------------------------------- ads
def location_of(loc):
    """A stored location from {lat, lon} (and subdivisionId): the subdivision nearest the point."""
    if not loc:
        return None
    lat, lon = loc.get('lat'), loc.get('lon')
    if lat is None or lon is None:
        sub = ref.SUBDIVISIONS.get(str(loc.get('subdivisionId')))
        if sub is None:
            return None
        lat, lon = sub[1]['lat'], sub[1]['lon']
    region, sub = ref.SUBDIVISIONS.get(str(loc.get('subdivisionId'))) or ref.nearest_subdivision(float(lat), float(lon))
    return {'lat': float(lat), 'lon': float(lon), 'subdivisionId': sub['id'], 'regionId': region['id'],
            'sector': loc.get('sector'), 'postcode': loc.get('postcode')}


def location_view(loc):
    if not loc:
        return None
    region = next(r for r in ref.REGIONS if r['id'] == loc['regionId'])
    sub = ref.SUBDIVISIONS[loc['subdivisionId']][1]
    return {'__typename': 'Location', 'subdivisionId': loc['subdivisionId'], 'lat': loc['lat'], 'lon': loc['lon'],
            'postcode': loc['postcode'], 'sector': loc['sector'], 'slug': region['slug'] + '/' + sub['slug'],
            'subdivisionLevel1': {'__typename': 'Subdivision', 'id': region['id'], 'name': region['name'],
                                  'subdivisionLevel2': {'__typename': 'Subdivision', 'id': sub['id'], 'name': sub['name']}}}


def polygon_view(loc):
    """The area of an ad's subdivision as the detail map shows it: its name and a square of
    about 2 km around the subdivision's centre (the stand-in keeps no real borders)."""
    if not loc:
        return None
    region, sub = ref.SUBDIVISIONS[loc['subdivisionId']]
    d = 0.01
    corners = [(-d, -d), (-d, d), (d, d), (d, -d)]
    return {'__typename': 'LocationWithPolygon', 'name': '%s, %s' % (sub['name'], region['name']),
            'coordinates': [{'__typename': 'LatLon', 'lat': sub['lat'] + a, 'lon': sub['lon'] + b} for a, b in corners]}


def metadata_of(value):
    """Ad attributes as a list of {key, value, numericValue}: the Apollo input's list, or the
    posting flow's list / map of key -> value."""
    if isinstance(value, dict):
        value = [{'key': k, 'value': v} for k, v in value.items()]
    out = []
    for item in value or []:
        if not isinstance(item, dict) or not item.get('key'):
            continue
        v = item.get('value')
        if isinstance(v, dict):  # a list field's {name, value}
            v = v.get('value')
        num = item.get('numericValue')
        try:  # a numeric field may send only its number, as a number or as text
            num = float(num if num not in (None, '') else v)
        except (TypeError, ValueError):
            num = None
        if v in (None, ''):
            if num is None:
                continue  # a field left empty
            v = '%g' % num
        out.append({'key': item['key'], 'value': str(v), 'numericValue': num})
    return out


def metadata_view(ad):
    attrs = {a[0]: a for a in ref.attributes_for(ad['category'])}
    out = []
    for m in ad['metadata']:
        a = attrs.get(m['key'])
        label = a[1] if a else m['key']
        shown = m['value']
        if a and a[3]:
            shown = next((name for val, name, _ in a[3] if val == m['value']), m['value'])
        out.append({'__typename': 'AdMetadata', 'key': m['key'], 'label': label, 'displayValue': shown})
    return out


def image_list(ad):
    return lambda args, ctx: [{'__typename': 'Image', 'url': u} for u in ad['images']]


def distance_km(a_lat, a_lon, b_lat, b_lon):
    p = math.pi / 180
    h = (math.sin((b_lat - a_lat) * p / 2) ** 2 +
         math.cos(a_lat * p) * math.cos(b_lat * p) * math.sin((b_lon - a_lon) * p / 2) ** 2)
    return 12742 * math.asin(math.sqrt(h))


def ad_view(ad, point=None, price_required=False):
    """An ad as the queries read it. price_required: the detail schema (Listing, similar ads) has a
    non-null price, so an ad posted without one reads as 0 there."""
    cat = ref.CATEGORY_BY_ID.get(str(ad['category']))
    dist = None
    if point and ad['location']:
        dist = round(distance_km(point[0], point[1], ad['location']['lat'], ad['location']['lon']), 3)
    return {
        '__typename': 'ClassifiedAd', 'uuid': ad['uuid'], 'title': ad['title'], 'description': ad['description'],
        'createdAt': ad['createdAt'], 'updatedAt': ad['updatedAt'], 'currency': ad['currency'],
        'price': ad['price'] if ad['price'] is not None or not price_required else '0',
        'state': ad['state'], 'status': ad['state'], 'category': ad['category'], 'source': ad['source'],
        'rktCategory': {'__typename': 'Category', 'id': cat['id'] if cat else str(ad['category'])},
        'metadata': metadata_view(ad), 'user': user_view(ad['userId']),
        'images': image_list(ad), 'thumbnail': ad['images'][0] if ad['images'] else None,
        'location': location_view(ad['location']), 'locationWithPolygon': polygon_view(ad['location']), 'distance': dist,
        'similarAds': lambda args, ctx: {'__typename': 'SimilarAds', 'items': [
            ad_view(a, price_required=True) for a in similar_ads(ad)]},
    }


def similar_ads(ad, limit=10):
    family = ref.category_family((ref.CATEGORY_BY_ID.get(str(ad['category'])) or {}).get('parentId') or ad['category'])
    return [a for a in sort_ads(live_ads(), None) if a['uuid'] != ad['uuid'] and str(a['category']) in family][:limit]


def live_ads():
    return [a for a in DATA['ads'].values() if a['state'] == 'Published']


def own_ad(uuid_, ctx):
    ad = DATA['ads'].get(uuid_)
    if ad is None or ad['state'] == 'Deleted':
        raise GraphQLError('no ad %s' % uuid_, 'NOT_FOUND')
    if ad['userId'] != need_user(ctx):
        raise GraphQLError('ad %s belongs to another user' % uuid_, 'FORBIDDEN')
    return ad


def ad_price(value):
    if value is None or value == '':
        return None
    try:
        number = float(str(value).replace(',', '.').replace(' ', ''))
    except ValueError:
        raise GraphQLError('invalid price %r' % value, 'INVALID_PRICE')
    return ('%d' % number) if number == int(number) else ('%.2f' % number)


def active_ads_of(uid, category=None):
    return [a for a in DATA['ads'].values() if a['userId'] == uid and a['state'] != 'Deleted'
            and (category is None or parent_of(a['category']) == parent_of(category))]


def parent_of(cid):
    c = ref.CATEGORY_BY_ID.get(str(cid))
    return (c['parentId'] or c['id']) if c else str(cid)


def usable_package(uid, category):
    for p in DATA['packages']:
        if (p['userId'] == uid and package_status(p) == 'ACTIVE'
                and (p['categoryId'] is None or parent_of(p['categoryId']) == parent_of(category))):
            return p
    return None


def free_limit_reached(uid, category):
    limit = DATA['settings']['freeAdsLimit']
    return len(active_ads_of(uid, category)) >= limit and usable_package(uid, category) is None


def check_phone(uid, ctx):
    p = profile_of(uid, ctx.get('claims'), create=True)
    if DATA['settings']['requireVerifiedPhone'] and not (p['contactPhone'] and p['contactPhone'] in p['verifiedPhones']):
        raise GraphQLError('the user has no verified phone number', '2002')


def r_post_listing(args, ctx):
    uid = need_user(ctx)
    data = args.get('input') or {}
    check_phone(uid, ctx)
    if not (data.get('title') or '').strip():
        raise GraphQLError('title is required', 'INVALID_INPUT')
    category = str(data.get('category') or '')
    if category not in ref.CATEGORY_BY_ID:
        raise GraphQLError('unknown category %r' % category, 'INVALID_CATEGORY')
    if free_limit_reached(uid, category):
        raise GraphQLError('free ads limit reached in this category', 'FREE_ADS_LIMIT_REACHED')
    t = now_iso()
    ad = {'uuid': str(uuid.uuid4()), 'userId': uid, 'title': data['title'].strip(),
          'description': data.get('description') or '', 'category': category,
          'price': ad_price(data.get('price')),
          'currency': data.get('currency') or ref.CATEGORY_BY_ID[category]['currency'],
          'images': [u for u in (data.get('images') or []) if isinstance(u, str)],
          'location': location_of(data.get('location') or ({'subdivisionId': data['subdivisionId']}
                                                           if data.get('subdivisionId') else None)),
          'metadata': metadata_of(data.get('metadata')), 'source': data.get('source') or 'Android',
          'state': 'Published', 'createdAt': t, 'updatedAt': t, 'bumpedAt': None, 'paidBy': None}
    package = usable_package(uid, category) if len(active_ads_of(uid, category)) >= DATA['settings']['freeAdsLimit'] else None
    if package:
        package['consumedAds'] += 1
        package['listings'].append(ad['uuid'])
        ad['paidBy'] = package['transactionId']
    DATA['ads'][ad['uuid']] = ad
    return ad_view(ad)


def r_update_listing(args, ctx):
    data = args.get('input') or {}
    ad = own_ad(data.get('uuid'), ctx)
    check_phone(ad['userId'], ctx)
    for key in ('title', 'description', 'currency'):
        if data.get(key) is not None:
            ad[key] = data[key]
    if 'price' in data:
        ad['price'] = ad_price(data['price'])
    if data.get('category') is not None:
        if str(data['category']) not in ref.CATEGORY_BY_ID:
            raise GraphQLError('unknown category %r' % data['category'], 'INVALID_CATEGORY')
        ad['category'] = str(data['category'])
    if data.get('images') is not None:
        ad['images'] = [u for u in data['images'] if isinstance(u, str)]
    if data.get('location') is not None or data.get('subdivisionId'):
        ad['location'] = location_of(dict(data.get('location') or {}, subdivisionId=data.get('subdivisionId'),
                                          sector=data.get('sector')))
    if data.get('metadata') is not None:
        ad['metadata'] = metadata_of(data['metadata'])
    if data.get('bumpDate'):
        ad['bumpedAt'] = data['bumpDate']
    ad['updatedAt'] = now_iso()
    return ad_view(ad)


def r_delete_listing(args, ctx):
    ad = own_ad(args.get('uuid'), ctx)
    ad['state'] = 'Deleted'
    ad['updatedAt'] = now_iso()
    return dict(ad_view(ad), status='Deleted')


def r_listing(args, ctx):
    ad = DATA['ads'].get(args.get('uuid'))
    return ad_view(ad, price_required=True) if ad else None


# ---------------------------------------------------------------- search
def matches(ad, f, ctx):
    if f.get('userId'):
        if ad['userId'] != f['userId']:
            return False
        # the owner sees every ad of theirs that is not deleted; others see the published ones
        if ad['state'] != 'Published' and not (ad['state'] != 'Deleted' and ctx.get('user') == ad['userId']):
            return False
    elif ad['state'] != 'Published':
        return False
    if f.get('queryString'):
        text = (ad['title'] + ' ' + ad['description']).lower()
        if not all(w in text for w in f['queryString'].lower().split()):
            return False
    if f.get('category') and str(ad['category']) not in ref.category_family(f['category']):
        return False
    if f.get('regionId'):
        loc = ad['location'] or {}
        if str(f['regionId']) not in (loc.get('regionId'), loc.get('subdivisionId')):
            return False
    elif (f.get('location') or {}).get('point'):
        point, radius = f['location']['point'], f['location'].get('radius')
        if not ad['location']:
            return False
        if radius is not None and distance_km(float(point['lat']), float(point['lon']),
                                              ad['location']['lat'], ad['location']['lon']) > float(radius):
            return False
    for af in f.get('attributeFilters') or []:
        if not attribute_matches(ad, af):
            return False
    return True


def attribute_matches(ad, af):
    field = af.get('adField')
    if field == 'price':
        value = float(ad['price']) if ad['price'] is not None else None
    else:
        m = next((m for m in ad['metadata'] if m['key'] == field), None)
        if m is None:
            return False
        if af.get('value') is not None:
            return m['value'] in [v.strip() for v in str(af['value']).split(',')]
        value = m['numericValue']
    if af.get('value') is not None and field == 'price':
        return value is not None and value == float(af['value'])
    if value is None:
        return af.get('valueMin') is None and af.get('valueMax') is None
    if af.get('valueMin') is not None and value < float(af['valueMin']):
        return False
    if af.get('valueMax') is not None and value > float(af['valueMax']):
        return False
    return True


def sort_ads(ads, sort, point=None, query=None):
    recency = lambda a: a['bumpedAt'] or a['createdAt']
    price = lambda a: float(a['price']) if a['price'] is not None else float('inf')
    if sort == 'CREATED_ASC':
        return sorted(ads, key=lambda a: a['createdAt'])
    if sort == 'UPDATED_ASC':
        return sorted(ads, key=lambda a: a['updatedAt'])
    if sort == 'UPDATED_DESC':
        return sorted(ads, key=lambda a: a['updatedAt'], reverse=True)
    if sort == 'PRICE_ASC':
        return sorted(ads, key=price)
    if sort == 'PRICE_DESC':
        return sorted(ads, key=lambda a: -price(a) if a['price'] is not None else float('inf'))
    if sort == 'DISTANCE_ASC' and point:
        return sorted(ads, key=lambda a: distance_km(point[0], point[1], a['location']['lat'], a['location']['lon'])
                      if a['location'] else float('inf'))
    ads = sorted(ads, key=recency, reverse=True)  # CREATED_DESC, the default: bumped ads come first
    if sort == 'RELEVANCE' and query:
        words = query.lower().split()
        ads = sorted(ads, key=lambda a: -sum(a['title'].lower().count(w) for w in words))
    return ads


def r_search(args, ctx):
    f = args.get('filter') or {}
    page = args.get('page') or {}
    sort = args.get('sort') or args.get('sortBy')
    point = None
    if (f.get('location') or {}).get('point'):
        point = (float(f['location']['point']['lat']), float(f['location']['point']['lon']))
    found = sort_ads([a for a in DATA['ads'].values() if matches(a, f, ctx)], sort, point, f.get('queryString'))
    try:
        offset = max(0, int(page.get('offset') or 0))
    except ValueError:
        offset = 0
    count = page.get('count')
    count = len(found) if count is None else int(count)
    items = found[offset:offset + count]
    end = offset + len(items)
    return {'__typename': 'SearchResult', 'items': [ad_view(a, point) for a in items], 'totalCount': len(found),
            'pageInfo': {'__typename': 'PageInfo', 'startCursor': str(offset), 'endCursor': str(end),
                         'hasNextPage': end < len(found), 'hasPreviousPage': offset > 0},
            'trackingInfo': {'__typename': 'TrackingInfo', 'transactionId': str(uuid.uuid4()), 'listName': 'search',
                             'recommenderId': None, 'experimentId': None, 'variantId': None}}


def r_galleryads(args, ctx):
    """Promoted ads: the published ads bumped, newest bump first, in the category if one is given."""
    cid = args.get('categoryId')
    family = ref.category_family(cid) if cid is not None else None
    ads = sorted((a for a in live_ads() if a['bumpedAt'] and (family is None or str(a['category']) in family)),
                 key=lambda a: a['bumpedAt'], reverse=True)
    return [{'__typename': 'GalleryAd', 'ad_id': a['uuid'], 'images': a['images'][0] if a['images'] else None,
             'price': a['price'], 'title': a['title'], 'categoryId': int(a['category']), 'user_id': a['userId']}
            for a in ads]


# ---------------------------------------------------------------- categories, filters, regions
def r_categories(args, ctx):
    return ref.CATEGORIES


def r_regions(args, ctx):
    return ref.REGIONS


def r_location_for_lat_lon(args, ctx):
    point = args.get('point') or {}
    region, sub = ref.nearest_subdivision(float(point.get('lat', 0)), float(point.get('lon', 0)))
    return sub['id']


def price_range(category):
    prices = [float(a['price']) for a in live_ads() if a['price'] is not None
              and (not category or str(a['category']) in ref.category_family(category))]
    return (int(math.floor(min(prices))), int(math.ceil(max(prices)))) if prices else (0, 0)


def filter_type(key, kind):
    return 'ListMulti' if kind == 'List' and key in ref.MULTI_VALUE_FILTERS else kind


def r_search_filters(args, ctx):
    category = args.get('category') or None
    lo, hi = price_range(category)
    out = [{'__typename': 'SearchFilter', 'id': 'price', 'type': 'Numeric', 'adField': 'price', 'engName': 'Price',
            'name': 'Price', 'parentId': None,
            'values': [{'__typename': 'FilterValue', 'name': 'Price', 'value': None, 'valueMin': lo, 'valueMax': hi}]}]
    for key, label, kind, values, parent in ref.attributes_for(category):
        if kind == 'Numeric':
            nums = [m['numericValue'] for a in live_ads() if str(a['category']) in ref.category_family(category)
                    for m in a['metadata'] if m['key'] == key and m['numericValue'] is not None]
            vals = [{'__typename': 'FilterValue', 'name': label, 'value': None,
                     'valueMin': int(min(nums)) if nums else 0, 'valueMax': int(max(nums)) if nums else 0}]
        else:
            vals = [{'__typename': 'FilterValue', 'name': name, 'value': val, 'valueMin': None, 'valueMax': None}
                    for val, name, pv in values if kind != 'HierarchicalList']
        out.append({'__typename': 'SearchFilter', 'id': key, 'type': filter_type(key, kind), 'adField': key,
                    'engName': label, 'name': label, 'parentId': parent, 'values': vals})
    return out


def r_filter_values(args, ctx):
    for attrs in list(ref.ATTRIBUTES.values()) + [ref.DEFAULT_ATTRIBUTES]:
        for key, label, kind, values, parent in attrs:
            if key == args.get('filterId'):
                return [{'__typename': 'FilterValue', 'name': name, 'value': val}
                        for val, name, pv in values if pv == args.get('parentValue')]
    return []


# ---------------------------------------------------------------- posting and editing steps
def field(fid, title, prop, kind, key=None, values=(), optional=False, max_length=None, parent=None, placeholder=None):
    rule = '^[\\s\\S]{0,%d}$' % max_length if max_length else None
    return {'__typename': 'Field', 'id': fid, 'title': title, 'adProperty': prop, 'adPropertyKey': key,
            'entryType': kind, 'placeholder': placeholder, 'optional': optional, 'editable': True,
            'parentId': parent, 'maxLength': max_length, 'accDataKey': 'categoryId' if prop == 'category' else None,
            'values': [{'__typename': 'FieldValue', 'name': n, 'value': v, 'parentValue': pv} for v, n, pv in values],
            'validation': {'__typename': 'Validation', 'validationRule': rule, 'maxLength': max_length,
                           'errorMessage': ('%s is required' % title) if not optional else
                           ('At most %d characters' % max_length if max_length else None)},
            'trackingInfo': {'__typename': 'TrackingInfo', 'fieldName': key or prop}}


def ad_fields(category, with_category=True):
    out = []
    if with_category:
        out.append(field('category', 'Category', 'category', 'Categories',
                         values=[(c['id'], c['name'], c['parentId']) for p in ref.CATEGORIES
                                 for c in [p] + p['subCategories']]))
    out += [field('title', 'Title', 'title', 'SingleLine', max_length=60, placeholder='What are you selling?'),
            field('description', 'Description', 'description', 'Text', max_length=4000, optional=True,
                  placeholder='Describe your item'),
            field('price', 'Price', 'price', 'Price', optional=True, placeholder=ref.CURRENCY)]
    for key, label, kind, values, parent in ref.attributes_for(category):
        out.append(field(key, label, 'metadata', kind, key=key, values=values, optional=True, parent=parent))
    return out


def steps_for(category):
    category_step = [f for f in ad_fields(category) if f['entryType'] == 'Categories']
    return [(1, 'Category', 'category', category_step),
            (2, 'Details', 'details', [f for f in ad_fields(category) if f['entryType'] != 'Categories']),
            (3, 'Photos', 'photos', [field('images', 'Photos', 'images', 'ImageUpload')]),
            (4, 'Location', 'location', [field('location', 'Location', 'location', 'Map')])]


def step_view(sid, name, ident, fields, has_next, can_progress=True):
    return {'__typename': 'Step', 'id': sid, 'name': name, 'stepIdentifier': ident, 'fields': fields,
            'pageInfo': {'__typename': 'StepPageInfo', 'hasNext': has_next, 'canProgress': can_progress}}


def r_next_step(args, ctx):
    category = (args.get('accumulatedData') or {}).get('categoryId')
    current = args.get('current')
    steps = steps_for(category)
    if current is not None and category and ctx.get('user') and free_limit_reached(ctx['user'], category):
        return step_view(99, 'Limit reached', 'limit', [field('limit', 'Free ads limit reached', 'category',
                                                              'FreeAdsLimitReached', optional=True)], False, False)
    index = 0 if current is None else next((i + 1 for i, s in enumerate(steps) if s[0] == current), len(steps))
    if index >= len(steps):
        raise GraphQLError('no step after %s' % current, 'NO_STEP')
    sid, name, ident, fields = steps[index]
    return step_view(sid, name, ident, fields, index < len(steps) - 1)


def r_edit_sections(args, ctx):
    category = (args.get('contextData') or {}).get('categoryId')
    fields = ad_fields(category) + [field('images', 'Photos', 'images', 'ImageUpload', optional=True),
                                    field('location', 'Location', 'location', 'Map')]
    return [{'__typename': 'EditSection', 'editFields': fields}]


# ---------------------------------------------------------------- bumps and packages
def category_ref(cid, ints=False):
    c = ref.CATEGORY_BY_ID.get(str(cid)) if cid is not None else None
    if c is None:
        return {'__typename': 'PackageCategory', 'id': 0 if ints else '', 'parentId': 0 if ints else None,
                'name': 'All categories', 'parentName': 'All categories'}
    parent = ref.CATEGORY_BY_ID.get(c['parentId']) if c['parentId'] else c
    conv = int if ints else str
    return {'__typename': 'PackageCategory', 'id': conv(c['id']), 'parentId': conv(parent['id']),
            'name': c['name'], 'parentName': parent['name']}


def bump_expired(b):
    return bool(b['expirationDate']) and b['expirationDate'] < now_iso()


def r_get_user_bumps(args, ctx):
    uid = args.get('userId')
    out = []
    for b in DATA['bumps']:
        if b['userId'] != uid:
            continue
        if args.get('categoryId') and b['categoryId'] and parent_of(b['categoryId']) != parent_of(args['categoryId']):
            continue
        if (args.get('excludeDeleted') and b['deleted']) or (args.get('excludeExpired') and bump_expired(b)) \
                or (args.get('excludeConsumed') and b['available'] <= 0):
            continue
        if args.get('from') and b['createdAt'] < args['from']:
            continue
        out.append(dict(b, __typename='Bump', category=category_ref(b['categoryId'])))
    if args.get('limit'):
        out = out[:int(args['limit'])]
    return {'__typename': 'UserBumps', 'userId': uid, 'bumps': out}


def r_consume_bump(args, ctx):
    ad = own_ad(args.get('adId'), ctx)
    pack = next((b for b in DATA['bumps'] if b['userId'] == ad['userId'] and b['available'] > 0 and not b['deleted']
                 and not bump_expired(b) and (not b['categoryId'] or parent_of(b['categoryId']) == parent_of(ad['category']))),
                None)
    if pack is None:
        raise GraphQLError('no bump available for this ad', 'NO_BUMP_AVAILABLE')
    pack['available'] -= 1
    pack['consumed'] += 1
    ad['bumpedAt'] = now_iso()
    tx = {'__typename': 'BumpTransaction', 'transactionId': str(uuid.uuid4()), 'packageId': pack['packageId'],
          'adId': ad['uuid'], 'bumpedAt': ad['bumpedAt']}
    DATA['bumpTransactions'].append(tx)
    return tx


def package_status(p):
    if p['consumedAds'] >= p['adLimit']:
        return 'CONSUMED'
    return 'EXPIRED' if p['expiredAt'] and p['expiredAt'] < now_iso() else 'ACTIVE'


def package_view(p, with_listings=False):
    view = {'__typename': 'UserPackage', 'packageId': p['packageId'], 'category': category_ref(p['categoryId'], True),
            'status': package_status(p), 'remainingAds': max(0, p['adLimit'] - p['consumedAds']),
            'consumedAds': p['consumedAds'], 'purchaseDate': p['purchaseDate'], 'expiredAt': p['expiredAt'],
            'transactionId': p['transactionId']}
    if with_listings:
        ads = [DATA['ads'][u] for u in p['listings'] if u in DATA['ads']]
        view['listings'] = {'__typename': 'PackageListings', 'totalCount': len(ads), 'items': [
            {'__typename': 'PackageListing', 'uuid': a['uuid'], 'title': a['title'],
             'thumbnail': a['images'][0] if a['images'] else '', 'price': float(a['price'] or 0),
             'currency': a['currency'], 'state': a['state']} for a in ads]}
    return view


def r_user_packages(args, ctx):
    uid = (args.get('input') or {}).get('id')
    return {'__typename': 'PackagesHistory', 'id': uid,
            'userPackages': [package_view(p) for p in DATA['packages'] if p['userId'] == uid]}


def r_user_package(args, ctx):
    tx = (args.get('input') or {}).get('transactionId')
    p = next((p for p in DATA['packages'] if p['transactionId'] == tx), None)
    return package_view(p, True) if p else None


def r_is_paid_ad(args, ctx):
    ids = (args.get('input') or {}).get('ids') or []
    return {'__typename': 'PaidAds', 'ids': [i for i in ids if (DATA['ads'].get(i) or {}).get('paidBy')]}


def r_can_user_post(args, ctx):
    uid = need_user(ctx)
    limit = DATA['settings']['freeAdsLimit']
    can = len(active_ads_of(uid)) < limit or any(p['userId'] == uid and package_status(p) == 'ACTIVE'
                                                 for p in DATA['packages'])
    return {'__typename': 'CanUserPost', 'canPost': 'true' if can else 'false'}


# ---------------------------------------------------------------- reports, help, countries, shops, push
def r_report_reasons(args, ctx):
    types = args.get('type') or ['ad', 'user']
    types = [types] if isinstance(types, str) else types
    return [{'__typename': 'Reason', 'id': rid, 'name': name, 'localisedName': label, 'type': t}
            for t in types for rid, name, label in ref.REPORT_REASONS.get(str(t).lower(), [])]


def reason_ok(kind, rid):
    if not any(r[0] == str(rid) for r in ref.REPORT_REASONS[kind]):
        raise GraphQLError('unknown reason %r' % rid, 'INVALID_REASON')


def r_create_ad_report(args, ctx):
    if args.get('ad_uuid') not in DATA['ads']:
        raise GraphQLError('no ad %s' % args.get('ad_uuid'), 'NOT_FOUND')
    reason_ok('ad', args.get('reason_id'))
    report = {'__typename': 'AdReport', 'id': len(DATA['adReports']) + 1, 'reporter_id': args.get('reporter_id'),
              'ad_id': args['ad_uuid'], 'reason_id': args.get('reason_id'), 'message': args.get('message'),
              'reported_at': now_iso()}
    DATA['adReports'].append(report)
    return report


def r_create_user_report(args, ctx):
    reason_ok('user', args.get('reason_id'))
    report = {'__typename': 'UserReport', 'id': len(DATA['userReports']) + 1, 'reporter_id': args.get('reporter_id'),
              'user_id': args.get('user_uuid'), 'reason_id': args.get('reason_id'), 'message': args.get('message'),
              'reported_at': now_iso()}
    DATA['userReports'].append(report)
    return report


def r_create_help_request(args, ctx):
    if not (args.get('email') and args.get('message') and args.get('subject')):
        raise GraphQLError('email, subject and message are required', 'INVALID_INPUT')
    req = dict({k: args.get(k) for k in ('message', 'name', 'email', 'subject')},
               __typename='HelpRequest', id=len(DATA['helpRequests']) + 1, user=ctx.get('user'), createdAt=now_iso())
    DATA['helpRequests'].append(req)
    return req


def r_countries(args, ctx):
    return [{'__typename': 'Country', 'code': c, 'callingCode': cc, 'countryName': n} for c, cc, n in ref.COUNTRIES]


def shop_view(s):
    return dict(s, __typename='Shop', location=dict(s.get('location') or {}, __typename='ShopLocation') if s.get('location') else None,
                tags=[dict(t, __typename='ShopTag') for t in s.get('tags') or []])


def r_lookup(args, ctx):
    data = args.get('data') or {}
    uids = data.get('accountUids') or []
    return [shop_view(s) for s in DATA['shops'].values() if s['accountUid'] in uids
            and (not data.get('status') or s.get('status') == data['status'])]


def r_find_shop(args, ctx):
    s = DATA['shops'].get(args.get('uid'))
    return shop_view(s) if s else None


def r_add_channel(args, ctx):
    entry = {'user': ctx.get('user'), 'subChannel': args.get('subChannel'), 'token': args.get('token')}
    DATA['pushChannels'][:] = [c for c in DATA['pushChannels'] if c['token'] != entry['token']]
    DATA['pushChannels'].append(entry)
    return True


RESOLVERS = {
    # ads (clads and adinsertion back ends)
    'searchAds': r_search, 'search': r_search, 'listing': r_listing,
    'postListing': r_post_listing, 'updateListing': r_update_listing, 'deleteListing': r_delete_listing,
    'categories': r_categories, 'rktCategories': r_categories, 'locations': r_regions,
    'locationForLatLon': r_location_for_lat_lon,
    'searchFilters': r_search_filters, 'filterValues': r_filter_values,
    'nextStep': r_next_step, 'editSections': r_edit_sections, 'galleryads': r_galleryads,
    # profile
    'profile': r_profile, 'updateProfile': r_update_profile, 'hasUserVerifiedPhoneNumber': r_has_verified_phone,
    'generateOTC': r_generate_otc, 'validateOTC': r_validate_otc,
    # bumps and paid ads
    'getUserBumps': r_get_user_bumps, 'consumeBump': r_consume_bump, 'userPackages': r_user_packages,
    'userPackage': r_user_package, 'isPaidAd': r_is_paid_ad, 'canUserPost': r_can_user_post,
    # abuse, help, country, shops, push
    'reportReasons': r_report_reasons, 'createAdReport': r_create_ad_report, 'createUserReport': r_create_user_report,
    'createHelpRequest': r_create_help_request, 'countries': r_countries,
    'lookup': r_lookup, 'findByShopUid': r_find_shop, 'addChannelToUser': r_add_channel,
}


# ---------------------------------------------------------------- helpers the app cannot reach (POST /_stub/...)
def add_bumps(body):
    """A bump pack bought elsewhere: {userId, categoryId?, available, expirationDate?} (valid 30 days unless given)."""
    b = {'packageId': str(uuid.uuid4()), 'userId': body['userId'], 'categoryId': body.get('categoryId'),
         'available': int(body.get('available', 1)), 'consumed': 0, 'createdAt': now_iso(),
         'createdBy': body.get('createdBy') or 'stub', 'deleted': False,
         'expirationDate': body.get('expirationDate') or now_iso(time.time() + 30 * 86400)}
    DATA['bumps'].append(b)
    return b


def add_package(body):
    """An ad-insertion pack bought elsewhere: {userId, categoryId?, adLimit, expiredAt?}."""
    p = {'packageId': str(uuid.uuid4()), 'transactionId': str(uuid.uuid4()), 'userId': body['userId'],
         'categoryId': body.get('categoryId'), 'adLimit': int(body.get('adLimit', 1)), 'consumedAds': 0,
         'purchaseDate': now_iso(), 'expiredAt': body.get('expiredAt'), 'listings': []}
    DATA['packages'].append(p)
    return p


def add_shop(body):
    """A shop (made by the shops back office): {accountUid, name, ...the fields findByShopUid gives}."""
    s = {k: body.get(k) for k in ('accountUid', 'accountEmail', 'accountPhone', 'businessId', 'name', 'website',
                                   'urlPath', 'logo', 'category', 'address', 'zip', 'city', 'region', 'location',
                                   'tags', 'desc')}
    s['uid'] = body.get('uid') or str(uuid.uuid4())
    s['status'] = body.get('status') or 'New'
    DATA['shops'][s['uid']] = s
    return s


def store_image(data, content_type, filename, owner):
    iid = uuid.uuid4().hex
    IMAGE_BYTES[iid] = data
    DATA['images'][iid] = {'contentType': content_type or 'image/jpeg', 'filename': filename, 'size': len(data),
                           'owner': owner, 'createdAt': now_iso()}
    return iid
