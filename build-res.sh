#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied to target/aar into what javac/kotlinc/Robolectric need:
#  - classes.jar (+ libs/*.jar) of every AAR unpacked into target/classes (so they are on every class path)
#  - app res + every AAR's res compiled by aapt v1 into target/android/resources.ap_ (Robolectric binary resources)
#  - R.java for chatgpt.axon and for every library package (--extra-packages) in target/generated-sources/r
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "missing aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=target; X=$T/aar-x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/android"; mkdir -p "$X" "$GEN" "$T/android" "$T/classes"

# Rewrite a res dir from aapt2 dialect to aapt v1 dialect (same meaning).
to_aapt1() {
  local res=$1 dir q f
  # aapt v1 has no 'navigation' type: file goes to xml/, plus an alias <item type="navigation"> (R.navigation.* stays)
  for dir in "$res"/navigation*; do
    [ -d "$dir" ] || continue
    q=${dir#"$res"/navigation}; mkdir -p "$res/xml$q" "$res/values$q"
    { echo '<resources>'
      for f in "$dir"/*.xml; do
        f=$(basename "$f" .xml); mv "$dir/$f.xml" "$res/xml$q/navigation__$f.xml"
        echo "<item type=\"navigation\" name=\"$f\">@xml/navigation__$f</item>"
      done
      echo '</resources>'; } > "$res/values$q/navigation__aliases.xml"
    rmdir "$dir"
  done
  find "$res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr (?:format="[^"]*" )?name="(android:[^"]*)"(?: format="[^"]*")?#<attr name="$1"#g;
  ' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
}

cp -r src/main/res "$T/android/res"; to_aapt1 "$T/android/res"
RES=(-S "$T/android/res"); PKGS=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then to_aapt1 "$d/res"; RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# R classes only for library packages whose R is referenced by library bytecode or by app sources
for jar in "$X"/*/classes.jar "$X"/*/libs/*.jar; do [ -f "$jar" ] && unzip -p "$jar" '*.class'; done > "$X/all-classes.bin"
EXTRA=$(for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  if grep -aqF "${p//.//}/R\$" "$X/all-classes.bin" || grep -rqF "$p.R" src/main; then echo "$p"; fi
done | grep -vx androidx.recyclerview | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FW" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/android/resources.ap_"
