#!/usr/bin/env python3
"""Resolves tools/dependencies.txt the way Gradle does and writes the result flat into pom.xml.

Maven alone cannot resolve Google's Android graph (AARs named without a type, same-group hard
ranges, Kotlin-multiplatform modules whose real artifact is named only in Gradle's .module file),
so this follows .module variants (Android, then JVM), lets the highest requested version win,
applies the modules' dependency constraints, and writes every artifact between the markers in
pom.xml with its exact version, its type and no transitive dependencies. Files are fetched with
Maven itself into the local repository. Run it only when tools/dependencies.txt changes:

    python3 tools/resolve-deps.py
"""
import json
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = []
    for p in re.split(r"[.\-+_]", v):
        if p.isdigit():
            parts.append((2, int(p), ""))
        else:
            low = p.lower()
            rank = {"alpha": -3, "a": -3, "beta": -2, "b": -2, "rc": -1, "cr": -1}.get(re.sub(r"\d+", "", low), 0)
            parts.append((1 if rank == 0 else 0, rank, low))
    return parts


def higher(a, b):
    if a is None:
        return b
    if b is None:
        return a
    return a if vkey(a) >= vkey(b) else b


def clean_version(v):
    if v is None:
        return None
    v = v.strip()
    m = re.match(r"^[\[(]\s*([^,\])]*)", v)
    if m:
        v = m.group(1).strip()
    if not v or v == "unspecified" or "$" in v:
        return None
    return v


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(items):
    """items: set of (g, a, v, ext). Downloads the missing ones with one Maven run."""
    missing = sorted(i for i in items if not os.path.exists(path(*i)))
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, e in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    f"<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>"
                    f"<dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "-fae", "dependency:resolve", "-Dmaven.repo.local=" + REPO],
                       cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        self.props, self.managed, self.deps, self.packaging, self.gradle = {}, {}, [], "jar", False
        self.ok = os.path.exists(path(g, a, v, "pom"))


def text(el, name):
    c = el.find(NS + name)
    return c.text.strip() if c is not None and c.text else None


poms = {}


def load_pom(g, a, v):
    key = (g, a, v)
    if key in poms:
        return poms[key]
    p = Pom(g, a, v)
    poms[key] = p
    if not p.ok:
        return p
    raw = open(path(g, a, v, "pom"), encoding="utf-8", errors="replace").read()
    p.gradle = "published-with-gradle-metadata" in raw
    root = ET.fromstring(re.sub(r"xmlns=\"[^\"]*\"", "xmlns=\"http://maven.apache.org/POM/4.0.0\"", raw, count=1))
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        fetch({(pg, pa, pv, "pom")})
        parent = load_pom(pg, pa, pv)
        p.props.update(parent.props)
        p.managed.update(parent.managed)
    p.props.update({"project.groupId": g, "project.version": v, "pom.version": v, "version": v,
                    "project.artifactId": a, "groupId": g})
    if par is not None:
        p.props.update({"project.parent.version": text(par, "version"), "parent.version": text(par, "version")})
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            p.props[c.tag.replace(NS, "")] = (c.text or "").strip()
    p.packaging = text(root, "packaging") or "jar"

    def interp(s):
        for _ in range(5):
            if s is None or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: p.props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = interp(text(d, "groupId")), interp(text(d, "artifactId")), interp(text(d, "version"))
            if text(d, "scope") == "import" and dv:
                fetch({(dg, da, dv, "pom")})
                p.managed.update(load_pom(dg, da, dv).managed)
            elif dv:
                p.managed[(dg, da)] = dv
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
            dv = interp(text(d, "version")) or p.managed.get((dg, da))
            if text(d, "classifier"):
                continue
            p.deps.append((dg, da, clean_version(dv)))
    return p


def pick_variant(mod):
    best, score = None, None
    for var in mod.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            continue
        caps = var.get("capabilities")
        if caps and not any(c["name"] == mod["component"]["module"] for c in caps):
            continue
        s = ({"android": 3, None: 2, "standard-jvm": 1}.get(at.get("org.gradle.jvm.environment"), 0),
             {"androidJvm": 3, None: 2, "jvm": 1}.get(at.get("org.jetbrains.kotlin.platform.type"), 0))
        if score is None or s > score:
            best, score = var, s
    return best


def version_of(spec):
    if not spec:
        return None
    return clean_version(spec.get("strictly") or spec.get("requires") or spec.get("prefers"))


def describe(g, a, v):
    """Returns (artifact extension or None, [(g, a, v)], [(g, a, v) constraints])."""
    p = load_pom(g, a, v)
    if p.gradle and os.path.exists(path(g, a, v, "module")):
        mod = json.load(open(path(g, a, v, "module")))
        var = pick_variant(mod)
        if var is None:
            return None, [], []
        if "available-at" in var:
            t = var["available-at"]
            return None, [(t["group"], t["module"], t["version"])], []
        deps = [(d["group"], d["module"], version_of(d.get("version"))) for d in var.get("dependencies", [])
                if d.get("attributes", {}).get("org.gradle.category") not in ("platform", "enforced-platform")]
        cons = [(d["group"], d["module"], version_of(d.get("version"))) for d in var.get("dependencyConstraints", [])]
        files = [f["name"] for f in var.get("files", [])]
        ext = files[0].rsplit(".", 1)[1] if files else None
        return ext, deps, cons
    ext = {"bundle": "jar", "pom": None}.get(p.packaging, p.packaging)
    return ext, p.deps, []


def main():
    roots, forced = [], {}
    for line in open(os.path.join(ROOT, "tools", "dependencies.txt")):
        line = line.split("#", 1)[0].split()
        if not line:
            continue
        g, a, v = line[0].split(":")
        test = "test" in line[1:]
        if v.startswith("!"):
            v = v[1:]
            forced[(g, a)] = v
        roots.append((g, a, v, test))
    chosen = {}
    constraint = {}
    for g, a, v, _ in roots:
        chosen[(g, a)] = higher(chosen.get((g, a)), v)
    info = {}
    while True:
        todo = {(g, a, v) for (g, a), v in chosen.items() if (g, a, v) not in info}
        if not todo:
            break
        fetch({(g, a, v, "pom") for g, a, v in todo})
        fetch({(g, a, v, "module") for g, a, v in todo if load_pom(g, a, v).gradle})
        for g, a, v in todo:
            if not load_pom(g, a, v).ok:
                print(f"not found: {g}:{a}:{v}", file=sys.stderr)
                info[(g, a, v)] = (None, [], [])
                continue
            info[(g, a, v)] = describe(g, a, v)
            ext, deps, cons = info[(g, a, v)]
            for cg, ca, cv in cons:
                if cv:
                    constraint[(cg, ca)] = higher(constraint.get((cg, ca)), cv)
                    if (cg, ca) in chosen:
                        chosen[(cg, ca)] = higher(chosen[(cg, ca)], cv)
            for dg, da, dv in deps:
                cur = chosen.get((dg, da))
                new = higher(higher(cur, dv), constraint.get((dg, da)))
                if new is None:
                    print(f"no version for {dg}:{da} (from {g}:{a}:{v})", file=sys.stderr)
                    continue
                chosen[(dg, da)] = new
        for ga, v in forced.items():
            chosen[ga] = v
    # keep what the roots reach with the chosen versions; main scope wins over test
    scope = {}
    for want_test in (False, True):
        stack = [(g, a) for g, a, _, t in roots if t == want_test]
        while stack:
            ga = stack.pop()
            if ga in scope or ga not in chosen:
                continue
            scope[ga] = "test" if want_test else "compile"
            stack.extend((dg, da) for dg, da, _ in info[(ga[0], ga[1], chosen[ga])][1])
    # consumers before their dependencies: the build hands resources to aapt in this order
    order, seen = [], set()

    def visit(ga):
        if ga in seen or ga not in scope:
            return
        seen.add(ga)
        for dg, da, _ in info[(ga[0], ga[1], chosen[ga])][1]:
            visit((dg, da))
        order.append(ga)
    for g, a, _, _ in roots:
        visit((g, a))
    out = []
    for (g, a) in reversed(order):
        s = scope[(g, a)]
        v = chosen[(g, a)]
        ext = info[(g, a, v)][0]
        if ext is None:
            continue
        sc = "" if s == "compile" else f"<scope>{s}</scope>"
        tp = "" if ext == "jar" else f"<type>{ext}</type>"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tp}{sc}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    begin, end = "<!-- resolved:begin -->", "<!-- resolved:end -->"
    i, j = pom.index(begin) + len(begin), pom.index(end)
    pom = pom[:i] + "\n" + "\n".join(out) + "\n    " + pom[j:]
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom)
    print(f"{len(out)} artifacts written to pom.xml")


if __name__ == "__main__":
    main()
