#!/usr/bin/env python3
"""Debian's aapt2 doesn't know <macro>: replace each @macro/name in a res folder (argv[1]) by
the macro's value and drop the definitions."""
import os, re, sys

res = sys.argv[1]
macros = {}
files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
for f in files:
    text = open(f, encoding='utf-8').read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value.strip()
for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
