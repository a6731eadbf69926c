#!/bin/sh
# Unpacks the AARs in target/dependency into target/classes; Debian's aapt makes R for each package.
set -e
res= pkgs=
mkdir -p target/classes target/gen
for aar in target/dependency/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ --auto-add-overlay \
    --extra-packages "${pkgs#:}"
