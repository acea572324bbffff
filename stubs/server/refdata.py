"""Static reference data of the stand-in server: what the app needs to render and that no user of it
creates (categories, regions, search filters, posting steps, report reasons, calling codes).
Plain defaults, shaped by the types the app's parsers read. Ids of the categories follow the
code's own default for the popular category chips (app.categories.popular)."""

CURRENCY = 'TND'

# (id, name, sub-categories [(id, name)])
_CATEGORIES = [
    ('1', 'Vehicles', [('2', 'Cars'), ('3', 'Motorcycles'), ('4', 'Car parts'), ('5', 'Trucks'),
                       ('6', 'Boats'), ('134', 'Bicycles'), ('135', 'Other vehicles'), ('140', 'Caravans')]),
    ('8', 'Real estate', [('9', 'Apartments'), ('11', 'Houses'), ('12', 'Land'), ('13', 'Offices'),
                          ('14', 'Shops'), ('131', 'Holiday rentals'), ('132', 'Rooms'), ('133', 'Garages'),
                          ('138', 'Farms'), ('141', 'Other real estate')]),
    ('15', 'Home and garden', [('16', 'Furniture'), ('17', 'Appliances'), ('19', 'Garden')]),
    ('23', 'Fashion', [('25', 'Clothes'), ('27', 'Shoes'), ('28', 'Watches and jewellery'),
                       ('29', 'Bags'), ('96', 'Children'), ('97', 'Beauty')]),
    ('30', 'Electronics', [('31', 'Phones'), ('32', 'Computers'), ('33', 'Tablets'), ('34', 'Television'),
                           ('89', 'Cameras'), ('99', 'Video games'), ('144', 'Audio'), ('145', 'Accessories')]),
    ('43', 'Jobs', [('149', 'Job offers')]),
    ('68', 'Leisure', [('42', 'Sports'), ('83', 'Books'), ('146', 'Music instruments')]),
    ('147', 'Services', [('21', 'Repairs'), ('72', 'Lessons'), ('114', 'Events'), ('116', 'Transport'),
                         ('139', 'Cleaning'), ('143', 'Health'), ('148', 'Other services')]),
]


def _slug(name):
    return name.lower().replace(' and ', '-').replace(' ', '-')


def category(cid, name, parent=None):
    return {'__typename': 'Category', 'id': cid, 'name': name, 'slug': _slug(name), 'engName': name,
            'currency': CURRENCY, 'parentId': parent, 'index': None, 'subCategories': []}


CATEGORIES = []
for _id, _name, _subs in _CATEGORIES:
    _parent = category(_id, _name)
    _parent['subCategories'] = [category(s, n, _id) for s, n in _subs]
    CATEGORIES.append(_parent)
CATEGORY_BY_ID = {c['id']: c for p in CATEGORIES for c in [p] + p['subCategories']}


def category_family(cid):
    """A category id and, for a parent, its sub-categories' ids (a search in a parent finds them)."""
    c = CATEGORY_BY_ID.get(str(cid))
    if c is None:
        return {str(cid)}
    return {c['id']} | {s['id'] for s in c['subCategories']}


# Regions (governorates) and their subdivisions, with a centre for locating a point.
# (id, name, lat, lon, [(id, name, lat, lon)])
_REGIONS = [
    ('1', 'Tunis', 36.806, 10.181, [('101', 'Bab Bhar', 36.799, 10.180), ('102', 'La Marsa', 36.878, 10.324),
                                    ('103', 'Le Bardo', 36.809, 10.134)]),
    ('2', 'Ariana', 36.862, 10.195, [('201', 'Ariana Ville', 36.860, 10.193), ('202', 'Raoued', 36.918, 10.183)]),
    ('3', 'Ben Arous', 36.753, 10.228, [('301', 'Ben Arous', 36.753, 10.228), ('302', 'Rades', 36.768, 10.275)]),
    ('4', 'Nabeul', 36.456, 10.735, [('401', 'Nabeul', 36.456, 10.735), ('402', 'Hammamet', 36.400, 10.616)]),
    ('5', 'Sousse', 35.825, 10.636, [('501', 'Sousse Ville', 35.825, 10.636), ('502', 'Hammam Sousse', 35.861, 10.603)]),
    ('6', 'Sfax', 34.740, 10.760, [('601', 'Sfax Ville', 34.740, 10.760), ('602', 'Sakiet Ezzit', 34.800, 10.760)]),
    ('7', 'Bizerte', 37.274, 9.874, [('701', 'Bizerte Nord', 37.274, 9.874), ('702', 'Menzel Bourguiba', 37.154, 9.786)]),
    ('8', 'Monastir', 35.777, 10.826, [('801', 'Monastir', 35.777, 10.826), ('802', 'Moknine', 35.630, 10.900)]),
]
REGIONS = [{'__typename': 'Region', 'id': rid, 'name': name, 'engName': name, 'slug': _slug(name),
            'lat': lat, 'lon': lon,
            'subdivisions': [{'__typename': 'Subdivision', 'id': sid, 'name': sname, 'engName': sname,
                              'slug': _slug(sname), 'lat': slat, 'lon': slon, 'regionId': rid}
                             for sid, sname, slat, slon in subs]}
           for rid, name, lat, lon, subs in _REGIONS]
SUBDIVISIONS = {s['id']: (r, s) for r in REGIONS for s in r['subdivisions']}


# The places that place search and geocoding know (maps.py): each subdivision, and each region whose name
# no subdivision of it bears, at its centre.
COUNTRY = 'Tunisia'
PLACES = [{'id': 'sub-' + s['id'], 'name': s['name'], 'secondary': '%s, %s' % (r['name'], COUNTRY),
           'lat': s['lat'], 'lon': s['lon'], 'region': r['name']} for r in REGIONS for s in r['subdivisions']] + \
         [{'id': 'region-' + r['id'], 'name': r['name'], 'secondary': COUNTRY, 'lat': r['lat'], 'lon': r['lon'],
           'region': r['name']} for r in REGIONS if r['name'] not in [s['name'] for s in r['subdivisions']]]
PLACE_BY_ID = {p['id']: p for p in PLACES}


def nearest_subdivision(lat, lon):
    best = min(SUBDIVISIONS.values(), key=lambda rs: (rs[1]['lat'] - lat) ** 2 + (rs[1]['lon'] - lon) ** 2)
    return best


# Ad attributes by parent category: (key, label, type, values [(value, name, parentValue)], parent key).
# The type is the form the category gives the attribute, in the posting steps and in the search filters:
# a List takes one value (Brand, which Model's values depend on), but buyers may filter the attributes
# of MULTI_VALUE_FILTERS by several values at once.
MULTI_VALUE_FILTERS = {'condition'}
_CONDITION = ('condition', 'Condition', 'List', [('new', 'New', None), ('used', 'Used', None)], None)
ATTRIBUTES = {
    '1': [('brand', 'Brand', 'List', [('renault', 'Renault', None), ('peugeot', 'Peugeot', None),
                                      ('volkswagen', 'Volkswagen', None), ('toyota', 'Toyota', None)], None),
          ('model', 'Model', 'HierarchicalList', [('clio', 'Clio', 'renault'), ('megane', 'Megane', 'renault'),
                                                  ('208', '208', 'peugeot'), ('308', '308', 'peugeot'),
                                                  ('golf', 'Golf', 'volkswagen'), ('polo', 'Polo', 'volkswagen'),
                                                  ('yaris', 'Yaris', 'toyota'), ('corolla', 'Corolla', 'toyota')],
           'brand'),
          ('mileage', 'Mileage (km)', 'Numeric', [], None),
          ('year', 'Year', 'Numeric', [], None),
          _CONDITION],
    '8': [('rooms', 'Rooms', 'Numeric', [], None), ('surface', 'Surface (m2)', 'Numeric', [], None),
          ('furnished', 'Furnished', 'List', [('yes', 'Yes', None), ('no', 'No', None)], None)],
}
DEFAULT_ATTRIBUTES = [_CONDITION]


def attributes_for(cid):
    c = CATEGORY_BY_ID.get(str(cid)) if cid else None
    if c is None:
        return []
    return ATTRIBUTES.get(c['parentId'] or c['id'], DEFAULT_ATTRIBUTES)


REPORT_REASONS = {
    'ad': [('1', 'fraud', 'Fraud or scam'), ('2', 'duplicate', 'Duplicate ad'), ('3', 'wrong_category', 'Wrong category'),
           ('4', 'sold', 'Item already sold'), ('5', 'offensive', 'Offensive content'), ('6', 'other', 'Other')],
    'user': [('11', 'fraud', 'Fraud or scam'), ('12', 'abusive', 'Abusive behaviour'), ('13', 'fake', 'Fake profile'),
             ('14', 'other', 'Other')],
}

# (code, calling code, name)
COUNTRIES = [('TN', '216', 'Tunisia'), ('DZ', '213', 'Algeria'), ('LY', '218', 'Libya'), ('MA', '212', 'Morocco'),
             ('FR', '33', 'France'), ('DE', '49', 'Germany'), ('IT', '39', 'Italy'), ('ES', '34', 'Spain'),
             ('GB', '44', 'United Kingdom'), ('US', '1', 'United States'), ('CA', '1', 'Canada'),
             ('BE', '32', 'Belgium'), ('CH', '41', 'Switzerland'), ('SA', '966', 'Saudi Arabia'),
             ('AE', '971', 'United Arab Emirates'), ('QA', '974', 'Qatar'), ('EG', '20', 'Egypt')]

# Native help centre content (GET help.json): categories > sections > articles.
HELP = {'categories': [
    {'id': 'buying', 'title': 'Buying', 'sections': [
        {'id': 'buying-search', 'title': 'Finding ads', 'articles': [
            {'id': 'search-filters', 'title': 'How do I narrow my search?',
             'answer': 'Open Filters from the search screen, pick a category, a price range or a location, then apply.'},
            {'id': 'contact-seller', 'title': 'How do I contact a seller?',
             'answer': 'Open the ad and tap Message or Call.'}]}]},
    {'id': 'selling', 'title': 'Selling', 'sections': [
        {'id': 'selling-post', 'title': 'Posting an ad', 'articles': [
            {'id': 'post-ad', 'title': 'How do I post an ad?',
             'answer': 'Tap the + button, follow the steps and publish.'},
            {'id': 'edit-ad', 'title': 'How do I edit or delete my ad?',
             'answer': 'Open the ad from your profile and choose Edit or Delete.'},
            {'id': 'bump-ad', 'title': 'What is a bump?',
             'answer': 'A bump moves your ad back to the top of the list.'}]}]},
    {'id': 'account', 'title': 'My account', 'sections': [
        {'id': 'account-profile', 'title': 'Profile', 'articles': [
            {'id': 'verify-phone', 'title': 'How do I verify my phone number?',
             'answer': 'Open Edit profile, enter your phone number and type the code you receive by SMS.'}]}]},
]}
