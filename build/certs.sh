#!/usr/bin/env bash
# Makes the TLS certificate of the local stand-ins (backend, S3, payment gateway) for the host names the app
# uses, and a trust store holding it: the tests and the start trust it while the JVM's hosts file points those
# names at this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; P=changeit
[ -f "$T/stub-truststore.p12" ] && exit 0
mkdir -p "$T"; rm -f "$T/stub-keystore.p12"
SAN=dns:m.edu-platform.example,dns:app.example,dns:pay.example,dns:learnstroke-media.s3.amazonaws.com,dns:learnstroke-media.s3-us-west-1.amazonaws.com,dns:s3.amazonaws.com,dns:localhost,ip:127.0.0.1
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=learnstroke-stand-ins \
  -ext "SAN=$SAN" -keystore "$T/stub-keystore.p12" -storetype PKCS12 -storepass $P
keytool -exportcert -alias stub -keystore "$T/stub-keystore.p12" -storepass $P -file "$T/stub.cer"
keytool -importcert -noprompt -alias stub -file "$T/stub.cer" -keystore "$T/stub-truststore.p12" -storetype PKCS12 -storepass $P
