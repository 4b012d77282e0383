#!/usr/bin/env bash
# Build step that Maven can't do itself (run by exec-maven-plugin in generate-sources):
# unpacks the AARs onto the class path, links the resources with aapt2 into one apk, writes R
# for the app and for each library package, stages the sources that are in the build, and
# points Robolectric at the linked resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${BUILD_DIR:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/res" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

# 1. AARs: classes.jar and libs/*.jar unzipped once into the output folders.
tr ':' '\n' < "$t/aars-main.txt" | sort > "$t/aars-main.lst"
tr ':' '\n' < "$t/aars-all.txt" | sort | comm -23 - "$t/aars-main.lst" > "$t/aars-test.lst"
unpack() { # aar-path, classes-dir
  local d=$t/aar/$(basename "$1" .aar)
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  touch "$d/.done"
}
while read -r a; do [ -n "$a" ] && unpack "$a" "$t/classes"; done < "$t/aars-main.lst"
while read -r a; do [ -n "$a" ] && unpack "$a" "$t/test-classes"; done < "$t/aars-test.lst"

# 2. Resources. Debian's aapt2 rejects <macro>: expand each @macro/x inline and drop the definitions.
# Names added in API 30+ are absent from Debian's framework-res: a tiny extra framework apk holds
# them with their real ids (tools/framework-extra).
if [ ! -f "$t/framework-extra.apk" ]; then
  aapt package -f -x -M "$base/tools/framework-extra/AndroidManifest.xml" -S "$base/tools/framework-extra/res" \
    -F "$t/framework-extra.apk"
fi
libs=()
while read -r a; do
  [ -n "$a" ] || continue
  d=$t/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  z=$t/res/$(basename "$a" .aar).zip
  if [ ! -f "$z" ]; then
    if grep -rlq '<macro ' "$d/res/values" 2>/dev/null; then
      python3 "$base/tools/expand_macros.py" "$d/res"
    fi
    aapt2 compile --dir "$d/res" -o "$z"
  fi
  libs+=(-R "$z")
done < "$t/aars-main.lst"
rm -f "$t/res/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/res/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link -I "$fw" -I "$t/framework-extra.apk" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${libs[@]}" -R "$t/res/app.zip" "${assets[@]}" \
  --java "$t/generated-sources/r" --non-final-ids --output-text-symbols "$t/R.txt" \
  -o "$t/resources.ap_"
python3 "$base/tools/library_r.py" "$t/R.txt" "$t/generated-sources/r" "$t/aar" < "$t/aars-main.lst"

# 3. The sources in the build: src/main/java less the files that build.excludes names. The app's
# classes of an earlier build go, so that none of an excluded source stays on the class path.
rm -rf "$t/classes/com/zenlerel"
rm -rf "$t/src-main"; mkdir -p "$t/src-main"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$t/sources-all.lst"
printf '%s\n' "$BUILD_EXCLUDES" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' | sort -u > "$t/sources-excluded.lst" || true
cp -rs "$base/src/main/java/." "$t/src-main/"
comm -12 "$t/sources-all.lst" "$t/sources-excluded.lst" | (cd "$t/src-main" && xargs -r rm -f)

# 4. Robolectric reads the linked resources and the manifest from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zenlerel
P
