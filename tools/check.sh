#!/usr/bin/env bash
# check.sh [OUTDIR] : compile the WHOLE of src/main/java (the OUT list of app/pom.xml ignored) with the stubs, outside Maven,
# into OUTDIR (default /tmp/check-$USER), and print every error as "path:line:col: message" (paths relative to the repo).
# For working on parts that are not yet in the build; several can run at once with different OUTDIRs. Needs one
# `mvn -q -pl android-libs -am package`-style build first (android-libs/target/classes); does not touch target/ dirs.
#   CHECK_JAVA=1  also run javac after a clean Kotlin pass (javac errors come only then)
#   CHECK_SRC=DIR compile DIR instead of src/main/java
set -uo pipefail
# memory: at most three private builds at once on this machine (the landing runs outside the slots)
while :; do for i in 1 2 3; do exec 9>/tmp/build-slot.$i; flock -n 9 && break 2; done; sleep 5; done
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-/tmp/check-${USER:-me}}
m2=${M2_REPO:-$HOME/.m2/repository}
kc=$m2/org/jetbrains/kotlin
kv=1.7.22
src=${CHECK_SRC:-$root/src/main/java}
mkdir -p "$out"
[ -f "$root/tools/check-hook.local.sh" ] && . "$root/tools/check-hook.local.sh"
cpfile=$out/classpath.txt
if [ ! -s "$cpfile" ] || [ "$root/android-libs/pom.xml" -nt "$cpfile" ]; then
  # android-libs' jars, its unzipped AAR classes, the Kotlin runtime and the stubs compiled below
  (cd "$root" && mvn -q -B dependency:build-classpath -pl android-libs -Dmdep.outputFile="$cpfile.tmp" >/dev/null) || exit 1
  printf "%s:%s:%s:%s:%s" "$(tr ":" "\n" < "$cpfile.tmp" | grep -v "\.aar$" | paste -sd:)" "$root/android-libs/target/classes" "$out/stubs" \
    "$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar" \
    "$m2/org/jetbrains/kotlin/kotlin-android-extensions-runtime/$kv/kotlin-android-extensions-runtime-$kv.jar" > "$cpfile"
  rm -f "$cpfile.tmp"
fi
cp=$(cat "$cpfile"):$m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
kotlinc_cp=$kc/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$kc/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$kc/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$kc/kotlin-reflect/$kv/kotlin-reflect-$kv.jar:$kc/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar
kargs=(-jvm-target 17 -no-stdlib -no-reflect -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check
       -language-version 1.8 -opt-in=kotlin.ExperimentalStdlibApi -nowarn)
kotlinc() { java -Xmx3g -Xss8m -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "${kargs[@]}" "$@"; }
rel() { sed -e "s#$out/src/#src/main/java/#g" -e "s#$root/##g" -e 's#^\(e\|error\): ##'; }

# R classes from src/main/res (aapt), as the build does
bash "$root/tools/android-res.sh" "$root" "$out" com.brinotor.fate \
  "$(sed -n 's#.*<android.extraPackages>\(.*\)</android.extraPackages>.*#\1#p' "$root/app/pom.xml")" \
  /usr/share/android-framework-res/framework-res.apk "$root/android-libs/target/aar" > "$out/aapt.log" 2>&1 \
  || { echo "aapt failed (R of the last good run used):"; grep -i error "$out/aapt.log" | rel | head -30
         [ -d "$out/r-good" ] || exit 1; rm -rf "$out/generated-sources/r"; cp -r "$out/r-good" "$out/generated-sources/r"; }
rm -rf "$out/test-classes" "$out/r-good"; cp -r "$out/generated-sources/r" "$out/r-good"

# stubs (on an error, the stubs of the last good run are used)
rm -rf "$out/stubs-new"; mkdir -p "$out/stubs-new"; serr=0
if [ -n "$(find "$root/stubs/src/main/java" -name '*.kt' -print -quit)" ]; then
  kotlinc -cp "${cp//$out\/stubs/$out/stubs-new}" -d "$out/stubs-new" "$root/stubs/src/main/java" > "$out/stubs.log" 2>&1
  grep -E ': error: |^error: ' "$out/stubs.log" | sed "s#$root/##" && serr=1
fi
find "$root/stubs/src/main/java" -name '*.java' > "$out/stubs-java.txt"
if [ "$serr" = 0 ] && [ -s "$out/stubs-java.txt" ]; then
  javac -nowarn -Xmaxerrs 10000 -proc:none -d "$out/stubs-new" -cp "${cp//$out\/stubs/$out/stubs-new}" @"$out/stubs-java.txt" 2>&1 \
    | grep -A2 -E '\.java:[0-9]+: error' | sed "s#$root/##" | grep . && serr=1
fi
if [ "$serr" = 0 ] || [ ! -d "$out/stubs" ]; then rm -rf "$out/stubs"; mv "$out/stubs-new" "$out/stubs"
else echo "stubs failed: the stubs of the last good run are used"; fi

# the tree, with the Java of src/main/aidl
rm -rf "$out/src" "$out/classes"; mkdir -p "$out/classes"; cp -r "$src" "$out/src"
for g in $(python3 "$root/tools/sources.py" generated); do rm -f "$out/src/$g"; done   # aapt generates these instead
bash "$root/tools/aidl.sh" "$root/src/main/aidl" "$out/generated-sources/aidl"
kotlinc -cp "$cp" -d "$out/classes" \
  -Xplugin="$kc/kotlin-android-extensions/$kv/kotlin-android-extensions-$kv.jar" \
  -P "plugin:org.jetbrains.kotlin.android:package=com.brinotor.fate,plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
  "$out/src" "$out/generated-sources/r" "$out/generated-sources/aidl" > "$out/kotlin.log" 2>&1
kerr=$(grep -cE ': error: |^error: ' "$out/kotlin.log")
# the "supertypes cannot be resolved" block, then one line per error
awk '/^error: supertypes/{p=1;print;next} p&&/^    class /{print;next} {p=0}' "$out/kotlin.log" | rel
grep -E ': error: ' "$out/kotlin.log" | sed 's/: error: /: /' | rel
if [ "$kerr" = 0 ] && [ -n "${CHECK_JAVA:-}" ]; then
  find "$out/src" "$out/generated-sources/r" "$out/generated-sources/aidl" -name '*.java' > "$out/java-files.txt"
  javac -nowarn -Xmaxerrs 100000 -proc:none -d "$out/classes" -cp "$out/classes:$cp" @"$out/java-files.txt" 2>&1 | grep -E '\.java:[0-9]+: error' | rel
  echo "javac done" >&2
fi
echo "kotlin errors: $kerr" >&2
