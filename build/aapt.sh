#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-deps, puts their classes on the class paths,
# and links the app's and the libraries' resources with Debian's aapt: R.java and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/aapt

for scope in compile runtime provided test; do
  [ -d $T/aar-deps/$scope ] || continue
  for f in $T/aar-deps/$scope/*.aar; do
    name=$(basename "$f" .aar)
    dir=$T/aar/$name
    [ -d "$dir" ] && continue
    unzip -q -o "$f" -d "$dir"
    out=$T/classes
    [ $scope = test ] && out=$T/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -s "$jar" ] && unzip -l "$jar" >/dev/null 2>&1; then unzip -q -o "$jar" -d $out; fi
    done
    [ $scope = test ] && rm -rf "$dir/res"
  done
done

# what Debian's aapt (v1) can't read in current library resources
for v in $T/aar/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    "$v"
  # format on a framework attr inside a declare-styleable
  perl -0pi -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g' "$v"
done
for l in $T/aar/*material*/res/layout*/*.xml; do
  [ -f "$l" ] && sed -i 's#="@id/#="@+id/#g' "$l"
done

res_args=(-S src/main/res)
pkgs=()
for dir in $(ls -d $T/aar/*/ | sort); do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case "$p" in ""|com.hjq.toast|com.fondesa.*) ;; *) pkgs+=("$p");; esac
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -0 mp3 -I $FRAMEWORK -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${asset_args[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/aapt/resources.ap_
