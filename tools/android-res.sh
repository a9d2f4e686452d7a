#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. puts the classes of every unpacked AAR on the class path: classes.jar (+ libs/*.jar) of compile/runtime
#     AARs go into target/classes, of test-only AARs (androidx.test:monitor, ...) into target/test-classes;
#  2. runs Debian's aapt2 over src/main/res + every AAR's res: R.java for the app package and, via
#     --extra-packages, for every AAR package and the app's own module packages (same ids), plus the
#     resource APK for Robolectric. src/main/res/values/public.xml pins ids (the numbers the code uses);
#     it is passed to aapt2 link as --stable-ids, which (unlike aapt 1) allows attr at type 0x04;
#  3. links stubs/server's newer release of the app (a manifest-only package) for the upgrade job.
set -euo pipefail
shopt -s nullglob
BASE=$1; BUILD=$2
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT2" >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

GEN=$BUILD/android
RDIR=$BUILD/generated-sources/r
rm -rf "$RDIR" "$GEN"; mkdir -p "$GEN" "$RDIR" "$BUILD/classes" "$BUILD/test-classes"
cp "$BASE/src/main/AndroidManifest.xml" "$GEN/AndroidManifest.xml"

manifest_pkg() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'; }
extract() { # zip dest-dir   (unzip if present, else the JDK's jar)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
# AARs still built on the old support library (SmartRefreshLayout, ARouter) are rewritten to AndroidX by
# Jetifier (tools/Jetify.java)
for aar in "$BUILD"/aars/main/refresh-*.aar "$BUILD"/aars/main/arouter-api-*.aar; do
  [ -e "$aar" ] && java -cp "$BUILD/jetifier/*" "$BASE/tools/Jetify.java" "$aar" 2>/dev/null
done
# unpack each .aar copied by maven-dependency-plugin into a folder of the same name
for aar in "$BUILD"/aars/main/*.aar "$BUILD"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  rm -rf "${aar%.aar}"; extract "$aar" "${aar%.aar}"
done

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$BUILD"/aars/main/*/; do d=${d%/}
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$BUILD/classes"
  for j in "$d"/libs/*.jar; do extract "$j" "$BUILD/classes"; done
  # an R class only for AARs whose code can refer to one (R.txt lists the fields its R had)
  if [ -f "$d/AndroidManifest.xml" ] && { [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then
    pkg=$(manifest_pkg "$d/AndroidManifest.xml")
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
for d in "$BUILD"/aars/test/*/; do d=${d%/}
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$BUILD/test-classes"
  for j in "$d"/libs/*.jar; do extract "$j" "$BUILD/test-classes"; done
done
rm -rf "$BUILD/classes/META-INF/MANIFEST.MF" "$BUILD/test-classes/META-INF/MANIFEST.MF"

app_pkg=$(manifest_pkg "$GEN/AndroidManifest.xml")
# the app's own module packages whose R the code imports get the same R
pkgs+=(cn.pelnevik.lib.record cn.pelnevik.module.velsator cn.pelnevik.lib.page cn.pelnevik.lib.business_feedback
       cn.pelnevik.lib.gallery cn.pelnevik.lib.mediapick cn.pelnevik.lib.common cn.pelnevik.fuction.player.ctrl
       cn.pelnevik.lib.upgrade)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF "$app_pkg" | paste -sd: -)
echo "aapt2: ${#pkgs[@]} R packages, $(( ${#res_args[@]} / 2 )) res dirs"
# compile each res dir (the app's without public.xml, which becomes the stable-ids list), libraries first:
# with -R the last definition wins, so the app's own resources override the libraries'
FLAT=$GEN/flat; mkdir -p "$FLAT"
overlays=()
for ((i=${#res_args[@]}-1; i>0; i-=2)); do
  dir=${res_args[$i]}; out=$FLAT/$(( i / 2 )).zip
  if [ "$dir" = "$BASE/src/main/res" ]; then
    cp -r "$dir" "$GEN/app-res"; rm -f "$GEN/app-res/values/public.xml"; dir=$GEN/app-res
  fi
  "$AAPT2" compile --dir "$dir" -o "$out"
  overlays+=(-R "$out")
done
STABLE=$GEN/stable-ids.txt
sed -n 's#.*<public type="\([^"]*\)" name="\([^"]*\)" id="\(0x[0-9a-fA-F]*\)".*#'"$app_pkg"':\1/\2 = \3#p' \
  "$BASE/src/main/res/values/public.xml" > "$STABLE"
set -x
"$AAPT2" link -o "$GEN/resources.ap_" --manifest "$GEN/AndroidManifest.xml" \
  -I "$FRAMEWORK" --auto-add-overlay --stable-ids "$STABLE" \
  "${overlays[@]}" \
  --java "$RDIR" --extra-packages "$extra"
# stubs/server's newer release of the app, served at media/*.apk for the upgrade: the app's package at version code 2
mkdir -p "$BUILD/test-classes/stubs/server"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"><application/></manifest>\n' \
  "$app_pkg" > "$GEN/release-manifest.xml"
"$AAPT2" link -o "$BUILD/test-classes/stubs/server/app-release.apk" --manifest "$GEN/release-manifest.xml" \
  -I "$FRAMEWORK" --version-code 2 --version-name 2.0
