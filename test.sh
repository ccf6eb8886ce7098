#!/bin/sh
# Checks the line that the server prints.
mvn -q package dependency:build-classpath -Dmdep.outputFile=target/cp && echo || exit 1
p=0 f=0
export CLASSPATH=target/classes:$(cat target/cp)
t() {
  o=$(java $2 net.fabricmc.loader.Knot $3)
  if [ "$o" = "crop age $4, sapling stage $5" ]; then p=$((p+1)); else f=$((f+1)); echo "FAIL $1: $o"; fi
}
t crops "" "" 7 12
t rules -Dlight=0 "cropGrowthLight=0 saplingGrowthLight=0" 7 12
t night -Dnight=true "" 0 0
t light -Dlight=8 "" 0 0
t moisture -Dmoisture=0.9 "" 0 14
t factor "" cropGrowthFactor=1000000 0 11
echo "$p passed, $f failed"
[ $f = 0 ]
