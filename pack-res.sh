#!/usr/bin/env bash
# Packs the manifest and src/main/res into target/res.apk with Debian's aapt, each resource at the id
# that R.java gives it: aapt keeps the ids that a values/public.xml declares, and this derives them from R.java.
set -eu
cd "$(dirname "$0")"
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk '/ class [a-z]+ \{/ { type = $5 }
  / int [A-Za-z0-9_]+ = 0x/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\" />" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/ixsarix/store/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
