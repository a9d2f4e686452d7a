#!/usr/bin/env bash
# Source step (generate-sources): links src/main/java into $BUILD/src-in, less each file that
# out-of-build.txt lists (one path under src/main/java a line, then its reason); javac and kotlinc read src-in.
set -euo pipefail
BASE=$1; BUILD=$2; LIST=${3:-$BASE/out-of-build.txt}
rm -rf "$BUILD/src-in"; mkdir -p "$BUILD"
cp -rs "$BASE/src/main/java" "$BUILD/src-in"
if [ -f "$LIST" ]; then
  sed -n 's/^\([^#[:space:]][^[:space:]]*\).*/\1/p' "$LIST" | (cd "$BUILD/src-in" && xargs -r rm -f --)
fi
echo "source set: $(find "$BUILD/src-in" -name '*.java' -o -name '*.kt' | wc -l) files in the build"
