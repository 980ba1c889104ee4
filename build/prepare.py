#!/usr/bin/env python3
"""Lays out what Maven compiles and links the app's resources; run by the pom (exec-maven-plugin) as
`python3 build/prepare.py <project dir>`, after the AARs were copied to target/aars.

1. target/gen/src: a link to each source under src/main/java and stubs/, less the R$*.java files and the paths
   listed in build/excluded.txt; the R classes are written there too.
2. Each AAR: classes.jar and libs/*.jar unpacked once into target/aar-classes, then linked into a new
   target/classes (androidx.test's into target/test-classes), so that no class of an excluded source lingers;
   its res/ copied to target/aar/<name>/res and made readable by Debian's aapt (see fix_res).
3. A public.xml made from the first commit's R$*.java files pins each resource that src/main/res defines to the
   id they give; aapt links src/main/res with the AARs' res into target/gen/resources.ap_ and R.txt.
4. R classes from R.txt: com.pelreza's with every symbol, every other package whose R the code uses likewise,
   and one for each library package with the symbols of that library's own R.txt.
5. Robolectric's test_config.properties, pointing at the linked resources and the manifest.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree as ET

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
GEN = os.path.join(T, "gen")
GSRC = os.path.join(GEN, "src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.pelreza"
# Packages of this tree whose R the code imports; each gets an R with every symbol, as the app's own.
TREE_R = ["com.melvinia.common", "com.melvinia.beacon.ui", "com.pelreza.scanner", "com.pelreza.authenticator",
          "com.github.barteksc", "com.google.android.play.corecommon", "com.dortatix.documentscanner"]
# Framework attrs newer than the API-29 framework-res that aapt links against; Robolectric runs API 35.
NEW_ANDROID_ATTRS = {"lStar": 0x01010647}
R_FILE = re.compile(r"R\$\w+\.java$")


def excluded():
    path = os.path.join(ROOT, "build/excluded.txt")
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def lay_out_sources():
    shutil.rmtree(GSRC, ignore_errors=True)
    skip = excluded()
    for base in (SRC, STUBS):
        for d, _, files in os.walk(base):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(d, f), base)
                if base == SRC and (R_FILE.search(f) or rel in skip):
                    continue
                dest = os.path.join(GSRC, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if os.path.lexists(dest):
                    sys.exit(f"prepare: {rel} is both in src/main/java and stubs/")
                os.symlink(os.path.join(d, f), dest)


def unpack(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.startswith("META-INF/versions/") \
                    or n.endswith("module-info.class"):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def aars():
    """[(name, dir, package)] of each unpacked AAR, in a stable order."""
    out = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        stamp = os.path.join(d, ".done")
        classes = os.path.join(T, "aar-classes", "test" if name.startswith("androidx.test.") else "main")
        if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes, ".aar-" + name)):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(d, "raw"))
            for jar in [os.path.join(d, "raw/classes.jar")] + glob.glob(os.path.join(d, "raw/libs/*.jar")):
                if os.path.exists(jar):
                    unpack(jar, classes)
            os.makedirs(classes, exist_ok=True)
            open(os.path.join(classes, ".aar-" + name), "w").close()
            if os.path.isdir(os.path.join(d, "raw/res")):
                fix_res(os.path.join(d, "raw/res"), os.path.join(d, "res"))
            open(stamp, "w").close()
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "raw/AndroidManifest.xml")).read()).group(1)
        out.append((name, d, pkg))
    return out


NEWER = re.compile(r"-v(3[0-9])$|-v(3[0-9])-")


def defined(res, subs=None):
    """{(type, name)} that a res folder (or only its subfolders subs) defines."""
    out = set()
    for sub in subs or (os.listdir(res) if os.path.isdir(res) else []):
        kind = sub.split("-")[0]
        for f in os.listdir(os.path.join(res, sub)):
            path = os.path.join(res, sub, f)
            if kind == "values":
                try:
                    tree = ET.parse(path).getroot()
                except ET.ParseError:
                    continue
                for el in tree:
                    if not isinstance(el.tag, str):
                        continue
                    t = el.get("type") if el.tag == "item" else {
                        "string-array": "array", "integer-array": "array", "array": "array",
                        "declare-styleable": None, "eat-comment": None, "skip": None, "public": None,
                        "macro": None}.get(el.tag, el.tag)
                    if t and el.get("name"):
                        out.add((t, el.get("name")))
                    if el.tag == "declare-styleable":
                        for a in el.findall("attr"):
                            if a.get("format") or len(a):
                                out.add(("attr", a.get("name")))
            else:
                out.add((kind, f.split(".")[0]))
                if f.endswith(".xml"):
                    for i in re.findall(r'"@\+id/([\w.]+)"', open(path, encoding="utf-8", errors="replace").read()):
                        out.add(("id", i))
    return out


PLACEHOLDER = {"color": '<color name="%s">#00000000</color>', "dimen": '<dimen name="%s">0dp</dimen>',
               "string": '<string name="%s"></string>', "bool": '<bool name="%s">false</bool>',
               "integer": '<integer name="%s">0</integer>', "style": '<style name="%s"/>',
               "drawable": '<drawable name="%s">#00000000</drawable>', "id": '<item type="id" name="%s"/>',
               "attr": '<attr name="%s" format="string"/>', "layout": '<item type="layout" name="%s">@null</item>',
               "anim": '<item type="anim" name="%s">@null</item>', "xml": '<item type="xml" name="%s">@null</item>'}


def fix_res(src, dest):
    """A copy of an AAR's res that the API-29 framework and aapt 1 accept: -v30 to -v39 folders dropped, with
    placeholders for what only they define; macros expanded; <id> and percentage dimens written as items;
    repeated or newer framework attrs dropped from styleables."""
    shutil.copytree(src, dest)
    newer = [d for d in os.listdir(dest) if NEWER.search(d)]
    lost = defined(dest, newer) if newer else set()
    for d in newer:
        shutil.rmtree(os.path.join(dest, d))
    lost -= defined(dest)
    macros = {}
    for f in glob.glob(os.path.join(dest, "values*", "*.xml")):
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[n] = v.strip()
    for sub in os.listdir(dest):
        for f in glob.glob(os.path.join(dest, sub, "*.xml")):
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if sub.startswith("values"):
                new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
                new = re.sub(r"<id name=", '<item type="id" name=', new)
                new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_styleable, new, flags=re.S)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    in_values = defined(dest, [d for d in os.listdir(dest) if d.startswith("values")])
    ids = sorted(n for t, n in defined(dest) - in_values if t == "id")
    lines = [PLACEHOLDER[t] % n for t, n in sorted(lost) if t in PLACEHOLDER]
    lines += [PLACEHOLDER["id"] % n for n in ids]
    os.makedirs(os.path.join(dest, "values"), exist_ok=True)
    with open(os.path.join(dest, "values", "zz_prepare.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(sorted(set(lines))) + "\n</resources>\n")


def dedupe_styleable(m):
    seen, out = set(), []
    for part in re.split(r"(<attr\b[^>]*?(?:/>|>.*?</attr>))", m.group(0), flags=re.S):
        a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
        if a:
            if a.group(1) in seen or a.group(1)[8:] in NEW_ANDROID_ATTRS:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith("android:"):
                part = re.sub(r'\s+format="[^"]*"', "", part)
        out.append(part)
    return "".join(out)


def first_commit_ids():
    """{(type, name): id} from the R$*.java files; com.pelreza's first where packages differ."""
    ids = {}
    files = sorted(glob.glob(os.path.join(SRC, "**", "R$*.java"), recursive=True),
                   key=lambda p: not p.startswith(os.path.join(SRC, "com/pelreza/R$")))
    for path in files:
        t = re.search(r"R\$(\w+)\.java$", path).group(1)
        if t == "styleable":
            continue
        text = open(path, encoding="utf-8").read()
        for n, v in re.findall(r"public static (?:final )?int (\w+)\s*=\s*(-?(?:0x)?[0-9a-fA-F]+)\s*;", text):
            ids.setdefault((t, n), int(v, 0))
        # A field set in a static block: R$xml.name = value;
        for n, v in re.findall(r"R\$\w+\.(\w+)\s*=\s*(-?(?:0x)?[0-9a-fA-F]+)\s*;", text):
            ids.setdefault((t, n), int(v, 0))
    return ids


def link(libs):
    shutil.rmtree(os.path.join(GEN, "res-public"), ignore_errors=True)
    pinned = first_commit_ids()
    own = defined(RES)
    # aapt 1 aborts ("First type is not attr!") unless attr is type 0x01, where the first commit has anim: those
    # two types are left to aapt.
    # A style named A.B in res/ is A_B in R.
    own_names = {(t, n.replace(".", "_")): n for t, n in own}
    lines = ['  <public type="%s" name="%s" id="0x%08x"/>' % (t, own_names[(t, n)], v)
             for (t, n), v in sorted(pinned.items()) if (t, n) in own_names and t not in ("attr", "anim")]
    ids = sorted(n for t, n in own if t == "id")
    values = os.path.join(GEN, "res-public", "values")
    os.makedirs(values)
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n" +
                "\n".join('  <item type="id" name="%s"/>' % n for n in ids) + "\n</resources>\n")
    rdir = os.path.join(GEN, "aapt-r")
    os.makedirs(rdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", os.path.join(GEN, "res-public")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for _, d, _ in libs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-I", FRAMEWORK, "-J", rdir, "--output-text-symbols", GEN, "-F", os.path.join(GEN, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit("prepare: aapt failed")


def read_symbols(path):
    """[(type, name, value)] of an R.txt; value is an int or a list of ints."""
    out = []
    for line in open(path):
        p = line.split(None, 3)
        if len(p) < 4:
            continue
        if p[0] == "int[]":
            vals = [int(x, 0) for x in re.findall(r"0x[0-9a-fA-F]+|\d+", p[3])]
            out.append((p[1], p[2], vals))
        else:
            out.append((p[1], p[2], int(p[3], 0)))
    return out


def write_r(pkg, symbols):
    types = {}
    for t, n, v in symbols:
        types.setdefault(t, []).append((n, v))
    body = []
    for t in sorted(types):
        body.append("  public static final class %s {" % t)
        for n, v in types[t]:
            if isinstance(v, list):
                body.append("    public static final int[] %s = {%s};" % (n, ", ".join("0x%08x" % x for x in v)))
            else:
                body.append("    public static final int %s = 0x%08x;" % (n, v))
        body.append("  }")
    path = os.path.join(GSRC, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))


def with_new_attrs(symbols, lib_symbols):
    """The app's symbols, with framework attrs that API 29 lacks put back into the styleables that use them."""
    values = {(t, n): v for t, n, v in symbols}
    extra = {}
    for t, n, _ in lib_symbols:
        a = re.match(r"(\w+?)_android_(\w+)$", n) if t == "styleable" else None
        if a and a.group(2) in NEW_ANDROID_ATTRS and ("styleable", n) not in values:
            extra.setdefault(a.group(1), set()).add((a.group(2), NEW_ANDROID_ATTRS[a.group(2)]))
    if not extra:
        return symbols
    out = [s for s in symbols]
    for styleable, attrs in extra.items():
        arr = values[("styleable", styleable)]
        names = {v: n for (t, n), v in values.items()
                 if t == "styleable" and n.startswith(styleable + "_") and isinstance(v, int)}
        old = [(arr[i], names.get(i)) for i in range(len(arr))]
        new = sorted(old + [(v, styleable + "_android_" + a) for a, v in attrs])
        out = [s for s in out if not (s[0] == "styleable" and (s[1] == styleable or s[1] in names.values()))]
        out.append(("styleable", styleable, [v for v, _ in new]))
        out += [("styleable", n, i) for i, (_, n) in enumerate(new) if n]
    return out


def r_classes(libs):
    symbols = read_symbols(os.path.join(GEN, "R.txt"))
    lib_syms = {}
    for _, d, pkg in libs:
        rtxt = os.path.join(d, "raw", "R.txt")
        if os.path.exists(rtxt):
            lib_syms.setdefault(pkg, []).extend(read_symbols(rtxt))
    symbols = with_new_attrs(symbols, [s for ss in lib_syms.values() for s in ss])
    values = {(t, n): v for t, n, v in symbols}
    for pkg in [APP] + TREE_R:
        write_r(pkg, symbols)
    for pkg, syms in lib_syms.items():
        if pkg in [APP] + TREE_R:
            continue
        seen, own = set(), []
        for t, n, _ in syms:
            if (t, n) in values and (t, n) not in seen:
                seen.add((t, n))
                own.append((t, n, values[(t, n)]))
        write_r(pkg, own)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (
            os.path.join(GEN, "resources.ap_"), MANIFEST, APP))


if __name__ == "__main__":
    lay_out_sources()
    libs = aars()
    for kind, dest in (("main", "classes"), ("test", "test-classes")):
        shutil.rmtree(os.path.join(T, dest), ignore_errors=True)
        subprocess.run(["cp", "-al", os.path.join(T, "aar-classes", kind), os.path.join(T, dest)], check=True)
    link(libs)
    r_classes(libs)
    test_config()
