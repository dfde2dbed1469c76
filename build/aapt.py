#!/usr/bin/env python3
"""Android resources for the Maven build, with Debian's aapt (v1).

Usage: aapt.py <project dir> <target dir>

1. Unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}: the classes of
   classes.jar (and libs/*.jar) go to target/classes (target/test-classes for test AARs), res/ to
   target/res/<name>.
2. Rewrites the library resources that aapt v1 refuses (see ../shared/BUILD-NOTES.md).
3. Links the app's res/ with every library's, writes R for the app, each library package and
   `unnamed`, and the resource APK.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "org.caldalia.contactsbirthdays"
EXTRA_PACKAGES = ["unnamed"]

base, target = sys.argv[1], sys.argv[2]
aar_root = os.path.join(target, "aar")
res_root = os.path.join(target, "res")
gen_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.apk")


def unpack_classes(jar_bytes_or_path, out_dir):
    with zipfile.ZipFile(jar_bytes_or_path) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") and not entry.startswith("META-INF/services/"):
                continue
            if entry.endswith("module-info.class"):
                continue
            path = os.path.join(out_dir, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def unpack_aars():
    packages = []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(aar_root, scope, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(aar_root, "unpacked", name)
            stamp = os.path.join(out, ".stamp")
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
                open(stamp, "w").close()
            classes_dir = os.path.join(target, classes)
            marker = os.path.join(classes_dir, ".aar-" + name)
            if not os.path.exists(marker):
                for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                    if os.path.exists(jar):
                        unpack_classes(jar, classes_dir)
                open(marker, "w").close()
            if scope == "main" and os.path.isdir(os.path.join(out, "res")):
                text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
                packages.append((name, re.search(r'package="([^"]+)"', text).group(1)))
    return packages


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")')
ATTR_FORMAT_AFTER = re.compile(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"')
FRACTION = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')
LSTAR_ATTR = re.compile(r'\s+android:lStar="[^"]*"')
QUALIFIER_API = re.compile(r'-v(\d+)(?:-|$)')


def fix_styleable(match):
    block = match.group(0)
    block = ATTR_FORMAT.sub(r'\1\2', block)
    block = ATTR_FORMAT_AFTER.sub(r'\1', block)
    return block.replace('name="android:lStar"', 'name="android_lStar"')


def rewrite_library_res(packages):
    shutil.rmtree(res_root, ignore_errors=True)
    macros = {}
    for name, _ in packages:
        for path in glob.glob(os.path.join(aar_root, "unpacked", name, "res", "values*", "*.xml")):
            for key, value in MACRO.findall(open(path, encoding="utf-8").read()):
                macros[key] = value.strip()
    dirs = []
    for name, _ in packages:
        src = os.path.join(aar_root, "unpacked", name, "res")
        dst = os.path.join(res_root, name)
        for folder in sorted(os.listdir(src)):
            api = QUALIFIER_API.search(folder)
            if api and int(api.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            for file in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, file)
                out = os.path.join(dst, folder, file)
                if not file.endswith(".xml"):
                    shutil.copyfile(path, out)
                    continue
                text = open(path, encoding="utf-8").read()
                text = MACRO.sub("", text)
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
                text = LSTAR_ATTR.sub("", text)
                if folder.startswith("values"):
                    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                    text = STYLEABLE.sub(fix_styleable, text)
                    text = FRACTION.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                open(out, "w", encoding="utf-8").write(text)
        dirs.append(dst)
    extra = os.path.join(res_root, "build-extra", "values")
    os.makedirs(extra)
    with open(os.path.join(extra, "attrs.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                '    <!-- android:lStar is newer than API 29: a local attr keeps ColorStateListItem_android_lStar. -->\n'
                '    <attr name="android_lStar" format="float"/>\n</resources>\n')
    dirs.append(os.path.dirname(extra))
    return dirs


def link(packages, lib_dirs):
    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    extra = sorted({pkg for _, pkg in packages} - {APP_PACKAGE}) + EXTRA_PACKAGES
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", gen_dir, "-F", apk,
               "--extra-packages", ":".join(extra)]
    app_res = os.path.join(base, "src", "main", "res")
    if os.path.isdir(app_res):
        command += ["-S", app_res]
    for directory in lib_dirs:
        command += ["-S", directory]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def write_test_config():
    directory = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(directory, exist_ok=True)
    with open(os.path.join(directory, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    libraries = unpack_aars()
    link(libraries, rewrite_library_res(libraries))
    write_test_config()
