# Unpacks each AAR that maven-dependency-plugin copied into target/dependency: its classes go into
# target/classes, its res/ and package join the app's in one aapt run, which writes the R classes
# and the resource file Robolectric reads (target/teachmetables.ap_).
set -e
d=target/aar; rm -rf $d target/gen; mkdir -p $d target/gen target/classes
res=; packages=
for aar in target/dependency/*.aar; do
    n=$d/$(basename $aar .aar); mkdir -p $n; (cd $n && jar xf ../../../$aar)
    [ -f $n/classes.jar ] && (cd target/classes && jar xf ../../$n/classes.jar)
    if [ -d $n/res ]; then
        res="$res -S $n/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -M src/main/AndroidManifest.xml \
    -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J target/gen \
    -F target/teachmetables.ap_
javac --release 8 -nowarn -d target/classes $(find target/gen -name R.java)
