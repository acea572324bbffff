"""Stand-in side of the messaging SDK's real-time channel (rtm/XmppConnectionAgent, Smack).

The XMPP server is a real one, Debian's Prosody, configured by stubs/xmpp/prosody.cfg.lua: start()
runs it beside the stand-in server and stop() ends it with it. The SDK asks POST
api/hal/{user}/xmpp for credentials (messaging.py answers with credentials()): the account
"{user}_{SITE}" on the host "localhost", registered with prosodyctl on the user's first call, and
the port where the server takes direct TLS (the SDK opens an SSL socket and negotiates no STARTTLS).

The stand-in joins the server as an external component (XEP-0114) at COMPONENT, which is the domain
of the partners' JIDs ("{id}_{SITE}@COMPONENT", the realtimeContext jid of a conversation). Through
it, it tells a user what a partner does through the messaging API, with the stanzas the SDK's
listeners read: a new message (body, thread = conversation id, messageUri = message id), the
partner's read marks (XEP-0184 receipts), typing (XEP-0085 chat states, stanza id = item id) and
the partner's presence. What the user's client sends to a partner (typing) is kept in STATE.
"""
import hashlib, os, shutil, socket, subprocess, sys, tempfile, threading, time, uuid
from xml.etree.ElementTree import XMLPullParser
from xml.sax.saxutils import escape, quoteattr

CONFIG = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'xmpp', 'prosody.cfg.lua')
HOST, COMPONENT, SITE = 'localhost', 'messaging.localhost', 'rocket'
PORT, COMPONENT_PORT = 5227, 5347  # 5227: the port the SDK takes when the credentials name none

STATE = {'accounts': {}, 'typing': {}}  # user -> password; "user>partner" -> whether the user types
RUN = {'proc': None, 'sock': None, 'env': None, 'dir': None}
SEND = threading.Lock()


def start(cert, key):
    """Starts Prosody with the stand-in's certificate and joins it as the component."""
    if shutil.which('prosody') is None:
        sys.stderr.write('stub server: no prosody installed, real-time messaging is off\n')
        return
    secret = uuid.uuid4().hex
    RUN['dir'] = tempfile.mkdtemp(prefix='stub-xmpp-')
    RUN['env'] = dict(os.environ, STUB_XMPP_DIR=RUN['dir'], STUB_XMPP_PORT=str(PORT),
                      STUB_XMPP_COMPONENT_PORT=str(COMPONENT_PORT), STUB_XMPP_CERT=cert, STUB_XMPP_KEY=key,
                      STUB_XMPP_SECRET=secret)
    RUN['proc'] = subprocess.Popen(['prosody', '--config', CONFIG, '-F'], env=RUN['env'], stdout=sys.stderr)
    for _ in range(100):
        try:
            sock = socket.create_connection(('127.0.0.1', COMPONENT_PORT))
            break
        except OSError:
            time.sleep(0.1)
    else:
        raise RuntimeError('prosody did not open its component port')
    sock.sendall(("<stream:stream xmlns='jabber:component:accept' xmlns:stream="
                  "'http://etherx.jabber.org/streams' to='%s'>" % COMPONENT).encode())
    parser = XMLPullParser(['start', 'end'])
    stanzas = read(sock, parser)
    stream_id = next(stanzas).get('id')
    sock.sendall(('<handshake>%s</handshake>' % hashlib.sha1((stream_id + secret).encode()).hexdigest()).encode())
    if next(stanzas).tag != '{jabber:component:accept}handshake':
        raise RuntimeError('prosody refused the component')
    RUN['sock'] = sock
    threading.Thread(target=listen, args=(stanzas,), daemon=True).start()
    print('xmpp server (prosody) on localhost:%d, component %s' % (PORT, COMPONENT), flush=True)


def read(sock, parser):
    """The stream's root element, then each top-level element once it is complete."""
    depth, root = 0, None
    while True:
        data = sock.recv(65536)
        if not data:
            return
        parser.feed(data)
        for event, elem in parser.read_events():
            depth += 1 if event == 'start' else -1
            if depth == 1:
                yield elem
                if root is None:
                    root = elem
                else:
                    root.remove(elem)


def listen(stanzas):
    """Keeps what users' clients send to partners: their chat state (typing or not)."""
    for stanza in stanzas:
        for state, typing in (('composing', True), ('active', False)):
            if stanza.find('{http://jabber.org/protocol/chatstates}%s' % state) is not None:
                STATE['typing']['%s>%s' % (user_of(stanza.get('from')), user_of(stanza.get('to')))] = typing


def stop():
    if RUN['proc'] is not None:
        RUN['proc'].terminate()
        RUN['proc'].wait()
        shutil.rmtree(RUN['dir'], ignore_errors=True)


def user_of(jid):
    return (jid or '').split('@')[0].rsplit('_', 1)[0]


def partner_jid(user):
    return '%s_%s@%s' % (user, SITE, COMPONENT)


def credentials(user):
    """The user's XMPP login (registered on first use), or None when no XMPP server runs."""
    if RUN['sock'] is None:
        return None
    if user not in STATE['accounts']:
        password = uuid.uuid4().hex
        subprocess.run(['prosodyctl', '--config', CONFIG, 'register', '%s_%s' % (user, SITE), HOST, password],
                       env=RUN['env'], check=True, capture_output=True)
        STATE['accounts'][user] = password
    return {'xmppUser': {'id': user, 'site': SITE, 'token': STATE['accounts'][user], 'xmppJid': '%s_%s@%s' % (user, SITE, HOST),
                         'connectionDelayInSeconds': 0, 'xmppPort': PORT}}


def tell(user, partner, *children, stanza_id=None):
    """A chat message from the partner to a user who has an XMPP login, after the partner's presence."""
    if RUN['sock'] is None or user not in STATE['accounts']:
        return
    to, frm = quoteattr('%s_%s@%s' % (user, SITE, HOST)), quoteattr(partner_jid(partner))
    xml = '<presence from=%s to=%s/><message from=%s to=%s type="chat"%s>%s</message>' % (
        frm, to, frm, to, '' if stanza_id is None else ' id=%s' % quoteattr(stanza_id), ''.join(children))
    with SEND:
        RUN['sock'].sendall(xml.encode())


def new_message(user, partner, conversation_id, message):
    tell(user, partner, '<body>%s</body>' % escape(message['text']), '<thread>%s</thread>' % escape(conversation_id),
         '<direction xmlns="urn:mc:direction:2">in</direction>',
         '<messageUri xmlns="urn:mc:messageURI:2">%s</messageUri>' % escape(message['id']))


def read_mark(user, partner, conversation_id, message_id):
    tell(user, partner, '<received xmlns="urn:xmpp:receipts" id=%s/>' % quoteattr(message_id),
         '<thread>%s</thread>' % escape(conversation_id),
         '<messageUri xmlns="urn:mc:messageURI:2">%s</messageUri>' % escape(message_id))


def typing(user, partner, item_id, is_typing):
    tell(user, partner, '<%s xmlns="http://jabber.org/protocol/chatstates"/>' % ('composing' if is_typing else 'active'),
         stanza_id=item_id)
