#!/usr/bin/env bash
# android-res.sh BASEDIR TARGET APP_PACKAGE EXTRA_PACKAGES FRAMEWORK_RES_APK AAR_DIR
# aapt over BASEDIR/src/main/res + the res/ of every AAR unzipped under AAR_DIR (by aar-explode.sh):
#  - TARGET/generated-sources/r: R.java for APP_PACKAGE, for each library package that has resources, and for
#    EXTRA_PACKAGES (colon-separated): identical R classes, so every package sees the same IDs;
#  - TARGET/resources.ap_: compiled resources + binary manifest (+ src/main/assets) for Robolectric;
#  - TARGET/test-classes/com/android/tools/test_config.properties: what Robolectric's binary resources mode reads.
set -euo pipefail
base=$1 target=$2 app_pkg=$3 extra_pkgs=$4 framework=$5 aar_dir=$6
gen=$target/generated-sources/r
shopt -s nullglob

res_args=(-S "$base/src/main/res") pkgs=$extra_pkgs
for d in "$aar_dir"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  if [ ! -f "$d/.aapt1" ]; then
    # aapt v1 rejects a format on android: attrs inside <declare-styleable> ("has already been defined"), which aapt2
    # ignores, and knows no <id name=".."/> ("Found tag id where item is expected"), which aapt2 writes
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    # aapt v1 wants an id declared before a layout refers to it; aapt2 does not: declare it at the reference
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    touch "$d/.aapt1"
  fi
  res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  pkgs="$pkgs:$pkg"
done
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
# the first -S wins on duplicates: the app's own res first, then the libraries (--auto-add-overlay adds theirs)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$app_pkg" --extra-packages "${pkgs#:}" \
  -J "$gen" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
EOT
