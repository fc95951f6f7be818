#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a classpath and knows no Android resources, so this:
1. unpacks every AAR's classes.jar and libs/*.jar into target/classes (test-only ones into
   target/test-classes);
2. copies the app's res and each AAR's res, rewritten where Debian's aapt 1 (API 29) cannot read
   newer syntax, and runs aapt over them into target/boxx.ap_ with the app's R;
3. writes one R class per library package from its R.txt, valued from aapt's symbols, and one for
   each of the app's own library packages;
4. copies src/main/java (less what tools/build-excludes.txt leaves out) and stubs/ into target/src-main, the one
   source root that kotlinc and javac compile;
5. writes Robolectric's test_config.properties;
6. compiles the native library boxx_ai_lib (src/main/c) with the machine's gcc into target/native, which
   surefire's argLine puts on java.library.path.

    python3 tools/build.py <basedir> <java home>
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.torteria.boxx"
OWN_PACKAGES = ["com.jalratia.boxxble", "com.jalratia.boxxai"]


def read_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith(".aar")]


def same(path, text):
    return os.path.exists(path) and open(path).read() == text


def unpack(aars, dest, stamp):
    stamp_path = os.path.join(dest, stamp)
    key = "\n".join(aars)
    if same(stamp_path, key):
        return
    services, modules = {}, set(os.listdir(os.path.join(dest, "META-INF")) if os.path.isdir(os.path.join(dest, "META-INF")) else [])
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for jn in jars:
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(jn))) as j:
                    for e in j.infolist():
                        n = e.filename
                        if e.is_dir() or n.endswith("module-info.class"):
                            continue
                        if n.startswith("META-INF/services/"):
                            services.setdefault(n, []).append(j.read(n).decode())
                            continue
                        if n.startswith("META-INF/") and n.endswith(".kotlin_module"):
                            base = os.path.basename(n)
                            while base in modules:
                                base = "x" + base
                            modules.add(base)
                            n = "META-INF/" + base
                        out = os.path.join(dest, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(j.read(e.filename))
    for n, parts in services.items():
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("\n".join(p.strip() for p in parts) + "\n")
    with open(stamp_path, "w") as f:
        f.write(key)


# ---- resources ---------------------------------------------------------------------------------

def framework_symbols():
    cache = os.path.join(T, "framework-symbols.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x01[0-9a-f]+ android:(\w+/\w+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def rewrite_lib_res(src, dst, fw):
    """Copies one AAR's res into dst in the form aapt 1 reads."""
    attrs = {n.split("/", 1)[1] for n in fw if n.startswith("attr/")}
    macros, fractions = {}, set()
    for vf in glob.glob(os.path.join(src, "values*", "*.xml")):
        v = open(vf, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', v, re.S):
            macros[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', v))
    inline = [0]
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        for fn in files:
            sp = os.path.join(root, fn)
            dp = os.path.join(dst, os.path.relpath(sp, src))
            os.makedirs(os.path.dirname(dp), exist_ok=True)
            if not fn.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            s = open(sp, encoding="utf-8").read()
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r"\s*<macro name=\"[^\"]+\">.*?</macro>", "", s, flags=re.S)
            s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)
            s = re.sub(r"@android:color/system_\w+", "#FF808080", s)
            s = re.sub(r"@dimen/(\w+)", lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), s)
            # framework attributes newer than API 29
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs or m.group(1) == "lStar" else "", s)
            s = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in attrs else "", s)
            s = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in attrs else "", s)
            s = re.sub(r'<attr\b[^>]*\bname="android:(\w+)"[^>]*/>', lambda m: f'<attr name="android:{m.group(1)}"/>' if m.group(1) in attrs else "", s)
            s = re.sub(r"\?android:attr/(\w+)", lambda m: m.group(0) if m.group(1) in attrs else "?attr/colorControlNormal", s)
            if "android:lStar" in s:
                s = s.replace("android:lStar", "app:lStar")
                if "xmlns:app=" not in s:
                    s = re.sub(r"(<selector\b)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', s, count=1)
            if folder.startswith("values"):
                s = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', s)
                s = re.sub(r"\s*<(public|staging-public-group|overlayable)\b.*?(/>|</\1>)", "", s, flags=re.S)
            else:
                s = s.replace("@id/", "@+id/")
                s = split_inline(s, dst, folder, fn, inline)
            with open(dp, "w", encoding="utf-8") as f:
                f.write(s)


def split_inline(s, dst, folder, fn, counter):
    """Moves <aapt:attr name="X"> drawables into files of their own."""
    while "<aapt:attr" in s:
        m = re.search(r'<aapt:attr name="([\w:]+)">\s*(.*?)\s*</aapt:attr>', s, re.S)
        if not m:
            break
        counter[0] += 1
        name = "aapt_inline_%s_%d" % (fn[:-4], counter[0])
        body = m.group(2)
        if "xmlns:android" not in body:
            body = re.sub(r"^<(\w+)", r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, count=1)
        out = os.path.join(dst, "drawable", name + ".xml")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
        attr = m.group(1)
        s = s[:m.start()] + s[m.end():]
        # put the reference on the enclosing element's start tag
        start = s.rfind("<", 0, m.start())
        while s[start + 1] in "/!?":
            start = s.rfind("<", 0, start)
        close = s.index(">", start)
        if s[close - 1] == "/":
            close -= 1
        s = s[:close] + f' {attr}="@drawable/{name}"' + s[close:]
    s = re.sub(r'\s+xmlns:aapt="[^"]*"', "", s)
    return s


def app_res(dst):
    src = os.path.join(BASE, "src", "main", "res")
    if os.path.isdir(src):
        for root, _, files in os.walk(src):
            for fn in files:
                sp = os.path.join(root, fn)
                rel = os.path.relpath(sp, src)
                if rel.startswith("navigation"):  # aapt 1 has no navigation type: graphs go in as xml
                    rel = "xml" + rel[len("navigation"):]
                dp = os.path.join(dst, rel)
                os.makedirs(os.path.dirname(dp), exist_ok=True)
                if fn.endswith(".xml"):  # and references to them (<include app:graph>, app:navGraph) name the xml type
                    with open(sp, encoding="utf-8") as f:
                        text = f.read()
                    with open(dp, "w", encoding="utf-8") as f:
                        f.write(text.replace("@navigation/", "@xml/"))
                else:
                    shutil.copyfile(sp, dp)


def navigation_alias(rgen):
    """Adds R.navigation to aapt's R classes: the graphs of res/navigation, with the ids aapt gave them as R.xml."""
    nav = os.path.join(BASE, "src", "main", "res", "navigation")
    graphs = sorted(f[:-4] for f in os.listdir(nav) if f.endswith(".xml")) if os.path.isdir(nav) else []
    if not graphs:
        return
    for pkg in [APP_PACKAGE] + OWN_PACKAGES:
        path = os.path.join(rgen, pkg.replace(".", "/"), "R.java")
        if not os.path.exists(path):
            continue
        src = open(path).read()
        m = re.search(r"public static final class xml \{(.*?)\n    \}", src, re.S)
        values = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", m.group(1))) if m else {}
        fields = "".join("        public static final int %s=%s;\n" % (g, values[g]) for g in graphs if g in values)
        block = "    public static final class navigation {\n" + fields + "    }\n"
        end = src.rstrip().rfind("}")
        with open(path, "w") as f:
            f.write(src[:end] + block + "}\n")


def aar_meta(aar):
    with zipfile.ZipFile(aar) as z:
        names = set(z.namelist())
        man = z.read("AndroidManifest.xml").decode("utf-8", "replace") if "AndroidManifest.xml" in names else ""
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
    m = re.search(r'package="([^"]+)"', man)
    return (m.group(1) if m else None), rtxt


def resources(aars):
    fw = framework_symbols()
    res_root = os.path.join(T, "res")
    key = "\n".join(aars) + "\n" + tree_key(os.path.join(BASE, "src", "main", "res")) + tree_key(os.path.join(BASE, "src", "main", "assets")) \
        + str(os.path.getmtime(__file__))
    stamp = os.path.join(T, "res.stamp")
    rgen = os.path.join(T, "r-gen")
    if same(stamp, key):
        return rgen
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    app_res(os.path.join(res_root, "app"))
    dirs = [os.path.join(res_root, "app")]
    libs = []
    for i, aar in enumerate(aars):
        pkg, rtxt = aar_meta(aar)
        with zipfile.ZipFile(aar) as z:
            members = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if members:
                tmp = os.path.join(res_root, "raw%d" % i)
                z.extractall(tmp, members)
                d = os.path.join(res_root, "lib%d" % i)
                rewrite_lib_res(os.path.join(tmp, "res"), d, fw)
                shutil.rmtree(tmp)
                dirs.append(d)
        if pkg and rtxt.strip():
            libs.append((pkg, rtxt))
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-F", os.path.join(T, "boxx.ap_"), "-m", "-J", rgen, "--output-text-symbols", rgen,
           "--extra-packages", ":".join(OWN_PACKAGES)]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    navigation_alias(rgen)
    library_r(libs, os.path.join(rgen, "R.txt"), rgen)
    with open(stamp, "w") as f:
        f.write(key)
    return rgen


def tree_key(d):
    out = []
    for root, _, files in os.walk(d):
        for fn in sorted(files):
            p = os.path.join(root, fn)
            out.append("%s:%d:%d" % (p, os.path.getmtime(p), os.path.getsize(p)))
    return "\n".join(sorted(out))


def library_r(libs, app_rtxt, rgen):
    values = {}
    for line in open(app_rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    by_pkg = {}
    for pkg, rtxt in libs:
        if pkg == APP_PACKAGE or pkg in OWN_PACKAGES:
            continue
        for line in rtxt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in values:
                by_pkg.setdefault(pkg, {}).setdefault(parts[1], {})[parts[2]] = values[(parts[1], parts[2])]
    for pkg, types in by_pkg.items():
        src = ["package %s;\n\npublic final class R {" % pkg]
        for tp in sorted(types):
            src.append("  public static final class %s {" % tp)
            for name, (kind, value) in sorted(types[tp].items()):
                src.append("    public static final %s %s = %s;" % (kind, name, value if kind == "int" else "new int[]" + value))
            src.append("  }")
        src.append("}\n")
        out = os.path.join(rgen, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("\n".join(src))


# ---- sources -----------------------------------------------------------------------------------

def excluded(rel, patterns):
    """The last pattern that matches decides; a pattern written !glob takes the file back in."""
    out = False
    for p in patterns:
        if fnmatch.fnmatch(rel, p.lstrip("!")):
            out = not p.startswith("!")
    return out


def sources(rgen):
    dst = os.path.join(T, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    patterns = []
    ex = os.path.join(BASE, "tools", "build-excludes.txt")
    for line in open(ex):
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line)
    for top, skip in ((os.path.join(BASE, "src", "main", "java"), True), (os.path.join(BASE, "stubs"), False), (rgen, False)):
        for root, _, files in os.walk(top):
            for fn in files:
                sp = os.path.join(root, fn)
                rel = os.path.relpath(sp, top)
                if not fn.endswith((".kt", ".java")):
                    if top != rgen and not fn.endswith(".md"):  # data files of the stand-ins go on the classpath
                        out = os.path.join(T, "classes", rel)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        shutil.copyfile(sp, out)
                    continue
                if skip and excluded(rel, patterns):
                    continue
                out = os.path.join(dst, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(sp, out)


def native():
    src = os.path.join(BASE, "src", "main", "c", "boxx_ai_lib.c")
    out = os.path.join(T, "native", "libboxx_ai_lib.so")
    if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src):
        return
    os.makedirs(os.path.dirname(out), exist_ok=True)
    include = os.path.join(sys.argv[2], "include")
    subprocess.check_call(["gcc", "-shared", "-fPIC", "-O2", "-Wall", "-I" + include,
                           "-I" + os.path.join(include, "linux"), "-o", out, src, "-lm"])


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    main_aars = read_list("aars-main.txt")
    test_aars = [a for a in read_list("aars-test.txt") if a not in main_aars]
    unpack(main_aars, os.path.join(T, "classes"), ".aars-stamp")
    unpack(test_aars, os.path.join(T, "test-classes"), ".aars-stamp")
    rgen = resources(main_aars)
    sources(rgen)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(T, "boxx.ap_"), os.path.join(BASE, "src", "main", "AndroidManifest.xml"), APP_PACKAGE))
    native()


if __name__ == "__main__":
    main()
