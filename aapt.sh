#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in target/aar and
# target/aar-test, links the app's resources with theirs through aapt into target/resources.ap_,
# generates the libraries' R classes in target/gen and puts the AARs' classes on the class paths.
set -e
cd "$(dirname "$0")/target"
rm -rf aars gen && mkdir -p aars gen classes test-classes
res=() pkgs=()
for aar in aar/*.aar aar-test/*.aar; do
    [ -f "$aar" ] || continue
    dir=aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    out=classes
    [[ $aar == aar-test/* ]] && out=test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ $out = classes ]; then
        # aapt v1 reads ids declared as <item type="id" .../> only.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    [ $out = classes ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
done
rm -rf aar aar-test
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F resources.ap_
# The committed R.java is the app's own R class.
rm gen/com/velmerex/garden/wallPaper/R.java
