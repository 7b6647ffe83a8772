#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml (and ids.xml) from the hand-written R.java.

Each resource that res/ defines and R.java names is pinned to the id R.java gives it, so that the
ids aapt assigns match the code's R. Every R.id is declared in ids.xml, since aapt reads public.xml
before the layouts create their @+id entries. Run it after adding a resource or an R member.
"""
import os, re
base = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
res = os.path.join(base, 'src/main/res')
r_java = open(os.path.join(base, 'src/main/java/com/dorrirel/watermark/R.java'), encoding='utf-8').read()

r = {}
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n\t\}', r_java, re.S):
    for name, value in re.findall(r'public static int (\w+) = (\w+);', block.group(2)):
        r.setdefault(block.group(1), {})[name] = int(value, 0)

defined = set()
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for f in os.listdir(os.path.join(res, folder)):
        if kind != 'values':
            defined.add((kind, f.split('.')[0]))
        elif f not in ('public.xml', 'ids.xml'):
            text = open(os.path.join(res, folder, f), encoding='utf-8').read()
            for tag, name in re.findall(r'<(string|color|style|dimen|drawable|bool|integer)\s+name="([^"]+)"', text):
                defined.add((tag, name.replace('.', '_')))
            for kind2, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                defined.add((kind2, name))
ids = sorted(r.get('id', {}))
defined |= {('id', n) for n in ids}

entries = sorted((value, kind, name) for kind, name in defined
                 for value in [r.get(kind, {}).get(name)] if value is not None)
names = {v: n for v, k, n in entries}
with open(os.path.join(res, 'values/ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.writelines('    <item type="id" name="%s"/>\n' % n for n in ids)
    out.write('</resources>\n')
with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for value, kind, name in entries:
        style_name = name
        if kind == 'style':
            style_name = re.search(r'<style\s+name="(%s)"' % name.replace('_', '[._]'),
                                   ''.join(open(os.path.join(res, 'values', f), encoding='utf-8').read()
                                           for f in os.listdir(os.path.join(res, 'values')))).group(1)
        out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, style_name, value))
    out.write('</resources>\n')
