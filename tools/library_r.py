#!/usr/bin/env python3
"""Writes R.java for each library package: the symbols of that AAR's R.txt with the ids aapt2
linked (argv: linked R.txt, output folder, unpacked-AAR folder; stdin: the AAR paths)."""
import collections, os, re, sys

linked = {}
for line in open(sys.argv[1]):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    linked[(typ, name)] = (kind, value)

packages = collections.defaultdict(set)
for aar in sys.stdin.read().split():
    d = os.path.join(sys.argv[3], os.path.basename(aar)[:-4])
    rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.exists(manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            packages[package].add((parts[1], parts[2]))

for package, symbols in packages.items():
    if package == 'com.zenlerel':
        continue
    by_type = collections.defaultdict(list)
    for typ, name in sorted(symbols):
        if (typ, name) in linked:
            by_type[typ].append(name)
    out = [f'package {package};', '', 'public final class R {']
    for typ, names in sorted(by_type.items()):
        out.append(f'  public static final class {typ} {{')
        for name in names:
            kind, value = linked[(typ, name)]
            out.append(f'    public static {kind} {name} = {value};' if kind == 'int'
                       else f'    public static {kind} {name} = {value.strip()};')
        out.append('  }')
    out.append('}')
    path = os.path.join(sys.argv[2], *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')
