#!/usr/bin/env bash
# try.sh DIR [GLOB...] : the real Maven build and tests (mvn test) of a private copy of the working tree in DIR, with the
# files that HEAD builds plus those matching GLOB (relative to src/main/java) in the build, and the tests that HEAD has
# plus those under src/test/java matching GLOB. Prints compile errors and
# test results; the full log is DIR/mvn.log. Extra Maven arguments: TRY_MVN="-Dtest=SomeTest".
# Needs android-libs built and installed once (mvn -q install -pl android-libs).
set -uo pipefail
# memory: at most three private builds at once on this machine (the landing runs outside the slots)
while :; do for i in 1 2 3; do exec 9>/tmp/build-slot.$i; flock -n 9 && break 2; done; sleep 5; done
root=$(cd "$(dirname "$0")/.." && pwd)
dir=$1; shift
mkdir -p "$dir"
[ -f "$root/tools/check-hook.local.sh" ] && out=$dir . "$root/tools/check-hook.local.sh"
rsync -a --delete --exclude .git --exclude target --exclude '*/target' "$root"/ "$dir/repo/"
python3 "$root/tools/sources.py" write "$dir/repo/app/pom.xml" "$@"
# the tests of what is out stay out too
python3 "$root/tools/sources.py" untested "$@" | while read -r f; do [ -n "$f" ] && rm -f "$dir/repo/$f"; done
cd "$dir/repo"
mvn -o -B test -pl stubs,app -Dandroid.aarDir="$root/android-libs/target/aar" ${TRY_MVN:-} > "$dir/mvn.log" 2>&1
rc=$?
sed -e "s#$dir/repo/app/target/src/#src/main/java/#g" -e "s#$dir/repo/##g" "$dir/mvn.log" \
  | grep -E '^\[ERROR\] [^ ]*\.(kt|java)|^e: |error:|Tests run:|FAIL|<<< |Exception|expected' | grep -v '^\[ERROR\] *$' | awk '!seen[$0]++' | head -${TRY_LINES:-200}
echo "try.sh: mvn exit $rc (log: $dir/mvn.log)"
exit $rc
