#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, test-only ones into
# target/test-classes) and compiles src/main/res with Debian's aapt into R.java files and the
# resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/assets $t/aar $t/classes $t/test-classes $t/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S src/main/res)

packages=()

unpack() { # aar, destination of its classes
  local aar=$1 dest=$2 dir=$t/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*'; fi
    done
    if [ -d "$dir/res" ]; then
      # aapt (v1) rejects <id name=".."/>, format= on android: attrs in styleables, and layouts
      # naming @id/x before its @+id/x: rewrite them with the same meaning.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' {} +
      ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#' || true)
      mkdir -p "$dir/res/values" && printf '<resources>%s</resources>\n' "$ids" > "$dir/res/values/zz_declared_ids.xml"
    fi
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
}

IFS=: read -ra main_aars < $t/aars.txt || true
for aar in "${main_aars[@]}"; do unpack "$aar" $t/classes; done
IFS=: read -ra test_aars < $t/test-aars.txt || true
for aar in "${test_aars[@]}"; do
  case ":$(cat $t/aars.txt):" in *":$aar:"*) ;; *) unpack "$aar" $t/test-classes ;; esac
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $framework \
  "${res_args[@]}" --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
