#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies left in TARGET/aars: its classes.jar (and libs/*.jar)
# into TARGET/classes, so that this module's jar holds them all, and its res/ into
# TARGET/aar-res/NAME for aapt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar-res"
tmp=$(mktemp -d)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$tmp/$name"; mkdir -p "$tmp/$name"
  unzip -qo "$aar" -d "$tmp/$name"
  for jar in "$tmp/$name"/classes.jar "$tmp/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$tmp/$name/res" ]; then
    rm -rf "$target/aar-res/$name"; cp -r "$tmp/$name/res" "$target/aar-res/$name"
  fi
done
rm -rf "$tmp" "$target/classes/META-INF"
