#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into the build's classes folder, resources beside them)
# and links the app's resources with Debian's aapt into R.java and a resource package.
# Usage: bash build-res.sh [build directory, default target]
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}; T=${T#$PWD/}
case $T in /*) ABS=$T;; *) ABS=$PWD/$T;; esac
rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
S=(); P=()
for f in $T/aar-deps/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n; mkdir -p $d; unzip -qqo "$f" -d $d
  [ -f $d/classes.jar ] && unzip -qqo $d/classes.jar -x 'META-INF/*' -d $T/classes 2>/dev/null || true
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d $T/classes 2>/dev/null; done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    for v in $d/res/values*/values*.xml; do [ -f "$v" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$v"; done
    S+=(-S $d/res); P+=("$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
  fi
done
for f in $T/aar-test-deps/*.aar; do
  [ -f "$f" ] || continue; d=$T/aar/test-$(basename "$f" .aar); mkdir -p $d; unzip -qqo "$f" -d $d
  [ -f $d/classes.jar ] && unzip -qqo $d/classes.jar -x 'META-INF/*' -d $T/test-classes 2>/dev/null || true
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$ABS/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=fenvito.zhongli.com.wook2
P
