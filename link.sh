#!/bin/bash
# Puts the AARs' classes on the class path, links the resources into target/res.apk.
set -e
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
res="-S ../src/main/res -S $cap/res"
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d classes
  [ -d $dir/res ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $dir/res/values/values.xml 2>/dev/null || true
  res="$res -S $dir/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)"
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $res -A $cap/assets -A ../src/main/assets \
  -F res.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
