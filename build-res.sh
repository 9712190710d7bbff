#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every
# AAR to target/aar. Puts the AARs' classes into target/classes, links app + library resources
# with aapt2 against Debian's API 29 framework into target/resources.ap_ (read by Robolectric via
# com/android/tools/test_config.properties) and writes R.java for the app and each library package.
set -euo pipefail
cd "$(dirname "$0")/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf aar-unpacked res-compiled generated-sources/r resources.ap_
mkdir -p aar-unpacked res-compiled generated-sources/r classes
overlays=() packages=()
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-unpacked/$name
  unzip -q "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d classes; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "res-compiled/$name.zip"
    overlays+=(-R "res-compiled/$name.zip")
  fi
done
rm -rf aar   # copied afresh each build, so no AAR of an older version lingers here
aapt2 compile --dir ../src/main/res -o res-compiled/app.zip
aapt2 link -o resources.ap_ -I "$FRAMEWORK" --manifest ../src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R res-compiled/app.zip \
  --java generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
