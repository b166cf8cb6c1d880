#!/usr/bin/env python3
"""Maintenance tool, not part of the build: prints the flat dependency closure of Android AAR/jar
artifacts (Maven Central POMs), so that pom.xml can list each one with its type and no transitive
dependencies.  usage: closure.py G:A:V ... [--pin G:A:V ...] [--skip G:A ...]"""
import sys, os, re, urllib.request, xml.etree.ElementTree as ET
REPO = "https://repo.maven.apache.org/maven2"
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
cache = {}
def fetch(g, a, v, ext="pom"):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    loc = os.path.join(M2, rel)
    if os.path.exists(loc):
        return open(loc, 'rb').read()
    try:
        data = urllib.request.urlopen(f"{REPO}/{rel}", timeout=30).read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(loc), exist_ok=True)
    open(loc, 'wb').write(data)
    return data
def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))
    return out
def pom(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    data = fetch(g, a, v)
    if data is None:
        cache[k] = None; return None
    root = ET.fromstring(data)
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    props = {"project.version": v, "version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    packaging = t(root, "packaging") or "jar"
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true": continue
            dv = t(d, "version") or ""
            dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
            dv = dv.strip("[]()").split(",")[0]
            deps.append((t(d, "groupId"), t(d, "artifactId"), dv, t(d, "type")))
    cache[k] = (packaging, deps)
    return cache[k]
def main():
    args = sys.argv[1:]; roots = []; pins = {}; skip = set(); mode = None
    for x in args:
        if x in ("--pin", "--skip"): mode = x; continue
        if mode == "--pin":
            g, a, v = x.split(":"); pins[(g, a)] = v
        elif mode == "--skip":
            skip.add(tuple(x.split(":")[:2]))
        else:
            roots.append(tuple(x.split(":")))
    best = {}
    for g, a, v in roots: pins.setdefault((g, a), v)
    queue = [(g, a, v) for g, a, v in roots]
    seen = set()
    while queue:
        g, a, v = queue.pop()
        if (g, a) in skip: continue
        if (g, a) in pins: v = pins[(g, a)]
        if (g, a) in best and vkey(best[(g, a)][0]) >= vkey(v) and (g, a, v) in seen: continue
        if (g, a) in best and vkey(best[(g, a)][0]) > vkey(v): continue
        seen.add((g, a, v))
        p = pom(g, a, v)
        if p is None:
            print(f"# missing {g}:{a}:{v}", file=sys.stderr); continue
        packaging, deps = p
        best[(g, a)] = (v, packaging)
        for dg, da, dv, dt in deps:
            if dg is None or dv == "": continue
            queue.append((dg, da, dv))
    for (g, a), (v, packaging) in sorted(best.items()):
        t = "aar" if packaging == "aar" else "jar"
        if packaging not in ("aar", "jar", "bundle"): t = packaging
        print(f"{g}:{a}:{v}:{t}")
main()
