#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks each AAR that Maven copied to target/aar-files; pre-AndroidX ones are rewritten by the
   served Jetifier first (build/Jetify.java), ARouter also gets its route tables registered.
2. Puts the classes of every AAR (classes.jar, libs/*.jar) into target/classes, so javac, kotlinc and
   the tests see them.
3. Runs Debian's aapt over the program's res folders and the AARs' res folders (a few AAR files that
   only aapt2 reads are rewritten for aapt1), with -I framework-res.apk: R.java for every package that
   uses R and has no committed R.java (compiled here), and target/resources.ap_ for Robolectric.
   Resources named in a committed R.java keep its numbers: a generated public.xml pins them, and
   attr and anim, whose type ids aapt1 can't give as the committed R.java has them, are exchanged in
   the built table.
4. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest,
   the resources and the assets.
"""
import glob
import hashlib
import io
import io
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, '002_com/src/main/AndroidManifest.xml')
PARTS = ['002_com', '001_com']
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
# packages whose R the code uses with no committed R.java
OWN_R_PACKAGES = [
    'com.quarero.newRetail', 'com.quarero.app.common', 'net.fennora.sytaren.baidumap',
    'net.fennora.sytaren.ec', 'net.fennora.sytaren.system', 'net.fennora.sytaren.navi',
    'com.dalleto.superapp.server', 'net.fennora.sytaren.common', 'net.fennora.sytaren.speech',
    'com.dalleto.superapp.easy_connect', 'net.sytaren.engine.map', 'net.fennora.sytaren.phone',
    'net.fennora.sytaren.thirdapp', 'net.fennora.sytaren.module.theme.dark', 'com.galtator.sdk',
]

# AARs whose native engine a JVM cannot load and whose classes Robolectric cannot instrument: their
# native methods become no-ops (build/Jetify.java --no-natives)
NO_NATIVES = {'libpag': 'org/libpag/'}
# AARs of Java 7 class files without stack map frames, which a JVM refuses to load: marked Java 6
# (build/Jetify.java --java6)
JAVA6 = {'wechat-sdk-android': 'com/tencent/mm/opensdk/'}
# framework-res.apk's platform version: res folders of newer ones (values-v31 names
# @android:color/system_*) are left out of the AARs' res for aapt1
FRAMEWORK_API = 29


def run(cmd, **kw):
    result = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if result.returncode != 0:
        sys.stderr.write(' '.join(cmd)[:2000] + '\n' + result.stdout[-20000:] + result.stderr[-20000:])
        sys.exit(result.returncode)
    return result.stdout


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def has_support_refs(aar):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name.endswith('.jar'):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    if any(b'android/support/' in jar.read(entry) for entry in jar.namelist() if entry.endswith('.class')):
                        return True
            elif name.endswith('.xml') and b'android.support.' in z.read(name):
                return True
    return False


def unpack_aars():
    jetifier_cp = os.pathsep.join(glob.glob(os.path.join(TARGET, 'jetifier', '*.jar')))
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar-files', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.stamp')
        if newer(aar, stamp) or newer(os.path.join(BASE, 'build', 'Jetify.java'), stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            source = aar
            arouter = 'arouter-api' in name
            natives = [p for lib, p in NO_NATIVES.items() if lib in name]
            java6 = [p for lib, p in JAVA6.items() if lib in name]
            if arouter or natives or java6 or has_support_refs(aar):
                source = os.path.join(TARGET, 'aar', name + '.jetified.aar')
                run(['java', '-cp', jetifier_cp, os.path.join(BASE, 'build', 'Jetify.java')]
                    + (['--arouter'] if arouter else []) + ['--no-natives=' + p for p in natives] + ['--java6=' + p for p in java6] + [aar, source])
            with zipfile.ZipFile(source) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('.class') and not entry.startswith('META-INF/'):
                                z.extract(entry, os.path.join(TARGET, 'classes'))
            open(stamp, 'w').close()
        libs.append(out)
    return libs


def aapt1_res(lib):
    """A copy of an AAR's res that aapt1 reads: inline <aapt:attr> moved to files of their own,
    folders and attributes of newer platforms than framework-res.apk's left out."""
    src = os.path.join(lib, 'res')
    dst = os.path.join(TARGET, 'aar-res', os.path.basename(lib))
    stamp = dst + '.stamp'
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(lib, '.stamp')):
        shutil.rmtree(dst, ignore_errors=True)
        shutil.copytree(src, dst, ignore=lambda folder, names: [
            n for n in names if int((re.search(r'-v(\d+)$', n) or [0, 0])[1]) > FRAMEWORK_API])
        for path in glob.glob(os.path.join(dst, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            if '<id ' in text:
                # <id name=".."/> is aapt2's short form of <item type="id" name=".."/>
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                open(path, 'w', encoding='utf-8').write(text)
            if '%</dimen>' in text:
                # a fraction written as a dimen (material's m3_fab_corner_size): aapt2's short form
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                open(path, 'w', encoding='utf-8').write(text)
            if re.search(r'<attr[^>]*format="[^"]*"[^>]*name="android:|<attr[^>]*name="android:[^>]*format=', text):
                # a framework attribute named again with a format: aapt1 takes it for a second definition
                text = re.sub(r'(<attr[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', text)
                text = re.sub(r'(<attr[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
                open(path, 'w', encoding='utf-8').write(text)
            if 'aapt:attr' in text:
                expand_inline(path)
            if 'android:lStar' in text:
                # declared from androidx.core 1.7 on; aapt1's framework has no lStar. The styleable field
                # keeps its name ColorStateListItem_android_lStar, so the library's classes still link.
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                open(path, 'w', encoding='utf-8').write(text)
        open(stamp, 'w').close()
    return dst


def expand_inline(path):
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('aapt', AAPT_NS)
    tree = ET.parse(path)
    folder = os.path.basename(os.path.dirname(path))
    base = os.path.splitext(os.path.basename(path))[0]
    count = 0
    for parent in list(tree.iter()):
        for child in list(parent):
            if child.tag == '{%s}attr' % AAPT_NS:
                count += 1
                inner = list(child)[0]
                name = '%s__%d' % (base, count)
                kind = 'anim' if inner.tag in ('objectAnimator', 'set', 'animator', 'propertyValuesHolder') \
                    else 'drawable' if folder.startswith('drawable') else folder.split('-')[0]
                if inner.tag in ('objectAnimator', 'animator') or (inner.tag == 'set' and kind == 'anim'):
                    kind = 'animator'
                target = os.path.join(os.path.dirname(os.path.dirname(path)), kind, name + '.xml')
                os.makedirs(os.path.dirname(target), exist_ok=True)
                ET.ElementTree(inner).write(target, encoding='utf-8', xml_declaration=True)
                attr = child.get('name')
                if attr.startswith('android:'):
                    attr = '{%s}%s' % (ANDROID_NS, attr[len('android:'):])
                parent.set(attr, '@%s/%s' % (kind, name))
                parent.remove(child)
    tree.write(path, encoding='utf-8', xml_declaration=True)


def committed_ids():
    ids = {}
    for part in PARTS:
        for path in glob.glob(os.path.join(BASE, part, 'src/main/java/**/R.java'), recursive=True):
            kind = None
            for line in open(path, encoding='utf-8'):
                m = re.search(r'class (\w+)', line)
                if m:
                    kind = m.group(1)
                m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
                if m and kind != 'styleable':
                    ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined_resources(res_dirs):
    """(type, name) of every resource defined in the res folders."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for path in glob.glob(os.path.join(res, folder, '*')):
                name = os.path.basename(path).split('.')[0]
                if kind != 'values':
                    found.add((kind, name))
                if path.endswith('.xml') and (kind in ('values', 'layout', 'menu', 'navigation', 'xml')
                                              or 'android:id="@+id/' in open(path, encoding='utf-8', errors='replace').read()):
                    text = open(path, encoding='utf-8', errors='replace').read()
                    for m in re.finditer(r'@\+id/([\w.]+)', text):
                        found.add(('id', m.group(1).replace('.', '_')))
                    if kind == 'values':
                        for m in re.finditer(r'<(\w[\w-]*)\s+[^>]*?name="([^"]+)"', text):
                            tag, rname = m.group(1), m.group(2).replace('.', '_')
                            tag = {'item': None, 'string-array': 'array', 'integer-array': 'array',
                                   'declare-styleable': None, 'eat-comment': None, 'public': None,
                                   'skip': None}.get(tag, tag)
                            if tag == 'item':
                                continue
                            if tag:
                                found.add((tag, rname))
                            if m.group(1) == 'item':
                                t = re.search(r'type="(\w+)"', m.group(0))
                                if t:
                                    found.add((t.group(1), rname))
                    for m in re.finditer(r'<attr\s+name="(\w+)"', text):
                        found.add(('attr', m.group(1)))
    return found


ATTR_TYPE, ANIM_TYPE = 1, 4   # type ids as aapt1 builds them; the committed R.java has them swapped
SWAPPED = {'attr': ATTR_TYPE, 'anim': ANIM_TYPE}
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value reference, attribute, dynamic reference/attribute


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (ATTR_TYPE, ANIM_TYPE):
        return (value & 0xff00ffff) | ((ATTR_TYPE + ANIM_TYPE - ((value >> 16) & 0xff)) << 16)
    return value


def swap_value(buf, at):
    """Res_value at buf[at:at+8]: its data is swapped when it refers to a resource."""
    if buf[at + 3] in REF_TYPES:
        struct.pack_into('<I', buf, at + 4, swap_id(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_arsc(data):
    """resources.arsc with the app package's types 1 and 4 exchanged: the type-string order, the
    type chunks' ids and every reference to an app resource."""
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        kind, header, size = struct.unpack_from('<HHI', buf, pos)
        if kind == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
            type_strings = pos + struct.unpack_from('<I', buf, pos + 8 + 4 + 256)[0]
            offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
            a, b = offsets + 4 * (ATTR_TYPE - 1), offsets + 4 * (ANIM_TYPE - 1)
            buf[a:a + 4], buf[b:b + 4] = buf[b:b + 4], buf[a:a + 4]
            chunk = pos + header
            while chunk < pos + size:
                ckind, cheader, csize = struct.unpack_from('<HHI', buf, chunk)
                if ckind in (0x0201, 0x0202) and buf[chunk + 8] in (ATTR_TYPE, ANIM_TYPE):
                    buf[chunk + 8] = ATTR_TYPE + ANIM_TYPE - buf[chunk + 8]
                if ckind == 0x0201:
                    count, start = struct.unpack_from('<II', buf, chunk + 12)
                    for i in range(count):
                        off = struct.unpack_from('<I', buf, chunk + cheader + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        entry = chunk + start + off
                        esize, eflags = struct.unpack_from('<HH', buf, entry)
                        if eflags & 0x0001:
                            struct.pack_into('<I', buf, entry + 8, swap_id(struct.unpack_from('<I', buf, entry + 8)[0]))
                            for j in range(struct.unpack_from('<I', buf, entry + 12)[0]):
                                item = entry + esize + 12 * j
                                struct.pack_into('<I', buf, item, swap_id(struct.unpack_from('<I', buf, item)[0]))
                                swap_value(buf, item + 4)
                        else:
                            swap_value(buf, entry + esize)
                chunk += csize
        pos += size
    return bytes(buf)


def swap_xml(data):
    """A compiled XML file with its references to app types 1 and 4 exchanged."""
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        kind, header, size = struct.unpack_from('<HHI', buf, pos)
        if kind == 0x0180:
            for at in range(pos + header, pos + size, 4):
                struct.pack_into('<I', buf, at, swap_id(struct.unpack_from('<I', buf, at)[0]))
        elif kind == 0x0102:
            ext = pos + header
            start, attr_size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + attr_size * i + 12)
        elif kind == 0x0104:
            swap_value(buf, pos + header + 4)
        pos += size
    return bytes(buf)


def swap_types(apk, gen):
    """Gives attr and anim the type ids of the committed R.java in the resource APK and in the
    generated R classes (aapt1 insists on attr being type 1)."""
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, apk)
    pattern = re.compile(r'0x7f0([%d%d])([0-9a-f]{4})' % (ATTR_TYPE, ANIM_TYPE))
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        text = pattern.sub(lambda m: '0x7f0%d%s' % (ATTR_TYPE + ANIM_TYPE - int(m.group(1)), m.group(2)), text)
        open(path, 'w', encoding='utf-8').write(text)


def public_xml(res_dirs, out_dir):
    ids = committed_ids()
    defined = defined_resources(res_dirs)
    names = {('style', n.replace('.', '_')) for (k, n) in defined if k == 'style'}
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    # every @+id declared up front: aapt1 reads no @id/x that stands before its @+id/x
    pinned = {n for (k, n) in ids if k == 'id'}
    for kind, name in sorted(defined):
        if kind == 'id' and name not in pinned:
            lines.append('    <item type="id" name="%s"/>' % name)
    for (kind, name), value in sorted(ids.items(), key=lambda i: i[1]):
        if (kind, name) in defined:
            real = name
            if kind == 'style':
                real = style_name(res_dirs, name)
            if kind in SWAPPED:
                # aapt1 puts attr first (type 1); the committed numbers have anim at 1, attr at 4:
                # pinned the other way round here, swapped back in the built table (swap_types)
                value = (value & 0xff00ffff) | (SWAPPED[kind] << 16)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, value))
            if kind == 'id':
                lines.append('    <item type="id" name="%s"/>' % name)
    lines.append('</resources>')
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


_styles = None


def style_name(res_dirs, field):
    """R field name of a style (dots become underscores) -> the style's name in res."""
    global _styles
    if _styles is None:
        _styles = {}
        for res in res_dirs:
            for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
                for m in re.finditer(r'<style\s+[^>]*?name="([^"]+)"', open(path, encoding='utf-8').read()):
                    _styles.setdefault(m.group(1).replace('.', '_'), m.group(1))
    return _styles.get(field, field)


def library_package(lib):
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read())
        if m:
            return m.group(1)
    return None


def compile_r(gen):
    """javac for the generated R classes, straight into target/classes (so pom.xml's excludes never
    hold one back)."""
    sources = sorted(glob.glob(os.path.join(gen, '**', '*.java'), recursive=True))
    digest = hashlib.sha256()
    for s in sources:
        digest.update(open(s, 'rb').read())
    stamp = os.path.join(TARGET, 'r-classes.sha256')
    if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest():
        return
    listing = os.path.join(TARGET, 'r-sources.txt')
    with open(listing, 'w') as f:
        f.write('\n'.join(sources) + '\n')
    run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '11', '-d', os.path.join(TARGET, 'classes'),
         '@' + listing])
    open(stamp, 'w').write(digest.hexdigest())
    # javac inlines the (final) R ids: new ids mean every class is compiled again
    shutil.rmtree(os.path.join(TARGET, 'maven-status', 'maven-compiler-plugin', 'compile'), ignore_errors=True)


def jetify_processor():
    """arouter-compiler checks fragments against android.support's Fragment: the AndroidX form of it,
    as Gradle's Jetifier makes of annotation processors too."""
    src = os.path.join(TARGET, 'processor', 'arouter-compiler-1.5.2.jar')
    dst = os.path.join(TARGET, 'processor', 'jetified', os.path.basename(src))
    if newer(src, dst):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        jetifier_cp = os.pathsep.join(glob.glob(os.path.join(TARGET, 'jetifier', '*.jar')))
        run(['java', '-cp', jetifier_cp, os.path.join(BASE, 'build', 'Jetify.java'), src, dst])


def main():
    jetify_processor()
    libs = unpack_aars()
    own_res = [os.path.join(BASE, p, 'src/main/res') for p in PARTS if os.path.isdir(os.path.join(BASE, p, 'src/main/res'))]
    lib_res = [aapt1_res(lib) for lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    generated_res = os.path.join(TARGET, 'generated-res')
    public_xml(own_res + lib_res, generated_res)
    packages = [p for p in (library_package(lib) for lib in libs) if p] + OWN_R_PACKAGES
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = [os.path.join(BASE, p, 'src/main/assets') for p in PARTS if os.path.isdir(os.path.join(BASE, p, 'src/main/assets'))]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--extra-packages', ':'.join(sorted(set(packages)))]
    for res in [generated_res] + own_res + lib_res:
        cmd += ['-S', res]
    for a in assets:
        cmd += ['-A', a]
    run(cmd)
    swap_types(os.path.join(TARGET, 'resources.ap_'), gen)
    compile_r(gen)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % (assets[0] if assets else os.path.join(TARGET, 'no-assets')))
        f.write('android_custom_package=com.dalleto.superapp.jhrf\n')


if __name__ == '__main__':
    main()
