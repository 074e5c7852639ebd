#!/usr/bin/env python3
"""Rewrites pom.xml's Kotlin sourceDirs and javac <excludes>: the first-commit files that compile, and those that don't.

Run from the project's root: `python3 build/excludes.py`. It runs the build up to the Kotlin step with every .kt
file, drops the files kotlinc reports errors in and runs it again until it passes; then compiles src/main/java with
stubs/ and the generated R, drops the files javac reports errors in, and compiles again until nothing fails; what
was dropped is the new excludes list. Stubs and generated files must compile as they are.
"""
import os, re, subprocess, sys, tempfile

# First-commit files that compile but stay out, each with its reason (README, "What is not built yet").
KEEP_OUT = {
    # Has Glide's exact name, but takes its arguments in another order than Glide 4.16's own callers pass them:
    # loaded over Glide's class, it would break Glide's image decoding.
    'src/main/java/com/bumptech/glide/load/ImageHeaderParserUtils.java',
}
KT_OPEN, KT_CLOSE = '              <sourceDirs>\n', '              </sourceDirs>\n'


def set_kotlin(files):
    # The Kotlin stand-ins in stubs/ are always built with the first-commit .kt files.
    files = set(files) | {os.path.join(d, f) for d, _, fs in os.walk('stubs') for f in fs if f.endswith('.kt')}
    pom = open('pom.xml').read()
    head, rest = pom.split(KT_OPEN, 1)
    _, tail = rest.split(KT_CLOSE, 1)
    open('pom.xml', 'w').write(head + KT_OPEN + ''.join(
        f'                <sourceDir>${{project.basedir}}/{f}</sourceDir>\n' for f in sorted(files)) + KT_CLOSE + tail)


kotlin = {os.path.join(d, f) for d, _, fs in os.walk('src/main/java') for f in fs if f.endswith('.kt')}
while True:
    set_kotlin(kotlin)
    r = subprocess.run(['mvn', '-B', 'process-sources'], capture_output=True, text=True)
    bad = set(re.findall(r'file://' + re.escape(os.getcwd()) + r'/(\S+\.kt):\d+', r.stdout)) & kotlin
    print(f'{len(kotlin)} Kotlin files, {len(bad)} with errors')
    if not r.returncode:
        break
    if not bad:
        sys.exit('Kotlin step failed:\n' + r.stdout[-5000:])
    kotlin -= bad
with tempfile.NamedTemporaryFile(suffix='.txt', delete=False) as t:
    out = t.name
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + out, '-DincludeScope=compile'],
               check=True)
cp = 'target/classes' + os.pathsep + open(out).read().strip()


def java(root):
    return {os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')}


fixed = sorted(java('stubs') | java('target/generated-sources'))
srcs = java('src/main/java') - KEEP_OUT
while True:
    with tempfile.TemporaryDirectory() as classes, tempfile.NamedTemporaryFile('w', suffix='.txt') as lst:
        lst.write('\n'.join(sorted(srcs) + fixed))
        lst.flush()
        r = subprocess.run(['javac', '-d', classes, '-cp', cp, '-sourcepath', os.path.join(classes, 'none'),
                            '-encoding', 'UTF-8', '-nowarn', '-Xmaxerrs', '10000000', '-proc:none',
                            '-XDshould-stop.ifError=FLOW', '@' + lst.name], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M))
    if bad - srcs or (r.returncode and not bad):
        sys.exit('errors outside src/main/java:\n' + r.stderr[-5000:])
    print(f'{len(srcs)} files, {len(bad)} with errors')
    if not bad:
        break
    srcs -= bad
excluded = sorted(os.path.relpath(f, 'src/main/java') for f in java('src/main/java') - srcs)
pom = open('pom.xml').read()
head, rest = pom.split('          <excludes>\n', 1)
_, tail = rest.split('          </excludes>\n', 1)
pom = head + '          <excludes>\n' + ''.join(f'            <exclude>{e}</exclude>\n' for e in excluded) + \
    '          </excludes>\n' + tail
open('pom.xml', 'w').write(pom)
print(f'built {len(srcs)}, excluded {len(excluded)}')
