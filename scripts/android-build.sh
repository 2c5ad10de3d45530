#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run from the pom (generate-sources):
# AAR classes into target/classes, AAR resources rewritten for Debian's aapt (v1), the R classes of
# the app and of every library package, and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r

# AAR classes and jars.
packages=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir/x"
    unzip -q -o "$aar" -d "$dir/x"
    for jar in "$dir"/x/classes.jar "$dir"/x/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
  fi
  if [ -d "$dir/x/res" ] && [ -n "$(ls "$dir/x/res")" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1)"
  fi
done

# Classes of the test-only AARs (androidx.test's monitor, for Robolectric).
mkdir -p $T/test-classes
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -p "$aar" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes -x 'META-INF/*' 2>/dev/null || true
done
rm -f $T/test-aar.jar

# Library resources in the form aapt v1 reads.
python3 scripts/aar-res.py $T/aar-res $T/lib-res

# android:lStar is newer than Debian's framework-res: a tiny package named android that holds it.
if [ ! -f $T/lstar.apk ]; then
  mkdir -p $T/lstar/res/values
  cat > $T/lstar/res/values/attrs.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $T/lstar/AndroidManifest.xml
  aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I $FRAMEWORK -F $T/lstar.apk
fi

# The app's R classes (one per module package) and the resource apk.
res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
for d in $T/lib-res/*/; do res_args+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
modules=com.elrazo.base:com.elrazo.common:com.elrazo.inquiry:com.elrazo.login:com.elrazo.main:com.elrazo.merc_change:com.elrazo.merc_manage:com.elrazo.netin:com.elrazo.personal:com.dalvavex.sdk.live.widget
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -I $T/lstar.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$modules$packages"

# The kotlinx.android.synthetic compiler plugin, made loadable by kotlin-maven-plugin.
[ -f $T/kext/kotlin-android-extensions-host.jar ] || python3 scripts/kext-host.py $T/kext/kotlin-android-extensions-*[0-9].jar $T/kext/kotlin-android-extensions-host.jar
