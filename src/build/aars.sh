#!/usr/bin/env bash
# Makes AAR dependencies usable by a plain Maven build (run by exec-maven-plugin, from the project folder).
#   aars.sh main  : target/aar-files/main/*.aar -> unpacked in target/aars/<name>/,
#                   their classes.jar (+ libs/*.jar) -> target/classes,
#                   aapt: app res + every AAR's res -> R.java for the app and each AAR package
#                   (target/generated-sources/r) and the resource APK Robolectric loads (target/<apk>).
#   aars.sh test  : target/aar-files/test/*.aar (test-only AARs, e.g. androidx.test:monitor)
#                   -> classes into target/test-classes.
set -euo pipefail
mode=$1
apk=${2:-target/app.ap_}
framework_res=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$framework_res" ] ||
  { echo "aapt or $framework_res missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# unzip DIR FILE: Debian's unzip when there (fast), else the JDK's jar tool (a JVM per archive)
if command -v unzip >/dev/null; then
  unzip_to() { unzip -q -o "$2" -d "$1"; }
else
  jar=${JAVA_HOME:+$JAVA_HOME/bin/}jar; command -v "$jar" >/dev/null || jar=jar
  unzip_to() { (cd "$1" && "$jar" xf "$OLDPWD/$2"); }
fi

case $mode in
  main) classes=target/classes; generated=target/generated-sources/r ;;
  test) classes=target/test-classes; generated= ;;
  *) echo "usage: $0 main|test [apk]" >&2; exit 2 ;;
esac
shopt -s nullglob
# copy-dependencies leaves AARs of earlier builds behind, so the script deletes its folder when done and
# Maven copies afresh each build. When the set changed (a version bump) or the classes folder was
# wiped, start over. (AndroidX releases never change, so an AAR already unpacked is not unpacked again.)
stamp=$classes/.aars.list
set_now=$(cd target/aar-files/"$mode" 2>/dev/null && ls *.aar 2>/dev/null | tr '\n' ' ')
if [ "$(cat "$stamp" 2>/dev/null)" != "$set_now" ]; then
  rm -rf "target/aars/$mode" "$classes" $generated
fi
mkdir -p "$classes" "target/aars/$mode"
trap 'rm -rf "target/aar-files/$mode"' EXIT

res_args=()
packages=()
for aar in target/aar-files/"$mode"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aars/$mode/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip_to "$dir" "$aar"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip_to "$classes" "$j"
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    # aapt (v1) knows <item type="id" name="x"/>, not aapt2's <id name="x"/>; and android:lStar (API 31,
    # declared by core >= 1.7.0) is not in framework-res 29: drop it (R field aliased after aapt, below)
    # (LSTAR_SHIM=0 keeps it, to see aapt fail on core >= 1.7.0)
    lstar='/<attr name="android:lStar"[[:space:]]*\/>/d'; [ "${LSTAR_SHIM:-1}" = 1 ] || lstar=
    for v in "$dir"/res/values*/*.xml; do
      sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e "$lstar" "$v"
    done
    # qmui's layouts use constraintlayout, which is not linked (README): the app uses none of them
    case $name in qmui-*) rm -rf "$dir"/res/layout* ;; esac
    touch "$dir/.unpacked"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

echo "$set_now" > "$stamp"
# packages whose R class the code imports and that no AAR provides: they get the app's ids
packages+=(com.welsalia.frame com.kwad.sdk com.bytedance.sdk.openadsdk)
[ "$mode" = main ] || exit 0

extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$generated"
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I "$framework_res" \
  -J "$generated" \
  --extra-packages "$extra" \
  -F "$apk"
{ set +x; } 2>/dev/null
# core's bytecode reads R.styleable.ColorStateListItem_android_lStar on API 31+: give the R classes that
# field as an alias of ColorStateListItem_lStar (app:lStar), which no resource here sets either, so
# ColorStateListInflaterCompat falls back to its default as it would for an unset android:lStar
for r in $(grep -rlE 'int ColorStateListItem_lStar ?=' "$generated"); do
  sed -i -E 's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' "$r"
done
