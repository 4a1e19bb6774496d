#!/bin/sh -e
# Links all resources into target/app.apk with aapt2, then builds and tests.
npm ci
T=target C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/dep
for a in $T/dep/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $T/classes
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/dep/cap.zip
aapt2 compile --dir src/main/res -o $T/app.zip
awk '/class [a-z]/{t=$5} /0x7f/{n=$4; if(t=="style") gsub("_",".",n); print "ru.alrilix.app:" t "/" n " = " $6}' \
  src/main/java/ru/alrilix/app/R.java | tr -d ';' > $T/ids
aapt2 link -o $T/app.apk -I $T/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A src/main/assets -A $C/assets --auto-add-overlay --extra-packages $P --stable-ids $T/ids \
  --java $T/gen $(for z in $T/dep/*.zip $T/app.zip; do echo -R $z; done)
rm $T/gen/ru/alrilix/app/R.java
mvn -ntp test
