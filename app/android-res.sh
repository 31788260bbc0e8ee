#!/bin/bash
# generate-sources: aapt (R.java for app + library packages, resources.ap_), test AAR classes, test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
BASE=$(pwd); T=$BASE/target; SRC=$(cd .. && pwd)/src/main; AARS=$BASE/../android-deps/target/aars
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
DROP_ANDROID_ATTRS=${DROP_ANDROID_ATTRS:-lStar}
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for a in "$T"/aar-test-files/*.aar; do     # androidx.test:monitor etc. -> test-classes
  [ -f "$a" ] || continue
  rm -rf "$T/tmp-aar"; unzip -qo "$a" classes.jar -d "$T/tmp-aar" && unzip -qo "$T/tmp-aar/classes.jar" -d "$T/test-classes"
done
RES=(-S "$SRC/res"); PKGS=()
for d in "$AARS"/*/; do
  if [ -d "$d/res" ]; then RES+=(-S "${d%/}/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" com.peltenor.baseutil com.peltenor.qdqshare com.dorvivia.qdq com.example.push | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$SRC/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  --min-sdk-version 21 --target-sdk-version 35 \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# styleable indices of android:X attrs that aapt1/API-29 framework cannot link -> alias to the app-namespace twin
for a in ${DROP_ANDROID_ATTRS//,/ }; do
  find "$T/generated-sources/r" -name R.java -exec sed -i -E "s/^(\s*public static (final )?int )(\w+)_${a}(\s*=\s*[0-9]+;)/\1\3_${a}\4\n\1\3_android_${a}\4/" {} +
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$SRC/AndroidManifest.xml
android_merged_resources=$SRC/res
android_merged_assets=$SRC/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.dramevik.paotui
PROPS
