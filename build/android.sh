#!/usr/bin/env bash
# Does the Android build steps Maven has no plugin for: unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path, compiles the app's and the libraries'
# resources with aapt into the resource apk Robolectric reads, and generates each library's R.
# $1: a class path holding jarjar, which rewrites ratingdialog's old support-library names to androidx.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

cat > $T/jetify.rules <<'EOF'
rule android.support.v7.app.AppCompatDialog androidx.appcompat.app.AppCompatDialog
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.graphics.drawable.DrawableCompat androidx.core.graphics.drawable.DrawableCompat
EOF

res=() packages=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  if [[ $d == */ratingdialog-* ]]; then
    java -cp "$1" org.pantsbuild.jarjar.Main process $T/jetify.rules "$d/classes.jar" "$d/jetified.jar"
    mv "$d/jetified.jar" "$d/classes.jar"
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  rm -f $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 fixes: plain <id> in values, android: attrs redeclared with a format, forward @id refs.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
# The app's own R.java is the hand-written one in src/main/java.
rm -f $T/generated-sources/r/com/ralvilia/fastinghours/tracker/R.java

root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.ralvilia.fastinghours.tracker
EOF
