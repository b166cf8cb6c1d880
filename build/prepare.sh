#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (see pom.xml):
#  1. unpacks each AAR that Maven lists in target/aar-main.txt / aar-test.txt once, and puts its
#     classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
#  2. mends the AARs' aapt2-only resource forms, then compiles src/main/res with every AAR's res/
#     through Debian's aapt against Debian's framework-res.apk: the R classes (com.watcho.R, the
#     same ids for com.example.ugcswag.reels.R and each library package) go to
#     target/generated-sources/r, the resource file that Robolectric loads to target/resources.ap_;
#  3. gathers the sources that build now, src/main/java and stubs/android less the paths listed in
#     build/excluded.txt (or the file that $EXCLUDED names, to try another list), into
#     target/generated-sources/app (hard links).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
APP=$T/generated-sources/app
RDIR=$T/generated-sources/r
mkdir -p "$T/aars" "$T/classes" "$T/test-classes"

# build-classpath writes one line with ':' between entries and no final newline
entries() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }

fix_res() { # the AAR's res/ folder: forms that only aapt2 reads; android:lStar (API 31, androidx.core 1.7.0's
  # ColorStateListItem), which API 29 lacks, becomes an own attribute of the same R field name
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
    -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack() { # AAR, destination folder for its classes
  local aar=$1 dest=$2 name dir j
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && fix_res "$dir/res"
    touch "$dir/.done"
  fi
  if [ ! -f "$dest/.aar-$name" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
    done
    touch "$dest/.aar-$name"
  fi
}

main_aars=$(entries "$T/aar-main.txt")
for a in $main_aars; do unpack "$a" "$T/classes"; done
for a in $(entries "$T/aar-test.txt"); do
  grep -qxF "$a" <<<"$main_aars" || unpack "$a" "$T/test-classes"
done

# resources: the app's own first, then each AAR's
res_args=(-S src/main/res)
pkgs=com.example.ugcswag.reels
for a in $main_aars; do
  dir=$T/aars/$(basename "$a" .aar)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    p=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$RDIR"; mkdir -p "$RDIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I "$FW" \
  -J "$RDIR" -F "$T/resources.ap_" --extra-packages "$pkgs"

# sources that build now
rm -rf "$APP"; mkdir -p "$APP"
cp -al src/main/java/. "$APP/"
[ -d stubs/android ] && cp -al stubs/android/. "$APP/"
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  # shellcheck disable=SC2086
  rm -rf $APP/$path
done < "${EXCLUDED:-build/excluded.txt}"
