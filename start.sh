#!/usr/bin/env bash
# Starts the backend stand-in on 127.0.0.1, then launches the app from its launcher activity under
# Robolectric with the app's base URL (the setting api.url) pointed at that server, follows the app
# to the screen it reaches and prints that screen's visible texts.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8081}
mvn -q -B -f stubs/server/pom.xml compile
GSON=$(find ~/.m2/repository/com/google/code/gson/gson/2.8.9 -name 'gson-2.8.9.jar' | head -1)
java -cp "stubs/server/target/classes:$GSON" stubserver.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapi.url="http://127.0.0.1:$PORT/" -DtrimStackTrace=false
