#!/usr/bin/env bash
# The start: builds the app, and StartApp starts the backend stand-in (stubs/server) on
# localhost:4010 and launches the manifest's launcher activity in Robolectric (src/test/kotlin/start/StartApp.kt),
# with the local environment stored. Prints the activity, fragments and texts on screen and
# writes target/start.png. A later launch (onboarding done) unless --first-launch is given; each
# --tap TEXT then taps the view showing TEXT (e.g. --tap Meer opens the Meer tab).
# Usage: tools/start.sh [--first-launch] [--tap TEXT]... [href]
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)}
FIRST=false
TAPS=
while [ $# -gt 0 ]; do
  case "$1" in
    --first-launch) FIRST=true; shift ;;
    --tap) TAPS="$TAPS$2;"; shift 2 ;;
    *) break ;;
  esac
done
mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.href="${1:-}" -Dstart.first=$FIRST -Dstart.taps="$TAPS" -DtrimStackTrace=false \
  | sed 's/\x1b\[[0-9;]*m//g' | grep -E '^(activity|fragment|text|screenshot): |ERROR|FAIL|Exception' || true
