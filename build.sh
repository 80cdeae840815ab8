#!/bin/sh -e
M=$PWD/src/main C=$PWD/node_modules/@capacitor/android/capacitor/src/main
npm ci
mkdir -p build && cd build
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
for a in lib/*.aar; do
    unzip -qo $a -d ${a%.aar}
    cp ${a%.aar}/classes.jar ${a%.aar}.jar
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f -m -J gen --auto-add-overlay -M $M/AndroidManifest.xml -I lib/android-all-*.jar \
    -S $M/res -S $C/res $(printf -- '-S %s ' lib/*/res) -A $M/assets -A $C/assets -F app.apk \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:) \
    --custom-package com.getcapacitor.android
printf "android_resource_apk=$PWD/app.apk\nandroid_merged_manifest=$M/AndroidManifest.xml\n" \
    > classes/com/android/tools/test_config.properties
javac -d classes -cp 'lib/*' $(find ../src $C/java gen -name '*.java')
java -cp 'classes:lib/*' org.junit.runner.JUnitCore com.lordetro.app.MainActivityTest
