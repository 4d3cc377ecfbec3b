#!/bin/bash
# The sources that the build compiles: target/src links to every source file of src/main/java but
# the library copies left out of the build (com/google, com/paypal, app/index; see README), whose
# paths the stand-ins in stubs/java share.
# Usage: tools/sources.sh <basedir> <build-dir>
set -euo pipefail
SRC=$1/src/main/java
T=$2/src
rm -rf "$T"
mkdir -p "$T"
cd "$SRC"
find . -type f \( -name '*.java' -o -name '*.kt' \) \
  | grep -v -e '^\./com/google/' -e '^\./com/paypal/' -e '^\./app/index/' \
  | while read -r f; do
      mkdir -p "$T/$(dirname "$f")"
      ln -s "$SRC/${f#./}" "$T/$f"
    done
