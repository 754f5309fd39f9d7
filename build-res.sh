# Puts the AARs' classes on the class path and makes R and target/app.apk with Debian's aapt.
set -e
cd target
mkdir -p r classes
for aar in aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p $dir && (cd $dir && jar xf ../../$aar)
    for jar in $dir/classes.jar $dir/libs/*.jar; do [ ! -f $jar ] || (cd classes && jar xf ../$jar); done
    if [ -d $dir/res ]; then
        res="$res -S $dir/res"  # for Debian's aapt
        find $dir/res -path '*/values*.xml' -exec sed -i -E 's#<id name=("[^"]*") */>#<item name=\1 type="id"/>#g' {} +
    fi
    packages="$packages:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -J r -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.apk
