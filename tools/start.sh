#!/usr/bin/env bash
# Starts BOXX in its host: Robolectric runs AppStart (local servers, MyApplication, MainActivity twice) and
# prints each screen; on x86, where Robolectric's native graphics run, it also saves target/*.png.
cd "$(dirname "$0")/.."
case "$(uname -m)" in x86_64|amd64) mode=NATIVE ;; *) mode=LEGACY ;; esac
exec mvn -B -q test -Dtest=AppStart -Drobolectric.graphicsMode=$mode -Dsurefire.printSummary=false "$@"
