#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# <build dir>/aars, puts their classes on the class path (<build dir>/classes), and runs Debian's
# aapt over the app's res/ and the libraries' res/ to write R.java for the app and each library
# package and the resource package (.ap_) that Robolectric reads, with its test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/aar" "$out/generated-sources/r" "$out/test-config/com/android/tools"

stamp="$out/aar/.done"
if [ ! -f "$stamp" ] || [ -n "$(find "$out/aars" -newer "$stamp" -name '*.aar')" ]; then
    for aar in "$out"/aars/*.aar; do
        name=$(basename "$aar" .aar)
        rm -rf "$out/aar/$name"
        unzip -q -o "$aar" -d "$out/aar/$name"
        if [ -f "$out/aar/$name/classes.jar" ]; then
            unzip -q -o "$out/aar/$name/classes.jar" -d "$out/classes" -x 'META-INF/*'
        fi
        # aapt v1 rejects <id name="x"/> in values files
        find "$out/aar/$name/res" -name 'values*.xml' -exec \
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    done
    touch "$stamp"
fi

args=(-S "$root/src/main/res")
packages=()
for dir in "$out"/aar/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
    -I "$framework" -J "$out/generated-sources/r" -F "$out/yunduan.ap_" --extra-packages "$extra"

cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/yunduan.ap_
android_custom_package=com.solnevia.yunduan
EOF
