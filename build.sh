set -e
mvn -q test-compile
M=~/.m2/repository
awk '/class/{t=$5}/ int /{n=$4;if(t=="style")sub(/_/,".",n);printf "com.sellerex.books24603:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/sellerex/books24603/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $M/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
(cd target/test-classes; jar xf $M/androidx/test/monitor/*/*.aar classes.jar; jar xf classes.jar)
mvn test "$@"
