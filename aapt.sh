#!/usr/bin/env bash
# Compiles src/main/res with the AARs' resources into target/resources.ap_ (the table Robolectric
# loads), the libraries' R classes into target/gen, and the AARs' classes into target/classes.
# The app's ids are pinned to the committed R.java by a public.xml written from it.
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/gen $T/pub && mkdir -p $T/gen $T/pub/values $T/classes
libs=() pkgs=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && libs+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
res=(-f --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml)
aapt package "${res[@]}" -S src/main/res "${libs[@]}" -P $T/defined.xml
python3 - <<'EOF'
import re
r = open("src/main/java/com/zenrevo/user/R.java").read()
ids = {}
for typ, body in re.findall(r"class (\w+) \{(.*?)\n    \}", r, re.S):
    for name, val in re.findall(r"int (\w+) = (\d+);", body):
        ids[(typ, name)] = int(val)
out = []
for typ, name in re.findall(r'<public type="(\w+)" name="([^"]+)"', open("target/defined.xml").read()):
    key = (typ, name.replace(".", "_"))
    if typ != "anim" and key in ids:
        out.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, name, ids[key]))
        if typ == "id":
            out.append('<item type="id" name="%s"/>' % name)
open("target/pub/values/public.xml", "w").write("<resources>\n%s\n</resources>\n" % "\n".join(out))
EOF
aapt package "${res[@]}" -S $T/pub -S src/main/res "${libs[@]}" -m -J $T/gen \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
rm $T/gen/com/zenrevo/user/R.java
