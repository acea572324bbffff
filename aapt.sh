#!/usr/bin/env bash
# Links the app's resources with those of the AARs (as a merged Android build does) with Debian's
# aapt: writes the R classes of every package the code reads R from, all with one set of ids,
# into OUT_SRC, and the binary resources, with the AARs' assets, into OUT_APK.
# Usage: aapt.sh OUT_SRC OUT_APK
set -euo pipefail
cd "$(dirname "$0")"
out_src=$1; out_apk=$2
res_args=(-S src/main/res)
for d in aars/target/aar-res/*/; do res_args+=(-S "$d"); done
if [ -d aars/target/aar-assets ]; then res_args+=(-A aars/target/aar-assets); fi
# The packages whose code reads an R class that the tree does not hold.
packages=androidx.appcompat:app.res.ids:app.trust.sdk.profile:com.oblera.android.rocket.component.advertising
packages+=:com.oblera.android.rocket.helpcenter:com.oblera.android.rocket.messaging:com.oblera.android.rocket.northstarui
packages+=:com.oblera.android.rocket.report:com.oblera.android.rocket.tayara:com.oblera.android.rocket.yams:com.oblera.domain.messaging
packages+=:com.oblera.domain.messaging.ui:com.oblera.notification:com.oblera.pulse.tracker.api
# the support library's CoordinatorLayout reads its R; the AndroidX resources stand for it
packages+=:android.support.coordinatorlayout
# The libraries' own packages: their code reads its R class at run time.
if [ -f aars/target/aar-packages.txt ]; then
  for p in $(sort -u aars/target/aar-packages.txt); do packages+=:$p; done
fi
mkdir -p "$out_src" "$(dirname "$out_apk")"
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -J "$out_src" -F "$out_apk" 2>&1 | grep -v '^nothing matches overlay file' || true
test -f "$out_src/com/oblera/android/rocket/R.java"
