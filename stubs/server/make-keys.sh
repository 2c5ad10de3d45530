#!/bin/sh
# Regenerates the stand-in server's TLS material (keytool only): stubs/server/server.p12 (server key + trusted client cert),
# src/main/assets/client_pro.bks (client key, PKCS12) and src/main/assets/krtserver_pro.bks (trust store with the server cert, PKCS12).
# Passwords must match stubs/java/com/elrazo/jni/HkrtJni.java and StubServer.SERVER_STORE_PASSWORD.
set -e
cd "$(dirname "$0")"
ASSETS=../../src/main/assets
SERVER_PW=krt-stub-server      # server.p12
CLIENT_KEY=krt-stub-trust      # HkrtJni.getClientKey(): krtserver_pro.bks
CLIENT_PRO_KEY=krt-stub-client # HkrtJni.getClientProKey(): client_pro.bks
T=$(mktemp -d)
trap 'rm -rf "$T"' EXIT
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost, O=Stub Server" \
  -ext san=ip:127.0.0.1,dns:localhost -storetype PKCS12 -keystore "$T/server.p12" -storepass $SERVER_PW -keypass $SERVER_PW
keytool -genkeypair -alias client -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=Stub App Client, O=Stub Server" \
  -storetype PKCS12 -keystore "$T/client.p12" -storepass $CLIENT_PRO_KEY -keypass $CLIENT_PRO_KEY
keytool -exportcert -alias server -keystore "$T/server.p12" -storepass $SERVER_PW -file "$T/server.cer"
keytool -exportcert -alias client -keystore "$T/client.p12" -storepass $CLIENT_PRO_KEY -file "$T/client.cer"
keytool -importcert -noprompt -alias client -file "$T/client.cer" -storetype PKCS12 -keystore "$T/server.p12" -storepass $SERVER_PW
keytool -importcert -noprompt -alias server -file "$T/server.cer" -storetype PKCS12 -keystore "$T/trust.p12" -storepass $CLIENT_KEY
mkdir -p "$ASSETS"
cp "$T/server.p12" server.p12
cp "$T/client.p12" "$ASSETS/client_pro.bks"
cp "$T/trust.p12" "$ASSETS/krtserver_pro.bks"
echo "written: stubs/server/server.p12, src/main/assets/client_pro.bks, src/main/assets/krtserver_pro.bks"
