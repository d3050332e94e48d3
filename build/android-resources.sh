#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project folder: unpacks the AARs that
# maven-dependency-plugin copied into target/aar, puts their classes into target/classes, builds the
# bundled database from its SQL text, and has Debian's aapt make R.java and the resource package
# that Robolectric reads (target/app.ap_).
set -e
mkdir -p target/classes target/generated-sources/r target/assets/databases
res=()
for a in target/aar/*.aar; do
  rm -rf "$a.d"
  unzip -qo "$a" -d "$a.d"
  for j in "$a.d"/classes.jar "$a.d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes -x 'META-INF/*'; fi
  done
  if [ -d "$a.d/res" ]; then res+=(-S "$a.d/res"); fi
done
rm -f target/assets/databases/pincode_data.db
sqlite3 target/assets/databases/pincode_data.db < src/main/sql/pincode_data.sql
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A target/assets \
  --extra-packages androidx.appcompat:androidx.core:androidx.coordinatorlayout \
  -J target/generated-sources/r -F target/app.ap_
