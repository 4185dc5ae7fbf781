#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR, puts its classes on the class path
# (target/classes), links the app's and the AARs' resources with Debian's aapt into R classes and
# a resource package, and tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/assets" "$target/classes" "$gen" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}/
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # Debian's aapt knows ids only as <item type="id">.
    find "$dir" -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir"res ]; then
    res_args+=(-S "$dir"res)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -1)
    # The app's sources hold androidx.lifecycle.runtime.R itself.
    [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.runtime ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_merged_assets=$root/$target/assets
android_custom_package=flc.ast
PROPS
