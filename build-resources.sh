#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the Android libraries (AARs) that Maven copied into
# target/aar: their classes go into target/classes, on the compile and test class paths; their res/
# and src/main/res are linked by aapt2 against the framework's resources ($1) into
# target/resources.apk, the resource table that Robolectric reads. Every resource keeps the id that
# the committed R.java names; aapt2 writes the libraries' R classes, not the app's own.
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
t=target
r=src/main/java/com/sollalor/flash/alert/R.java
rm -rf $t/aar-x $t/res-flat $t/generated-sources/r
mkdir -p $t/aar-x $t/res-flat $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
overlays=()
packages=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar-x/$name
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes
  done
  packages+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o $t/res-flat/$name.zip
    overlays+=(-R $t/res-flat/$name.zip)
  fi
done
aapt2 compile --dir src/main/res -o $t/res-flat/app.zip
# R.java's ids as aapt2's stable ids; a style's dots stand as underscores in its R field.
sed -n -e 's/.*static final class \([a-z]*\) .*/T \1/p' \
  -e 's/.*static final int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);.*/\1 \2/p' $r |
  awk '$1 == "T" { type = $2; next }
       { name = $1; if (type == "style") gsub("_", ".", name)
         print "com.sollalor.flash.alert:" type "/" name " = " $2 }' > $t/stable-ids.txt
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --stable-ids $t/stable-ids.txt --auto-add-overlay "${overlays[@]}" -R $t/res-flat/app.zip \
  --java $t/generated-sources/r "${packages[@]}" -o $t/resources.apk
rm $t/generated-sources/r/com/sollalor/flash/alert/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.sollalor.flash.alert
PROPS
