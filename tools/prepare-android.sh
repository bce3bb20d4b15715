#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (called by pom.xml in generate-sources):
# unpacks the AARs, puts their classes in the class folders, makes R and the resource package with
# aapt, writes Robolectric's test_config.properties and builds the JNI library native-lib.
# Usage: prepare-android.sh <build dir>
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$top/src/main/AndroidManifest.xml
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/jni"

# 1. Unpack each AAR once, mend the AAPT2-only syntax aapt v1 rejects, explode its jars.
unpack() { # <aar dir> <unpack dir> <classes dir>
  local aar name dest
  for aar in "$1"/*.aar; do
    [[ -e $aar ]] || continue
    name=$(basename "$aar" .aar)
    dest=$2/$name
    [[ -e $dest/.done ]] && continue
    rm -rf "$dest" && mkdir -p "$dest"
    unzip -q -o "$aar" -d "$dest"
    if [[ -d $dest/res ]]; then
      find "$dest/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
                   s#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g;
                   s#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
      find "$dest/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [[ -e $jar ]] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$3" >/dev/null
    done
    touch "$dest/.done"
  done
}
unpack "$out/aars/main" "$out/aar/main" "$out/classes"
unpack "$out/aars/test" "$out/aar/test" "$out/test-classes"

# 2. aapt: the app's res first (in aapt v1 the first -S wins), then each AAR's res.
apk=$out/resources.ap_
newest=$(find "$top/src/main/res" "$manifest" "$out/aar/main" -maxdepth 0 -newer "$apk" 2>/dev/null | head -1 || true)
if [[ ! -e $apk || -n $newest || -n $(find "$top/src/main/res" -newer "$apk" | head -1) ]]; then
  args=(-S "$top/src/main/res")
  packages=()
  for dir in "$out"/aar/main/*/; do
    [[ -d $dir/res ]] && args+=(-S "$dir/res")
    if [[ -s $dir/R.txt ]]; then
      packages+=("$(grep -oE '^\s*(<manifest|package=)[^>]*package="[^"]*"|^\s*package="[^"]*"' "$dir/AndroidManifest.xml" |
        head -1 | sed -E 's/.*package="([^"]*)".*/\1/')")
    fi
  done
  rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$manifest" "${args[@]}" -I "$framework" \
    -J "$out/generated-sources/r" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
fi

# 3. Robolectric reads the manifest and resource package from here.
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.ralrito.livesports.tv
EOF

# 4. native-lib for the JVM host.
lib=$out/jni/libnative-lib.so
src=$top/src/main/cpp/native-lib.c
if [[ -e $src && ( ! -e $lib || $src -nt $lib ) ]]; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$lib" "$src"
fi
