#!/usr/bin/env bash
# Stages the app's sources for the compilers (run by exec-maven-plugin in generate-sources):
# target/app-src gets a link to every file under src/main/java except the first-commit files
# listed between the left-out markers in README.md, which don't compile yet.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
SRC=$BASEDIR/src/main/java
OUT=$TARGET/app-src
rm -rf "$OUT"
mkdir -p "$OUT"
LEFT=$TARGET/left-out.txt
sed -n '/<!-- BEGIN left-out -->/,/<!-- END left-out -->/p' "$BASEDIR/README.md" \
  | { grep -E '^src/main/java/' || true; } | sed 's#^src/main/java/##' | sort -u > "$LEFT"
n=0
while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
  n=$((n+1))
done < <(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort | comm -23 - "$LEFT")
echo "stage-sources: $n files staged, $(wc -l < "$LEFT") left out (README.md)"
