#!/usr/bin/env python3
"""Makes the kotlin-android-extensions jar on Maven Central, built for the shaded embeddable
compiler, loadable by kotlin-maven-plugin's unshaded one: in every class file's constant pool,
and in its service files, org/jetbrains/kotlin/com/intellij/ becomes com/intellij/."""
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'

def patch_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b''.join(out)

with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item.filename)
        if item.filename.endswith('.class'):
            data = patch_class(data)
        elif item.filename.startswith('META-INF/services/'):
            data = data.replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
        dst.writestr(item.filename.replace(OLD.decode(), NEW.decode()), data)
