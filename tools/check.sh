#!/bin/bash
# Compiles every source of the tree (src/main/java less the library copies that stay out of the build,
# plus stubs/java) with javac, and MainActivity.kt with kotlinc, against the real libraries, ignoring
# the pom's compiler excludes; prints what is still missing, package by package.
# Usage: bash tools/check.sh [OUTDIR]   (default target/check; SKIP_KT=1 leaves MainActivity out)
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target/check}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$OUT"
if [ ! -f target/cp.txt ] || [ ! -d target/aars ]; then
  mvn -q -B initialize dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >&2
fi
CP="$(cat target/cp.txt):target/classes-libs"
# the AARs' classes, apart from the project's own compiled classes
if [ ! -d target/classes-libs ]; then
  mkdir -p target/classes-libs
  for j in target/aars/*/classes.jar target/aars/*/libs/*.jar; do [ -f "$j" ] && (cd target/classes-libs && jar xf "../../$j"); done
  rm -rf target/classes-libs/META-INF
fi

# R.java from src/main/res and the AARs' res
GEN="$OUT/r"; rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK"
      -S src/main/res -J "$GEN")
extra=""
for d in target/aars/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && extra="${extra:+$extra:}$pkg"
done
args+=(--extra-packages "$extra")
if ! aapt "${args[@]}" > "$OUT/aapt.log" 2>&1; then
  echo "== aapt failed (R not generated): $(grep -c error "$OUT/aapt.log") errors, see $OUT/aapt.log"
  head -20 "$OUT/aapt.log"
fi

find src/main/java stubs/java "$GEN" -name '*.java' 2>/dev/null \
  | grep -v -e '^src/main/java/com/google/' -e '^src/main/java/com/paypal/' -e '^src/main/java/app/index/' \
  > "$OUT/sources.txt"
rm -rf "$OUT/classes" "$OUT/kclasses"; mkdir -p "$OUT/classes"

KT=$([ -n "${SKIP_KT:-}" ] || find src/main/java -name '*.kt')
KOTLIN_HOME=${KOTLIN_HOME:-}
if [ -n "$KT" ]; then
  KJAR=$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/*/kotlin-compiler-embeddable-*.jar 2>/dev/null | sort -V | tail -1)
  KV=$(basename "$(dirname "$KJAR")")
  KCP="$KJAR"
  for a in kotlin-stdlib kotlin-script-runtime kotlin-reflect kotlin-daemon-embeddable; do
    f=$(ls ~/.m2/repository/org/jetbrains/kotlin/$a/*/$a-*.jar | grep -v sources | sort -V | tail -1); KCP="$KCP:$f"
  done
  for f in $(find ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm ~/.m2/repository/org/jetbrains/intellij/deps/trove4j ~/.m2/repository/org/jetbrains/annotations -name '*.jar' 2>/dev/null); do KCP="$KCP:$f"; done
  STDLIB=~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar
  java -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:warn -nowarn \
    -cp "$CP:$STDLIB" -d "$OUT/kclasses" $KT $(cat "$OUT/sources.txt") > "$OUT/kotlinc.log" 2>&1
  CP="$CP:$STDLIB:$OUT/kclasses"
  echo "$STDLIB:$OUT/kclasses" > "$OUT/kotlin-cp.txt"
fi

javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -Xlint:none -cp "$CP" -d "$OUT/classes" \
  @"$OUT/sources.txt" > "$OUT/javac.log" 2>&1
status=$?

echo "== javac: $(grep -c ': error:' "$OUT/javac.log") errors (full log: $OUT/javac.log)"
grep ': error:' "$OUT/javac.log" | sed 's/:[0-9]*: error:.*//' | sed 's|/[^/]*$||' | sort | uniq -c | sort -rn
echo "== missing symbols (most used first)"
grep -A2 ': error: cannot find symbol\|: error: package .* does not exist' "$OUT/javac.log" \
  | grep -oE 'symbol: +(class|variable|method) [^ ]+|package [a-zA-Z0-9_.]+ does not exist' | sort | uniq -c | sort -rn | head -${TOP:-60}
if [ -n "$KT" ]; then
  echo "== kotlinc: $(grep -c '^error:\|: error:' "$OUT/kotlinc.log") errors (full log: $OUT/kotlinc.log)"
fi
exit $status
