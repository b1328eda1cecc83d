#!/usr/bin/env bash
# The start: builds the app, starts the backend stand-in (stubs/server) on localhost:4010 and
# launches the manifest's launcher activity in Robolectric (src/test/kotlin/start/StartApp.kt),
# with the local environment stored. Prints the activity, fragments and texts on screen and
# writes target/start.png. Usage: tools/start.sh [href]
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)}
if ! curl -s -o /dev/null http://localhost:4010/; then
  (PORT=4010 QUIET=1 node stubs/server/server.js > target/stub-server.log 2>&1 &)
  for _ in $(seq 50); do curl -s -o /dev/null http://localhost:4010/ && break; sleep 0.1; done
fi
mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.href="${1:-}" -DtrimStackTrace=false \
  | grep -E '^(activity|fragment|text|screenshot): |ERROR|FAIL|Exception' || true
