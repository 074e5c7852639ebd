#!/usr/bin/env bash
# The start command (README "Start"): builds what changed, then starts the program under Robolectric
# through the host class com.privaria.video.StartRun, against the backend stand-in in stubs/backend/.
#   build/start.sh [PAGE_KEY [KEY=VALUE,...]]
# START_SECONDS (default 8): how long the main looper runs; START_DATA: the backend's data file;
# START_LOG=1: the program's log (android.util.Log) on the console too; START_ACCOUNT: the account the
# sign-in stand-in signs in ("e-mail,name[,avatar url]"; none: sign-in is cancelled).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.page="${1:-}" -Dstart.extras="${2:-}" \
  -Dstart.seconds="${START_SECONDS:-8}" -Dstart.data="${START_DATA:-stubs/backend/example-data.json}" \
  ${START_LOG:+-Drobolectric.logging=stdout} ${START_ACCOUNT:+"-Dsignin.account=$START_ACCOUNT"}
