#!/bin/sh
# generate-sources: AAR classes -> target/classes; app + AAR res -> R.java (app and each AAR package) + target/resources.ap_
set -e
mkdir -p target/classes target/generated-sources/r
res= pkgs=
for a in target/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a classes.jar 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -n "$(ls -A $d/res 2>/dev/null)" ] || continue
  case $d in */preference-*) continue;; esac  # only PreferenceManager is used; its res would need appcompat
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package app -J target/generated-sources/r -F target/resources.ap_
