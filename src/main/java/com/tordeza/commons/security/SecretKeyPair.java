/*
 * A mutable holder for a public key string and a private key string. They are read and set through
 * plain getters and setters, with no checks on the values.
 */
package com.tordeza.commons.security;

/**
 * RSA 密钥对(PEM 字符串),私钥以 DESede 加密
 */
public class SecretKeyPair {

	private String publicKey;
	private String privateKey;

	public String getPublicKey() {
		return publicKey;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}
}
