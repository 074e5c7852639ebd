#!/usr/bin/env python3
"""Build step for the Android parts that Maven does not handle (called by pom.xml at generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar, and its classes.jar into target/classes
   (a class already there, such as a first-commit class of the same name, is kept).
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
                    f.write(z.read(name))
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
