"""Stand-in for the sign-in service, AWS Cognito user pools, as the app's AWSMobileClient (aws-android-sdk
2.16.12) calls it: POST / with X-Amz-Target: AWSCognitoIdentityProviderService.<Action> and a JSON body,
for the actions the app's flows make (CognitoAuthenticationAgent) and no others.

The SDK builds https://cognito-idp.<region>.amazonaws.com/ itself: the JVM reaches it through the stand-in
server as its HTTPS proxy (CONNECT, then TLS with the stand-in's certificate for that host; server.py).
The pool is the stand-in's own (region, pool id, client id and secret); houston serves them the way the
app reads them (houston_values). It keeps users and codes in memory and sends no mail or SMS: the codes
it makes show under /_stub/state ('cognito': users, codes by user name). As the app's pool is set up:
- email users sign up with a password and confirm it with an emailed code; they sign in with the SDK's
  CUSTOM_AUTH flow, which starts with SRP (a PASSWORD_VERIFIER challenge; the password never travels);
- phone users are confirmed at sign-up and sign in without a password: InitiateAuth asks them for a code
  sent by SMS (a CUSTOM_CHALLENGE, answered with ANSWER; a wrong answer asks again).
Tokens are JWTs (HS256 under a key of the stand-in's; the back ends read their claims unverified): the
id token's subject is the user's id, with cognito:username and the email or phone number.
"""
import base64, hashlib, hmac, json, os, random, re, secrets, string, time, uuid

REGION = 'eu-west-1'
HOST = 'cognito-idp.%s.amazonaws.com' % REGION
POOL_ID = REGION + '_' + ''.join(random.choice(string.ascii_letters + string.digits) for _ in range(9))
CLIENT_ID = ''.join(random.choice(string.ascii_lowercase + string.digits) for _ in range(26))
CLIENT_SECRET = ''.join(random.choice(string.ascii_lowercase + string.digits) for _ in range(51))
TOKEN_KEY = os.urandom(32)
TOKEN_LIFE = 3600

DATA = {
    'pool': {'region': REGION, 'poolId': POOL_ID, 'clientId': CLIENT_ID},
    'users': {},     # user name -> {sub, status (UNCONFIRMED / CONFIRMED), attributes, salt, verifier}
    'codes': {},     # user name -> {code, purpose (signup / signin / forgot)}
}
SESSIONS = {}        # challenge session -> {username, challenge, ...}
REFRESH = {}         # refresh token -> user name


class CognitoError(Exception):
    def __init__(self, kind, message):
        Exception.__init__(self, message)
        self.kind = kind


# ---------------------------------------------------------------- the config protocol's encoding
def _aes_tables():
    """The AES S-box, made as the standard defines it (inverse in GF(2^8), then the affine map)."""
    sbox, p, q = [0x63] * 256, 1, 1
    rotl = lambda x, n: ((x << n) | (x >> (8 - n))) & 0xff
    while True:
        p = (p ^ (p << 1) ^ (0x1b if p & 0x80 else 0)) & 0xff
        q ^= q << 1
        q ^= q << 2
        q ^= q << 4
        q &= 0xff
        if q & 0x80:
            q ^= 0x09
        sbox[p] = q ^ rotl(q, 1) ^ rotl(q, 2) ^ rotl(q, 3) ^ rotl(q, 4) ^ 0x63
        if p == 1:
            return sbox


SBOX = _aes_tables()
xtime = lambda b: ((b << 1) ^ (0x1b if b & 0x80 else 0)) & 0xff


def aes_round_keys(key):
    words, rcon, nk = [list(key[i:i + 4]) for i in range(0, len(key), 4)], 1, len(key) // 4
    for i in range(nk, 4 * (nk + 7)):
        t = list(words[-1])
        if i % nk == 0:
            t = [SBOX[b] for b in t[1:] + t[:1]]
            t[0] ^= rcon
            rcon = xtime(rcon)
        elif nk > 6 and i % nk == 4:
            t = [SBOX[b] for b in t]
        words.append([a ^ b for a, b in zip(words[i - nk], t)])
    return [sum(words[r:r + 4], []) for r in range(0, len(words), 4)]


def aes_block(keys, block):
    s = [b ^ k for b, k in zip(block, keys[0])]
    for r in range(1, len(keys)):
        s = [SBOX[b] for b in s]
        s = [s[(4 * (i // 4 + i % 4) + i % 4) % 16] for i in range(16)]  # ShiftRows (column-major state)
        if r < len(keys) - 1:  # MixColumns
            out = []
            for c in range(0, 16, 4):
                a = s[c:c + 4]
                t = a[0] ^ a[1] ^ a[2] ^ a[3]
                out += [a[i] ^ t ^ xtime(a[i] ^ a[(i + 1) % 4]) for i in range(4)]
            s = out
        s = [b ^ k for b, k in zip(s, keys[r])]
    return bytes(s)


def aes_gcm_encrypt(key, iv, plain):
    """AES/GCM/NoPadding with a 96-bit IV and a 128-bit tag, as javax.crypto writes it: text then tag."""
    keys = aes_round_keys(key)
    h = int.from_bytes(aes_block(keys, bytes(16)), 'big')
    counter = lambda n: aes_block(keys, iv + n.to_bytes(4, 'big'))
    cipher = b''.join(bytes(a ^ b for a, b in zip(plain[i:i + 16], counter(2 + i // 16)))
                      for i in range(0, len(plain), 16))

    def gmul(x, y):
        z = 0
        for i in range(127, -1, -1):
            if (x >> i) & 1:
                z ^= y
            y = (y >> 1) ^ (0xe1 << 120) if y & 1 else y >> 1
        return z
    x = 0
    blocks = [cipher[i:i + 16].ljust(16, b'\0') for i in range(0, len(cipher), 16)]
    for block in blocks + [(0).to_bytes(8, 'big') + (8 * len(cipher)).to_bytes(8, 'big')]:
        x = gmul(x ^ int.from_bytes(block, 'big'), h)
    tag = (x ^ int.from_bytes(counter(1), 'big')).to_bytes(16, 'big')
    return cipher + tag


def houston_values():
    """The six cognito.* values the app reads (AuthUtils.buildCognitoJsonConf): a key and an IV of the
    stand-in's own, and the pool's region, id, client id and secret encrypted under them."""
    key, iv = os.urandom(32), os.urandom(12)
    b64 = lambda b: base64.b64encode(b).decode()
    enc = lambda v: b64(aes_gcm_encrypt(key, iv, v.encode()))
    return {'cognito.key': b64(key), 'cognito.spec': b64(iv), 'cognito.region': enc(REGION),
            'cognito.pool': enc(POOL_ID), 'cognito.client.id': enc(CLIENT_ID),
            'cognito.client.secret': enc(CLIENT_SECRET)}


# ---------------------------------------------------------------- SRP, as the SDK's client side does it
N = int('FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A'
        '431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F2411'
        '7C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED5'
        '29077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9'
        'DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DB'
        'EF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D8760273'
        '3EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFF'
        'FFFFFFFFFFFF', 16)
G = 2
raw = lambda n: n.to_bytes(n.bit_length() // 8 + 1, 'big')  # Java's BigInteger.toByteArray() of n >= 0
sha = lambda *parts: hashlib.sha256(b''.join(parts)).digest()
num = lambda b: int.from_bytes(b, 'big')
K = num(sha(raw(N), raw(G)))
POOL_NAME = POOL_ID.split('_', 1)[1]


def srp_x(username, password, salt):
    return num(sha(raw(salt), sha((POOL_NAME + username + ':' + password).encode())))


def set_password(user, password):
    if len(password or '') < 8:
        raise CognitoError('InvalidPasswordException', 'Password does not conform to policy: Password not long enough')
    user['salt'] = num(os.urandom(16))
    user['verifier'] = pow(G, srp_x(user['username'], password, user['salt']), N)


def password_matches(user, password):
    return pow(G, srp_x(user['username'], password, user['salt']), N) == user['verifier']


def srp_key(session):
    a, b = session['A'], session['B']
    u = num(sha(raw(a), raw(b)))
    s = pow(a * pow(session['verifier'], u, N), session['b'], N)
    prk = hmac.new(raw(u), raw(s), hashlib.sha256).digest()
    return hmac.new(prk, b'Caldera Derived Key\x01', hashlib.sha256).digest()[:16]


# ---------------------------------------------------------------- users, codes, tokens
def b64url(data):
    return base64.urlsafe_b64encode(data).rstrip(b'=').decode()


def jwt(claims):
    head = b64url(json.dumps({'alg': 'HS256', 'typ': 'JWT'}).encode()) + '.' + b64url(json.dumps(claims).encode())
    return head + '.' + b64url(hmac.new(TOKEN_KEY, head.encode(), hashlib.sha256).digest())


def tokens(user, refresh=True):
    now, iss = int(time.time()), 'https://%s/%s' % (HOST, POOL_ID)
    ident = dict(user['attributes'], **{'cognito:username': user['username'], 'aud': CLIENT_ID, 'token_use': 'id',
                                        'iss': iss, 'auth_time': now, 'iat': now, 'exp': now + TOKEN_LIFE})
    access = {'sub': user['sub'], 'username': user['username'], 'client_id': CLIENT_ID, 'token_use': 'access',
              'scope': 'aws.cognito.signin.user.admin', 'iss': iss, 'jti': str(uuid.uuid4()), 'iat': now,
              'exp': now + TOKEN_LIFE}
    result = {'AccessToken': jwt(access), 'IdToken': jwt(ident), 'ExpiresIn': TOKEN_LIFE, 'TokenType': 'Bearer'}
    if refresh:
        result['RefreshToken'] = secrets.token_urlsafe(48)
        REFRESH[result['RefreshToken']] = user['username']
    return {'AuthenticationResult': result, 'ChallengeParameters': {}}


def is_phone(username):
    return re.fullmatch(r'\+[0-9]{6,15}', username or '') is not None


def user_of(username):
    user = DATA['users'].get(username)
    if user is None:
        raise CognitoError('UserNotFoundException', 'User does not exist.')
    return user


def send_code(user, purpose):
    """A new code, shown under /_stub/state; the delivery details the SDK reads back."""
    DATA['codes'][user['username']] = {'code': '%06d' % secrets.randbelow(10 ** 6), 'purpose': purpose}
    name = 'phone_number' if is_phone(user['username']) else 'email'
    value = user['attributes'][name]
    masked = value[:2] + '***' + value[-2:] if name == 'phone_number' else value[0] + '***@' + value.split('@')[1]
    return {'AttributeName': name, 'DeliveryMedium': 'SMS' if name == 'phone_number' else 'EMAIL', 'Destination': masked}


def take_code(user, code, purpose):
    sent = DATA['codes'].get(user['username'])
    if not sent or sent['purpose'] != purpose or sent['code'] != code:
        raise CognitoError('CodeMismatchException', 'Invalid verification code provided, please try again.')
    del DATA['codes'][user['username']]


def check_client(body, username, secret_hash):
    if body.get('ClientId') != CLIENT_ID:
        raise CognitoError('ResourceNotFoundException', 'User pool client %s does not exist.' % body.get('ClientId'))
    digest = hmac.new(CLIENT_SECRET.encode(), (username or '').encode() + CLIENT_ID.encode(), hashlib.sha256).digest()
    if secret_hash != base64.b64encode(digest).decode():
        raise CognitoError('NotAuthorizedException', 'Unable to verify secret hash for client %s' % CLIENT_ID)


def access_user(body):
    parts = (body.get('AccessToken') or '').split('.')
    try:
        good = hmac.compare_digest(parts[2], b64url(hmac.new(TOKEN_KEY, (parts[0] + '.' + parts[1]).encode(),
                                                              hashlib.sha256).digest()))
        claims = json.loads(base64.urlsafe_b64decode(parts[1] + '=' * (-len(parts[1]) % 4)))
    except (IndexError, ValueError):
        good = False
    if not good or claims.get('token_use') != 'access' or claims.get('exp', 0) < time.time():
        raise CognitoError('NotAuthorizedException', 'Invalid Access Token')
    return user_of(claims['username'])


# ---------------------------------------------------------------- the actions
def sign_up(body):
    username = body.get('Username') or ''
    check_client(body, username, body.get('SecretHash'))
    if not is_phone(username) and not re.fullmatch(r'[^@\s]+@[^@\s]+\.[^@\s]+', username):
        raise CognitoError('InvalidParameterException', 'Username should be an email or a phone number.')
    if username in DATA['users']:
        raise CognitoError('UsernameExistsException', 'An account with the given email already exists.')
    attributes = {a['Name']: a['Value'] for a in body.get('UserAttributes') or []}
    attributes.update({'sub': str(uuid.uuid4()), 'phone_number' if is_phone(username) else 'email': username})
    user = {'username': username, 'sub': attributes['sub'], 'attributes': attributes,
            'status': 'CONFIRMED' if is_phone(username) else 'UNCONFIRMED', 'created': int(time.time())}
    set_password(user, body.get('Password'))
    DATA['users'][username] = user
    reply = {'UserConfirmed': user['status'] == 'CONFIRMED', 'UserSub': user['sub']}
    if not reply['UserConfirmed']:
        reply['CodeDeliveryDetails'] = send_code(user, 'signup')
    return reply


def confirm_sign_up(body):
    check_client(body, body.get('Username'), body.get('SecretHash'))
    user = user_of(body.get('Username'))
    if user['status'] != 'UNCONFIRMED':
        raise CognitoError('NotAuthorizedException', 'User cannot be confirmed. Current status is %s' % user['status'])
    take_code(user, body.get('ConfirmationCode'), 'signup')
    user['status'] = 'CONFIRMED'
    user['attributes']['email_verified'] = 'true'
    return {}


def resend_confirmation_code(body):
    check_client(body, body.get('Username'), body.get('SecretHash'))
    user = user_of(body.get('Username'))
    if user['status'] != 'UNCONFIRMED':
        raise CognitoError('InvalidParameterException', 'User is already confirmed.')
    return {'CodeDeliveryDetails': send_code(user, 'signup')}


def initiate_auth(body):
    params = body.get('AuthParameters') or {}
    if body.get('AuthFlow') in ('REFRESH_TOKEN_AUTH', 'REFRESH_TOKEN'):
        username = REFRESH.get(params.get('REFRESH_TOKEN'))
        if username is None:
            raise CognitoError('NotAuthorizedException', 'Invalid Refresh Token')
        return tokens(user_of(username), refresh=False)
    if body.get('AuthFlow') != 'CUSTOM_AUTH':
        raise CognitoError('InvalidParameterException', 'Auth flow not enabled for this client')
    username = params.get('USERNAME')
    check_client(body, username, params.get('SECRET_HASH'))
    user = user_of(username)
    if user['status'] == 'UNCONFIRMED':
        raise CognitoError('UserNotConfirmedException', 'User is not confirmed.')
    session = secrets.token_urlsafe(32)
    if is_phone(username):  # passwordless: a code by SMS
        send_code(user, 'signin')
        SESSIONS[session] = {'username': username, 'challenge': 'CUSTOM_CHALLENGE'}
        return {'ChallengeName': 'CUSTOM_CHALLENGE', 'Session': session,
                'ChallengeParameters': {'USERNAME': username}}
    b = num(os.urandom(128)) % N
    srp = {'username': username, 'challenge': 'PASSWORD_VERIFIER', 'A': int(params.get('SRP_A') or '0', 16),
           'b': b, 'B': (K * user['verifier'] + pow(G, b, N)) % N, 'verifier': user['verifier'],
           'block': os.urandom(64)}
    if srp['A'] % N == 0:
        raise CognitoError('InvalidParameterException', 'SRP_A is not valid')
    SESSIONS[session] = srp
    return {'ChallengeName': 'PASSWORD_VERIFIER', 'Session': session,
            'ChallengeParameters': {'SALT': format(user['salt'], 'x'), 'SRP_B': format(srp['B'], 'x'),
                                    'SECRET_BLOCK': base64.b64encode(srp['block']).decode(),
                                    'USER_ID_FOR_SRP': username, 'USERNAME': username}}


def respond_to_auth_challenge(body):
    answers = body.get('ChallengeResponses') or {}
    session = SESSIONS.pop(body.get('Session'), None)
    if session is None or session['challenge'] != body.get('ChallengeName'):
        raise CognitoError('NotAuthorizedException', 'Invalid session for the user.')
    check_client(body, session['username'], answers.get('SECRET_HASH'))
    user = user_of(session['username'])
    if session['challenge'] == 'PASSWORD_VERIFIER':
        message = (POOL_NAME + session['username']).encode() + session['block'] + answers.get('TIMESTAMP', '').encode()
        signature = hmac.new(srp_key(session), message, hashlib.sha256).digest()
        if base64.b64encode(signature).decode() != answers.get('PASSWORD_CLAIM_SIGNATURE'):
            raise CognitoError('NotAuthorizedException', 'Incorrect username or password.')
        return tokens(user)
    sent = DATA['codes'].get(user['username'])
    if sent and sent['purpose'] == 'signin' and sent['code'] == answers.get('ANSWER'):
        del DATA['codes'][user['username']]
        return tokens(user)
    new = secrets.token_urlsafe(32)  # a wrong answer: the same challenge again
    SESSIONS[new] = session
    return {'ChallengeName': 'CUSTOM_CHALLENGE', 'Session': new, 'ChallengeParameters': {'USERNAME': user['username']}}


def forgot_password(body):
    check_client(body, body.get('Username'), body.get('SecretHash'))
    user = user_of(body.get('Username'))
    if user['status'] == 'UNCONFIRMED':
        raise CognitoError('InvalidParameterException', 'Cannot reset password for the user as there is no '
                                                        'registered/verified email or phone_number')
    return {'CodeDeliveryDetails': send_code(user, 'forgot')}


def confirm_forgot_password(body):
    check_client(body, body.get('Username'), body.get('SecretHash'))
    user = user_of(body.get('Username'))
    take_code(user, body.get('ConfirmationCode'), 'forgot')
    set_password(user, body.get('Password'))
    return {}


def change_password(body):
    user = access_user(body)
    if not password_matches(user, body.get('PreviousPassword') or ''):
        raise CognitoError('NotAuthorizedException', 'Incorrect username or password.')
    set_password(user, body.get('ProposedPassword'))
    return {}


def get_user(body):
    user = access_user(body)
    return {'Username': user['username'], 'MFAOptions': [],
            'UserAttributes': [{'Name': k, 'Value': v} for k, v in user['attributes'].items()]}


ACTIONS = {'SignUp': sign_up, 'ConfirmSignUp': confirm_sign_up, 'ResendConfirmationCode': resend_confirmation_code,
           'InitiateAuth': initiate_auth, 'RespondToAuthChallenge': respond_to_auth_challenge,
           'ForgotPassword': forgot_password, 'ConfirmForgotPassword': confirm_forgot_password,
           'ChangePassword': change_password, 'GetUser': get_user}


def dispatch(target, body):
    """(status, reply) for X-Amz-Target AWSCognitoIdentityProviderService.<Action>; errors as the SDK
    reads them (__type and message)."""
    action = ACTIONS.get(target.split('.')[-1])
    if action is None:
        return 400, {'__type': 'UnknownOperationException', 'message': 'no stand-in for %s' % target}
    try:
        return 200, action(body)
    except CognitoError as e:
        return 400, {'__type': e.kind, 'message': str(e)}


def public_state():
    users = {name: {k: u[k] for k in ('sub', 'status', 'attributes', 'created')} for name, u in DATA['users'].items()}
    return {'pool': DATA['pool'], 'users': users, 'codes': DATA['codes']}
