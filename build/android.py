#!/usr/bin/env python3
"""Build step for the Android parts that Maven does not handle (called by pom.xml at generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar, and its classes.jar into target/classes
   (a class already there, such as a first-commit class of the same name, is kept). Classes built against the old
   support library (SmartRefreshLayout v2's AARs) get their android.support names mapped to AndroidX's, as the
   Android build's jetifier does.
2. Runs Debian's aapt2 (package aapt) over src/main/res and each AAR's res/: R classes for the manifest package and
   for every other package whose R the code or the libraries name, into target/generated-sources/r, and the
   resource APK target/resources.ap_ that Robolectric loads. aapt v1 is not used: it wants attr as the first
   resource type, while the ids the code names (public.xml) put attr at type 4.
"""
import glob, os, re, subprocess, sys, zipfile

TARGET = 'target'
AARS = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
AAPT2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'
FLAT = os.path.join(TARGET, 'flat')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the first commit names besides the manifest's (imported, fully qualified or in the same package).
CODE_PACKAGES = ['app', 'com.connectsdk', 'com.smaato.sdk', 'io.bidmachine', 'com.scwang.smartrefresh.layout',
                 'com.ironsource.sdk.mediation', 'gb.coolarabia.Tm', 'com.applovin.mediation.adapters.facebook',
                 'ad.player.view', 'ui.pager', 'app.plate', 'app.ui.library', 'app.payment.ui', 'app.home', 'app.ui4',
                 'app.login.view', 'app.brightness', 'app.ui5', 'player.controls']
# The first commit holds androidx.recyclerview.R with fixed values (pinned in public.xml): aapt writes no second one.
OWN_R = {'androidx.recyclerview'}


# The support-library classes that the SmartRefreshLayout AARs name, and their AndroidX names (annotations by package).
SUPPORT_TO_ANDROIDX = {
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/graphics/ColorUtils': 'androidx/core/graphics/ColorUtils',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
SUPPORT_NAME = re.compile(rb'android/support/[\w/]+')


def support_to_androidx(match):
    name = match.group(0).decode()
    if name.startswith('android/support/annotation/'):
        return ('androidx/annotation/' + name[len('android/support/annotation/'):]).encode()
    return SUPPORT_TO_ANDROIDX.get(name, name).encode()


def jetify(data):
    """Rewrites the android.support names in a class file's constant pool (its Utf8 entries) to AndroidX's."""
    if b'android/support/' not in data:
        return data
    out, pos = bytearray(data[:10]), 10
    count, i = int.from_bytes(data[8:10], 'big'), 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = SUPPORT_NAME.sub(support_to_androidx, data[pos + 3:pos + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    return bytes(out + data[pos:])


def unpack(aar):
    out = aar[:-4]
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                dest = os.path.join(CLASSES, name)
                if name.endswith('/') or os.path.exists(dest):
                    continue
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as f:
                    f.write(jetify(z.read(name)) if name.endswith('.class') else z.read(name))
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
    res = os.path.join(out, 'res')
    return package, res if os.path.isdir(res) and os.listdir(res) else None


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(R_OUT, exist_ok=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        package, res = unpack(aar)
        if res:
            res_dirs.append(res)
        if package not in OWN_R and package not in packages:
            packages.append(package)
    # Each res/ compiled to a zip of flat files; linked as overlays in order, the program's own last (it wins).
    os.makedirs(FLAT, exist_ok=True)
    flats = []
    for res in res_dirs + ['src/main/res']:
        out = os.path.join(FLAT, res.replace('/', '_') + '.zip')
        subprocess.run([AAPT2, 'compile', '--dir', res, '-o', out], check=True)
        flats += ['-R', out]
    cmd = [AAPT2, 'link', '--auto-add-overlay', '--java', R_OUT, '--manifest', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '--extra-packages', ':'.join(packages + CODE_PACKAGES),
           '-o', os.path.join(TARGET, 'resources.ap_')] + flats
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)


if __name__ == '__main__':
    main()
