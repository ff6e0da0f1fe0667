#!/usr/bin/env python3
"""The build's resource step (run by Maven in generate-sources).

Unpacks each AAR that Maven copied to target/aars: its classes.jar into the output folder (so
the classes are on the compile and test classpath) and its res/ into target/aar-res, rewritten
so that Debian's aapt (v1, API-29 framework-res) accepts it. Then aapt makes R for the app and
every library package and packs target/resources.ap_, which Robolectric reads.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
classes = os.path.join(target, "classes")
libres = os.path.join(target, "aar-res")
stamp = os.path.join(target, "aar-res.stamp")
aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))


ANDROID = "{http://schemas.android.com/apk/res/android}"
AAPT = "{http://schemas.android.com/aapt}"
for prefix, uri in (("android", ANDROID[1:-1]), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"), ("aapt", AAPT[1:-1]),
                    ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(prefix, uri)


def framework_names():
    """The public names of the API-29 framework: {(type, name)}."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/(\S+): flags=(0x\w+)", out):
        if int(m.group(3), 16) & 0x40000000:
            names.add((m.group(1), m.group(2)))
    return names


FW = None
RENAMED = set()  # (styleable, attr) pairs whose android: attr the API-29 framework lacks


def known(ref):
    """False for an @android:type/name or ?android:attr/name reference the API-29 framework lacks."""
    m = re.match(r"[@?]\+?android:(?:(\w+)/)?([\w.]+)$", ref.strip())
    if not m:
        return True
    return (m.group(1) or "attr", m.group(2)) in FW


def api_folder(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) >= 30


def rewrite_values(path, macros):
    tree = ET.parse(path)
    root = tree.getroot()
    for el in list(root):
        if el.tag == "id":
            el.tag, el.attrib["type"] = "item", "id"
        elif el.tag == "macro":
            root.remove(el)
        elif el.tag == "dimen" and el.text and el.text.strip().endswith("%"):
            el.tag, el.attrib["type"], el.attrib["format"] = "item", "dimen", "fraction"
        elif el.tag == "declare-styleable":
            seen = set()
            for attr in list(el):
                name = attr.get("name", "")
                if name in seen:
                    el.remove(attr)
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    attr.attrib.pop("format", None)
                    if ("attr", name[8:]) not in FW:
                        RENAMED.add((el.get("name"), name[8:]))
                        attr.attrib["name"] = name[8:]
                        attr.attrib.setdefault("format", "float")
        elif el.tag == "style":
            for item in list(el):
                name = item.get("name", "")
                if name.startswith("android:") and ("attr", name[8:]) not in FW or not known(item.text or ""):
                    el.remove(item)
            if not known(el.get("parent", "")):
                el.attrib.pop("parent")
        elif not known(el.text or ""):
            root.remove(el)
    text = ET.tostring(root, encoding="unicode")
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def rewrite_xml(path, macros, extracted):
    """A layout, drawable, color or animator file: drops API-30+ framework attributes and
    references, makes @id/ references @+id/, and moves inline <aapt:attr> to files of their own."""
    tree = ET.parse(path)
    root = tree.getroot()
    folder = os.path.dirname(path)
    stem = os.path.splitext(os.path.basename(path))[0]
    for el in root.iter():
        for key, value in list(el.attrib.items()):
            if key.startswith(ANDROID) and ("attr", key[len(ANDROID):]) not in FW or not known(value):
                del el.attrib[key]
            elif value.startswith("@id/"):
                el.attrib[key] = "@+id/" + value[4:]
            elif value.startswith("@macro/"):
                el.attrib[key] = macros[value[7:]]
        for child in list(el):
            if child.tag == AAPT + "attr":
                name = "%s__%d" % (stem, len(extracted))
                attr = child.get("name")
                kind = {"android:animation": "animator", "android:fillColor": "color",
                        "android:strokeColor": "color"}.get(attr, "drawable")
                extracted.append((folder, kind, name, list(child)[0]))
                el.attrib[attr.replace("android:", ANDROID)] = "@%s/%s" % (kind, name)
                el.remove(child)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def rewrite(res):
    macros = {}
    for values in glob.glob(os.path.join(res, "values*", "*.xml")):
        for el in ET.parse(values).getroot().iter("macro"):
            macros[el.get("name")] = el.text.strip()
    extracted = []
    for folder in sorted(os.listdir(res)):
        if api_folder(folder):
            shutil.rmtree(os.path.join(res, folder))
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            if folder.startswith("values"):
                rewrite_values(path, macros)
            else:
                rewrite_xml(path, macros, extracted)
    for folder, kind, name, inner in extracted:
        qualifiers = os.path.basename(folder).partition("-")
        out = os.path.join(res, kind + qualifiers[1] + qualifiers[2])
        os.makedirs(out, exist_ok=True)
        ET.ElementTree(inner).write(os.path.join(out, name + ".xml"), encoding="utf-8", xml_declaration=True)


def unpack():
    shutil.rmtree(libres, ignore_errors=True)
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if "classes.jar" in names:
                with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if n.endswith((".class", ".kotlin_module"))])
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res:
                z.extractall(os.path.join(libres, name), res)
                rewrite(os.path.join(libres, name, "res"))
    return packages


def aapt(packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(target, "assets"), exist_ok=True)  # the app has none; Robolectric wants the folder
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(base, "src", "main", "res")]
    for d in sorted(os.listdir(libres)):
        cmd += ["-S", os.path.join(libres, d, "res")]
    cmd += ["-J", gen, "--extra-packages", ":".join(sorted(set(packages))),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # Libraries' code reads the renamed attrs under their android_ field names.
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(r, encoding="utf-8") as f:
            text = f.read()
        for styleable, attr in sorted(RENAMED):
            field = "%s_%s" % (styleable.replace(".", "_"), attr)
            text = re.sub(r"(public static final int %s)( = \w+;)" % field,
                          lambda m: m.group(0) + "\n        " + m.group(1).replace(field, field.replace(
                              "_" + attr, "_android_" + attr)) + m.group(2), text, count=1)
        with open(r, "w", encoding="utf-8") as f:
            f.write(text)


if __name__ == "__main__":
    if not shutil.which("aapt") or not os.path.exists(FRAMEWORK):
        subprocess.run(["apt-get", "update", "-q"], check=True)
        subprocess.run(["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"], check=True)
    FW = framework_names()
    aapt(unpack())
