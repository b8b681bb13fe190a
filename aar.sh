#!/bin/sh
set -e
cd target
S="-S ../src/main/res" P=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk -J . -F app.ap_
javac -d classes $(find . -name R.java)
