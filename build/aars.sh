#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here.
#   unpack: unzip each AAR that copy-dependencies put in target/aars, put its classes.jar (and libs/*.jar) in
#           target/aar-jars, and make its resources readable for Debian's aapt 1.
#   aapt FRAMEWORK: make R for the app and every library, the resource APK, and Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
case "$1" in
unpack)
  rm -rf $t/aar $t/aar-jars; mkdir -p $t/aar $t/aar-jars
  for a in $t/aars/*.aar; do
    n=$(basename "$a" .aar); d=$t/aar/$n
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && cp "$d/classes.jar" "$t/aar-jars/$n.jar"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && cp "$j" "$t/aar-jars/$n-$(basename "$j")"; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  ;;
aapt)
  fw=$2
  mkdir -p $t/generated-sources/r $t/robolectric/com/android/tools
  args=(); pkgs=()
  for d in $t/aar/*; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$fw" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
  cat > $t/robolectric/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=id.siap.ppdb
EOT
  ;;
esac
