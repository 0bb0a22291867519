#!/usr/bin/env bash
# Unpacks the AARs onto the class path, makes R and the resource package with aapt, the Robolectric
# test config, and the stand-in server's TLS keystore. Called by the build with the build folder.
set -e
b=$1; root=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$b/classes" "$b/test-classes/com/android/tools" "$b/generated-sources/r"
unpack() { # $1 aar folder, $2 class folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; [ -d "$d" ] || unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
  done; true
}
unpack "$b/aars" "$b/classes"
unpack "$b/test-aars" "$b/test-classes"
res=(); pkgs=()
for d in "$b"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$b/generated-sources/r" -F "$b/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$b/resources.ap_" "$root/src/main/AndroidManifest.xml" \
  > "$b/test-classes/com/android/tools/test_config.properties"
if [ ! -f "$b/stub.p12" ]; then
  san=$(grep -v '^#' "$root/stubs/hosts" | awk 'NF>1{for(i=2;i<=NF;i++) printf "dns:%s,", $i}' | sed 's/,$//')
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost -ext "SAN=$san" \
    -keystore "$b/stub.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi
