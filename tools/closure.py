#!/usr/bin/env python3
"""Dev-time helper (not part of the build): compute a Gradle-like dependency closure
(highest requested version wins, AAR/jar type from each POM's packaging) by letting Maven
collect the graph (dependency:tree -Dverbose), pinning versions until a fixpoint.

usage: closure.py ROOTS_FILE OUT_FILE
ROOTS_FILE lines:  scope group:artifact:version[:type]   (scope = compile|test)
OUT_FILE lines:    scope group:artifact:version:type
"""
import os, re, subprocess, sys, tempfile, itertools

M2 = os.path.expanduser('~/.m2/repository')
DEP = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else:
            q = {'alpha': -5, 'beta': -4, 'rc': -3, 'cr': -3}.get(re.sub(r'\d+', '', p).lower(), -2)
            n = re.sub(r'\D', '', p)
            out.append((0, q, int(n) if n else 0))
    # release > qualifier: pad with (1,0,'') semantics
    return out

def vmax(vs):
    def key(v):
        k = vkey(v)
        return [(a, b, c) for a, b, c in k] + [(0.5, 0, 0)]
    return max(vs, key=key)

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def packaging(g, a, v):
    if not os.path.exists(pom_path(g, a, v)):
        subprocess.run(['mvn', '-B', '-q', f'{DEP}:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)
    try:
        s = open(pom_path(g, a, v), encoding='utf-8').read()
    except OSError:
        return 'jar'
    s = re.sub(r'<parent>.*?</parent>', '', s, flags=re.S)
    s = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', s, flags=re.S)
    m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', s)
    return m.group(1) if m else 'jar'

def write_pom(d, roots, pins):
    deps = []
    for scope, g, a, v, t in roots:
        deps.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{pins.get((g,a), v)}</version>'
                    f'<type>{t}</type><scope>{scope}</scope></dependency>')
    dm = []
    for (g, a), v in sorted(pins.items()):
        for t in ('jar', 'aar'):
            dm.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>')
    open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>closure</artifactId><version>1</version>
<dependencyManagement><dependencies>{''.join(dm)}</dependencies></dependencyManagement>
<dependencies>{''.join(deps)}</dependencies></project>''')

# families resolved to one version (Gradle gets this from module metadata constraints)
ALIGN = [r'androidx\.lifecycle:', r'androidx\.compose\.(ui|foundation|runtime|animation|material):', r'androidx\.compose\.material3:',
         r'androidx\.collection:', r'androidx\.activity:', r'androidx\.fragment:', r'androidx\.savedstate:',
         r'androidx\.core:core(-ktx)?$', r'androidx\.annotation:annotation(-jvm)?$', r'org\.jetbrains\.kotlinx:kotlinx-coroutines-',
         r'org\.jetbrains\.kotlin:kotlin-stdlib', r'androidx\.emoji2:', r'androidx\.appcompat:', r'androidx\.navigation:', r'androidx\.room:', r'androidx\.work:', r'androidx\.glance:', r'androidx\.test\.espresso:']
def family(g, a):
    for rx in ALIGN:
        if re.search(rx, f'{g}:{a}'): return rx
    return f'{g}:{re.sub(r"-(android|jvm)$", "", a)}'

def is_kmp_root(g, a, v, allkeys):
    return (g, a + '-android') in allkeys or (g, a + '-jvm') in allkeys

LINE = re.compile(r'^[| +\\-]*\(?([^:\s()]+):([^:\s()]+):([^:\s()]+):([^:\s()]+):([a-z]+)(.*)$')

def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line: continue
        scope, coord = line.split()
        p = coord.split(':')
        roots.append((scope, p[0], p[1], p[2], p[3] if len(p) > 3 else 'jar'))
    pins = {}
    d = tempfile.mkdtemp(prefix='closure')
    for it in itertools.count():
        write_pom(d, roots, pins)
        r = subprocess.run(['mvn', '-B', '-q', f'{DEP}:tree', '-Dverbose', '-DoutputFile=tree.txt'], cwd=d,
                           capture_output=True, text=True)
        if r.returncode != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout + r.stderr, re.S)
            nv = re.search(r'No versions available for ([^:\s]+):([^:\s]+):\w+:\[', r.stdout + r.stderr)
            if not m and nv:
                # an exact range that is not served: take the version its family has among the roots
                k = (nv.group(1), nv.group(2))
                fam = [v for _, g, a, v, _ in roots if family(g, a) == family(*k)] or [v for _, g, a, v, _ in roots if g == k[0]]
                if not fam or pins.get(k) == vmax(fam):
                    print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
                pins[k] = vmax(fam)
                print(f'iter {it}: range pin {k[0]}:{k[1]} -> {pins[k]}', file=sys.stderr)
                continue
            if not m:
                print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
            # last element of each chain is the conflicting artifact
            found = {}
            for chain in m.group(1).split(', '):
                last = chain.split(' -> ')[-1]
                g, a, t, v = last.split(':')[:4]
                vs = re.findall(r'[\w.\-]+', v)
                found.setdefault((g, a), []).extend(vs)
            for k, vs in found.items():
                pins[k] = vmax(vs + ([pins[k]] if k in pins else []))
                print(f'iter {it}: range pin {k[0]}:{k[1]} -> {pins[k]}', file=sys.stderr)
            continue
        seen = {}
        scopes = {}
        for line in open(os.path.join(d, 'tree.txt')):
            m = LINE.match(line.rstrip())
            if not m or line.startswith('x:closure'): continue
            g, a, t, v, s, rest = m.groups()
            seen.setdefault((g, a), set()).add(v)
            mm = re.search(r'version managed from ([\w.\-\[\],]+)', rest)
            if mm: seen[(g, a)].update(re.findall(r'[\w.\-]+', mm.group(1)))
            mm = re.search(r'omitted for conflict with ([\w.\-]+)', rest)
            if mm: seen[(g, a)].add(mm.group(1))
            if '(' not in line.split(g)[0]:
                scopes.setdefault((g, a), set()).add(s)
        changed = False
        fam = {}
        for k, vs in seen.items():
            vs = {x for x in vs if re.match(r'^\d', x)}
            fam.setdefault(family(*k), set()).update(vs | ({pins[k]} if k in pins else set()))
        for k in seen:
            best = vmax(fam[family(*k)])
            if pins.get(k) != best:
                pins[k] = best; changed = True
        print(f'iter {it}: {len(seen)} artifacts, changed={changed}', file=sys.stderr)
        if not changed:
            break
    with open(sys.argv[2], 'w') as out:
        for (g, a) in sorted(scopes):
            v = pins[(g, a)]
            if is_kmp_root(g, a, v, scopes) or packaging(g, a, v) == 'pom':
                continue
            sc = 'compile' if scopes[(g, a)] & {'compile', 'runtime'} else sorted(scopes[(g, a)])[0]
            t = packaging(g, a, v)
            out.write(f'{sc} {g}:{a}:{v}:{"jar" if t == "bundle" else t}\n')
    print('tree in', d, file=sys.stderr)

main()
