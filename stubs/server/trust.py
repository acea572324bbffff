"""Stand-in for the trust profile API that app.user.profile reads (UserProfileStore, at the
app.trust.profile.url of the houston config, here /trust/).

The client first reads the service root, a HAL document whose "profile" link is a URI template on
{userId} (served at the server's root as well, HoustonConfigs' default address), then the profile
the link names. The user id is the app's sdrn form (sdrn:{client}:user:{uid}). The profile is made
from what the other stand-ins know of the user:
- identity: display name, avatar and member-since date of the profile back end (backend.py),
  verified once the user has verified a phone;
- reputation: the reviews the user received (the app has no way to leave one: POST /_stub/reviews
  {userId, scores: {COMMUNICATION|TRANSACTION|AS_ADVERTISED|PAYMENT: 0..1}}), as their count, the
  mean of their scores and the mean score of each category;
- communication: the user's reply time in the conversations of messaging.py (how long the user
  takes to answer a partner's message, the median of all answers), as the text the app shows.
A user the profile back end does not know is a 404 with a problem body (status 404), as the app reads
it. State: GET /_stub/state, key "trust".
"""
import calendar, re, statistics, time

import backend
import messaging

DATA = {'reviews': {}}  # user id -> [{scores: {category: score}, createdAt}]
CATEGORIES = ('COMMUNICATION', 'TRANSACTION', 'AS_ADVERTISED', 'PAYMENT')
# (longest median reply in seconds, text)
REPLY_TIMES = [(3600, 'Usually replies within an hour'), (6 * 3600, 'Usually replies within a few hours'),
               (24 * 3600, 'Usually replies within a day'), (None, 'Usually replies within a few days')]


def seconds(date):
    return calendar.timegm(time.strptime(date[:19], '%Y-%m-%dT%H:%M:%S'))


def reply_time_text(uid):
    """The median delay between a partner's first unanswered message and the user's next one."""
    delays = []
    for conv in messaging.DATA['conversations'].values():
        if uid not in conv['users']:
            continue
        waiting = None
        for msg in messaging.DATA['messages'][conv['id']]:
            if msg['sender'] != uid and waiting is None:
                waiting = seconds(msg['date'])
            elif msg['sender'] == uid and waiting is not None:
                delays.append(seconds(msg['date']) - waiting)
                waiting = None
    if not delays:
        return None
    median = statistics.median(delays)
    return next(text for limit, text in REPLY_TIMES if limit is None or median <= limit)


def feedback(uid):
    reviews = DATA['reviews'].get(uid, [])
    if not reviews:
        return {'receivedCount': 0, 'categoryScores': {}}
    per_category = {c: [r['scores'][c] for r in reviews if c in r['scores']] for c in CATEGORIES}
    return {'receivedCount': len(reviews),
            'overallScore': statistics.mean(statistics.mean(r['scores'].values()) for r in reviews),
            'categoryScores': {c: statistics.mean(v) for c, v in per_category.items() if v}}


def profile(uid):
    p = backend.DATA['profiles'].get(uid)
    if p is None:
        return 404, {'title': 'Not Found', 'status': 404, 'detail': 'no trust profile for user %s' % uid}
    out = {'identity': {'name': p['displayName'], 'avatar': p['avatarUrl'], 'memberSince': p['memberSince'],
                        'verified': bool(p['verifiedPhones']), 'description': None},
           'reputation': {'feedback': feedback(uid)}}
    text = reply_time_text(uid)
    if text:
        out['communication'] = {'replyTimeText': text}
    return 200, out


def add_review(body):
    scores = {c: float(s) for c, s in (body.get('scores') or {}).items() if c in CATEGORIES}
    if not body.get('userId') or not scores:
        return 400, {'error': 'userId and scores of %s' % ', '.join(CATEGORIES)}
    review = {'scores': scores, 'createdAt': backend.now_iso()}
    DATA['reviews'].setdefault(body['userId'], []).append(review)
    return 200, review


def dispatch(method, path, body, base):
    """Answers the trust routes and POST /_stub/reviews, or None for other paths."""
    # the service root: at trust/, and at the server's root, which is the code's default trust host
    if path in ('/', '/trust', '/trust/') and method == 'GET':
        return 200, {'_links': {'profile': {'href': base + 'trust/profiles/{userId}', 'templated': True}}}
    m = re.match(r'^/trust/profiles/(?:sdrn:[^:]*:user:)?([^/]+)$', path)
    if m and method == 'GET':
        return profile(m.group(1))
    if path == '/_stub/reviews' and method == 'POST':
        return add_review(body)
    return None
