#!/usr/bin/env python3
# Dev-time helper (not part of the build): recomputes left-out.txt. It compiles the app, adds each file with a
# compiler error (and the unresolved names, as its reason) to the list, and repeats until the build passes.
# usage: tools/left_out_loop.py [project root] [extra mvn args]; start from the header line alone for a full recompute.
import re, subprocess, sys, os, collections
root = sys.argv[1] if len(sys.argv) > 1 else '.'
lo = os.path.join(root, 'left-out.txt')
extra = sys.argv[2:]
SRC = os.path.join(root, 'src/main/java')
CATS = [
    (r'import kotlinx\.android\.synthetic', 'uses kotlinx.android.synthetic: that compiler plugin ended with Kotlin 1.8'),
]
def reason(path, names):
    names = set(names)
    try: s = open(os.path.join(SRC, path), encoding='utf-8', errors='replace').read()
    except OSError: s = ''
    rs = [r for rx, r in CATS if re.search(rx, s)]
    n = ', '.join(sorted(names)[:6])
    return '; '.join(rs + ([f'unresolved: {n}'] if n else []))
for rnd in range(30):
    # classes of an earlier build would let a file compile against one that is now left out
    subprocess.run(['rm', '-rf', os.path.join(root, 'app/target/classes')])
    r = subprocess.run(['mvn', '-B', '-ntp', '-o', '-pl', 'stubs,app', 'compile', f'-DleftOut.file={lo}'] + extra,
                       cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'/tmp/loop-{rnd}.log', 'w').write(out)
    if r.returncode == 0:
        print('build passes'); break
    errs = collections.defaultdict(set); first = {}
    for m in re.finditer(r'^\[ERROR\] \S*java-src/(\S+?\.kt):\d+:\d+ (.*)', out, re.M):
        nm = re.findall(r"Unresolved reference '([^']+)'", m.group(2))
        errs[m.group(1)].update(nm)
        if not nm: first.setdefault(m.group(1), m.group(2)[:120])
    cur = None
    for line in out.splitlines():
        m = re.search(r'java-src/(\S+?\.java):\[\d+,\d+\]', line)
        if m and not line.startswith('[ERROR]'): cur = None; continue
        if m: cur = m.group(1); errs[cur]; first.setdefault(cur, line.split(']', 1)[-1].strip()[:120]); continue
        m = re.search(r'symbol:\s+\w+ (\w+)', line)
        if m and cur: errs[cur].add(m.group(1))
    if not errs:
        print(out[-3000:]); sys.exit(1)
    with open(lo, 'a') as f:
        for p, names in sorted(errs.items()):
            f.write(f'{p}\t{reason(p, names) or first.get(p, "")}\n')
    print(f'round {rnd}: {len(errs)} files left out', flush=True)
