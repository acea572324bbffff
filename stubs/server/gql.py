"""A small GraphQL reader for the stand-in server (Python standard library only).

It parses the documents the app sends (operations with variables, aliases, arguments, @include /
@skip, named fragments and inline fragments) and runs them against root resolvers: each top-level
field calls resolvers[name](args, ctx), and the object returned (plain dicts and lists, where a
value may be a function of the field's arguments) is cut down to the selection set the client
asked for, under the client's aliases. So one resolver serves the Apollo classes and the
hand-written queries alike, and every reply has exactly the shape its parser reads.
"""
import re

_TOKEN = re.compile(r'''
    (?P<skip>[\s,]+|\#[^\n]*) |
    (?P<spread>\.\.\.) |
    (?P<punct>[{}()\[\]:!$@=|&]) |
    (?P<string>"(?:\\.|[^"\\])*") |
    (?P<number>-?\d+(?:\.\d+)?(?:[eE][+-]?\d+)?) |
    (?P<name>[_A-Za-z][_0-9A-Za-z]*)
''', re.X)


class GraphQLError(Exception):
    """An error for the reply's errors list; code becomes errorCode (the app reads it)."""
    def __init__(self, message, code=None):
        Exception.__init__(self, message)
        self.code = code


def tokenize(text):
    out, pos = [], 0
    while pos < len(text):
        m = _TOKEN.match(text, pos)
        if not m:
            raise GraphQLError('syntax error at %d: %r' % (pos, text[pos:pos + 20]))
        pos = m.end()
        kind = m.lastgroup
        if kind != 'skip':
            out.append((kind, m.group()))
    out.append(('eof', None))
    return out


class Parser:
    def __init__(self, text):
        self.toks, self.i = tokenize(text), 0

    def peek(self, value=None):
        kind, val = self.toks[self.i]
        return val == value if value is not None else (kind, val)

    def take(self, value=None):
        kind, val = self.toks[self.i]
        if kind == 'eof':
            raise GraphQLError('unexpected end of the document' + (', expected %s' % value if value else ''))
        if value is not None and val != value:
            raise GraphQLError('expected %s, found %s' % (value, val))
        self.i += 1
        return val

    def document(self):
        ops, frags = [], {}
        while self.peek()[0] != 'eof':
            if self.peek('fragment'):
                self.take()
                name = self.take()
                self.take('on')
                cond = self.take()
                self.directives()
                frags[name] = {'on': cond, 'sel': self.selection_set()}
            elif self.peek('{'):
                ops.append({'kind': 'query', 'name': None, 'sel': self.selection_set()})
            else:
                kind = self.take()  # query / mutation / subscription
                name = self.take() if self.peek()[0] == 'name' else None
                if self.peek('('):
                    self.variable_definitions()
                self.directives()
                ops.append({'kind': kind, 'name': name, 'sel': self.selection_set()})
        return {'ops': ops, 'frags': frags}

    def variable_definitions(self):
        self.take('(')
        while not self.peek(')'):
            self.take('$'); self.take(); self.take(':'); self.type_ref()
            if self.peek('='):
                self.take(); self.value()
        self.take(')')

    def type_ref(self):
        if self.peek('['):
            self.take(); self.type_ref(); self.take(']')
        else:
            self.take()
        if self.peek('!'):
            self.take()

    def directives(self):
        out = []
        while self.peek('@'):
            self.take()
            name = self.take()
            out.append((name, self.arguments() if self.peek('(') else {}))
        return out

    def arguments(self):
        args = {}
        self.take('(')
        while not self.peek(')'):
            name = self.take()
            self.take(':')
            args[name] = self.value()
        self.take(')')
        return args

    def value(self):
        kind, val = self.peek()
        if val == '$':
            self.take()
            return ('var', self.take())
        if val == '[':
            self.take()
            items = []
            while not self.peek(']'):
                items.append(self.value())
            self.take(']')
            return ('list', items)
        if val == '{':
            self.take()
            fields = {}
            while not self.peek('}'):
                name = self.take(); self.take(':')
                fields[name] = self.value()
            self.take('}')
            return ('object', fields)
        self.take()
        if kind == 'string':
            return ('const', bytes(val[1:-1], 'utf-8').decode('unicode_escape'))
        if kind == 'number':
            return ('const', float(val) if re.search('[.eE]', val) else int(val))
        return ('const', {'true': True, 'false': False, 'null': None}.get(val, val))  # enums stay names

    def selection_set(self):
        sel = []
        self.take('{')
        while not self.peek('}'):
            if self.peek('...'):
                self.take()
                if self.peek('on'):
                    self.take()
                    cond = self.take()
                    sel.append({'inline': cond, 'dirs': self.directives(), 'sel': self.selection_set()})
                elif self.peek('{') or self.peek('@'):
                    sel.append({'inline': None, 'dirs': self.directives(), 'sel': self.selection_set()})
                else:
                    sel.append({'spread': self.take(), 'dirs': self.directives()})
                continue
            alias = name = self.take()
            if self.peek(':'):
                self.take()
                name = self.take()
            args = self.arguments() if self.peek('(') else {}
            dirs = self.directives()
            sub = self.selection_set() if self.peek('{') else None
            sel.append({'alias': alias, 'name': name, 'args': args, 'dirs': dirs, 'sel': sub})
        self.take('}')
        return sel


def parse(text):
    return Parser(text).document()


def operation_of(doc, name=None):
    """The operation a request names, or its only one; with its top-level field names."""
    ops = doc['ops']
    op = next((o for o in ops if name and o['name'] == name), None) or (ops[0] if ops else None)
    return op


def evaluate(v, variables):
    kind, val = v
    if kind == 'var':
        return variables.get(val)
    if kind == 'list':
        return [evaluate(x, variables) for x in val]
    if kind == 'object':
        return {k: evaluate(x, variables) for k, x in val.items()}
    return val


class Executor:
    def __init__(self, doc, variables, ctx):
        self.frags, self.vars, self.ctx = doc['frags'], variables or {}, ctx

    def included(self, dirs):
        for name, args in dirs:
            cond = bool(evaluate(args.get('if', ('const', True)), self.vars))
            if (name == 'include' and not cond) or (name == 'skip' and cond):
                return False
        return True

    def fields(self, sel, typename):
        """Flattens fragments into (alias, field) pairs for an object of this __typename."""
        for s in sel:
            if not self.included(s['dirs']):
                continue
            if 'spread' in s:
                frag = self.frags.get(s['spread'])
                if frag and (typename is None or frag['on'] == typename):
                    yield from self.fields(frag['sel'], typename)
            elif 'inline' in s:
                if s['inline'] is None or typename is None or s['inline'] == typename:
                    yield from self.fields(s['sel'], typename)
            else:
                yield s

    def args(self, field):
        return {k: evaluate(v, self.vars) for k, v in field['args'].items()}

    def project(self, value, sel):
        if value is None or sel is None:
            return value
        if isinstance(value, (list, tuple)):
            return [self.project(v, sel) for v in value]
        if not isinstance(value, dict):
            return value
        out = {}
        for f in self.fields(sel, value.get('__typename')):
            if f['name'] == '__typename':
                v = value.get('__typename')
            else:
                v = value.get(f['name'])
                if callable(v):
                    v = v(self.args(f), self.ctx)
            out[f['alias']] = self.project(v, f['sel'])
        return out

    def run(self, op, resolvers):
        data, errors = {}, []
        for f in self.fields(op['sel'], None):
            fn = resolvers.get(f['name'])
            if fn is None:
                errors.append({'message': 'no stand-in for field %s' % f['name'], 'path': [f['alias']]})
                data[f['alias']] = None
                continue
            try:
                data[f['alias']] = self.project(fn(self.args(f), self.ctx), f['sel'])
            except GraphQLError as e:
                errors.append(dict({'message': str(e), 'path': [f['alias']]},
                                   **({'errorCode': e.code} if e.code else {})))
                data[f['alias']] = None
        return data, errors


def execute(query, operation_name, variables, resolvers, ctx):
    """Runs a request; returns the reply body {data[, errors]} and the operation's root fields."""
    doc = parse(query)
    op = operation_of(doc, operation_name)
    if op is None:
        raise GraphQLError('no operation in the document')
    ex = Executor(doc, variables, ctx)
    data, errors = ex.run(op, resolvers)
    body = {'data': data}
    if errors:
        body['errors'] = errors
    return body
