#!/usr/bin/env python3
"""Stand-in for the app's servers on this machine (remote config, trackers, push, GraphQL and REST back ends).

One small HTTP server on localhost that keeps its state in memory. The app reaches it through one
setting, BuildConfig.STUB_SERVER_URL (https://localhost:8443/, its HTTPS side): every host the code
names is built from it, keeping the path the code gives. What it serves:
- houston remote config, in both forms the SDK has (GET v1/houston/configs/{application} and the
  GraphQL POST houston/controls/graphql), whose endpoint.*.url keys point every back end of the app
  at this same server;
- the pulse tracker (configuration android.json, identity api/v1/identify, collector api/v1/track)
  and the spt tracker (config.json, /api/v1/identify, /api/v1/track);
- knocker push subscriptions (subscriptions, events/{id}/status) and the pusher GraphQL Subscribe;
- the anonymous session token (an unsigned JWT the app makes itself): every Bearer token is read and
  the sessions seen are kept; a signed-in token's subject is the user of the request;
- the classifieds back ends (clads, adinsertion, profile, bumps, paid ads, abuse, gallery, country,
  shops GraphQL; see backend.py): every GraphQL request is read by gql.py and answered field by
  field from in-memory state, shaped by the query's own selection set;
- image upload (POST images, multipart "image" parts) and the images served back (GET images/{id});
- the native help centre content (GET help.json);
- the trust profile API (trust/, its HAL service root, and trust/profiles/{userId}; see trust.py);
- the messaging SDK's REST API (api/hal/{userId}/conversations, messages, read marks, blocks,
  configurations, followups, attachments, third-party integrations; see messaging.py);
- place autocomplete, place details and reverse geocoding (maps/api/...; see maps.py);
- the messaging SDK's XMPP real time: Debian's Prosody, started and stopped with this server (xmpp.py);
- the sign-in service, AWS Cognito (cognito.py), whose pool houston's cognito.* values name: with --tls
  the JVM reaches its host through this server as its HTTPS proxy (-Dhttps.proxyHost=localhost
  -Dhttps.proxyPort=PORT), which answers CONNECT to that host only, itself, over TLS.
Start: python3 stubs/server/server.py [PORT] [--tls DIR [TLS_PORT]] (default 8089). With --tls the same
server and state also answer HTTPS (default port 8443) with DIR/cert.pem and DIR/key.pem, made (with
DIR/truststore.p12, password "changeit", for -Djavax.net.ssl.trustStore) when missing: the app sends
a signed-in user's token on HTTPS requests only, so BuildConfig.STUB_SERVER_URL names that side;
the XMPP server takes the same certificate, from DIR or else target/stub-tls.
State: GET /_stub/state.
Helpers for what the app cannot put in itself: POST /_stub/config, /_stub/bumps, /_stub/packages,
/_stub/shops, /_stub/settings, /_stub/reviews.
"""
import base64, gzip, json, os, re, signal, ssl, sys, threading, time, uuid
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs, unquote

sys.dont_write_bytecode = True  # no __pycache__ beside the stand-in
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import backend, cognito, gql, maps, messaging, refdata, trust, xmpp  # noqa: E402

ARGS = [a for a in sys.argv[1:]]
TLS = None
if '--tls' in ARGS:
    i = ARGS.index('--tls')
    TLS = ARGS[i + 1:i + 3]
    del ARGS[i:]
PORT = int(ARGS[0]) if ARGS else 8089
BASE = 'http://localhost:%d/' % PORT
TLS_CONTEXT = None  # the HTTPS side's certificate; also what a CONNECT to the sign-in service's host gets

# Where the houston config points each back end (path on this server).
ENDPOINTS = {
    'endpoint.clads.url': 'graphql', 'endpoint.profile.url': 'profile/graphql',
    'endpoint.shop.url': 'shops/graphql', 'endpoint.shops.url': 'shops/graphql',
    'endpoint.image.url': 'images', 'endpoint.adinsertion.url': 'mercury/graphql',
    'endpoint.mercury.url': 'mercury/graphql',
    'endpoint.pusher.url': 'pusher/graphql', 'endpoint.paidAds.url': 'paidads/graphql',
    'endpoint.gallery.url': 'gallery/graphql', 'endpoint.country.url': 'country/graphql',
    'endpoint.amis.url': 'amis/query', 'endpoint.abuseapi.url': 'abuse/graphql',
    'app.url.report.abuse': 'abuse/graphql', 'app.bumps.server.url': 'bumps/graphql',
    'app.trust.profile.url': 'trust/', 'spid.migrationService.url': 'ums/v1/users',
}
# The code's own default for the popular category chips ("" = all categories).
POPULAR = {"": ["31", "9", "32", "2", "8"], "1": ["2", "4", "6", "3", "5", "140", "134", "135"],
           "8": ["9", "11", "12", "138", "141", "14", "132", "131", "13", "133"], "15": ["17", "16", "19"],
           "23": ["25", "97", "29", "28", "27", "96"], "30": ["31", "33", "145", "34", "89", "32", "144", "99"],
           "43": ["149"], "68": ["42", "83", "146"], "147": ["72", "116", "21", "148", "139", "143", "114"]}

LOCK = threading.Lock()
STATE = {
    'config': dict({k: BASE + v for k, v in ENDPOINTS.items()},
                   # the app appends "/api/v1/messaging/" to it, as to the code's default host
                   **{'endpoint.messaging.url': BASE.rstrip('/'),
                      'app.categories.popular': json.dumps(POPULAR, separators=(',', ':'))},
                   **cognito.houston_values()),
    'metaEnabled': True,
    'configFetches': [],      # each houston fetch: form, application, query or userInfo, identity
    'identities': {},         # jwe -> identity {tracker ('pulse' / 'root'), environmentId, jwe, userId, deviceId, adId, doTracking}
    'events': {},             # collector ('pulse' at /pulse/, 'root' at /) -> events posted to it
    'sessions': {},           # Bearer token's "sub|aud|iss" -> {claims, requests}
    'subscriptions': {},      # knocker: user_id -> [{identifier, channel, sub_channel, app}]
    'eventStatus': {},        # knocker: event id -> [{site, status}]
    'pushTokens': [],         # pusher Subscribe: [{token, channel, subChannel, session}]
    'requests': [],           # every request: method, path, session
}
# The switches of HoustonKeys that are off by default (HoustonConfigs) and that a job needs on: share
# an ad; the phone verification of the contact phone, of posting and of editing an ad, which
# EditProfilePresenter and StepPresenter open only with email sign-up on as well.
STATE['config'].update({'sharing.listing.enabled': True, 'phone.verification.enabled': True, 'app.signup.email.enabled': True})


def tracker_config(tracker):
    """Configuration JSON of a tracker; its identity and collector live under /{tracker}/ here
    (spt's service paths start with '/', so its own live at the root)."""
    prefix = '' if tracker == 'spt' else tracker + '/'
    return {'cis': BASE + prefix, 'datacollector': BASE + prefix, 'minVersion': 1,
            'cisRefreshInterval': 1000 * 60 * 30, 'isEnabled': True,
            'timestamp': int(time.time() * 1000), 'comment': 'stand-in on this machine'}


def houston_reply(base=BASE):
    """The config; over HTTPS the back ends' URLs name the HTTPS address the request came to."""
    at = lambda v: base + v[len(BASE):] if isinstance(v, str) and v.startswith(BASE) else \
        (base.rstrip('/') if v == BASE.rstrip('/') else v)
    configs = [{'name': k, 'value': at(v)} for k, v in STATE['config'].items()]
    return {'configs': configs if STATE['metaEnabled'] else [], 'metaConfig': {'enabled': STATE['metaEnabled']}}


def request_user(claims):
    """The signed-in user of a request: the subject of a Bearer JWT that is not the app's anonymous
    session (whose sub and scope are "anonymous"). The app adds the signed-in token to HTTPS
    requests only (TokenHeaderInterceptor), so over plain HTTP requests are anonymous."""
    if not claims or 'sub' not in claims:
        return None
    if claims.get('sub') == 'anonymous' or claims.get('scope') == 'anonymous':
        return None
    return claims['sub']


def read_session(headers):
    """The app's anonymous session: an unsigned JWT (header.payload.) in Authorization: Bearer."""
    auth = headers.get('Authorization') or ''
    if not auth.startswith('Bearer '):
        return None
    parts = auth[7:].split('.')
    try:
        claims = json.loads(base64.urlsafe_b64decode(parts[1] + '=' * (-len(parts[1]) % 4)))
    except (ValueError, IndexError):
        return {'token': auth[7:]}
    key = '%s|%s|%s' % (claims.get('sub'), claims.get('aud'), claims.get('iss'))
    entry = STATE['sessions'].setdefault(key, {'claims': claims, 'requests': 0})
    entry['claims'] = claims
    entry['requests'] += 1
    return claims


def identify(tracker, body):
    """CIS identify (pulse and spt): the identity keeps its environment id; a new one gets one."""
    jwe = body.get('jwe')
    old = STATE['identities'].get(jwe) if jwe else None
    if old is None:
        old = next((i for i in STATE['identities'].values() if i['tracker'] == tracker and body.get('environmentId')
                    and i['environmentId'] == body.get('environmentId')), None)
    env = (old or {}).get('environmentId') or body.get('environmentId') or str(uuid.uuid4())
    if old is not None:
        STATE['identities'].pop(old['jwe'], None)
    do_tracking = body.get('doTracking')
    do_tracking = True if do_tracking is None else str(do_tracking).lower() != 'false'
    ident = {'tracker': tracker, 'environmentId': env, 'jwe': 'jwe-' + uuid.uuid4().hex,
             'userId': body.get('userId') or '', 'deviceId': body.get('deviceId') or (old or {}).get('deviceId'),
             'adId': body.get('adId') or (old or {}).get('adId'),
             'doTracking': do_tracking}
    STATE['identities'][ident['jwe']] = ident
    # pulse reads doTracking as a Boolean, spt as a String: Gson reads a JSON boolean into either
    return {'data': {k: ident[k] for k in ('environmentId', 'jwe', 'userId', 'deviceId', 'adId', 'doTracking')},
            'status': 'ok'}


# GraphQL operations by operationName: fn(variables, session) -> data
def op_subscribe(variables, session):
    entry = {'token': variables.get('token'), 'channel': variables.get('channel'),
             'subChannel': variables.get('subChannel'), 'session': session}
    STATE['pushTokens'][:] = [t for t in STATE['pushTokens'] if t['token'] != entry['token']]
    STATE['pushTokens'].append(entry)
    return {'subscribe': True}


def op_unsubscribe(variables, session):
    before = len(STATE['pushTokens'])
    STATE['pushTokens'][:] = [t for t in STATE['pushTokens'] if t['token'] != variables.get('token')]
    return {'unsubscribe': len(STATE['pushTokens']) != before}


GRAPHQL = {'Subscribe': op_subscribe, 'Unsubscribe': op_unsubscribe}
# Root fields answered by the GraphQL reader: the back end's, plus the pusher's.
RESOLVERS = dict(backend.RESOLVERS,
                 subscribe=lambda args, ctx: op_subscribe(args, ctx['session'])['subscribe'],
                 unsubscribe=lambda args, ctx: op_unsubscribe(args, ctx['session'])['unsubscribe'])


def graphql(body, session, path):
    """A GraphQL POST: {operationName?, variables?, query}. Errors of a field come back in the
    reply's errors list (with the errorCode the app reads), as a GraphQL server answers them."""
    query = body.get('query')
    op = body.get('operationName')
    if not query:  # no document: the operation-name table only
        fn = GRAPHQL.get(op)
        if fn is None:
            return 404, {'errors': [{'message': 'no stand-in for operation %s at %s' % (op, path)}]}
        return 200, {'data': fn(body.get('variables') or {}, session)}
    ctx = {'session': session, 'claims': session if isinstance(session, dict) else None,
           'user': request_user(session), 'path': path}
    try:
        return 200, gql.execute(query, op, body.get('variables') or {}, RESOLVERS, ctx)
    except gql.GraphQLError as e:
        return 400, {'errors': [{'message': str(e)}]}


def multipart_parts(content_type, raw):
    """(name, filename, content type, bytes) of each part of a multipart/form-data body."""
    m = re.search(r'boundary="?([^";]+)"?', content_type or '')
    if not m:
        return []
    out = []
    for chunk in raw.split(b'--' + m.group(1).encode())[1:]:
        if chunk.startswith(b'--'):
            break
        head, _, data = chunk.lstrip(b'\r\n').partition(b'\r\n\r\n')
        headers = head.decode('utf-8', 'replace')
        name = re.search(r'name="([^"]*)"', headers)
        filename = re.search(r'filename="([^"]*)"', headers)
        ctype = re.search(r'(?im)^content-type:\s*(\S+)', headers)
        out.append((name.group(1) if name else None, filename.group(1) if filename else None,
                    ctype.group(1) if ctype else None, data[:-2] if data.endswith(b'\r\n') else data))
    return out


def public_state():
    state = dict(STATE)
    state['backend'] = backend.DATA
    state['messaging'] = messaging.DATA
    state['trust'] = trust.DATA
    state['cognito'] = cognito.public_state()
    state['xmpp'] = xmpp.STATE
    return state


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        sys.stderr.write('stub server: %s\n' % (fmt % args))

    def reply(self, code, body=None, head=False):
        ctype = 'application/json'
        if isinstance(body, tuple):  # (content type, bytes)
            ctype, data = body
        else:
            data = b'' if body is None else json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        if not head:
            self.wfile.write(data)

    def raw_body(self):
        n = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(n) if n else b''
        if self.headers.get('Content-Encoding') == 'gzip' and raw:
            raw = gzip.decompress(raw)
        return raw

    def route(self, method, head=False):
        url = urlsplit(self.path)
        # "//" collapses: a base URL of STUB_SERVER_URL and a path of "/v1/houston/" give one
        path = re.sub('/+', '/', unquote(url.path))
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        raw = self.raw_body() if method in ('POST', 'PUT', 'DELETE') else b''
        self.raw = raw
        tls = isinstance(self.connection, ssl.SSLSocket)
        self.base = '%s://%s/' % ('https' if tls else 'http', self.headers.get('Host') or 'localhost:%d' % PORT) \
            if tls else BASE
        try:
            body = json.loads(raw) if raw else {}
        except ValueError:
            body = {}
        with LOCK:
            session = read_session(self.headers)
            STATE['requests'].append({'method': method, 'path': path, 'session': session})
            try:
                code, out = self.dispatch(method, path, query, body, session)
            except Exception as e:  # a bug of the stand-in: say so, rather than drop the connection
                import traceback
                traceback.print_exc()
                code, out = 500, {'errors': [{'message': 'stand-in error: %r' % e}]}
        if code == 404:
            sys.stderr.write('stub server: no route for %s %s\n' % (method, self.path))
        self.reply(code, out, head)

    def dispatch(self, method, path, query, body, session):
        # the sign-in service, reached through CONNECT to its host (cognito.py)
        target = self.headers.get('X-Amz-Target') or ''
        if method == 'POST' and target.startswith('AWSCognitoIdentityProviderService.'):
            return cognito.dispatch(target, body)
        # the messaging SDK's REST API: {endpoint.messaging.url}/api/hal/{userId}/... (messaging.py)
        answer = messaging.dispatch(method, path, query, body, self.base,
                                    multipart_parts(self.headers.get('Content-Type'), self.raw))
        if answer is not None:
            return answer
        answer = trust.dispatch(method, path, body, self.base)  # trust profiles (trust.py)
        if answer is not None:
            return answer
        # place search and geocoding: {LOCATION_HOST_URL}maps/api/... (maps.py)
        answer = maps.dispatch(method, path, query)
        if answer is not None:
            return answer
        # houston, GET form: {url}/v1/houston/configs/{application}?platform=&tenant=&version=&jwe=&deviceId=
        m = re.search(r'/houston/configs/([^/]+)$', path)
        if m and method == 'GET':
            STATE['configFetches'].append({'form': 'rest', 'application': m.group(1), 'query': query,
                                           'identity': STATE['identities'].get(query.get('jwe'))})
            return 200, houston_reply(self.base)
        # houston, GraphQL form: POST {url}houston/controls/graphql {query, variables: {userInfo}}
        if path.endswith('/houston/controls/graphql') and method == 'POST':
            STATE['configFetches'].append({'form': 'graphql', 'userInfo': (body.get('variables') or {}).get('userInfo')})
            return 200, houston_reply(self.base)
        # the trackers' configuration: pulse GET {configurationUrl}android.json, spt GET {endpoint}config.json
        if method == 'GET' and path.endswith('/android.json'):
            return 200, {'default': tracker_config('pulse')}
        if method == 'GET' and (path.endswith('/config.json') or path.endswith('/android-config.json')):
            return 200, {'default': tracker_config('spt')}
        # identity and collector: pulse under /pulse/ (or the root before its config is read), spt at the root
        m = re.match(r'^/(pulse/)?api/v1/(identify|track)$', path)
        if m:
            # the root is where spt's services are, and where pulse's defaults point before its config is read
            tracker = 'pulse' if m.group(1) else 'root'
            if m.group(2) == 'identify' and method == 'POST':
                return 200, identify(tracker, body)
            events = STATE['events'].setdefault(tracker, [])
            if method == 'POST':
                posted = body if isinstance(body, list) else [body]
                events.extend(posted)
                return 200, {'status': 'ok', 'count': len(posted)}
            if method == 'GET':
                return 200, events
        # knocker push subscriptions
        if path == '/subscriptions' and method == 'POST':
            user, app = body.get('user_id'), None
            auth = self.headers.get('Authorization') or ''
            if auth.startswith('Basic '):
                app = base64.b64decode(auth[6:]).decode('latin-1').split(':')[0]
            subs = STATE['subscriptions'].setdefault(user, [])
            for item in body.get('subscription_data') or []:
                subs[:] = [s for s in subs if (s['identifier'], s['channel']) != (item.get('identifier'), item.get('channel'))]
                subs.append(dict(item, app=app))
            return 200, None
        m = re.match(r'^/subscriptions/([^/]+)$', path)
        if m and method == 'DELETE':
            subs = STATE['subscriptions'].get(m.group(1), [])
            subs[:] = [s for s in subs if not all(s.get(k) == query[k] for k in ('channel', 'identifier') if k in query)]
            return 200, None
        if m and method == 'GET':
            return 200, STATE['subscriptions'].get(m.group(1), [])
        if path == '/subscriptions' and method == 'GET':
            return 200, STATE['subscriptions']
        m = re.match(r'^/events/([^/]+)/status$', path)
        if m and method == 'PUT':
            STATE['eventStatus'].setdefault(m.group(1), []).append(body)
            return 200, None
        if m and method == 'GET':
            return 200, STATE['eventStatus'].get(m.group(1), [])
        # GraphQL back ends (any path ending in graphql or query)
        if method == 'POST' and re.search(r'/(graphql|query)$', path):
            return graphql(body, session, path)
        # image upload: POST {endpoint.image.url}[?classify=..] with "image" parts; each is kept and served back
        if method == 'POST' and path == '/images':
            parts = [p for p in multipart_parts(self.headers.get('Content-Type'), self.raw) if p[3]]
            if not parts:
                return 400, {'errors': [{'message': 'no image in the request'}]}
            user = request_user(session)
            ids = [backend.store_image(data, ctype, filename, user) for _, filename, ctype, data in parts]
            return 200, {'results': [{'url': self.base + 'images/' + i, 'id': i, 'categories': None} for i in ids]}
        m = re.match(r'^/images/([0-9a-f]+)$', path)
        if m and method == 'GET':
            meta = backend.DATA['images'].get(m.group(1))
            if meta is None:
                return 404, {'error': 'no image %s' % m.group(1)}
            return 200, (meta['contentType'], backend.IMAGE_BYTES[m.group(1)])
        # native help centre content
        if method == 'GET' and path == '/help.json':
            return 200, refdata.HELP
        # the stand-in's own state, for the launcher and tests
        if path == '/_stub/state' and method == 'GET':
            return 200, public_state()
        if path == '/_stub/bumps' and method == 'POST':  # a bump pack: {userId, categoryId?, available, expirationDate?}
            return 200, backend.add_bumps(body)
        if path == '/_stub/packages' and method == 'POST':  # an ad-insertion pack: {userId, categoryId?, adLimit, expiredAt?}
            return 200, backend.add_package(body)
        if path == '/_stub/shops' and method == 'POST':  # a shop: {accountUid, name, ...}
            return 200, backend.add_shop(body)
        if path == '/_stub/settings' and method == 'POST':  # {requireVerifiedPhone, freeAdsLimit}
            backend.DATA['settings'].update(body)
            return 200, backend.DATA['settings']
        if path == '/_stub/config' and method == 'POST':  # set houston values: {"name": value, ...}
            STATE['config'].update({k: v if isinstance(v, (bool, int, float, str)) else json.dumps(v) for k, v in body.items()})
            return 200, houston_reply(self.base)
        return 404, {'error': 'not found'}

    def do_GET(self):
        self.route('GET')

    def do_CONNECT(self):
        """The JVM's HTTPS proxy (https.proxyHost): a tunnel to the sign-in service's host ends here, in this
        same handler over TLS with the stand-in's certificate; no other host is reached."""
        if TLS_CONTEXT is None or self.path != cognito.HOST + ':443':
            self.close_connection = True
            self.reply(403, {'error': 'no tunnel to %s' % self.path})
            return
        self.send_response(200, 'Connection established')
        self.end_headers()
        self.connection = TLS_CONTEXT.wrap_socket(self.connection, server_side=True)
        self.rfile, self.wfile = self.connection.makefile('rb'), self.connection.makefile('wb')

    def do_HEAD(self):  # spt's reachability check: HEAD {STUB_SERVER_URL}android-config.json
        self.route('GET', head=True)

    def do_POST(self):
        self.route('POST')

    def do_PUT(self):
        self.route('PUT')

    def do_DELETE(self):
        self.route('DELETE')


def tls_files(directory):
    """A self-signed certificate for localhost and the sign-in service's host in directory, and a Java
    trust store holding it."""
    import subprocess
    cert, key, store = (os.path.join(directory, n) for n in ('cert.pem', 'key.pem', 'truststore.p12'))
    if not (os.path.exists(cert) and os.path.exists(key)) \
            or cognito.HOST.encode() not in ssl.PEM_cert_to_DER_cert(open(cert).read()):
        os.makedirs(directory, exist_ok=True)
        subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650', '-subj', '/CN=localhost',
                        '-addext', 'subjectAltName=DNS:localhost,IP:127.0.0.1,DNS:' + cognito.HOST, '-keyout', key, '-out', cert],
                       check=True, capture_output=True)
        if os.path.exists(store):
            os.remove(store)
    if not os.path.exists(store):
        subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 'stub-server', '-file', cert,
                        '-keystore', store, '-storetype', 'PKCS12', '-storepass', 'changeit'], check=True, capture_output=True)
    return cert, key


if __name__ == '__main__':
    server = ThreadingHTTPServer(('localhost', PORT), Handler)
    if TLS:  # the same handler and state over HTTPS as well (the app sends a signed-in token only there)
        tls_port = int(TLS[1]) if len(TLS) > 1 else 8443
        cert, key = tls_files(TLS[0])
        tls_server = ThreadingHTTPServer(('localhost', tls_port), Handler)
        context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        context.load_cert_chain(cert, key)
        TLS_CONTEXT = context
        tls_server.socket = context.wrap_socket(tls_server.socket, server_side=True)
        threading.Thread(target=tls_server.serve_forever, daemon=True).start()
        print('stub server on https://localhost:%d/' % tls_port, flush=True)
    print('stub server on ' + BASE, flush=True)
    # the messaging SDK's XMPP server (xmpp.py), with direct TLS on this certificate, runs and ends with this one
    xmpp.start(*tls_files(os.path.abspath(TLS[0]) if TLS else os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'target', 'stub-tls')))
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    try:
        server.serve_forever()
    finally:
        xmpp.stop()
