#!/usr/bin/env bash
# copy-sources.sh SRC DEST GLOB...: DEST becomes a fresh copy of SRC less every file matching a GLOB (relative to SRC,
# ** crosses folders). The app compiles DEST, so the GLOBs are what is still out of the build.
set -euo pipefail
src=$1 dest=$2; shift 2
rm -rf "$dest"; mkdir -p "$dest"; cp -r "$src"/. "$dest"/
shopt -s globstar nullglob dotglob
cd "$dest"
for g in "$@"; do
  for f in $g; do [ -f "$f" ] && rm -f "$f"; done
done
find . -type d -empty -delete
