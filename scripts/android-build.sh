#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AndroidX AARs onto the class paths, makes R and the
# resource apk with Debian's aapt, writes Robolectric's test_config.properties and makes the
# self-signed certificate of the update server's stand-in (stubs/updateserver).
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar/unpacked"
res_args=() packages=()
unpack() { # unpack <aar> <classes dir>
  local dir="$t/aar/unpacked/$(basename "$1" .aar)"
  mkdir -p "$dir" "$2"
  (cd "$dir" && jar xf "$1")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j")
  done
  rm -rf "$2/META-INF"
  if [ -d "$dir/res" ]; then
    # aapt 1 knows no <id name="x"/> shorthand.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
for aar in "$t"/aar/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aar/test/*.aar; do
  [ -f "$t/aar/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done
mkdir -p "$t/generated-sources/r" "$t/assets" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=velnovo.thropical.tool
PROPS
if [ ! -f "$t/updates-trust.p12" ]; then
  rm -f "$t/updates.p12" "$t/updates.crt"
  keytool -genkeypair -alias updates -keyalg RSA -keysize 2048 -validity 3650 -dname CN=updates.example \
    -ext SAN=dns:updates.example -keystore "$t/updates.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias updates -keystore "$t/updates.p12" -storepass changeit -file "$t/updates.crt"
  keytool -importcert -noprompt -alias updates -file "$t/updates.crt" -keystore "$t/updates-trust.p12" \
    -storetype PKCS12 -storepass changeit
fi
