#!/usr/bin/env bash
# Builds the service, then starts it in production mode on port 9000 with the MongoDB stand-in of
# stubs/ on 127.0.0.1:27017. Ctrl-C stops both.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
CP=target/classes:target/test-classes:$(cat target/classpath.txt)
java -cp "$CP" stubs.MongoStandIn &
trap 'kill $!' EXIT
java -cp "$CP" -Dhttp.port=9000 -Dpidfile.path=/dev/null play.core.server.NettyServer .
