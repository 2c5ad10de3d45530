#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ (argv[1]/<aar>/x/res) to argv[2]/<aar>/, rewritten into the form
that Debian's aapt (v1) reads: <id name/> and percent dimens as <item>, material's <macro>s
inlined, android: attrs in a declare-styleable without format= and only once, @id/ references as
@+id/, and resource dirs for API levels above 29 left out."""
import os, re, shutil, sys

src_root, dst_root = sys.argv[1], sys.argv[2]
MAX_API = 29

def api_level(dirname):
    m = re.search(r'-v(\d+)(?:$|-)', dirname)
    return int(m.group(1)) if m else 0

macros = {}
for aar in sorted(os.listdir(src_root)):
    values = os.path.join(src_root, aar, 'x', 'res', 'values')
    if os.path.isdir(values):
        for f in os.listdir(values):
            text = open(os.path.join(values, f), encoding='utf-8').read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()

def styleable_fix(match):
    seen, lines = set(), []
    for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', re.sub(r'<!--.*?-->', '', match.group(2), flags=re.S), re.S):
        name = re.search(r'name="([^"]+)"', attr).group(1)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith('android:'):
            attr = re.sub(r'\s+format="[^"]*"', '', attr)
        lines.append(attr)
    return match.group(1) + '\n'.join(lines) + match.group(3)

def rewrite(text):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    for _ in range(3):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable_fix, text, flags=re.S)
    text = text.replace('"@id/', '"@+id/')
    return text

for aar in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, aar, 'x', 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dst = os.path.join(dst_root, aar)
    if os.path.isdir(dst):
        continue
    for d in os.listdir(res):
        if api_level(d) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            s, t = os.path.join(res, d, f), os.path.join(dst, d, f)
            if f.endswith('.xml'):
                open(t, 'w', encoding='utf-8').write(rewrite(open(s, encoding='utf-8').read()))
            else:
                shutil.copyfile(s, t)
