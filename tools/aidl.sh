#!/usr/bin/env bash
# aidl.sh AIDL_DIR OUT: Java for every .aidl interface under AIDL_DIR (Debian's aidl, as the Android build does).
set -euo pipefail
src=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
find "$src" -name '*.aidl' | while read -r f; do aidl -I"$src" -o"$out" "$f"; done
