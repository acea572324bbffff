#!/usr/bin/env python3
"""Self-check of the stand-in server (not a stand-in itself): sends the requests the app sends,
with each Apollo class's own QUERY_DOCUMENT read from src/main/java and the hand-written queries'
text as the code builds it, and checks every reply has the fields the class's parser reads.

    python3 stubs/server/server.py 18089 &  python3 stubs/server/check_routes.py [http://localhost:18089/]

Run it against a freshly started server: it counts what it finds from an empty store.
"""
import base64, json, os, re, sys, urllib.request, uuid

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'src', 'main', 'java')
BASE = sys.argv[1] if len(sys.argv) > 1 else 'http://localhost:18089/'
FAILS = []


def java_document(cls_path, const='QUERY_DOCUMENT'):
    """The text of a String constant (literals joined, FRAGMENT_DEFINITION references resolved)."""
    src = open(os.path.join(ROOT, cls_path)).read()
    m = re.search(const + r'\s*=\s*(.*?)(?:\.replaceAll|;\s*$)', src, re.S | re.M)
    out = ''
    for lit, ref in re.findall(r'"((?:\\.|[^"\\])*)"|(\w+)\.FRAGMENT_DEFINITION', m.group(1)):
        if ref:
            frag = next(os.path.join(d, f) for d, _, fs in os.walk(ROOT) for f in fs if f == ref + '.java')
            out += java_document(os.path.relpath(frag, ROOT), 'FRAGMENT_DEFINITION')
        else:
            out += bytes(lit, 'utf-8').decode('unicode_escape')
    return re.sub(r'\s *', ' ', out)


def jwt(sub):
    enc = lambda d: base64.urlsafe_b64encode(json.dumps(d).encode()).decode().rstrip('=')
    return '%s.%s.' % (enc({'alg': 'none'}), enc({'sub': sub, 'token_use': 'id', 'email': sub + '@example.com'}))


def post(path, body, user=None, raw=None, ctype='application/json'):
    headers = {'Content-Type': ctype}
    if user:
        headers['Authorization'] = 'Bearer ' + jwt(user)
    req = urllib.request.Request(BASE + path, data=raw if raw is not None else json.dumps(body).encode(),
                                 headers=headers, method='POST')
    try:
        with urllib.request.urlopen(req) as r:
            return json.loads(r.read())
    except urllib.error.HTTPError as e:
        return json.loads(e.read() or b'{}')


def get(path):
    with urllib.request.urlopen(BASE + path) as r:
        return r.read()


def apollo(path, cls, op, variables, user=None):
    return post(path, {'operationName': op, 'variables': variables, 'query': java_document(cls)}, user)


def check(label, cond, reply=None):
    print(('ok   ' if cond else 'FAIL ') + label)
    if not cond:
        FAILS.append(label)
        print('     ', json.dumps(reply)[:600])


D = 'com/oblera/android/rocket/'
SELLER, BUYER = 'user-seller-' + uuid.uuid4().hex[:6], 'user-buyer-' + uuid.uuid4().hex[:6]

# categories (REST form) and the posting steps
r = post('graphql', {'query': '{categories: rktCategories { id name slug engName currency subCategories { id name slug engName currency }}}'})
check('rktCategories', len(r['data']['categories']) > 0 and 'subCategories' in r['data']['categories'][0], r)
step_q = ('query ($accdata: AccumulatedData!){ nextStep(platform: Android,  accumulatedData: $accdata) { id name stepIdentifier '
          'fields { title adProperty adPropertyKey entryType placeholder values {name value parentValue} '
          'validation {validationRule maxLength errorMessage} trackingInfo {fieldName} id parentId maxLength accDataKey optional} '
          'pageInfo { hasNext canProgress } }}')
r = post('mercury/graphql?version=1', {'query': step_q, 'variables': {'accdata': {}}}, SELLER)
check('nextStep first', r['data']['nextStep']['id'] == 1 and r['data']['nextStep']['fields'][0]['entryType'] == 'Categories', r)
step_q2 = step_q.replace('($accdata: AccumulatedData!', '($accdata: AccumulatedData!, $stepId: Int ').replace('platform: Android, ', 'platform: Android, current: $stepId, ')
r = post('mercury/graphql', {'query': step_q2, 'variables': {'stepId': 1, 'accdata': {'categoryId': '2'}}}, SELLER)
check('nextStep after 1 (cars: brand/model)', r['data']['nextStep']['id'] == 2 and any(
    f['adPropertyKey'] == 'model' for f in r['data']['nextStep']['fields']), r)

# image upload, served back
boundary = 'b' + uuid.uuid4().hex
jpeg = b'\xff\xd8\xff\xe0fake-jpeg-bytes\xff\xd9'
body = (('--%s\r\nContent-Disposition: form-data; name="image"; filename="/tmp/a.jpg"\r\nContent-Type: image/jpeg\r\n'
         'Content-Length: %d\r\n\r\n' % (boundary, len(jpeg))).encode() + jpeg + ('\r\n--%s--\r\n' % boundary).encode())
r = post('images?classify=true&level=all', None, SELLER, raw=body, ctype='multipart/form-data; boundary=' + boundary)
img = r['results'][0]['url']
check('image upload', img.startswith(BASE) and get(img[len(BASE):]) == jpeg, r)

# post (step flow form), then the Apollo reads
pub_q = java_document(D + 'features/stepbysteppostlisting/ui/PostListingDataSource.java', 'PUBLISHING_QUERY')
ad_in = {'title': 'Clio 4 diesel', 'description': 'Good state, one owner', 'category': '2', 'price': '25000',
         'currency': 'TND', 'images': [img], 'location': {'lat': 36.80, 'lon': 10.18},
         'metadata': [{'key': 'brand', 'value': 'renault'}, {'key': 'model', 'value': 'clio'}, {'key': 'mileage', 'value': '120000'}]}
r = post('graphql', {'query': pub_q, 'variables': {'ad': ad_in}}, SELLER)
check('PostListing without a verified phone: 2002', r['errors'][0]['errorCode'] == '2002', r)
r = apollo('profile/graphql', D + 'profile/api/HasUserVerifiedPhoneNumberQuery.java', 'HasUserVerifiedPhoneNumber', {}, SELLER)
check('HasUserVerifiedPhoneNumber (no)', r['data']['hasUserVerifiedPhoneNumber']['isVerified'] is False, r)
r = apollo('profile/graphql', D + 'profile/api/GenerateOTCMutation.java', 'GenerateOTC', {'phoneNumber': '+21620123456'}, SELLER)
code = json.loads(get('_stub/state'))['backend']['otc'][SELLER]['code']
check('GenerateOTC', r['data']['generateOTC']['sent'] is True, r)
r = apollo('profile/graphql', D + 'profile/api/ValidateOTCMutation.java', 'ValidateOTC', {'otc': str((int(code) + 1) % 10000).zfill(4)}, SELLER)
check('ValidateOTC wrong code', r['data']['validateOTC']['isValid'] is False, r)
r = apollo('profile/graphql', D + 'profile/api/ValidateOTCMutation.java', 'ValidateOTC', {'otc': code}, SELLER)
check('ValidateOTC', r['data']['validateOTC']['isValid'] is True, r)
r = apollo('profile/graphql', D + 'profile/api/HasUserVerifiedPhoneNumberQuery.java', 'HasUserVerifiedPhoneNumber', {}, SELLER)
check('HasUserVerifiedPhoneNumber (yes)', r['data']['hasUserVerifiedPhoneNumber']['isVerified'] is True, r)
r = post('graphql', {'query': pub_q, 'variables': {'ad': ad_in}}, SELLER)
check('PostListing', r['data']['postListing']['uuid'] and r['data']['postListing']['categoryId'] == '2', r)
ad1 = r['data']['postListing']['uuid']
r = post('graphql', {'query': pub_q, 'variables': {'ad': dict(ad_in, title='iPhone 12', category='31', price='1800',
                                                              metadata=[{'key': 'condition', 'value': 'used'}],
                                                              location={'lat': 35.82, 'lon': 10.63})}}, SELLER)
ad2 = r['data']['postListing']['uuid']
r = post('graphql', {'query': pub_q, 'variables': {'ad': {'title': 'x', 'category': '2'}}})
check('PostListing needs a user', r['data']['postListing'] is None and r['errors'], r)

search = lambda v, user=None: apollo('graphql', D + 'features/data/SearchAdsQuery.java', 'SearchAds', dict(
    {'loadCategories': False, 'mapFilterEnabled': True, 'includeAvatar': True, 'avatar_width': 64, 'avatar_height': 64}, **v), user)
r = search({'page': {'count': 1}})
s = r['data']['searchAds']
check('SearchAds page 1', s['totalCount'] >= 2 and len(s['items']) == 1 and s['pageInfo']['hasNextPage']
      and s['items'][0]['__typename'] and 'category' in s['items'][0] and 'categories' not in r['data'], r)
r = search({'page': {'count': 1, 'offset': s['pageInfo']['endCursor']}})
check('SearchAds page 2', r['data']['searchAds']['items'][0]['uuid'] != s['items'][0]['uuid'], r)
r = search({'filter': {'queryString': 'clio'}, 'loadCategories': True})
check('SearchAds keyword + categories', [i['uuid'] for i in r['data']['searchAds']['items']] == [ad1]
      and r['data']['categories'][0]['__typename'] == 'Category', r)
r = search({'filter': {'category': '30'}})
check('SearchAds parent category', [i['uuid'] for i in r['data']['searchAds']['items']] == [ad2], r)
r = search({'filter': {'attributeFilters': [{'adField': 'price', 'type': 'Numeric', 'valueMin': 2000, 'valueMax': 30000}]}})
check('SearchAds price range', [i['uuid'] for i in r['data']['searchAds']['items']] == [ad1], r)
r = search({'filter': {'location': {'point': {'lat': 35.8, 'lon': 10.6}, 'radius': 20}}, 'sort': 'DISTANCE_ASC'})
check('SearchAds location radius', [i['uuid'] for i in r['data']['searchAds']['items']] == [ad2]
      and r['data']['searchAds']['items'][0]['distance'] is not None, r)
r = search({'filter': {'regionId': '1'}})
check('SearchAds region', [i['uuid'] for i in r['data']['searchAds']['items']] == [ad1], r)
r = apollo('graphql', D + 'features/data/SearchAdsTotalCountQuery.java', 'SearchAdsTotalCount', {'filter': {'category': '2'}})
check('SearchAdsTotalCount', r['data']['searchAds']['totalCount'] >= 1 and set(r['data']['searchAds']) == {'__typename', 'totalCount'}, r)

r = apollo('graphql', D + 'features/data/ListingQuery.java', 'Listing',
           {'uuid': ad1, 'image_width': 640, 'image_height': 480, 'avatar_width': 64, 'avatar_height': 64})
l = r['data']['listing']
check('Listing', l['uuid'] == ad1 and l['images'][0]['url'] == img and l['category']['id'] == '2'
      and l['location']['subdivisionLevel1']['name'] and any(m['displayValue'] == 'Clio' for m in l['metadata']), r)

# REST forms of search and detail (GraphQLServices)
rest_q = ('query($page: Page, $filter: SearchFilter) {  search(page: $page, filter: $filter, sortBy: PRICE_ASC) { totalCount trackingInfo { '
          'transactionId listName recommenderId experimentId variantId } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } '
          'items { uuid title createdAt price currency user { uuid contactPhone{e164} } thumbnail } } '
          'categories: rktCategories { id name slug engName currency subCategories { id name slug engName currency }} '
          'regions: locations { id name engName slug subdivisions { id name engName slug } }}')
r = post('graphql', {'query': rest_q, 'variables': {'page': {'count': 10}, 'filter': {'userId': SELLER}}})
check('REST search by user, sorted by price', [i['uuid'] for i in r['data']['search']['items']] == [ad2, ad1]
      and r['data']['regions'][0]['subdivisions'], r)

# filters
r = apollo('graphql', D + 'features/data/SearchFiltersQuery.java', 'SearchFilters', {'category': '2'})
f = {x['id']: x for x in r['data']['searchFilters']}
check('SearchFilters', f['price']['values'][0]['valueMax'] == 25000 and f['model']['parentId'] == 'brand', r)
r = apollo('graphql', D + 'features/data/FilterValuesQuery.java', 'FilterValues', {'filterId': 'model', 'parentValue': 'peugeot'})
check('FilterValues', [v['value'] for v in r['data']['filterValues']] == ['208', '308'], r)
r = apollo('graphql', D + 'features/data/RegionsQuery.java', 'Regions', {})
check('Regions', r['data']['regions'][0]['__typename'] == 'Region' and r['data']['regions'][0]['subdivisions'], r)
r = apollo('graphql', D + 'features/data/LocationForLatLonQuery.java', 'locationForLatLon', {'point': {'lat': 36.87, 'lon': 10.32}})
check('locationForLatLon', r['data']['locationForLatLon'] == '102', r)
r = apollo('graphql', D + 'features/editad/EditSectionsQuery.java', 'EditSections', {'categoryId': '2'})
check('EditSections', any(x['entryType'] == 'HierarchicalList' for x in r['data']['editSections'][0]['editFields']), r)

# edit and delete
r = apollo('graphql', D + 'features/data/UpdateListingMutation.java', 'updateListing',
           {'ad': {'uuid': ad1, 'title': 'Clio 4 diesel 2016', 'price': '24000'}}, SELLER)
check('updateListing', r['data']['updateListing']['uuid'] == ad1, r)
r = apollo('graphql', D + 'features/data/UpdateListingMutation.java', 'updateListing', {'ad': {'uuid': ad1, 'title': 'mine'}}, BUYER)
check('updateListing by another user refused', r['data']['updateListing'] is None and r['errors'], r)
r = search({'filter': {'queryString': '2016'}})
check('search sees the edit', r['data']['searchAds']['items'][0]['price'] == '24000', r)

# profile, OTC
r = apollo('profile/graphql', D + 'profile/api/GetProfileQuery.java', 'GetProfile', {'categoryPreferencesEnabled': True}, SELLER)
check('GetProfile', r['data']['profile']['__typename'] == 'UserProfile' and r['data']['profile']['uuid'] == SELLER, r)
r = apollo('profile/graphql', D + 'profile/api/GetProfileQuery.java', 'GetProfile', {'categoryPreferencesEnabled': True})
check('GetProfile anonymous refused', r['data']['profile'] is None and r['errors'], r)
r = apollo('profile/graphql', D + 'profile/api/UpdateDisplayNameMutation.java', 'updateDisplayName', {'user': {'displayName': 'Sami'}}, SELLER)
check('updateDisplayName', r['data']['profile']['displayName'] == 'Sami', r)
r = apollo('profile/graphql', D + 'profile/api/UpdateProfileMutation.java', 'updateProfile',
           {'user': {'gender': 'male', 'birthday': '1990-02-03', 'preferences': {'showContactPhone': True, 'categories': ['2']}},
            'categoryPreferencesEnabled': True}, SELLER)
check('updateProfile', r['data']['profile']['gender'] == 'male' and r['data']['profile']['preferences']['categories'] == ['2'], r)
r = apollo('profile/graphql', D + 'profile/api/GetDisplayNameQuery.java', 'getDisplayName', {'uuid': SELLER})
check('getDisplayName', r['data']['profile']['displayName'] == 'Sami', r)
r = post('profile/graphql', {'query': 'query($uuid : String){profile(uuid: $uuid){ uuid displayName memberSince  avatar {url} contactPhone { e164 national }}}',
                             'variables': {'uuid': SELLER}})
check('public profile', r['data']['profile']['contactPhone'] == {'e164': '+21620123456', 'national': '20123456'}, r)

# bumps, packages, gallery
r = apollo('bumps/graphql', D + 'features/bumps/GetUserBumpsQuery.java', 'GetUserBumps', {'userId': SELLER, 'excludeConsumed': True}, SELLER)
check('GetUserBumps empty', r['data']['getUserBumps']['bumps'] == [], r)
r = apollo('bumps/graphql', D + 'features/bumps/ConsumeUserBumpsMutation.java', 'ConsumeUserBumps', {'adId': ad1}, SELLER)
check('ConsumeUserBumps without a pack refused', r['errors'][0]['errorCode'] == 'NO_BUMP_AVAILABLE', r)
post('_stub/bumps', {'userId': SELLER, 'available': 2})
r = apollo('bumps/graphql', D + 'features/bumps/ConsumeUserBumpsMutation.java', 'ConsumeUserBumps', {'adId': ad1}, SELLER)
check('ConsumeUserBumps', r['data']['consumeBump']['adId'] == ad1, r)
r = apollo('bumps/graphql', D + 'features/bumps/GetUserBumpsQuery.java', 'GetUserBumps', {'userId': SELLER}, SELLER)
check('GetUserBumps', r['data']['getUserBumps']['bumps'][0]['available'] == 1 and r['data']['getUserBumps']['bumps'][0]['consumed'] == 1, r)
r = search({'page': {'count': 1}})
check('bumped ad first', r['data']['searchAds']['items'][0]['uuid'] == ad1, r)
r = apollo('gallery/graphql', D + 'features/galleryad/GalleryadsQuery.java', 'galleryads', {'input': 1})
check('galleryads', [g['ad_id'] for g in r['data']['galleryads']] == [ad1], r)
r = apollo('paidads/graphql', D + 'features/paidads/UserPackagesQuery.java', 'UserPackages', {'id': {'id': SELLER}}, SELLER)
check('UserPackages empty', r['data']['userPackages']['__typename'] == 'PackagesHistory' and r['data']['userPackages']['userPackages'] == [], r)
pk = json.loads(urllib.request.urlopen(urllib.request.Request(BASE + '_stub/packages', data=json.dumps(
    {'userId': SELLER, 'categoryId': '8', 'adLimit': 3}).encode(), method='POST')).read())
post('_stub/settings', {'freeAdsLimit': 0})
r = post('graphql', {'query': pub_q, 'variables': {'ad': dict(ad_in, title='Flat S+2', category='9', metadata=[])}}, SELLER)
ad3 = r['data']['postListing']['uuid']
post('_stub/settings', {'freeAdsLimit': 10})
r = apollo('paidads/graphql', D + 'features/paidads/UserPackageQuery.java', 'UserPackage', {'userPackage': {'transactionId': pk['transactionId']}}, SELLER)
check('UserPackage', r['data']['userPackage']['consumedAds'] == 1 and r['data']['userPackage']['listings']['items'][0]['uuid'] == ad3, r)
r = apollo('paidads/graphql', D + 'features/paidads/IsPaidAdQuery.java', 'isPaidAd', {'id': {'ids': [ad1, ad3]}}, SELLER)
check('isPaidAd', r['data']['isPaidAd']['ids'] == [ad3], r)
r = apollo('paidads/graphql', D + 'features/paidads/CanUserPostQuery.java', 'CanUserPost', {'input': {}}, SELLER)
check('CanUserPost', r['data']['canUserPost']['canPost'] == 'true', r)

# reports, help, countries, push, shops
r = apollo('abuse/graphql', D + 'report/api/GetReasonsQuery.java', 'GetReasons', {'type': ['ad']})
reason = r['data']['reportReasons'][0]['id']
check('GetReasons', len(r['data']['reportReasons']) > 0, r)
r = apollo('abuse/graphql', D + 'report/api/ReportAdMutation.java', 'reportAd',
           {'reporter_id': BUYER, 'ad_uuid': ad1, 'reason_id': reason, 'message': 'looks fake'}, BUYER)
check('reportAd', r['data']['createAdReport']['ad_id'] == ad1, r)
r = apollo('abuse/graphql', D + 'report/api/ReportUserMutation.java', 'reportUser',
           {'reporter_id': BUYER, 'user_id': SELLER, 'reason_id': '11', 'message': 'rude'}, BUYER)
check('reportUser', r['data']['createUserReport']['user_id'] == SELLER, r)
r = apollo('graphql', D + 'helpcenter/request/CreateHelpRequestMutation.java', 'createHelpRequest',
           {'message': 'help', 'name': 'B', 'email': 'b@example.com', 'subject': 'login'})
check('createHelpRequest', isinstance(r['data']['createHelpRequest']['id'], int), r)
check('help.json', json.loads(get('help.json'))['categories'][0]['sections'][0]['articles'])
r = apollo('country/graphql', D + 'features/country/CountryCodesQuery.java', 'CountryCodes', {'filter': {'stage': 'LOGIN'}})
check('CountryCodes', r['data']['countries'][0]['callingCode'], r)
r = apollo('pusher/graphql', D + 'features/notifications/SubscribeMutation.java', 'Subscribe',
           {'token': 'fcm-token', 'channel': 'MOBILE', 'subChannel': 'ANDROID'}, SELLER)
check('Subscribe', r['data']['subscribe'] is True, r)
shop = json.loads(urllib.request.urlopen(urllib.request.Request(BASE + '_stub/shops', data=json.dumps(
    {'accountUid': SELLER, 'name': 'Garage', 'website': 'http://example.com', 'location': {'lat': 36.8, 'lon': 10.1}}).encode(),
    method='POST')).read())
r = post('shops/graphql', {'query': 'query($data: ShopSearchInput!){lookup(data: $data){uid, accountUid, name, logo}}',
                           'variables': {'data': {'accountUids': [SELLER], 'status': 'New'}}})
check('shops lookup', r['data']['lookup'][0]['uid'] == shop['uid'], r)
r = post('shops/graphql', {'query': 'query($uid: UUID!){findByShopUid(uid: $uid){uid, accountUid, accountEmail, accountPhone, businessId, name, website, urlPath, logo, category, address, zip, city, region, location{lat, lon}, tags{tagLabel, tagIconUrl}, desc}}',
                           'variables': {'uid': shop['uid']}})
check('findByShopUid', r['data']['findByShopUid']['location'] == {'lat': 36.8, 'lon': 10.1}, r)

# delete last
r = apollo('graphql', D + 'features/data/DeleteListingMutation.java', 'deleteListing', {'uuid': ad2}, SELLER)
check('deleteListing', r['data']['listing']['uuid'] == ad2, r)
r = search({'filter': {'category': '30'}})
check('deleted ad left the search', r['data']['searchAds']['totalCount'] == 0, r)
r = post('graphql', {'query': 'mutation deleteListing($uuid : String!){listing: deleteListing(uuid: $uuid){uuid status}}',
                     'variables': {'uuid': ad3}}, SELLER)
check('deleteListing (REST form)', r['data']['listing']['status'] == 'Deleted', r)

print('%d failed' % len(FAILS) if FAILS else 'all passed')
sys.exit(1 if FAILS else 0)
