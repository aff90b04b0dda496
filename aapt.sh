#!/bin/bash
# Run by Maven before compiling: unpacks the Android libraries (aars) that pom.xml lists, puts
# their classes in target/classes, and has aapt build R.java and the resources apk that
# Robolectric loads.
set -e
cd "$(dirname "$0")"
out=target
mkdir -p $out/aar $out/r $out/classes $out/test-classes/com/android/tools
res=() pkgs=()
for aar in $(tr ':' ' ' < $out/aars.txt); do
  dir=$out/aar/$(basename "$aar" .aar)
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d $out/classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $out/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $out/app.apk
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/app.apk
android_custom_package=com.eltemex.royal.rprogramming
PROPS
