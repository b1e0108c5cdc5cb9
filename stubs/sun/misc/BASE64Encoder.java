// Stand-in for the JDK-internal sun.misc.BASE64Encoder (gone since JDK 9, absent on Android):
// only encode(byte[]), used by OpenSslKey.generate, handing on to java.util.Base64 (MIME style,
// 76-character lines). On JDK 9+ it runs only when patched into module jdk.unsupported
// (surefire argLine --patch-module, see pom.xml).
package sun.misc;

public class BASE64Encoder {

    public String encode(byte[] data) {
        return java.util.Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(data);
    }
}
