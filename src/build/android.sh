#!/bin/bash
# Android build steps Maven has no plugin for. Run by exec-maven-plugin in generate-sources:
#   bash src/build/android.sh <target dir>
# Needs: unzip, Debian's aapt and android-framework-res (apt-get install -y unzip aapt android-framework-res).
#
# In:  src/main/java less src/build/excluded.txt
#      target/aar-files/{main,test}/*.aar   (maven-dependency-plugin copy-dependencies, transitive AARs included)
#      src/main/AndroidManifest.xml, src/main/res/
# Out: target/src-main/**       the sources that the pom compiles
#      target/aar/<name>/{res,AndroidManifest.xml,R.txt}  each AAR's resources
#      target/classes/**        classes of every main AAR (classes.jar + libs/*.jar), so kotlinc/javac/surefire see them
#      target/test-classes/**   classes of test-only AARs (androidx.test:monitor, ...)
#      target/generated-sources/r/**/R.java   com.lifeisblue.R and an R for every library package
#      target/resources.ap_     resources.arsc + compiled XML + manifest: the resource APK Robolectric loads
#      target/R.txt             every resource symbol and its id
set -euo pipefail
target="$(cd "${1:-target}" && pwd)"
base="$(cd "$(dirname "$0")/../.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
for tool in unzip aapt; do
  command -v $tool >/dev/null || { echo "android.sh: $tool missing: apt-get install -y unzip aapt android-framework-res" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android.sh: $framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. the app's sources less the files not in the build yet (src/build/excluded.txt: tar patterns, # comments)
grep -v -E '^[[:space:]]*(#|$)' "$base/src/build/excluded.txt" > "$target/excluded.patterns" || true
rm -rf "$target/src-main" && mkdir -p "$target/src-main"
tar -C "$base/src/main/java" --exclude-from="$target/excluded.patterns" -cf - . | tar -C "$target/src-main" -xf -

# 1. unpack the AARs
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
for scope in main test; do
  [ "$scope" = main ] && classes="$target/classes" || classes="$target/test-classes"
  for aar in "$target"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    # exit code 11: one of the names is absent from this AAR
    unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" >/dev/null 2>&1 || [ $? -eq 11 ]
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qq -o "$jar" -x 'module-info.class' 'META-INF/versions/*' -d "$classes" 2>&1 | grep -v '^caution: excluded' || true
    done
    rm -rf "$dir/classes.jar" "$dir/libs"
  done
done

# 2. what newer AARs write that aapt 1 does not read, rewritten to what it does (same meaning):
#    <id name="x"/> (aapt2 shorthand)        -> <item type="id" name="x"/>
#    <attr format="f" name="android:x"/> inside declare-styleable (a format on a framework attr) -> <attr name="android:x"/>
find "$target/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
#    "@id/x" used before the "@+id/x" that defines it (aapt 1 reads each XML file once, top down) -> "@+id/x"
fix_forward_ids() { find "$@" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }
fix_forward_ids "$target/aar"

# 3. the app's res/, copied to target/res: aapt 1 knows no 'navigation' type, so navigation graphs become
#    xml resources there (res/navigation*/x.xml -> res/xml*/x.xml, @navigation/ -> @xml/); R.navigation is added back below
app_res="$target/res"
rm -rf "$app_res" && cp -r "$base/src/main/res" "$app_res"
nav_names=()
for d in "$app_res"/navigation*/; do
  [ -d "$d" ] || continue
  q=$(basename "$d"); q="${q#navigation}"
  mkdir -p "$app_res/xml$q"
  for f in "$d"*.xml; do nav_names+=("$(basename "$f" .xml)"); mv "$f" "$app_res/xml$q/"; done
  rmdir "$d"
done
{ grep -rl '@navigation/' "$app_res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fix_forward_ids "$app_res"

# 4. aapt: the app's res/ first (it wins), then every library's res/ as an overlay
res_args=(-S "$app_res")
packages=()
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "${dir}res"); fi
  # library classes read their own R class at run time: give every library that has resources one
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -J "$gen" \
  --output-text-symbols "$target" \
  -F "$target/resources.ap_"

# 5. R classes. aapt merged every resource into one table, so each library's ids are the app's. Rather than a full
#    copy of com.lifeisblue.R per library (aapt --extra-packages: ~2 MB of source each), each library package gets
#    an R whose nested classes extend the app's: library bytecode's getstatic androidx/appcompat/R$attr.x resolves
#    to the field inherited from com.lifeisblue.R$attr (JVMS 5.4.3.2), and so does reflection's getField.
r_java="$gen/com/lifeisblue/R.java"
sed -i -E 's/^(    public static) final (class [A-Za-z_]+ \{)/\1 \2/' "$r_java"
types=$(awk '{print $2}' "$target/R.txt" | sort -u)
libs=0
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.lifeisblue'); do
  mkdir -p "$gen/${pkg//.//}"
  {
    echo "/* Made by src/build/android.sh: resource ids of library package $pkg, inherited from the app's R. */"
    echo "package $pkg;"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types $( ((${#nav_names[@]})) && echo navigation); do
      echo "    public static class $t extends com.lifeisblue.R.$t { private $t() {} }"
    done
    echo "}"
  } > "$gen/${pkg//.//}/R.java"
  libs=$((libs + 1))
done

# R.navigation.<graph> = the id aapt gave xml/<graph>
if [ ${#nav_names[@]} -gt 0 ]; then
  {
    echo "    public static class navigation {"
    for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
      awk -v n="$n" '$1=="int" && $2=="xml" && $3==n {print "        public static final int " n "=" $4 ";"}' "$target/R.txt"
    done
    echo "    }"
    echo "}"
  } > "$r_java.nav"
  sed -i '$ d' "$r_java" && cat "$r_java.nav" >> "$r_java" && rm "$r_java.nav"
fi
echo "android.sh: ${#res_args[@]} -S args ($(( ${#res_args[@]} / 2 )) res dirs); R for com.lifeisblue and $libs library packages"
