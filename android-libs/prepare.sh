#!/usr/bin/env bash
# Puts the AndroidX AARs to work without Gradle: unzips each AAR's classes into target/classes,
# copies its res/ (rewritten where Debian's aapt v1 cannot read it), and links the app's manifest
# with every res/ into the resource table and the R classes Robolectric loads.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
app=../src/main
out=target
rm -rf "$out/aars" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/aars" "$out/res" "$out/classes/com/android/tools" "$out/generated-sources/r"
pkgs=()
res_args=()
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aars/$name"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -qq -o "$jar" -x 'module-info.class' 'META-INF/versions/*' -d "$out/classes" 2>/dev/null || true
  done
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ]; then
    for sub in "$dir"/res/*/; do
      level=$(basename "$sub" | grep -o -- '-v[0-9]*$' | tr -d -- '-v' || true)
      [ -n "$level" ] && [ "$level" -gt 29 ] && continue
      mkdir -p "$out/res/$name/$(basename "$sub")"
      for f in "$sub"*; do
        case "$f" in
          *.xml) sed -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' "$f" \
                   > "$out/res/$name/$(basename "$sub")/$(basename "$f")" ;;
          *) cp "$f" "$out/res/$name/$(basename "$sub")/" ;;
        esac
      done
    done
    [ -d "$out/res/$name" ] && res_args+=(-S "$out/res/$name")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.jalrabex.osmart$' | paste -sd: -)
app_res=()
[ -d "$app/res" ] && app_res=(-S "$app/res")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$app/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_" \
  --extra-packages "$extra" "${app_res[@]}" "${res_args[@]}"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(readlink -f "$app/AndroidManifest.xml")
android_resource_apk=$(readlink -f "$out/resources.ap_")
android_custom_package=com.jalrabex.osmart
PROPS
