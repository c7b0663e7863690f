#!/usr/bin/env python3
"""Write the missing model classes of one service from the project's files that use them.

Usage: python3 tools/genmodels.py <service> [--dry-run] [--base NAME] [--out DIR]

Reads every .kt file of the service (all numbered parts that hold
src/main/java/aws/sdk/kotlin/services/<service>), finds the types of package
aws.sdk.kotlin.services.<service>.model that files use and no file declares, works out
their members from the deserializers (builder.x = ...), serializers (input.x), paginators
and existing model files, and writes model/<Type>.kt into the service's first part folder.
Existing files are never touched. What it cannot type is printed for a human to fix.
Temporary tool: delete it once the last part has landed.
"""
import os
import re
import sys
from glob import glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

SCALAR_DESER = {
    'deserializeString': 'String', 'deserializeInt': 'Int', 'deserializeLong': 'Long',
    'deserializeBoolean': 'Boolean', 'deserializeFloat': 'Float', 'deserializeDouble': 'Double',
    'deserializeByteArray': 'ByteArray', 'deserializeInstant': 'Instant',
    'deserializeShort': 'Short', 'deserializeByte': 'Byte',
}
SCALAR_SER = {
    'serializeString': 'String', 'serializeInt': 'Int', 'serializeLong': 'Long',
    'serializeBoolean': 'Boolean', 'serializeFloat': 'Float', 'serializeDouble': 'Double',
    'serializeByteArray': 'ByteArray', 'serializeInstant': 'Instant',
    'serializeShort': 'Short', 'serializeByte': 'Byte',
}
KIND_TYPE = {
    'String': 'String', 'Integer': 'Int', 'Long': 'Long', 'Boolean': 'Boolean', 'Double': 'Double',
    'Float': 'Float', 'Blob': 'ByteArray', 'Timestamp': 'Instant', 'Short': 'Short', 'Byte': 'Byte',
}
BUILTIN = {'String', 'Int', 'Long', 'Boolean', 'Double', 'Float', 'Short', 'Byte', 'Char', 'Unit',
           'Lazy', 'Pair', 'Triple', 'Sequence', 'MutableSet', 'HashMap', 'OptIn', 'ExperimentalStdlibApi',
           'JvmName', 'JvmField', 'Volatile', 'Synchronized', 'Transient', 'Result', 'Regex', 'StringBuilder',
           'Any', 'Nothing', 'List', 'Map', 'Set', 'MutableList', 'MutableMap', 'Array', 'ByteArray',
           'Throwable', 'Exception', 'Instant', 'Comparable', 'Suppress', 'PublishedApi', 'JvmStatic',
           'Deprecated', 'Builder', 'Companion', 'SdkUnknown', 'Number', 'Iterable', 'Collection'}
DEFAULTS = {'String': '""', 'Int': '0', 'Long': '0L', 'Boolean': 'false', 'Double': '0.0',
            'Float': '0.0f', 'Short': '0', 'Byte': '0', 'ByteArray': 'ByteArray(0)',
            'Instant': 'Instant.fromEpochSeconds(0)'}
FUN_RET = {}  # service functions with a declared return type
NO_PROP = {'copy', 'let', 'also', 'apply', 'run', 'hashCode', 'toString', 'equals',
           'javaClass', 'sdkErrorMetadata', 'forEach', 'map', 'size', 'isEmpty'}


# ---------------------------------------------------------------- text helpers

def strip_comments(s):
    """Drop // and /* */ comments outside string literals."""
    out, i, n = [], 0, len(s)
    while i < n:
        c = s[i]
        if s.startswith('"""', i):
            j = s.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append(s[i:j]); i = j
        elif c == '"':
            j = i + 1
            while j < n and s[j] != '"' and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            out.append(s[i:j + 1]); i = j + 1
        elif c == "'" and re.match(r"'(\\.|[^'\\])'", s[i:i + 4]):
            m = re.match(r"'(\\.|[^'\\])'", s[i:i + 4])
            out.append(m.group(0)); i += len(m.group(0))
        elif s.startswith('//', i):
            j = s.find('\n', i)
            i = n if j < 0 else j
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2)
            i = n if j < 0 else j + 2
        else:
            out.append(c); i += 1
    return ''.join(out)


def read_expr(s, i):
    """Text of the expression starting at s[i]: up to a newline at bracket depth 0 (unless the
    next line continues with . or ?.), a ';', or a closing bracket of the enclosing block."""
    depth, j, n = 0, i, len(s)
    while j < n:
        c = s[j]
        if c == '"':
            k = j + 1
            while k < n and s[k] != '"':
                k += 2 if s[k] == '\\' else 1
            j = k + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth < 0:
                return s[i:j]
        elif c == ';' and depth == 0:
            return s[i:j]
        elif c == '\n' and depth == 0:
            rest = s[j + 1:].lstrip()
            if not (rest.startswith('.') or rest.startswith('?.') or rest.startswith('?:')) \
                    and s[i:j].strip():
                return s[i:j]
        j += 1
    return s[i:j]


def generic_arg(s, i):
    """s[i] is '<': return the text up to the matching '>'."""
    depth, j = 0, i
    while j < len(s):
        if s[j] == '<':
            depth += 1
        elif s[j] == '>':
            depth -= 1
            if depth == 0:
                return s[i + 1:j]
        j += 1
    return None


def norm_type(t, svc):
    t = re.sub(r'aws\.sdk\.kotlin\.services\.%s\.model\.' % svc, '', t)
    t = re.sub(r'aws\.smithy\.kotlin\.runtime\.time\.', '', t)
    t = re.sub(r'(?<![\w.])kotlin\.(collections\.)?', '', t)
    t = re.sub(r'\bMutable(List|Map)\b', r'\1', t)
    t = re.sub(r'\s+', '', t).replace(',', ', ').rstrip('?')
    return t


def names_in(t):
    return re.findall(r'[A-Z]\w*', t)


# ---------------------------------------------------------------- service files

class Service:
    def __init__(self, svc):
        self.svc = svc
        self.roots = sorted(glob(os.path.join(ROOT, '[0-9][0-9][0-9]_*', 'src', 'main', 'java', 'aws',
                                              'sdk', 'kotlin', 'services', svc)))
        if not self.roots:
            sys.exit('no folder holds services/%s' % svc)
        self.model_pkg = 'aws.sdk.kotlin.services.%s.model' % svc
        self.files = []  # (path, raw, code)
        self.imports = []  # (package, name)
        self.hidden = {}  # path -> names imported from other packages
        self.used = set()  # model names that files import or write out in full
        for r in self.roots:
            for dp, _, fs in os.walk(r):
                for f in sorted(fs):
                    if f.endswith('.kt'):
                        p = os.path.join(dp, f)
                        try:
                            raw = open(p, encoding='utf-8').read()
                        except FileNotFoundError:  # removed while we read the tree
                            continue
                        stripped = strip_comments(raw)
                        imps = re.findall(r'^import\s+([\w.]+)\.(\w+)\s*$', stripped, re.M)
                        fq = set(re.findall(re.escape(self.model_pkg) + r'\.([A-Z]\w*)', stripped))
                        self.used |= fq
                        self.imports.extend(imps)
                        # names this file takes from elsewhere hide model types of the same name
                        self.hidden[p] = {n for pk, n in imps if pk != self.model_pkg} - fq
                        code = stripped.replace(self.model_pkg + '.', '')
                        self.files.append((p, raw, code))
        self.all_code = '\n'.join(c for _, _, c in self.files)
        for m in re.finditer(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', self.all_code):
            depth, j = 0, m.end() - 1
            while j < len(self.all_code):
                depth += {'(': 1, ')': -1}.get(self.all_code[j], 0)
                if depth == 0:
                    break
                j += 1
            r = re.match(r'\s*:\s*([\w.<>, ?]+?)\s*(?:\{|=)', self.all_code[j + 1:j + 200])
            if r and m.group(1) not in ('fromValue', 'invoke', 'build', 'copy', 'values'):
                prev = FUN_RET.get(m.group(1), r.group(1))
                FUN_RET[m.group(1)] = r.group(1) if prev == r.group(1) else None
        self.out_dir = os.path.join(self.roots[0], 'model')

    def is_model_file(self, code):
        return re.search(r'^package\s+%s\s*$' % re.escape(self.model_pkg), code, re.M) is not None


def scan(svc):
    S = Service(svc)
    declared, nested, pos, imported_other = set(), set(), set(), set()
    existing_members = {}  # type -> {prop: type} of declared model classes
    used = set(S.used)
    for pkg, name in S.imports:
        (used if pkg == S.model_pkg else imported_other).add(name)
    for p, raw, code in S.files:
        model_file = S.is_model_file(code)
        for m in re.finditer(r'\b(?:class|object|interface|typealias)\s+([A-Z]\w*)', code):
            nested.add(m.group(1))
        if model_file:
            for m in re.finditer(r'^(?:(?:public|internal|private|sealed|open|data|abstract|enum|'
                                 r'annotation|inline|value)\s+)*(?:class|object|interface|typealias)'
                                 r'\s+([A-Z]\w*)', code, re.M):
                declared.add(m.group(1))
            cur = None
            for line in code.split('\n'):
                m = re.match(r'(?:(?:public|internal|private|sealed|open|data|abstract)\s+)*class\s+(\w+)'
                             r'\s+private constructor', line)
                if m:
                    cur = m.group(1)
                m = re.match(r'\s+(?:public\s+)?val\s+`?(\w+)`?\s*:\s*([\w.<>, ?]+?)\s*=\s*(?:requireNotNull\()?'
                             r'builder\.', line)
                if m and cur:
                    existing_members.setdefault(cur, {})[m.group(1)] = norm_type(m.group(2), svc)
    # names used in type positions of the model package's own files (no import needed there)
    for p, raw, code in S.files:
        if S.is_model_file(code):
            for m in re.finditer(r'(?:[:<(]|,)\s*([A-Z]\w*)\b(?!\s*\(|\s*::)|\b([A-Z]\w*)\.(?:Builder|SdkUnknown|'
                                 r'fromValue|Companion)\b', code):
                pos.add(m.group(1) or m.group(2))
    used |= {u for u in pos if u not in BUILTIN and u not in imported_other and (u in declared or u not in nested)}
    return S, declared, used, existing_members


# ---------------------------------------------------------------- member facts

class Facts:
    def __init__(self):
        self.members = {}   # type -> prop -> list of (priority, typestring, where)
        self.nonnull = {}   # type -> set(prop)
        self.guarded = {}   # type -> set(prop)
        self.untyped = []   # (type, prop, where, why)
        self.enum_vals = {}  # enum -> set(wire values)

    def add(self, t, prop, ty, prio, where):
        self.members.setdefault(t, {}).setdefault(prop, []).append((prio, ty, where))


def chunks(code):
    """Top-level pieces of a file: split where a line starts at brace depth 0."""
    out, depth, start, i, n = [], 0, 0, 0, len(code)
    while i < n:
        c = code[i]
        if c == '"':
            j = i + 1
            while j < n and code[j] != '"':
                j += 2 if code[j] == '\\' else 1
            i = j + 1
            continue
        if c in '({[':
            depth += 1
        elif c in ')}]':
            depth = max(0, depth - 1)
        elif c == '\n' and depth == 0 and i + 1 < n and re.match(r'[A-Za-z@]', code[i + 1]):
            out.append(code[start:i + 1]); start = i + 1
        i += 1
    out.append(code[start:])
    return out


def scalar_of(e):
    m = re.search(r'\b([A-Z]\w*)\s*\.\s*fromValue\b', e)
    if m:
        return m.group(1), 'enum'
    m = re.search(r'\bdeserialize(\w+)Document\b', e)
    if m:
        return m.group(1), 'doc'
    best = None
    for f, t in SCALAR_DESER.items():
        m = re.search(r'\b%s\b' % f, e)
        if m and (best is None or m.start() < best[0]):
            best = (m.start(), t)
    return (best[1], 'scalar') if best else (None, None)


def type_of_expr(e, chunk, pos, depth=0):
    e = e.strip()
    if re.fullmatch(r'\w+', e):
        if depth > 3:
            return None
        defs = list(re.finditer(r'\b(?:val|var)\s+%s\b\s*(?::\s*([\w.<>, ?]+?))?\s*=(?!=)' % re.escape(e),
                                chunk[:pos]))
        if not defs:
            return None
        d = defs[-1]
        if d.group(1):
            return d.group(1)
        return type_of_expr(read_expr(chunk, d.end()), chunk, d.end(), depth + 1)
    m = re.search(r'\b(?:mutableListOf|listOf|arrayListOf|ArrayList|emptyList|mutableSetOf|buildList|'
                  r'(mutableMapOf|mapOf|HashMap|LinkedHashMap|linkedMapOf|hashMapOf|emptyMap|buildMap))\s*<', e)
    lst = re.search(r'\b(deserializeList|buildList)\b', e)
    mp = re.search(r'\b(deserializeMap|buildMap)\b', e)
    first_coll = min([x.start() for x in (lst, mp) if x] or [len(e)])
    if m and m.start() <= first_coll + 200:
        g = generic_arg(e, m.end() - 1)
        if g:
            return ('Map<%s>' if m.group(1) else 'List<%s>') % g
    for hit, kw, fmt in ((lst, 'List', 'List<%s>'), (mp, 'Map', 'Map<String, %s>')):
        if hit and (hit is lst and (not mp or lst.start() < mp.start()) or hit is mp):
            rest = e[hit.end():]
            # buildList { deserializer.deserializeList(D) { ... } } is one list, not two
            same = re.match(r'\s*(?:\([^()]*\))?\s*\{[^{}]*?\b(?:deserialize|build)%s\b' % kw, rest)
            if same:
                rest = rest[same.end():]
            key = 'String'
            k = re.search(r'\b([A-Z]\w*)\s*\.\s*fromValue\s*\(\s*key\s*\(\s*\)\s*\)', rest)
            if hit is mp and k:
                key, rest = k.group(1), rest[:k.start()] + rest[k.end():]
                fmt = 'Map<' + key + ', %s>'
            inner = type_of_expr(rest, chunk, pos, depth + 1)
            return fmt % inner if inner else None
    t, how = scalar_of(e)
    f = re.match(r'(?:[\w.]+\s*\.\s*)?(\w+)\s*\(', e)
    if how not in ('enum', 'doc') and f and FUN_RET.get(f.group(1)):
        return FUN_RET[f.group(1)]
    return t


def model_vars(chunk, models):
    """Variables of a piece that hold a model value (v -> Type) or a model builder."""
    vals, builders = {}, {}
    for m in re.finditer(r'\b([a-z_]\w*)\s*:\s*([A-Z]\w*)(\.Builder)?\b(?!\s*\.)', chunk):
        if m.group(2) in models:
            (builders if m.group(3) else vals)[m.group(1)] = m.group(2)
    for m in re.finditer(r'\b(?:val|var)\s+(\w+)(?:\s*:\s*[\w.]+)?\s*=\s*([A-Z]\w*)\.Builder\(\)', chunk):
        if m.group(2) in models:
            builders[m.group(1)] = m.group(2)
    # fun T.Builder.f(...), T.Builder().apply { } and T { }: members assigned without a receiver
    for m in re.finditer(r'\bfun\s+([A-Z]\w*)\.Builder\.|\b([A-Z]\w*)\.Builder\(\)\s*\.\s*apply\s*\{|'
                         r'(?:=|return)\s*([A-Z]\w*)\s*\{', chunk):
        t = m.group(1) or m.group(2) or m.group(3)
        if t in models:
            builders['this'] = t
    for m in re.finditer(r'\b(?:val|var)\s+(\w+)\s*=\s*\(?\s*\w+\s+as\s+([A-Z]\w*)', chunk):
        if m.group(2) in models:
            vals[m.group(1)] = m.group(2)
    for m in re.finditer(r'\b(?:val|var)\s+(\w+)\s*=\s*(\w+)\s*$', chunk, re.M):
        if m.group(2) in vals:
            vals[m.group(1)] = vals[m.group(2)]
    return vals, builders


def descriptor_kinds(code):
    return {m.group(1): m.group(2) for m in re.finditer(
        r'\bval\s+`?([\w$]+)`?\s*(?::\s*[\w.]+)?\s*=(?:(?!\bval\b).){0,300}?\bSerialKind\.(\w+)', code, re.S)}


def ser_elem(body):
    """Element type written inside a listField/mapField body; None when it cannot be told."""
    m = re.search(r'\b(serializeList|listField|listEntry)\b', body)
    d = re.search(r'serialize(\w+)Document\b', body)
    if m and (not d or m.start() < d.start()):
        inner = ser_elem(body[m.end():])
        return 'List<%s>' % inner if inner else None
    m = re.search(r'\b(serializeMap|mapField|mapEntry)\b', body)
    if m and (not d or m.start() < d.start()):
        inner = ser_elem(body[m.end():])
        return 'Map<String, %s>' % inner if inner else None
    if d:
        return d.group(1)
    for f, t in SCALAR_SER.items():
        if re.search(r'\b%s\s*\(' % f, body):
            if t == 'String' and re.search(r'\.value\s*\)', body):
                return '?enum'
            return t
    if re.search(r'\.value\s*\)', body):
        return '?enum'
    if re.search(r'\bentry\s*\(', body):
        return '?String'
    return None


def collect(S, models, facts):
    svc = S.svc
    all_models = models
    for path, raw, code in S.files:
        rel = os.path.relpath(path, ROOT)
        models = all_models - S.hidden[path]
        kinds = descriptor_kinds(code)
        collector = re.findall(r'FlowCollector<([A-Z]\w*)>', code)
        for ch in chunks(code):
            ch = re.sub(r'\(\s*\w+\s+as\s+([A-Z]\w*)\s*\)', lambda m: '__as_' + m.group(1)
                        if m.group(1) in models else m.group(0), ch)
            vals, builders = model_vars(ch, models)
            vals.update({'__as_' + t: t for t in models if '__as_' + t in ch})
            # ---- deserializers: builder.x = expr
            local = set(re.findall(r'\b(?:val|var)\s+(\w+)', ch))
            for bv, T in builders.items():
                pat = r'(?<![\w.])%s\s*\.\s*`?(\w+)`?\s*=(?!=)' % re.escape(bv)
                if bv == 'this':
                    pat = r'(?:(?<![\w.])this\s*\.\s*|(?:^|->|\{|;)[ \t]*)([a-z]\w*)\s*=(?!=)'
                for m in re.finditer(pat, ch, re.M):
                    if bv == 'this' and m.group(1) in local:
                        continue
                    prop = m.group(1)
                    rhs = read_expr(ch, m.end())
                    ty = type_of_expr(rhs, ch, m.start())
                    if ty:
                        facts.add(T, prop, norm_type(ty, svc), 3, rel)
                        for e in re.findall(r'\b([A-Z]\w*)\s*\.\s*fromValue\s*\(\s*"([^"]*)"', rhs):
                            facts.enum_vals.setdefault(e[0], set()).add(e[1])
                    else:
                        facts.add(T, prop, None, 0, rel)
                        facts.untyped.append((T, prop, rel, 'builder.%s = %s' % (prop, rhs.strip()[:60])))
            # ---- readers: v.x
            for v, T in vals.items():
                for m in re.finditer(r'(?<![\w.])%s\s*(\?)?\.\s*`?([a-z]\w*)\b`?(?!\s*[({])' % re.escape(v), ch):
                    prop = m.group(2)
                    if prop in NO_PROP:
                        continue
                    after = ch[m.end():m.end() + 80]
                    ls = ch.rfind('\n', 0, m.start()) + 1
                    before = ch[ls:m.start()]
                    if re.match(r'\s*(\?|!!|[!=]=\s*null)', after):
                        facts.guarded.setdefault(T, set()).add(prop)
                    elif re.match(r'\s*(\.|\[)', after) or re.search(r'\bin\s*$', before) or \
                            re.search(r'\b(field|entry|serialize\w*)\s*\([^()]*$', before):
                        facts.nonnull.setdefault(T, set()).add(prop)
                    stmt = read_expr(ch, ls)
                    off = m.start() - ls
                    ty = None
                    descs = [(abs(d.start() - off), d.group(1), d.start()) for d in
                             re.finditer(r'([\w$]+)', stmt) if d.group(1) in kinds]
                    alias = re.search(r'(?:val|var)\s+(\w+)\s*=\s*$', before)
                    if alias and not descs:  # val x = input.p; ... field(D, x) / listField(D) { for (e in x) }
                        win = ch[m.end():m.end() + 600]
                        cut = re.search(r'\b(?:val|var)\s+\w+\s*=|(?<![\w.])%s\s*\??\.' % re.escape(v), win)
                        win = win[:cut.start()] if cut else win
                        descs = [(d.start(), d.group(1), d.start()) for d in re.finditer(r'([\w$]+)', win)
                                 if d.group(1) in kinds][:1]
                        stmt = win
                    loop_src = re.search(r'\bin\s*$', before) or re.match(r'\s*\.\s*forEach', after)
                    if not descs or loop_src:  # inside a listField(D) { ... } opened on an earlier line
                        b0 = max(0, ls - 400)
                        for bm in reversed(list(re.finditer(r'\b(?:listField|mapField)\s*\(\s*`?([\w$]+)`?\s*\)\s*\{',
                                                            ch[b0:ls]))):
                            inner = ch[b0 + bm.end():ls]
                            if bm.group(1) in kinds and inner.count('{') >= inner.count('}'):
                                stmt = ch[b0 + bm.start(1):ls] + read_expr(ch, ls)
                                descs = [(0, bm.group(1), 0)]
                                break
                    if descs:
                        _, d, dpos = min(descs)
                        kind = kinds[d]
                        tail = stmt[dpos:]
                        if kind in KIND_TYPE:
                            ty = KIND_TYPE[kind]
                        elif kind in ('Enum', 'IntEnum'):
                            ty = '?enum'
                        elif kind == 'Struct':
                            dm = re.search(r'serialize(\w+)Document\b', tail) or re.search(r'serialize(\w+)Document\b', stmt)
                            ty = dm.group(1) if dm else None
                        elif kind == 'List':
                            e = ser_elem(tail)
                            ty = 'List<%s>' % e if e else None
                        elif kind == 'Map':
                            e = ser_elem(tail)
                            ty = 'Map<String, %s>' % e if e else None
                    elif collector and re.search(r'paginators', rel):
                        alias = re.search(r'(?:val|var)\s+(\w+)\s*=\s*$', before)
                        if re.match(r'\s*(\?\.)?\s*forEach|\s*\?:', after) or (alias and re.search(
                                r'\bin\s+%s\b|\b%s\s*\??\.\s*forEach' % (alias.group(1), alias.group(1)), ch)):
                            ty = 'List<%s>' % collector[0]
                    if ty:
                        facts.add(T, prop, norm_type(ty, svc), 2 if not ty.startswith('?') else 1, rel)
                    else:
                        facts.add(T, prop, None, 0, rel)
            # ---- request.copy { x = ... } in paginators
            for v, T in vals.items():
                for m in re.finditer(r'(?<![\w.])%s\s*\.\s*copy\s*\{' % re.escape(v), ch):
                    body = read_expr(ch, m.end() - 1)
                    for a in re.finditer(r'\b([a-z]\w*)\s*=(?!=)\s*([\w.?]+)', body):
                        facts.add(T, a.group(1), None, 0, rel)
                        src = re.match(r'(\w+)\??\.(\w+)$', a.group(2))
                        if src and src.group(1) in vals:
                            facts.add(T, a.group(1), ('=', vals[src.group(1)], src.group(2)), 0, rel)


# ---------------------------------------------------------------- resolve and write

def classify(S, names):
    code = S.all_code
    kinds = {}
    dispatch = set(re.findall(r'->\s*([A-Z]\w*)Deserializer\s*\(\s*\)\s*\.\s*deserialize\b', code))
    err_fns = set(re.findall(r'fun\s+deserialize\w*Error\s*\(\s*\w+\s*:\s*([A-Z]\w*)\.Builder', code))
    supers = set(re.findall(r'private constructor\(builder: Builder\)\s*:\s*([A-Z]\w*)\(builder\.message\)', code))
    sealed = set(re.findall(r'\bsealed\s+class\s+(\w+)', code))
    for n in names:
        decl = re.search(r'\bclass\s+%s\b([^{]*)' % n, code)
        if decl and re.search(r':\s*(?:aws\.smithy\.kotlin\.runtime\.)?ServiceException\b', decl.group(1)):
            kinds[n] = 'base'
        elif decl and 'builder.message' in decl.group(1):
            kinds[n] = 'exception'
        elif re.search(r'\b%s\s*\.\s*SdkUnknown\b(?!\s*\()|\b%s\s*\.\s*(?!Builder|SdkUnknown)[A-Z]\w*\s*\(' % (n, n), code):
            kinds[n] = 'union'
        elif n in sealed or re.search(r'\b%s\s*\.\s*(fromValue|SdkUnknown)\b' % n, code):
            kinds[n] = 'enum'
        elif n.endswith('Exception') and not decl and (n in supers or (re.search(r'\b%s\s*\((?!this\))' % n, code)
                                                           and not re.search(r'\b%s\s*\.\s*Builder\b' % n, code))):
            kinds[n] = 'base'
        elif n in dispatch or n in err_fns or re.search(r'(Exception|Fault)$', n):
            kinds[n] = 'exception'
        else:
            kinds[n] = 'struct'
    return kinds


def cap(s):
    return s[:1].upper() + s[1:]


def resolve(missing, kinds, facts, existing, enums):
    """Pick one type per member; returns type -> {prop: (type, nonnull)} and notes."""
    notes, out = [], {}
    for T in sorted(missing):
        props = facts.members.get(T, {})
        res = {}
        for prop, cands in sorted(props.items()):
            score, top = {}, {}
            for prio, ty, where in cands:
                if isinstance(ty, tuple):  # copy { x = other.y }
                    o = facts.members.get(ty[1], {}).get(ty[2], []) + \
                        [(1, existing.get(ty[1], {}).get(ty[2]), '')]
                    o = [c for c in o if isinstance(c[1], str) and not c[1].startswith('?')]
                    ty, prio = (o[0][1], 1) if o else (None, 0)
                if ty:
                    score[ty] = score.get(ty, 0) + prio
                    top[ty] = max(top.get(ty, 0), prio)
            # a fully known type beats one with '?' parts; then the strongest kind of file
            # (deserializer > serializer > paginator), then the number of files
            best = max(sorted(score), key=lambda t: ('?' not in t, top[t], score[t])) if score else None
            if len(score) > 1 and len({t.replace('?', '') for t in score if '?enum' not in t}) > 1:
                notes.append('CONFLICT %s.%s: files disagree %s; took %s' % (T, prop, sorted(score.items()), best))
            if best and '?enum' in best:
                e = guess_enum(T, prop, facts, existing, enums)
                if e:
                    notes.append('%s.%s: enum type %s taken from %s' % (T, prop, e[0], e[1]))
                    best = best.replace('?enum', e[0])
                else:
                    notes.append('UNTYPED %s.%s: an enum whose name no file tells (written as String)' % (T, prop))
                    best = best.replace('?enum', 'String')
            if best and '?String' in best:
                notes.append('GUESS %s.%s: map values written with entry(); typed %s' % (T, prop, best.replace('?', '')))
                best = best.replace('?String', 'String')
            if not best:
                why = [u[3] for u in facts.untyped if u[:2] == (T, prop)]
                notes.append('UNTYPED %s.%s: no file tells its type (written as String)%s'
                             % (T, prop, ' -- ' + why[0] if why else ''))
                best = 'String'
            nonnull = prop in facts.nonnull.get(T, set()) and prop not in facts.guarded.get(T, set())
            res[prop] = (best, nonnull)
        if kinds.get(T) == 'exception':
            res.pop('message', None)
        out[T] = res
    return out, notes


def guess_enum(T, prop, facts, existing, enums):
    def enum_of(U, p):
        for c in facts.members.get(U, {}).get(p, []) + [(1, existing.get(U, {}).get(p), '')]:
            if isinstance(c[1], str) and c[1] in enums:
                return c[1]
    found = {enum_of(U, prop) for U in set(facts.members) | set(existing)} - {None}
    if len(found) == 1:
        return found.pop(), 'the same member of another type'
    parts = re.findall(r'[A-Z][a-z0-9]*', T)
    noun = ''.join(parts[1:-1]) if parts[-1] in ('Request', 'Response', 'Input', 'Output') else ''
    for U in (noun, noun[:-1] if noun.endswith('s') else None):
        if U and enum_of(U, prop):
            return enum_of(U, prop), 'the same member of %s' % U
    for p in (prop, re.sub(r'Override$', '', prop)):
        for i in range(len(parts) + 1):
            pre = ''.join(parts[i:])
            for cand in (pre + cap(p), pre + cap(p) + 'Type', pre + cap(p) + 'Enum'):
                if cand in enums:
                    return cand, 'its name'
    # an enum named <Something><Prop>[Type] whose <Something> shares a word with the type's name
    words = set(parts) - {'List', 'Get', 'Describe', 'Request', 'Response', 'Create', 'Update', 'Delete'}
    hits = set()
    for e in enums:
        for suf in (cap(prop), cap(prop) + 'Type'):
            if len(re.findall(r'[A-Z]', suf)) > 1 and e.endswith(suf) and set(re.findall(r'[A-Z][a-z0-9]*', e[:-len(suf)])) & words:
                hits.add(e)
    if len(hits) == 1:
        return hits.pop(), 'a shared word in its name (GUESS)'
    return None


def variant_name(v):
    parts = [p for p in re.split(r'[^A-Za-z0-9]+', v) if p]
    name = ''.join(p[:1].upper() + p[1:].lower() for p in parts) or 'Empty'
    return name if not name[0].isdigit() else '_' + name


class Writer:
    def __init__(self, S, all_models):
        self.S = S
        self.clash = {n for n in all_models if n in BUILTIN}

    def kt(self, t):
        """Qualify kotlin names that a model type of the service shadows."""
        def q(m):
            n = m.group(0)
            if n in self.clash:
                return ('kotlin.collections.' if n in ('List', 'Map') else 'kotlin.') + n
            return n
        return re.sub(r'\b(String|Int|Long|Boolean|Double|Float|Short|Byte|ByteArray|Unit|Any|List|Map)\b', q, t)

    def header(self, members):
        imps = ['aws.smithy.kotlin.runtime.SdkDsl']
        if any(re.search(r'\bInstant\b', t) for t, _ in members.values()):
            imps.append('aws.smithy.kotlin.runtime.time.Instant')
        return 'package %s\n\n%s\n\n' % (self.S.model_pkg, '\n'.join('import ' + i for i in imps))

    def structure(self, T, members, kinds, base=None):
        k = self.kt
        U = k('Unit')
        if not members and not base:
            return self.header({}) + EMPTY.replace('{T}', T).replace('{U}', U)
        L = []
        sup = ' : %s(builder.message)' % base if base else ''
        L.append('public class %s private constructor(builder: Builder)%s {' % (T, sup))
        for p, (t, nn) in members.items():
            if nn:
                L.append('    public val %s: %s = requireNotNull(builder.%s) { "A non-null value must be provided for %s" }'
                         % (p, k(t), p, p))
            else:
                L.append('    public val %s: %s? = builder.%s' % (p, k(t), p))
        if members:
            L.append('')
        L += ['    public companion object {',
              '        public inline operator fun invoke(block: Builder.() -> %s): %s = Builder().apply(block).build()' % (U, T),
              '    }', '',
              '    override fun toString(): %s = buildString {' % k('String'),
              '        append("%s(")' % T]
        shown = list(members) + (['message'] if base else [])
        for i, p in enumerate(shown):
            L.append('        append("%s=$%s%s")' % (p, p, ',' if i < len(shown) - 1 else ''))
        L += ['        append(")")', '    }', '', '    override fun hashCode(): %s {' % k('Int')]
        hashes = []
        for p, (t, nn) in members.items():
            if t == 'ByteArray':
                hashes.append('%s.contentHashCode()' % p if nn else '(%s?.contentHashCode() ?: 0)' % p)
            elif t == 'Int':
                hashes.append(p if nn else '(%s ?: 0)' % p)
            else:
                hashes.append('%s.hashCode()' % p if nn else '(%s?.hashCode() ?: 0)' % p)
        if base:
            hashes.append('(message?.hashCode() ?: 0)')
        L.append('        var result = %s' % re.sub(r'^\((.*)\)$', r'\1', hashes[0]))
        for h in hashes[1:]:
            L.append('        result = 31 * result + %s' % h)
        L += ['        return result', '    }', '',
              '    override fun equals(other: Any?): %s {' % k('Boolean'),
              '        if (this === other) return true',
              '        if (other == null || this::class != other::class) return false', '',
              '        other as %s' % T, '']
        for p, (t, nn) in members.items():
            if t == 'ByteArray' and nn:
                L.append('        if (!%s.contentEquals(other.%s)) return false' % (p, p))
            elif t == 'ByteArray':
                L += ['        if (%s != null) {' % p,
                      '            if (other.%s == null) return false' % p,
                      '            if (!%s.contentEquals(other.%s)) return false' % (p, p),
                      '        } else if (other.%s != null) return false' % p]
            else:
                L.append('        if (%s != other.%s) return false' % (p, p))
        if base:
            L.append('        if (message != other.message) return false')
        L += ['', '        return true', '    }', '',
              '    public fun copy(block: Builder.() -> %s = {}): %s = Builder(this).apply(block).build()' % (U, T),
              '', '    @SdkDsl', '    public class Builder {']
        bm = dict(members)
        if base:
            bm['message'] = ('String', False)
        for p, (t, nn) in sorted(bm.items()):
            L.append('        public var %s: %s? = null' % (p, k(t)))
        L += ['', '        @PublishedApi', '        internal constructor()', '',
              '        @PublishedApi', '        internal constructor(x: %s) : this() {' % T]
        for p in sorted(bm):
            L.append('            this.%s = x.%s' % (p, p))
        L += ['        }', '', '        @PublishedApi', '        internal fun build(): %s = %s(this)' % (T, T)]
        for p, (t, nn) in members.items():
            if kinds.get(t) == 'struct':
                L += ['', '        public fun %s(block: %s.Builder.() -> %s) {' % (p, t, U),
                      '            this.%s = %s.Builder().apply(block).build()' % (p, t), '        }']
        L += ['', '        internal fun correctErrors(): Builder {']
        for p, (t, nn) in members.items():
            if nn:
                L.append('            if (%s == null) %s = %s' % (p, p, self.default(t, kinds)))
        L += ['            return this', '        }', '    }', '}', '']
        return self.header(members) + '\n'.join(L)

    def default(self, t, kinds):
        if t.startswith('List<'):
            return 'emptyList()'
        if t.startswith('Map<'):
            return 'emptyMap()'
        if t in DEFAULTS:
            return DEFAULTS[t]
        if kinds.get(t) == 'enum':
            return '%s.SdkUnknown("no value provided")' % t
        return '%s.Builder().correctErrors().build()' % t

    def enum(self, T, values):
        k = self.kt
        S_ = k('String')
        vs = sorted(values)
        L = ['package %s' % self.S.model_pkg, '', 'public sealed class %s {' % T,
             '    public abstract val value: %s' % S_, '']
        for v in vs:
            n = variant_name(v)
            L += ['    public object %s : %s() {' % (n, T),
                  '        override val value: %s = "%s"' % (S_, v), '',
                  '        override fun toString(): %s = "%s"' % (S_, n), '    }', '']
        L += ['    public data class SdkUnknown(override val value: %s) : %s() {' % (S_, T),
              '        override fun toString(): %s = "SdkUnknown($value)"' % S_, '    }', '',
              '    public companion object {']
        if vs:
            L.append('        public fun fromValue(value: %s): %s = when (value) {' % (S_, T))
            L += ['            "%s" -> %s' % (v, variant_name(v)) for v in vs]
            L += ['            else -> SdkUnknown(value)', '        }']
        else:
            L.append('        public fun fromValue(value: %s): %s = SdkUnknown(value)' % (S_, T))
        L += ['', '        public fun values(): %s<%s> = listOf(%s)' % (k('List'), T, ', '.join(variant_name(v) for v in vs)),
              '    }', '}', '']
        return '\n'.join(L)

    def union(self, T, code):
        """A union: one data class per variant the files build (T.Variant(value)), plus SdkUnknown."""
        fq = self.S.model_pkg + '.'
        variants = {}
        for m in re.finditer(r'\b%s\s*\.\s*(?!Builder|SdkUnknown)([A-Z]\w*)\s*\(' % T, code):
            arg = read_expr(code, m.end())
            ty = type_of_expr(arg, code, m.start()) or 'String'
            variants[m.group(1)] = norm_type(ty, self.S.svc)
        L = ['package %s' % self.S.model_pkg, '', 'public sealed class %s {' % T]
        for v, ty in sorted(variants.items()):
            t = re.sub(r'\b([A-Z]\w*)\b', lambda x: x.group(1) if x.group(1) in BUILTIN else fq + x.group(1), ty)
            L += ['    public data class %s(val value: %s) : %s()' % (v, self.kt(t), T), '']
        L += ['    public object SdkUnknown : %s()' % T]
        for v, ty in sorted(variants.items()):
            t = re.sub(r'\b([A-Z]\w*)\b', lambda x: x.group(1) if x.group(1) in BUILTIN else fq + x.group(1), ty)
            L += ['', '    public fun as%s(): %s = (this as %s.%s).value' % (v, self.kt(t), T, v),
                  '', '    public fun as%sOrNull(): %s? = (this as? %s.%s)?.value' % (v, self.kt(t), T, v)]
        L += ['}', '']
        return '\n'.join(L)

    def base(self, T):
        return BASE.replace('{pkg}', self.S.model_pkg).replace('{T}', T)


EMPTY = '''public class {T} private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> {U}): {T} = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("{T}(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as {T}

        return true
    }

    public fun copy(block: Builder.() -> {U} = {}): {T} = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: {T}) : this()

        @PublishedApi
        internal fun build(): {T} = {T}(this)

        internal fun correctErrors(): Builder = this
    }
}
'''

BASE = '''package {pkg}

import aws.smithy.kotlin.runtime.ServiceException

public open class {T} : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public constructor(cause: Throwable?) : super(cause)
}
'''


def main():
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    dry = '--dry-run' in sys.argv
    base_override = None
    if '--base' in sys.argv:
        base_override = sys.argv[sys.argv.index('--base') + 1]
        args.remove(base_override)
    out = None
    if '--out' in sys.argv:
        out = sys.argv[sys.argv.index('--out') + 1]
        args.remove(out)
    if len(args) != 1:
        sys.exit(__doc__)
    svc = args[0]
    S, declared, used, existing = scan(svc)
    if out:
        S.out_dir = out
    code = S.all_code
    # operations: every Request/Response the serde files name
    ops = set(re.findall(r'\b(?:serialize|deserialize)([A-Z]\w*?)OperationBody\b', code))
    ops |= set(re.findall(r'\b([A-Z]\w*?)Operation(?:Serializer|Deserializer)\b', code))
    ops |= set(re.findall(r'\bthrow([A-Z]\w*?)Error\b', code))
    implied = {o + s for o in ops for s in ('Request', 'Response')}
    implied |= set(re.findall(r'->\s*([A-Z]\w*)Deserializer\s*\(\s*\)\s*\.\s*deserialize\b', code))
    models = used | declared | implied
    facts = Facts()
    collect(S, models, facts)
    missing = (used | implied) - declared
    # types that members name (deserializeXDocument, serializeXDocument ...) join the set
    for _ in range(5):
        new = set()
        for T in list(missing) + list(declared):
            for prop, cands in facts.members.get(T, {}).items():
                for _, ty, _ in cands:
                    if isinstance(ty, str):
                        new |= {n for n in names_in(ty) if n not in BUILTIN and n not in models}
        for m in re.finditer(r'\b([A-Z]\w*)\s*\.\s*(?!Builder|SdkUnknown)[A-Z]\w*\s*\(\s*deserialize(\w+)Document\b', code):
            if m.group(1) in models and m.group(2) not in models:
                new.add(m.group(2))
        if not new:
            break
        models |= new
        missing |= new
        facts = Facts()
        collect(S, models, facts)
    kinds = classify(S, models)
    bases = sorted(n for n in models if kinds[n] == 'base')
    if base_override:
        bases = [base_override]
    elif not bases and any(kinds[n] == 'exception' for n in missing):
        bases = [cap(svc) + 'Exception']
        print('NOTE: no file names the base exception; using %s (override with --base NAME)' % bases[0])
    elif len(bases) > 1:
        print('NOTE: several base exceptions %s; using %s (override with --base NAME)' % (bases, bases[0]))
    if bases and bases[0] not in declared:
        missing.add(bases[0]); kinds[bases[0]] = 'base'
    enums = {n for n, k in kinds.items() if k == 'enum'}
    resolved, notes = resolve([m for m in missing if kinds[m] in ('struct', 'exception')],
                              kinds, facts, existing, enums)
    W = Writer(S, models)
    written = {'struct': 0, 'enum': 0, 'union': 0, 'exception': 0, 'base': 0}
    for T in sorted(missing):
        if kinds[T] == 'base':
            text = W.base(T)
        elif kinds[T] == 'union':
            text = W.union(T, code)
        elif kinds[T] == 'enum':
            text = W.enum(T, facts.enum_vals.get(T, set()))
            for m in re.finditer(r'\b%s\.([A-Z]\w*)\b' % T, code):
                if m.group(1) not in ('SdkUnknown', 'Builder', 'Companion') and \
                        m.group(1) not in [variant_name(v) for v in facts.enum_vals.get(T, ())]:
                    notes.append('ENUM %s: files name variant %s, whose wire value no file tells' % (T, m.group(1)))
            if T in facts.members:
                notes.append('ENUM %s is also used like a structure (%s)' % (T, ', '.join(facts.members[T])))
        else:
            base = bases[0] if kinds[T] == 'exception' and bases else None
            text = W.structure(T, resolved.get(T, {}), kinds, base)
        written[kinds[T]] += 1
        path, k = os.path.join(S.out_dir, T + '.kt'), 2
        while os.path.exists(path):  # T.kt holds other pieces of T: write the class beside it
            path = os.path.join(S.out_dir, '%s.%d.kt' % (T, k)); k += 1
        if not path.endswith(T + '.kt'):
            notes.append('NOTE %s exists without the class; writing %s' % (T + '.kt', os.path.basename(path)))
        if not dry:
            os.makedirs(S.out_dir, exist_ok=True)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
    for n in sorted(set(notes)):
        print(n)
    extra = sorted(m for m in missing if m not in used and m not in implied)
    print('%s: %d types to write (%s) -> %s%s' % (
        svc, len(missing), ', '.join('%d %s' % (v, k) for k, v in written.items()),
        os.path.relpath(S.out_dir, ROOT), ' [dry run]' if dry else ''))
    if extra:
        print('  named only through member types: ' + ', '.join(extra))
    imp = sorted(i for i in implied - used - declared)
    if imp:
        print('  named only through operation/error names: ' + ', '.join(imp))


if __name__ == '__main__':
    main()
