#!/bin/sh
# The project's test: builds the jar, loads it with the stand-in proxy and checks what /ping answers.
export LC_ALL=C.UTF-8
out=$(mvn -q package dependency:build-classpath -Dmdep.outputFile=target/cp 2>&1) || { echo "$out"; exit 1; }
rm -rf target/plugins && mkdir target/plugins && cp target/ping-1.0.jar target/plugins/
start() { java -cp "$(cat target/cp)" stubs/proxy/Proxy.java target/plugins "$1" 2>/dev/null; }
passed=0 failed=0
check() {
	if [ "$2" = "$3" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL: $1: got '$2', want '$3'"; fi
}

check "first start writes the default prefix; the console gets no answer" \
	"$(printf '/ping\nping\n' | start 42)" "§eYour ping is: §c42"

config=target/plugins/Ping/config.yml
echo "prefix: '&a%ping% ms'" > $config
: > target/out
{
	echo /ping
	i=0
	while [ ! -s target/out ] && [ $i -lt 600 ]; do sleep 0.1; i=$((i + 1)); done
	echo "prefix: '&b%ping%'" > $config
	echo /ping
} | start 7 > target/out
check "a kept config.yml is read again on each use" "$(cat target/out)" "§a7 ms
§b7"

echo "$passed passed, $failed failed"
[ $failed -eq 0 ]
