#!/bin/bash
# Unpack the AARs and compile the app's resources together with theirs, using Debian's aapt (v1).
#   aapt.sh <basedir> <build dir> <app R package> <framework-res.apk> [more R packages, ':'-separated]
# In:  <basedir>/src/main/{AndroidManifest.xml,res,assets}
#      <build dir>/aar-files/<groupId>.<artifactId>.aar (copied there by maven-dependency-plugin)
# Out: <build dir>/aar/<groupId>.<artifactId>/{classes.jar,libs,res,AndroidManifest.xml,...}
#      <build dir>/generated-sources/r/**/R.java (app package + one per library package, same ids)
#      <build dir>/aapt/resources.ap_ (resources.arsc + compiled res + binary manifest + assets)
set -euo pipefail
base=$1; out=$2; pkg=$3; framework=$4; more=${5:-}
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

# 1. unpack each AAR (copied by maven-dependency-plugin to $out/aar-files/<groupId>.<artifactId>.aar)
mkdir -p "$out/aar"
for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  if [ ! -e "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ])
    # aapt v1 fix-ups of AAR values written for aapt2:
    #  - <id name="x"/> shorthand (lifecycle 2.3, savedstate 1.1) -> <item type="id" name="x"/>
    #  - format="..." on android: attrs inside <declare-styleable> (constraintlayout 2.1) -> dropped
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -type f -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr[^>]*name="android:/ s/[[:space:]]format="[^"]*"//' {} +
    fi
    touch "$d/.stamp"
  fi
done

res_args=(-S "$base/src/main/res")
extra=()
# -S order = priority: the first -S wins (app res first, so the app can override library values;
# verified). The AARs of this set define no resource twice; material before appcompat just in case.
order=(com.google.android.material.material androidx.appcompat.appcompat)
dirs=()
for n in "${order[@]}"; do [ -d "$out/aar/$n" ] && dirs+=("$out/aar/$n"); done
for d in "$out"/aar/*; do
  n=$(basename "$d"); skip=
  for o in "${order[@]}"; do [ "$n" = "$o" ] && skip=1; done
  [ -z "$skip" ] && dirs+=("$d")
done
libr=()   # "<package> <R.txt>" of each library that has resources
for d in "${dirs[@]}"; do
  # the support library (28.0.0) is on the class path only for arouter-api's bytecode; its resources
  # duplicate androidx.core's, so neither its res nor an R class is taken
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  has_res=
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res_args+=(-S "$d/res"); has_res=1; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -z "$p" ] || [ "$p" = "$pkg" ] && continue
  if [ -s "$d/R.txt" ]; then libr+=("$p $d/R.txt")       # R class from the library's own symbol list
  elif [ -n "$has_res" ] && { [ -n "$(find "$d/res" -type f ! -path '*/values*' -print -quit)" ] ||
         grep -qsE '<(item|string|attr|declare-styleable|style|color|dimen|integer|bool|array|string-array|integer-array|plurals)[[:space:]>]' "$d"/res/values*/*.xml; }; then
    extra+=("$p")                                          # resources but no R.txt: full R via aapt
  fi                                                       # (empty values.xml, no R.txt: no R needed)
done
[ -n "$more" ] && extra+=(${more//:/ })
extra_packages=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

# Up to date? (same arguments, nothing under res/assets/manifest/AARs/this script newer than the APK)
apk="$out/aapt/resources.ap_"
sig="$pkg $extra_packages ${res_args[*]}"
if [ -f "$apk" ] && [ -d "$out/generated-sources/r" ] && [ "$(cat "$out/aapt/args.txt" 2>/dev/null)" = "$sig" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
      "$out/aar-files" "$0" $( [ -d "$base/src/main/assets" ] && echo "$base/src/main/assets") -newer "$apk" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -rf "$out/generated-sources/r" "$out/aapt"
echo "aapt: compiling resources"
mkdir -p "$out/generated-sources/r" "$out/aapt/ids-res/values"

# aapt v1 only resolves @id/x when x is already known: layouts (app's and Material's) that refer to
# a view declared further down fail. Declare every @+id/x of all resource dirs up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$out/aapt/ids-res/values/ids.xml"
res_args+=(-S "$out/aapt/ids-res")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

echo "$sig" > "$out/aapt/args.txt"
extra_args=()
[ -n "$extra_packages" ] && extra_args=(--extra-packages "$extra_packages")
echo "aapt: $(( ${#res_args[@]} / 2 )) resource dirs; R for $pkg${extra_packages:+:$extra_packages}; ${#libr[@]} library R classes from R.txt"
cmd=(aapt package -f -m --auto-add-overlay --no-crunch
  -M "$base/src/main/AndroidManifest.xml"
  -I "$framework"
  "${res_args[@]}" "${asset_args[@]}"
  --custom-package "$pkg" "${extra_args[@]}"
  -J "$out/generated-sources/r"
  --output-text-symbols "$out/aapt"
  -F "$out/aapt/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt/aapt-command.txt"
"${cmd[@]}"

# Library R classes. AAR classes.jar ship without R; their code reads R fields at run time
# (non-final in the library's own build), so each library package gets an R class holding the
# symbols its R.txt lists, with the ids (and styleable indexes) of this build: all R classes agree.
for e in "${libr[@]}"; do
  p=${e%% *}; txt=${e#* }
  mkdir -p "$out/generated-sources/r/${p//.//}"
  printf '%s\n' "$txt" >> "$out/aapt/libr-$p.list"
done
for l in "$out"/aapt/libr-*.list; do
  [ -e "$l" ] || continue
  p=$(basename "$l" .list); p=${p#libr-}
  sort -u $(cat "$l") | awk -v pkg="$p" '
    FNR == NR { if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[$2 " " $3] = v } else val[$2 " " $3] = $4; next }
    { k = $2 " " $3
      if (!(k in val)) { nmiss++; if (nmiss <= 3) missing = missing " " k; next }
      if (!($2 in seen)) { seen[$2] = 1; types[++n] = $2 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END {
      print "/* Generated by build/aapt.sh from the library R.txt and this build'"'"'s ids. */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
      print "}"
      # symbols of other library versions that old AARs copied into their R.txt (transitive R);
      # the library code itself does not use them
      if (nmiss) print "aapt.sh: " pkg ": " nmiss " R.txt symbols not in this build, e.g." missing > "/dev/stderr"
    }' "$out/aapt/R.txt" - > "$out/generated-sources/r/${p//.//}/R.java"
done
