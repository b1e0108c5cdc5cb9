/*
 * Creates 1024-bit RSA key pairs with BouncyCastle and converts keys between Java objects and PEM
 * text. generateKeyPari writes the public key as plain PEM and the private key as PEM encrypted
 * with DESEDE under the caller's password; loadPublicKey and the password-taking loadPrivateKey
 * read those strings back. generate instead writes Base64 of the DER encodings to files, the form
 * RSA.loadPublicKey and RSA.loadPrivateKey parse. keyToPemByDesEde draws its randomness from
 * FixedRand, a repeatable SHA-1 chain.
 */
package com.tordeza.commons.security;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMReader;
import org.bouncycastle.openssl.PEMWriter;
import org.bouncycastle.openssl.PasswordFinder;

import sun.misc.BASE64Encoder;

public class OpenSslKey {
	static {
	    // Runs once when the class loads; if the provider is already registered, addProvider
	    // returns -1 and changes nothing.
	    Security.addProvider(new BouncyCastleProvider());
	}

	 public static String keyToPem(Key key) throws Exception
	    {
	        StringWriter sWrt = null;
	        sWrt = new StringWriter();
	        PEMWriter pemWrt = new PEMWriter(sWrt);
	        pemWrt.writeObject(key);
	        pemWrt.flush();
	        pemWrt.close();
	        return sWrt.toString();
	    }

	    public static String keyToPemByDesEde(Key key, String pwd) throws Exception
	    {
	        StringWriter sWrt = null;
	        sWrt = new StringWriter();
	        PEMWriter pemWrt = new PEMWriter(sWrt);
	        // A fresh FixedRand per call starts from the same state, so the same key and password
	        // give the same PEM text every time.
	        pemWrt.writeObject(key, "DESEDE", pwd.toCharArray(), createFixedRandom());
	        pemWrt.flush();
	        pemWrt.close();
	        return sWrt.toString();
	    }

	public static void generate(String pubFileName, String priFileName) {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", new BouncyCastleProvider());
            BASE64Encoder base64Encoder = new BASE64Encoder();
            keyPairGenerator.initialize(1024, new SecureRandom());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            Key publicKey = keyPair.getPublic();
            Key privateKey = keyPair.getPrivate();
            // The pair is printed as PEM to standard output, then written to the two files as
            // Base64 of getEncoded: X.509 for the public key, PKCS#8 for the private key.
            System.out.println("publicKeyPem :\n " + keyToPem(publicKey));
            System.out.println("privateKeyPem :\n " + keyToPemByDesEde(privateKey, "YOUR_RSA_KEY_PASSWORD"));
            // write out public key file
            BufferedWriter out = new BufferedWriter(new FileWriter(pubFileName));
            // sun.misc.BASE64Encoder breaks its output into lines of 76 characters, so the file
            // text spans several lines.
            out.write(base64Encoder.encode(publicKey.getEncoded()));
            out.close();
            // write out private key file
            out = new BufferedWriter(new FileWriter(priFileName));
            out.write(base64Encoder.encode(privateKey.getEncoded()));
            out.close();
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
    }
	
	public static SecretKeyPair generateKeyPari(String pwd) {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", new BouncyCastleProvider());
            keyPairGenerator.initialize(1024, new SecureRandom());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            PublicKey publicKey = keyPair.getPublic();
            PrivateKey privateKey = keyPair.getPrivate();
            SecretKeyPair secretKeyPair = new SecretKeyPair();
            secretKeyPair.setPublicKey(keyToPem(publicKey));
            // Only the password-taking loadPrivateKey with this same pwd can read the private PEM
            // back; the public PEM is unencrypted.
            secretKeyPair.setPrivateKey(keyToPemByDesEde(privateKey, pwd));
            return secretKeyPair;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
    }
	
    public static PrivateKey loadPrivateKey(File file, final String pwd) {
        try {
        	FileReader fileReader = new FileReader(file);
        	// PEMReader consults the PasswordFinder only when the PEM is encrypted, and pwd must
        	// be non-null at that point.
        	PEMReader pemReader = new PEMReader(fileReader, new PasswordFinder() {
                @Override
                public char[] getPassword() {
                    return pwd.toCharArray();
                }
            });
        	// An RSA private key PEM reads back as a KeyPair; any other object fails the cast, and
        	// that failure is wrapped like the rest.
        	PrivateKey key = ((KeyPair) pemReader.readObject()).getPrivate();
        	pemReader.close();
        	return key;
	    } catch (Exception e) {
	    	throw new RuntimeException("load privateKey error:", e);
	    }
    }
	/*
	 * 加载PEM编码的加密私钥,RSA的密钥
	 * @param privateKeyPem PEM字符串
	 * @param psk 私钥密码
	 * @return  PrivateKey
	 */
	public static PrivateKey loadPrivateKey(String privateKeyPem, final String psk) {
		try {
			PEMReader pemReader = new PEMReader(new StringReader(privateKeyPem), new PasswordFinder() {
				@Override
				public char[] getPassword() {
					return psk.toCharArray();
				}
			});
			KeyPair keyPair = (KeyPair) pemReader.readObject();
			PrivateKey pk = keyPair.getPrivate();
			pemReader.close();
			return pk;
		} catch (Exception e) {
			throw new RuntimeException("load privateKey error:", e);
		}
	}

    /*
     * 加载PEM编码的私钥
     * @param file PEM文件
     * @return  PrivateKey
     */
    public static PrivateKey loadPrivateKey(File file) {
        try {
        	FileReader fileReader = new FileReader(file);
        	// With no password finder, this overload reads only unencrypted private key PEMs.
        	PEMReader pemReader = new PEMReader(fileReader);
        	PrivateKey key = ((KeyPair) pemReader.readObject()).getPrivate();
        	pemReader.close();
        	return key;
        } catch (Exception e) {
    	   throw new RuntimeException("load privateKey error:", e);
        }
    }
    
    /*
	 * 加载PEM编码的未加密私钥
	 * @param privateKeyPem PEM字符串
	 * @return  PrivateKey
	 */
	public static PrivateKey loadPrivateKey(String privateKeyPem) {
		try {
			PEMReader pemReader = new PEMReader(new StringReader(privateKeyPem));
			KeyPair keyPair = (KeyPair) pemReader.readObject();
			PrivateKey pk = keyPair.getPrivate();
			pemReader.close();
			return pk;
		} catch (Exception e) {
			throw new RuntimeException("load privateKey error:", e);
		}
	}


    /*
	 * 从PEM文件加载公钥
	 * @param file PEM文件
	 * @return PublicKey
	 */
    public static PublicKey loadPublicKey(File file) {
        try {
        	FileReader fileReader = new FileReader(file);
    	    PEMReader pemReader = new PEMReader(fileReader);
    	    // A public key PEM reads back directly as a PublicKey, not wrapped in a KeyPair as in
    	    // the private key case.
    	    PublicKey pubKey = (PublicKey) pemReader.readObject();
        	return pubKey;
        } catch (Exception e) {
    	   throw new RuntimeException("load privateKey error:", e);
        }
    }

	/*
	 * 从PEM格式字符串加载公钥
	 * @param publicKeyPem
	 * @return PublicKey
	 */
	public static PublicKey loadPublicKey(String publicKeyPem) {
		try {
			PEMReader pemReader = new PEMReader(new StringReader(publicKeyPem));
			PublicKey pubKey = (PublicKey) pemReader.readObject();
			return pubKey;
		} catch (Exception e) {
			throw new RuntimeException("load privateKey error:", e);
		}
	}

	 /**
	  * Each call returns a new generator at its starting state, which is what makes
	  * keyToPemByDesEde repeatable.
	  */
	 public static SecureRandom createFixedRandom()
	    {
	        return new FixedRand();
	    }
	 // 基于 SHA-1 链的确定性随机数源,每个实例输出相同的字节序列
	 private static class FixedRand
     extends SecureRandom
 {

	    MessageDigest sha;
	    /**
	     * Last 20-byte SHA-1 block produced; the constructor starts it at the SHA-1 of empty
	     * input.
	     */
	    byte state[];
	
	    FixedRand()
	    {
	        try
	        {
	            sha = MessageDigest.getInstance("SHA-1");
	            state = sha.digest();
	        }
	        catch (NoSuchAlgorithmException e)
	        {
	            throw new RuntimeException("SHA-1 not found");
	        }
	    }
	
	    public void nextBytes(byte[] bytes)
	    {
	
	        int off = 0;
	
	        sha.update(state);
	
	        while (off < bytes.length)
	        {
	            // Within one call each block is the SHA-1 of the previous one; a 48-byte request
	            // copies 20, 20, then 8 bytes, and off reaches 60 to end the loop.
	            state = sha.digest();
	
	            if (bytes.length - off > state.length)
	            {
	                System.arraycopy(state, 0, bytes, off, state.length);
	            }
	            else
	            {
	                System.arraycopy(state, 0, bytes, off, bytes.length - off);
	            }
	
	            off += state.length;
	
	            // The new block stays pending for the next round, or for the next call, where the
	            // update at the top adds it a second time.
	            sha.update(state);
	        }
	    }
	}

}
