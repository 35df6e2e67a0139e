#!/usr/bin/env bash
# Makes R and the resource apk with Debian's aapt from src/main/res and the AARs' res, puts the
# AARs' classes into target/classes (and the test AARs' into target/test-classes), and writes the
# test_config.properties that Robolectric reads. Called by the pom with target/ as its argument.
set -euo pipefail
target=$1
root=$(dirname "$target")
cd "$target"
mkdir -p classes test-classes/com/android/tools generated-sources/r assets

unpack() { # unpack <folder of aars> <classes folder>
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack aars classes
unpack test-aars test-classes

# aapt v1 rejects three forms that these AARs use: rewrite them in the unpacked copies.
find aars -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find aars -path '*/res/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +

args=() packages=()
for dir in aars/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${args[@]}" \
    -J generated-sources/r --extra-packages "$extra" -F resources.ap_

cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.brilera.standoffapk
EOF
