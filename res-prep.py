#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven resolved, puts their classes
on the class path, makes their resources readable by Debian's aapt (v1), then runs aapt to write R.java
for the app, the library package and every AAR package, and the resources apk Robolectric loads."""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LIB_PACKAGE = "com.talbelix.kg.library"


def aars(name):
    p = os.path.join(T, name)
    txt = open(p).read().strip() if os.path.exists(p) else ""
    return [a for a in txt.split(os.pathsep) if a.endswith(".aar")]


def unpacked(aar):
    return os.path.join(T, "aar", os.path.basename(aar)[:-4])


def fix_res(res, rtxt):
    """aapt v1 fixes: <id> tags, formats on framework attrs in styleables, ids used before they are
    declared, percent dimens, and -v30+ folders (framework-res is API 29) with placeholders for
    what only they define."""
    defined, dropped = set(), set()
    for d in sorted(os.listdir(res)):
        q = re.match(r"[a-z]+-.*v(\d+)$", d)
        if q and int(q.group(1)) >= 30:
            for f in os.listdir(os.path.join(res, d)):
                s = open(os.path.join(res, d, f), encoding="utf-8", errors="replace").read()
                dropped.add(f.split(".")[0])
                dropped.update(n.replace(".", "_") for n in re.findall(r" name=\"([^\"]+)\"", s))
            shutil.rmtree(os.path.join(res, d))
            continue
        kind = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if kind != "values":
                defined.add((kind, f.split(".")[0]))
                continue
            s = open(path, encoding="utf-8").read()
            s = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
            s = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
            s = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", s)
            s = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", r"<attr \1", s)
            s = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            open(path, "w", encoding="utf-8").write(s)
            for m in re.finditer(r"<(\w+)(?: type=\"(\w+)\")?[^>]* name=\"([^\"]+)\"", s):
                tag = m.group(2) or m.group(1)
                tag = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable",
                       "plurals": "plurals"}.get(tag, tag)
                defined.add((tag, m.group(3).replace(".", "_")))
    if not os.path.exists(rtxt):
        return
    fill = {"color": "#00000000", "dimen": "0dp", "string": "", "bool": "false", "integer": "0"}
    extra = []
    for line in open(rtxt):
        parts = line.split()
        if len(parts) < 3 or parts[1] == "styleable":
            continue
        kind, name = parts[1], parts[2]
        if (kind, name) in defined or (kind != "id" and name not in dropped):
            continue
        if kind == "id":
            extra.append('<item type="id" name="%s"/>' % name)
        elif kind in fill:
            extra.append('<item type="%s" name="%s">%s</item>' % (kind, name, fill[kind]))
        elif kind == "style":
            extra.append('<style name="%s"/>' % name.replace("_", "."))
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "zz_prep.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(extra))


def main():
    main_aars, test_aars = aars("aar-main.txt"), aars("aar-test.txt")
    stamp = os.path.join(T, "aar.stamp")
    key = "\n".join(main_aars + ["--"] + test_aars)
    if not os.path.exists(stamp) or open(stamp).read() != key:
        for d in ("classes", "test-classes", "aar", "generated-sources/r"):
            shutil.rmtree(os.path.join(T, d), ignore_errors=True)
        for a in main_aars + [t for t in test_aars if t not in main_aars]:
            out = unpacked(a)
            zipfile.ZipFile(a).extractall(out)
            dest = os.path.join(T, "classes" if a in main_aars else "test-classes")
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            jars += [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/")])
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"), os.path.join(out, "R.txt"))
        open(stamp, "w").write(key)

    res_dirs, packages = [], [LIB_PACKAGE]
    for a in main_aars:
        out = unpacked(a)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
            if pkg not in packages:
                packages.append(pkg)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    inputs = [manifest]
    for top in ("src/main/res", "src/main/assets"):
        for dp, _, fs in os.walk(os.path.join(ROOT, top)):
            inputs += [os.path.join(dp, f) for f in sorted(fs)]
    h = hashlib.sha1(key.encode())
    for p in sorted(inputs):
        h.update(p.encode())
        h.update(open(p, "rb").read())
    apk = os.path.join(T, "resources.ap_")
    astamp = os.path.join(T, "aapt.stamp")
    if not (os.path.exists(apk) and os.path.exists(astamp) and open(astamp).read() == h.hexdigest()):
        gen = os.path.join(T, "generated-sources/r")
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-S", os.path.join(ROOT, "src/main/res")]
        for r in res_dirs:
            cmd += ["-S", r]
        if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
            cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
        cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
        r = subprocess.run(cmd)
        if r.returncode:
            sys.exit(r.returncode)
        open(astamp, "w").write(h.hexdigest())
    cfg = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.alverio.qqytzb\n"
                % (manifest, apk))


main()
