set -e
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
for a in $d/*.aar; do
  n=${a%.aar}
  unzip -qo $a -d $n
  unzip -qo $n/classes.jar -d target/classes
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o $d/capacitor.zip
aapt2 compile --dir src/main/res -o $d/app.zip
awk '/class/ { t = $5 } /int / { if (t == "style") gsub("_", ".", $4); print "app.fennovik.mobile:" t "/" $4 " = " substr($6, 1, 10) }' \
  src/main/java/app/fennovik/mobile/R.java > target/ids.txt
aapt2 link -o target/app.apk -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A $cap/assets -A src/main/assets --java target/gen --custom-package com.getcapacitor.android \
  --extra-packages ${pkgs#:} --stable-ids target/ids.txt $d/*.zip
javac -d target/classes -cp "target/classes:$d/*" $(find $cap/java target/gen -name '*.java')
mvn test
