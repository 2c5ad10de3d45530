/*
 * Lists the classes of a package from the test class path for ARouter under Robolectric. The
 * package name becomes a resource path, and every directory the class loader returns for it is
 * scanned. Only the files directly inside a directory are read, so classes in subpackages are not
 * listed. Each file ending in .class yields the package name plus the file name without that
 * ending.
 */
package com.elrazo.quicksign;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route tables by scanning the APK's dex files; under Robolectric the classes are
 * on the class path instead, so this lists the package's classes from there.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // A jar: URL gives no files, and neither does a directory that listFiles cannot read
            // (null), so classes packed in jars are never listed.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    // Example: package a.b with file X$Y.class in it gives a.b.X$Y. A class found
                    // under several roots is kept once, because the result is a set.
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
