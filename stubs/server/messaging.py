"""Stand-in for the messaging REST API (the SDK's Retrofit interfaces under domain/messaging).

The SDK calls {endpoint.messaging.url}/api/hal/{userId}/...: conversations (list, create, check,
delete), their messages (list, reply, read marks), blocks and the push devices of a messaging login,
the configuration (attachment types and the integrations offered), the follow-up templates of a
conversation, attachments (upload credentials, the upload itself, access to a file a conversation
holds) and an integration's flow URL, whose page is served here too. State is kept in memory: one
conversation is shared by its two users, each of whom sees the other as partner; a conversation
one user deletes is gone for that user only, until a new message arrives. Real time goes over the
XMPP server of xmpp.py: the credentials call (POST api/hal/{user}/xmpp) names the user's login on
it, and a user with one is told there what the other user of a conversation writes, reads or types
(typing has no call of the SDK's API: POST /_stub/typing {userId, conversationId, typing} is the
partner typing); a user who used the API in the last PRESENCE_SECONDS counts as connected. The app's own ads endpoint beside it ({endpoint.messaging.url}/api/v1/messaging/
ad_list?ids=a,b) describes the ads of the conversations from the classifieds back end's ads.
State: GET /_stub/state, key "messaging".
"""
import re, time, uuid

import backend, xmpp

DATA = {'conversations': {}, 'messages': {}, 'blocks': {}, 'devices': {},
        'files': {},  # object path -> {contentType, size, owner} (bytes in FILE_BYTES)
        'seen': {}}   # user -> when the user last called the API
PRESENCE_SECONDS = 60
FILE_BYTES = {}

# What the back end accepts as attachments, and the one integration it offers (every ad offers it).
CONFIGURATION = {
    'imageServiceConfiguration': {
        'images': [{'mimeType': 'image/jpeg', 'extensions': ['jpg', 'jpeg']},
                   {'mimeType': 'image/png', 'extensions': ['png']}],
        'documents': [{'mimeType': 'application/pdf', 'extensions': ['pdf']},
                      {'mimeType': 'text/plain', 'extensions': ['txt']}]},
    'integrations': [{'name': 'delivery', 'display_name': 'Delivery', 'html': True, 'icons_url': None,
                      'initial_cta_text': 'Send it with delivery'}]}
# Follow-up templates, by the user's side of the conversation (the buyer started it).
FOLLOWUPS = {'buyer': ['Is it still available?', 'What is your lowest price?', 'Where can I pick it up?'],
             'seller': ['Yes, it is still available', 'When would you like to come and see it?',
                        'Sorry, it has been sold']}


def now_iso(t=None):
    # DateFormatUtilKt.DATE_FORMAT: yyyy-MM-dd'T'HH:mm:ssZ
    return time.strftime('%Y-%m-%dT%H:%M:%S+0000', time.gmtime(t if t is not None else time.time()))


def partner_of(conv, user):
    a, b = conv['users']
    return b if user == a else a


def blocked(user, other):
    return other in DATA['blocks'].get(user, []) or user in DATA['blocks'].get(other, [])


def message_view(msg, user):
    return {'id': msg['id'], 'text': msg['text'], 'type': msg['type'], 'date': msg['date'],
            'read': msg['sender'] == user or user in msg['readBy'],
            'partnerRead': msg['sender'] == user and len(msg['readBy']) > 0,
            'attachments': msg['attachments'], 'clientMessageId': msg['clientMessageId'],
            'typeAttributes': msg['typeAttributes'], 'outgoing': msg['sender'] == user}


def conversation_view(conv, user):
    msgs = DATA['messages'][conv['id']]
    last = msgs[-1] if msgs else None
    partner = partner_of(conv, user)
    return {'conversationId': conv['id'], 'itemId': conv['itemId'], 'itemType': conv['itemType'],
            'lastMessageDate': last['date'] if last else conv['date'],
            'lastMessagePreview': last['text'] if last else '',
            'pageHash': None, 'partnerId': partner, 'partnerName': (backend.profile_of(partner) or {}).get('displayName'),
            'partnerProfilePictureUrl': None, 'subject': conv['subject'],
            'unseenCounter': sum(1 for m in msgs if m['sender'] != user and user not in m['readBy']),
            'userProfilePictureUrl': None,
            'realtimeContext': {'presenceStatus': 'connected' if time.time() - DATA['seen'].get(partner, 0) < PRESENCE_SECONDS
                                else 'disconnected', 'jid': xmpp.partner_jid(partner)}, 'integrations': []}


def visible(user):
    return [c for c in DATA['conversations'].values()
            if user in c['users'] and user not in c['deletedBy']]


def add_message(conv, user, req):
    # message ids are time-based UUIDs: the SDK orders messages by their timestamp
    msg = {'id': str(uuid.uuid1()), 'sender': user, 'text': req.get('text') or '',
           'type': req.get('type') or 'text', 'date': now_iso(),
           'attachments': req.get('attachments') or [], 'typeAttributes': req.get('typeAttributes') or {},
           'clientMessageId': req.get('clientMessageId'), 'readBy': []}
    DATA['messages'][conv['id']].append(msg)
    conv['deletedBy'] = []  # a new message brings the conversation back for both
    xmpp.new_message(partner_of(conv, user), user, conv['id'], msg)
    return msg


def mark_read(conv, user, msg):
    """The user read a message of the other user, who is told so."""
    if msg['sender'] != user and user not in msg['readBy']:
        msg['readBy'].append(user)
        xmpp.read_mark(msg['sender'], user, conv['id'], msg['id'])


def find(user, conv_id):
    conv = DATA['conversations'].get(conv_id)
    return conv if conv and user in conv['users'] else None


def followups(conv, user, clicked):
    """The templates of the user's side that the user has not sent in this conversation yet."""
    side = 'buyer' if conv['users'][0] == user else 'seller'
    sent = {m['text'] for m in DATA['messages'][conv['id']] if m['sender'] == user}
    return [{'id': '%s-%d' % (side, i), 'text': t, 'type': 'message-template', 'trackingData': {'side': side}}
            for i, t in enumerate(FOLLOWUPS[side]) if t not in sent and '%s-%d' % (side, i) != clicked]


def may_read(user, object_path):
    """The uploader, or a user of a conversation with a message that holds the file."""
    if DATA['files'][object_path]['owner'] == user:
        return True
    return any(any(a.get('path') == object_path for a in m['attachments'])
               for c in DATA['conversations'].values() if user in c['users'] for m in DATA['messages'][c['id']])


def dispatch(method, path, query, body, base='', parts=()):
    """Answers /api/hal/... and /api/v1/messaging/ad_list requests, or None for other paths; base
    is the server's own URL, parts the (name, filename, content type, bytes) of a multipart body."""
    if path.rstrip('/') == '/messaging/upload' and method == 'POST':  # the upload URL the credentials name
        fields = {n: d for n, _, _, d in parts}
        key = fields.get('key', b'').decode()
        if key not in DATA['files'] or 'file' not in fields:
            return 403, {'error': 'no credentials for %s' % key}
        DATA['files'][key]['size'] = len(fields['file'])
        FILE_BYTES[key] = fields['file']
        return 204, None
    if path == '/_stub/typing' and method == 'POST':  # a partner types in a conversation
        conv = find(body.get('userId'), body.get('conversationId'))
        if conv is None:
            return 404, {'error': 'no conversation %s' % body.get('conversationId')}
        DATA['seen'][body['userId']] = time.time()
        xmpp.typing(partner_of(conv, body['userId']), body['userId'], conv['itemId'], bool(body.get('typing')))
        return 204, None
    m = re.match(r'^/messaging/integrations/([^/]+)$', path)
    if m and method == 'GET':  # an integration's flow page
        return 200, ('text/html', ('<html><body><h1>%s</h1><p>%s</p><a href="%s">Done</a></body></html>' % (
            m.group(1), query.get('item'), query.get('mc_callback_url'))).encode())
    if path == '/api/v1/messaging/ad_list' and method == 'GET':
        ads = [backend.DATA['ads'][i] for i in (query.get('ids') or '').split(',') if i in backend.DATA['ads']]
        return 200, {'status': 'OK', 'ads': [{'id': a['uuid'], 'subject': a['title'],
                                              'image': a['images'][0] if a['images'] else None,
                                              'userId': a['userId'], 'price': None if a['price'] is None else str(a['price']),
                                              'currency': a['currency'],
                                              'integrations': [i['name'] for i in CONFIGURATION['integrations']]}
                                             for a in ads if a['state'] != 'Deleted']}
    m = re.match(r'^/api/hal/([^/]+)/(.*)$', path)
    if not m:
        return None
    user, rest = m.group(1), m.group(2).rstrip('/')
    parts = rest.split('/')
    DATA['seen'][user] = time.time()
    if parts == ['xmpp'] and method == 'POST':
        credentials = xmpp.credentials(user)
        return (200, credentials) if credentials else (404, {'error': 'no xmpp server'})
    if parts[0] == 'block' and len(parts) == 2:
        other = parts[1]
        mine = DATA['blocks'].setdefault(user, [])
        if method == 'GET':
            return 200, {'isBlockedUser': other in mine, 'blockedUserId': other, 'userId': user}
        if method == 'POST':
            if other not in mine:
                mine.append(other)
            return 200, None
        if method == 'DELETE':
            if other in mine:
                mine.remove(other)
            return 200, None
    if parts[0] == 'device':  # messaging login registers the push device, logout removes it
        mine = DATA['devices'].setdefault(user, [])
        if method == 'POST' and len(parts) == 1:
            device = {'deviceType': body.get('deviceType'), 'deviceToken': body.get('deviceToken')}
            if device not in mine:
                mine.append(device)
            return 200, None
        if method == 'DELETE' and len(parts) == 3:
            DATA['devices'][user] = [d for d in mine if d != {'deviceType': parts[1], 'deviceToken': parts[2]}]
            return 200, None
    if parts[0] == 'configurations' and method == 'GET':
        return 200, CONFIGURATION
    if parts[:2] == ['attachments', 'credentials'] and method == 'GET':
        uid = str(uuid.uuid4())
        folder = 'attachments/%s' % user
        DATA['files'][folder + '/' + uid] = {'contentType': query.get('contentType'), 'size': None, 'owner': user}
        return 200, {'credentials': {'upload_url': base + 'messaging/upload/', 'path': folder, 'uuid': uid,
                                     'content_type': query.get('contentType'),
                                     'post': {'key': folder + '/' + uid}}}
    if parts[:2] == ['attachments', 'access'] and method == 'GET':
        key = query.get('objectPath')
        if key not in FILE_BYTES or not may_read(user, key):
            return 404, {'error': 'no file %s' % key}
        return 200, (DATA['files'][key]['contentType'] or 'application/octet-stream', FILE_BYTES[key])
    if parts[:2] == ['thirdpartyintegrations', 'auth'] and method == 'POST':
        # the SDK sends the item's id, type and partner, and the integration's name
        name = body.get('tokenId')
        if name not in [i['name'] for i in CONFIGURATION['integrations']]:
            return 404, {'error': 'no integration %s' % name}
        return 200, {'flow_url': base + 'messaging/integrations/%s?item=%s&type=%s&partner=%s' % (
            name, body.get('clientId'), body.get('redirectUrl'), body.get('zoidUrl'))}
    if parts[0] != 'conversations':
        return 404, {'error': 'no messaging route %s %s' % (method, path)}
    if len(parts) == 1 and method == 'GET':
        convs = sorted(visible(user), key=lambda c: conversation_view(c, user)['lastMessageDate'], reverse=True)
        return 200, {'_embedded': {'conversations': [conversation_view(c, user) for c in convs]},
                     'previousParams': None, 'nextParams': None}
    if len(parts) == 1 and method == 'POST':  # CreateConversationRequest
        partner = body.get('partnerId')
        if not partner or partner == user:
            return 400, {'error': 'partnerId'}
        if blocked(user, partner):
            return 403, {'error': 'blocked'}
        conv = next((c for c in DATA['conversations'].values() if set(c['users']) == {user, partner}
                     and c['itemId'] == body.get('itemId') and c['itemType'] == body.get('itemType')), None)
        if conv is None:
            conv = {'id': str(uuid.uuid4()), 'users': [user, partner], 'itemId': body.get('itemId'),
                    'itemType': body.get('itemType'), 'subject': body.get('subject'), 'date': now_iso(),
                    'deletedBy': []}
            DATA['conversations'][conv['id']] = conv
            DATA['messages'][conv['id']] = []
        if body.get('message'):
            add_message(conv, user, body['message'])
        view = conversation_view(conv, user)
        view['_embedded'] = {'messages': [message_view(x, user) for x in DATA['messages'][conv['id']]]}
        return 201, view
    if len(parts) == 2 and parts[1] == 'check' and method == 'POST':
        ids = body if isinstance(body, list) else []
        mine = {c['id'] for c in visible(user)}
        return 200, {'deletedConversations': [i for i in ids if i not in mine]}
    if len(parts) == 2 and method == 'DELETE':
        conv = find(user, parts[1])
        if conv is None:
            return 404, {'error': 'no conversation %s' % parts[1]}
        if user not in conv['deletedBy']:
            conv['deletedBy'].append(user)
        return 204, None
    if len(parts) == 5 and parts[4] == 'messages' and method == 'GET':  # {itemType}/{itemId}/{partnerId}
        conv = next((c for c in visible(user) if c['itemType'] == parts[1] and c['itemId'] == parts[2]
                     and partner_of(c, user) == parts[3]), None)
        if conv is None:
            return 404, {'error': 'no conversation'}
        parts = ['conversations', conv['id'], 'messages']
    if len(parts) == 3 and parts[2] == 'followups' and method == 'GET':
        conv = find(user, parts[1])
        if conv is None:
            return 404, {'error': 'no conversation %s' % parts[1]}
        return 200, {'followups': followups(conv, user, query.get('clickedId'))}
    if len(parts) >= 3 and parts[2] in ('messages', 'read'):
        conv = find(user, parts[1])
        if conv is None:
            return 404, {'error': 'no conversation %s' % parts[1]}
        msgs = DATA['messages'][conv['id']]
        if len(parts) == 3 and parts[2] == 'messages' and method == 'GET':
            return 200, {'conversationContext': conversation_view(conv, user),
                         '_embedded': {'messages': [message_view(x, user) for x in msgs]},
                         'nextParams': None, 'previousParams': None}
        if len(parts) == 3 and parts[2] == 'messages' and method == 'POST':  # ReplyMessageApiRequest
            if blocked(user, partner_of(conv, user)):
                return 403, {'error': 'blocked'}
            return 201, message_view(add_message(conv, user, body), user)
        if len(parts) == 3 and parts[2] == 'read' and method == 'PUT':
            for x in msgs:
                mark_read(conv, user, x)
            return 204, None
        if len(parts) == 5 and parts[4] == 'read' and method == 'PUT':
            x = next((x for x in msgs if x['id'] == parts[3]), None)
            if x is None:
                return 404, {'error': 'no message %s' % parts[3]}
            if body.get('read', True):
                mark_read(conv, user, x)
            return 204, None
    return 404, {'error': 'no messaging route %s %s' % (method, path)}
