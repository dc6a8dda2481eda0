#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied into target/aars: its classes.jar and libs/*.jar go
   into target/classes (so they are on the compile and test class path), its res/ is prepared for Debian's aapt.
2. Runs aapt once over the app's and the libraries' resources: R classes for the app, for com.sky.leaf and for
   every library package, and the resource package that Robolectric reads.
3. Writes com/android/tools/test_config.properties for Robolectric onto the test class path.

usage: android.py <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
FRAMEWORK_API = 29  # the API level of Debian's framework-res.apk


def unpack_jar(data, classes):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            # The .kotlin_module files let Kotlin find the libraries' top-level and extension functions.
            if entry.endswith('.class') and not entry.startswith('META-INF/') or entry.endswith('.kotlin_module'):
                jar.extract(entry, classes)


def prepare_res(res_in, res_out):
    """Makes a library's res/ readable by aapt 1 and an API 29 framework."""
    for folder in sorted(os.listdir(res_in)):
        version = re.search(r'-v(\d+)$', folder)
        if version and int(version.group(1)) > FRAMEWORK_API:
            continue
        for name in os.listdir(os.path.join(res_in, folder)):
            path = os.path.join(res_in, folder, name)
            os.makedirs(os.path.join(res_out, folder), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy2(path, os.path.join(res_out, folder, name))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(res_out, folder, name), 'w', encoding='utf-8').write(text)


def unpack_aars():
    """Returns (res folders, packages) of the libraries."""
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        out = os.path.join(TARGET, 'aar', aar[:-4])
        stamp = os.path.join(out, '.done')
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        unpack_jar(z.open(entry), classes)
                    elif entry.startswith('res/') or entry == 'AndroidManifest.xml':
                        z.extract(entry, os.path.join(out, 'raw'))
                if os.path.isdir(os.path.join(out, 'raw/res')):
                    prepare_res(os.path.join(out, 'raw/res'), os.path.join(out, 'res'))
                open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'raw/AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


def newest(*paths):
    times = [0]
    for path in paths:
        for folder, _, names in os.walk(path):
            times += [os.path.getmtime(os.path.join(folder, n)) for n in names]
        if os.path.isfile(path):
            times.append(os.path.getmtime(path))
    return max(times)


def run_aapt(framework, res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources/r')
    apk = os.path.join(TARGET, 'resources.ap_')
    if os.path.exists(apk) and os.path.isdir(gen) and newest(MANIFEST, RES, ASSETS, __file__) < os.path.getmtime(apk):
        return apk
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages + ['com.sky.leaf']) - {'com.sky.leaf.mall'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', framework,
           '--extra-packages', ':'.join(extra), '-J', gen, '-F', apk]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    subprocess.run(cmd, check=True)
    # core's colour-state-list reader asks for android:lStar (API 31), which an API 29 table lacks and
    # prepare_res drops: the index reads the library's own lStar attribute instead.
    for folder, _, names in os.walk(gen):
        if 'R.java' in names:
            path = os.path.join(folder, 'R.java')
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'( *)public static (final )?int ColorStateListItem_lStar = (\w+);',
                          r'\g<0>\n\1public static \2int ColorStateListItem_android_lStar = \3;', text)
            open(path, 'w', encoding='utf-8').write(text)
    return apk


def write_test_config(apk):
    folder = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as out:
        out.write(f'android_resource_apk={apk}\n')
        out.write(f'android_merged_manifest={MANIFEST}\n')
        out.write(f'android_merged_assets={ASSETS}\n')
        out.write('android_custom_package=com.sky.leaf.mall\n')


def main():
    framework = sys.argv[1]
    res_dirs, packages = unpack_aars()
    write_test_config(run_aapt(framework, res_dirs, packages))


if __name__ == '__main__':
    main()
