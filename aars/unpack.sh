#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies left in TARGET/aars: its classes.jar (and libs/*.jar)
# into TARGET/classes, so that this module's jar holds them all, its res/ into
# TARGET/aar-res/NAME for aapt, and its assets/ into TARGET/aar-assets (merged, as the app's are).
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar-res"
: > "$target/aar-packages.txt"
tmp=$(mktemp -d)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$tmp/$name"; mkdir -p "$tmp/$name"
  unzip -qo "$aar" -d "$tmp/$name"
  for jar in "$tmp/$name"/classes.jar "$tmp/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$tmp/$name/assets" ]; then mkdir -p "$target/aar-assets"; cp -r "$tmp/$name/assets/." "$target/aar-assets/"; fi
  # The support library's resources are left out: the AndroidX ones stand for them, as in a
  # jetified build, and the two sets define the same attributes.
  case $name in *-28.0.0|constraint-layout-1.1.3|library-1.3.1|adapters-1.3.1|runtime-1.1.1|livedata-1.1.1|livedata-core-1.1.1|viewmodel-1.1.1) continue ;; esac
  if [ -d "$tmp/$name/res" ]; then
    rm -rf "$target/aar-res/$name"; cp -r "$tmp/$name/res" "$target/aar-res/$name"
    # The library's code reads its own R class, which aapt writes for this package.
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/$name/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
  fi
done
rm -rf "$tmp" "$target/classes/META-INF/MANIFEST.MF" "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA
