#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (their classes go to target/classes, where the
# compilers and the tests find them), then links the app's resources with theirs through Debian's aapt 1:
# writes R.java for the libraries' packages, the resource package that Robolectric loads, and Robolectric's test_config.properties.
# The app's own R (com.learn.learnstroke) and androidx.recyclerview's are the given sources; their ids are
# pinned by res/values/public.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; A=$T/aar; GEN=$T/generated-sources/r
mkdir -p "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -f "$A/$n/AndroidManifest.xml" ] && continue
  mkdir -p "$A/$n"; (cd "$A/$n" && jar xf "$OLDPWD/$f")
  # aapt 1 predates the <id name=".."/> tag of newer AARs: the same id as an <item>.
  [ -f "$A/$n/res/values/values.xml" ] && sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$A/$n/res/values/values.xml"
  for j in "$A/$n"/classes.jar "$A/$n"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$OLDPWD/$j")
  done
done
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res); pkgs=()
for d in "$A"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  --custom-package com.learn.learnstroke --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$T/app-resources.ap_"
rm -f "$GEN/com/learn/learnstroke/R.java" "$GEN/androidx/recyclerview/R.java"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-resources.ap_
android_custom_package=com.learn.learnstroke
PROPS
