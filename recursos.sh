#!/usr/bin/env bash
# Desempaqueta los AAR que copió Maven, pone sus clases en el classpath y genera R con aapt.
# Uso (lo llama Maven en generate-sources): bash recursos.sh <directorio target>
set -euo pipefail
cd "$(dirname "$0")"
raiz=$(pwd)
target=$1
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Las clases de cada AAR (classes.jar y libs/*.jar) van a classes, las de prueba a test-classes
desempaquetar() {
    local aar=$1 destino=$2 dir=${1%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$destino"
    done
    return 0
}
for aar in "$aars"/test/*.aar; do desempaquetar "$aar" "$target/test-classes"; done

recursos=()
paquetes=()
for aar in "$aars"/main/*.aar; do
    desempaquetar "$aar" "$target/classes"
    dir=${aar%.aar}
    [ -d "$dir/res" ] && recursos+=(-S "$dir/res")
    paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# Un solo paso de aapt escribe R para la app y para cada paquete de las librerías
aapt package -f -m --auto-add-overlay \
    -M "$raiz/src/main/AndroidManifest.xml" \
    -S "$raiz/src/main/res" "${recursos[@]}" \
    -A "$raiz/src/main/assets" \
    --extra-packages "$(IFS=:; echo "${paquetes[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/recursos.ap_"

# Robolectric encuentra así los recursos, el manifiesto y los assets de la app
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/recursos.ap_
android_merged_manifest=$raiz/src/main/AndroidManifest.xml
android_merged_assets=$raiz/src/main/assets
android_custom_package=ivr.horoscopovirgo
EOF
