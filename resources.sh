#!/bin/sh
# Packages the resources under R.java's ids; adds androidx.test:monitor's classes to the tests.
set -e
mkdir -p target/res/values
awk -F'[ =;]+' 'BEGIN {print "<resources>"} / class /{t = $6} / int /{n = $6; if (t == "style") gsub("_", ".", n)
    print "<public type=\"" t "\" name=\"" n "\" id=\"" $7 "\"/>"; if (t == "id") print "<item type=\"id\" name=\"" n "\"/>"}
    END {print "</resources>"}' src/main/java/cysano/absraa/app/R.java > target/res/values/public.xml
cd target
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S res -S ../src/main/res \
    -I $1/org/robolectric/android-all/14-robolectric-10818077/*.jar -F resources.ap_
unzip -oq $1/androidx/test/monitor/1.8.0/*.aar classes.jar
unzip -oqd test-classes classes.jar
