/*
 * Loads a private key and its X.509 certificate from a PKCS#12 store, then signs byte arrays with
 * that key using SHA1withRSA. Both constructors go through load, which fills the two fields;
 * getCert and getSignData only read them afterwards. Every load or signing failure is rethrown as
 * SecurityException, an unchecked exception, with the original as its cause.
 */
package com.brinofen.itoppay.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

/**
 * PKCS#12 证书工具:从 .p12 读取私钥与证书,用 SHA1withRSA 签名
 */
public class CAP12CertTool {

    private PrivateKey privateKey;
    private X509Certificate cert;

    /**
     * @param p12Path .p12 文件路径(取第一个含私钥的别名)
     * @param password 证书密码
     */
    public CAP12CertTool(String p12Path, String password) throws SecurityException, FileNotFoundException {
        FileInputStream in = new FileInputStream(p12Path);
        // The stream is closed in finally, so a failed load still releases the file; a close error
        // is ignored because the load has already finished or thrown.
        try {
            load(in, password, null);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * @param in .p12 内容
     * @param password 证书密码
     * @param alias 私钥别名
     */
    public CAP12CertTool(InputStream in, String password, String alias) throws SecurityException, FileNotFoundException {
        load(in, password, alias);
    }

    private void load(InputStream in, String password, String alias) throws SecurityException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            char[] pwd = password.toCharArray();
            ks.load(in, pwd);
            // A null alias means the first alias in enumeration order that is a key entry; when
            // there is none it stays null and the check below throws.
            if (alias == null) {
                Enumeration<String> aliases = ks.aliases();
                while (aliases.hasMoreElements()) {
                    String a = aliases.nextElement();
                    if (ks.isKeyEntry(a)) {
                        alias = a;
                        break;
                    }
                }
            }
            if (alias == null || !ks.isKeyEntry(alias)) {
                throw new SecurityException("no private key in PKCS12 store: " + alias);
            }
            // The store password is also used as the key password.
            privateKey = (PrivateKey) ks.getKey(alias, pwd);
            cert = (X509Certificate) ks.getCertificate(alias);
        } catch (SecurityException e) {
            throw e;
        } catch (Exception e) {
            throw new SecurityException(e.getMessage(), e);
        }
    }

    public X509Certificate getCert() {
        return cert;
    }

    /**
     * SHA1withRSA 签名
     */
    public byte[] getSignData(byte[] data) throws SecurityException {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            throw new SecurityException(e.getMessage(), e);
        }
    }
}
