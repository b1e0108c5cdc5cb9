/*
 * Signs text with the key and certificate that CAP12CertTool loads, and checks such signatures.
 * Either sign overload returns the signature as hex and stores the signer's certificate as hex in
 * hexCert, which getCertInfo returns, so getCertInfo gives null until a sign call succeeds. Either
 * verify overload hex-decodes the signature (and Base64-decodes it again if checkPEM accepts it).
 * It then checks the signature as SHA1withRSA with the public key of the given hex certificate,
 * and only after that checks that certificate against a root certificate read from rootCertPath or
 * a stream. getValue reads one field of a key=value&key=value string, and sendAndRecv posts such
 * pairs over HTTP and returns the response body.
 */
package com.brinofen.itoppay.atc;

import com.brinofen.itoppay.utils.CAP12CertTool;
import com.brinofen.itoppay.utils.HexStringByte;
import com.brinofen.itoppay.utils.SecurityException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.lang.StringUtils;
import org.bouncycastle.util.encoders.Base64;

public class HiRSASignUtil {
	
	/**
	 * Set only by the one-argument constructor; the three-argument verify reads it, so that
	 * overload needs this constructor.
	 */
	private String rootCertPath = null; // 根证书存放路径
	/**
	 * certFilePath and password are set only by the two-argument constructor and are read only by
	 * the one-argument sign.
	 */
	private String certFilePath = null; // 加密证书存放路径
	private String password = null; // 加密证书密码
	/**
	 * Shared across calls: each successful sign overwrites it with the latest signer certificate.
	 */
	private String hexCert = null; // 十六进制的证书内容,用来上传

	/**
	 * 构造函数,参数为根证书路径
	 * 
	 * @param rootCertPath
	 *            为根证书路径
	 */
	public HiRSASignUtil(String rootCertPath) {
		this.rootCertPath = rootCertPath;
	}

	/**
	 * 构造函数,参数为加密证书及密码.
	 * 
	 * @param certFilePath
	 *            为加密证书路径
	 * @param password
	 *            为加密证书密码
	 */
	public HiRSASignUtil(String certFilePath, String password) {
		this.certFilePath = certFilePath;
		this.password = password;
	}

	/**
	 * 构造函数
	 */
	public HiRSASignUtil() {
	}

	/**
	 * 对消息进行签名
	 * 
	 * @param text
	 *            为需要签名的消息
	 * @return 对签名消息进行十六进制编码
	 * */
	public String sign(String text) {
		// The key store is reloaded on every call; a caught failure is printed and null is
		// returned, with hexCert left as it was.
		CAP12CertTool certTool = null;
		try {
			certTool = new CAP12CertTool(certFilePath, password);
			X509Certificate cert = certTool.getCert();
			// getBytes uses the platform default charset, so the verifying side must encode the
			// same text the same way for the signature to match.
			byte[] signdata = certTool.getSignData(text.getBytes());
			// The DER certificate is hex-encoded so it can be sent with the signature and later
			// passed to verify as certInfo.
			hexCert = HexStringByte.byteToHex(cert.getEncoded());
			return HexStringByte.byteToHex(signdata);
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取客户端加密证书,需要在调用完sign方法后才能调用 此方法
	 * 
	 * @return 十六进制编码的客户端加密证书
	 */
	public String getCertInfo() {
		return hexCert;
	}

	/**
	 * 对签名后的消息进行解码. 由于证书中包含了公钥,不对客户端证书进行验证,只对客户端证书是否由根证书签发进行验证.
	 * 
	 * @param orgin
	 *            对要签名的源文
	 * @param signature
	 *            十六进制编码的签名值
	 * @return true:验签成功. false:验签失败
	 */
	public boolean verify(String orgin, String signature, String certInfo) {
		// Starts false and becomes true only when the signature check passes; the root check may
		// then replace it.
		boolean bRet = false;
        try {  
            // 检验数字证书  

            byte[] signature1 = HexStringByte.hexToByte(signature.getBytes());  
            byte[] orgin1 = orgin.getBytes();  
            
            // If every hex-decoded byte is Base64 or PEM text, the bytes are read as Base64 text:
            // whitespace is stripped and the text decoded to get the raw signature.
            byte[] temp = checkPEM(signature1); 
            if(temp!=null){
            	signature1 =Base64.decode(temp);
            }
            
            X509Certificate cert = getCertFromHexString(certInfo);  
            // A certificate that fails to parse comes back null, so bRet stays false and the root
            // check is skipped, which keeps verifyCert from getting null.
            if (cert != null) {  
                PublicKey pk = cert.getPublicKey();  
                  
                Signature verifyRSA = Signature.getInstance("SHA1WITHRSA");  
                verifyRSA.initVerify(pk);  
                verifyRSA.update(orgin1);  
                bRet =  verifyRSA.verify(signature1);  
            }  
            
            if(bRet==true){
            	// 验证证书是否是根证书签名
	            X509Certificate cert1= getCertfromPath(rootCertPath);  
	            bRet = verifyCert(cert, cert1);  
            }  
        } catch (InvalidKeyException e) {  
			e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {  
			e.printStackTrace();
        } catch (SignatureException e) {  
			e.printStackTrace();
        } catch (SecurityException e) {
			e.printStackTrace();
		}  
        return bRet;  
	}

	/**
	 * 对消息进行签名
	 * 
	 * @param text
	 *            为需要签名的消息
	 * @return 对签名消息进行十六进制编码
	 * */
	
	public String sign(String text, InputStream certInStream ,String password ,String alias) {
		CAP12CertTool certTool = null;
		try {
			// Same steps as the other sign overload, but the key store comes from the given
			// stream, password and alias instead of the constructor fields.
			certTool = new CAP12CertTool(certInStream, password, alias);
			X509Certificate cert = certTool.getCert();
			byte[] signdata = certTool.getSignData(text.getBytes());
			hexCert = HexStringByte.byteToHex(cert.getEncoded());
			return HexStringByte.byteToHex(signdata);
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	

	/**
	 * 对签名后的消息进行解码. 由于证书中包含了公钥,不对客户端证书进行验证,只对客户端证书是否由根证书签发进行验证.
	 * 
	 * @param orgin
	 *            对要签名的源文
	 * @param signature
	 *            十六进制编码的签名值
	 * @return true:验签成功. false:验签失败
	 */
	public boolean verify(String orgin, String signature, String certInfo,InputStream rootIn) {
		// Same checks as the three-argument verify, except that the root certificate is read from
		// rootIn, which the caller still owns and must close.
		boolean bRet = false;
        try {  
            // 检验数字证书  

            byte[] signature1 = HexStringByte.hexToByte(signature.getBytes());  
            byte[] orgin1 = orgin.getBytes();  
            
            byte[] temp = checkPEM(signature1); 
            if(temp!=null){
            	signature1 =Base64.decode(temp);
            }
            
            X509Certificate cert = getCertFromHexString(certInfo);  
            if (cert != null) {  
                PublicKey pk = cert.getPublicKey();  
                  
                Signature verifyRSA = Signature.getInstance("SHA1WITHRSA");  
                verifyRSA.initVerify(pk);  
                verifyRSA.update(orgin1);  
                bRet =  verifyRSA.verify(signature1);  
            }  
            
            if(bRet==true){
            	// 验证证书是否是根证书签名
	            X509Certificate cert1= getCertfrominputStream(rootIn);  
	            bRet = verifyCert(cert, cert1);  
            }  
        } catch (InvalidKeyException e) {  
			e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {  
			e.printStackTrace();
        } catch (SignatureException e) {  
			e.printStackTrace();
        } catch (SecurityException e) {
			e.printStackTrace();
		}  
        return bRet;  
	}
	
	 /** 
  * 取证书的x509格式信息 
  *  
  * @param rootin  证书输入流 
  * @return X509Certificate 
  * @throws SecurityException 
  *  
  */  
 private X509Certificate getCertfrominputStream(InputStream rootin)  
         throws SecurityException {  
     CertificateFactory cf = null;  
     try {  
         // Reads one certificate from the stream's current position and does not close the stream.
         cf = CertificateFactory.getInstance("X.509");
         X509Certificate certificate = (X509Certificate) cf  
                 .generateCertificate(rootin);  
         return certificate;  
     } catch (CertificateException e) {
     	throw new SecurityException(e.getMessage());
     }
 }  
	
	
	 /** 
	  * 取证书文件的x509格式信息 
	  *  
	  * @param certPath  certPath--String 证书的存放路径 
	  * @return X509Certificate 
	  * @throws SecurityException 
	  *  
	  */  
	 private X509Certificate getCertfromPath(String certPath)  
	         throws SecurityException {  
	     CertificateFactory cf = null;  
	     FileInputStream in = null;  
	     try {  
	         in = new FileInputStream(new File(certPath));  
	         cf = CertificateFactory.getInstance("X.509");  
	         X509Certificate certificate = (X509Certificate) cf  
	                 .generateCertificate(in);  
	         return certificate;  
	     } catch (CertificateException e) {
        	throw new SecurityException(e.getMessage());
	     } catch (FileNotFoundException e) {
        	throw new SecurityException(e.getMessage());
		}  
	 }  
	  
	
	
	 /**
	  * cert is the child and cert1 the root: the child's dates are checked against the current
	  * time, then its signature against the root key, and a mismatch between the child's issuer
	  * and the root's subject returns false; every checked failure is rethrown as
	  * SecurityException.
	  */
	 public boolean verifyCert(X509Certificate cert, X509Certificate cert1)  
     throws SecurityException {  
		 try {
			 // 用根证书公钥验证子证书签名  
		     // 取根证书的公钥  
		     PublicKey pk = cert1.getPublicKey();  
		     // 检验证书的有效期  
		     cert.checkValidity();  
		     // 验证签名  
		     cert.verify(pk);  
		     // 验证根证书名称是否与子证书颁发者匹配  
		     return cert.getIssuerDN().equals(cert1.getSubjectDN());  
		 } catch (CertificateExpiredException e) {
			throw new SecurityException(e.getMessage());
		 } catch (CertificateNotYetValidException e) {
			throw new SecurityException(e.getMessage());
		 } catch (InvalidKeyException e) {
			throw new SecurityException(e.getMessage());
		 } catch (CertificateException e) {
			throw new SecurityException(e.getMessage());
		 } catch (NoSuchAlgorithmException e) {
			throw new SecurityException(e.getMessage());
		 } catch (NoSuchProviderException e) {
			throw new SecurityException(e.getMessage());
		 } catch (SignatureException e) {
			throw new SecurityException(e.getMessage());
		}  
	}
	
	
	/** 
	 * 通过证书的Hex编码取得证书格式文件 
	 * @param CertHexString--String 16进制的证书 
	 * @return  X509Certificate 
	 * @throws SecurityException 
	 */  
	private X509Certificate getCertFromHexString(String CertHexString) throws SecurityException {  
	        // Returns null instead of throwing when the hex does not parse as an X.509
	        // certificate.
	        X509Certificate cert=null;  
	        ByteArrayInputStream bIn=null;  
	        try {  
	            byte[] byteCert = HexStringByte.hexToByte(CertHexString.getBytes());  
	            CertificateFactory cf = CertificateFactory.getInstance("X.509");  
	            bIn=new ByteArrayInputStream(byteCert);  
	            cert = (X509Certificate)cf.generateCertificate(bIn);  
	            bIn.close();  
	        } catch (CertificateException e) {
				e.printStackTrace();
	        } catch (IOException e) {
				e.printStackTrace();
	        }finally{  
	            // Closing a ByteArrayInputStream has no effect, so repeating the close here covers
	            // the error paths without harm.
	            if(bIn!=null){  
	                try {  
	                    bIn.close();  
	                } catch (IOException e) {  
	                }     
	           }  
	        }  
	        return cert;  
	}  
	
	/**
	 * Returns null if any byte lies outside the Base64 alphabet plus '=', space, CR, LF and '-'.
	 * Otherwise it returns the bytes with spaces, CR and LF removed, so "ab c\n" becomes "abc". An
	 * empty array returns an empty array, not null.
	 */
	public static byte[] checkPEM(byte[] ori){
		for(int i=0;i<ori.length;i++){
			if("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789/+= \r\n-".indexOf(ori[i])==-1)return null;
		}
		StringBuffer sb = new StringBuffer(ori.length);
		// Every byte that passed the check is ASCII, so each byte becomes exactly one char.
		String retStr = new String(ori);
		for(int i=0;i<retStr.length();i++){
			if(retStr.charAt(i)!=' '&& retStr.charAt(i)!='\r'&&retStr.charAt(i)!='\n')sb.append(retStr.charAt(i));
		}
		return sb.toString().getBytes();
	}  
	
	
	@SuppressWarnings("unchecked")
	public String getValue(String plain,String key) {
		// Pairs are split at their first '=' and a later duplicate key overwrites an earlier one,
		// so getValue("a=1&b=2&a=3", "a") returns "3". A missing key returns an empty string.
		String rets[] = StringUtils.split(plain, "&");
		Map<String, String> ret = new HashMap<String, String>();
		for(int i = 0; i < rets.length; i++) {
			String temp = rets[i];
			int index = StringUtils.indexOf(temp, '=');
			ret.put(StringUtils.substring(temp, 0, index), StringUtils.substring(temp, index + 1));
		}
		return ret.get(key) == null?"":(String)ret.get(key);
	}
	
	public String sendAndRecv(String u,String fm,String charset) throws IOException{
		String charsetName =null;
		// Codes "00", "01" and "02" select GBK, GB2312 and UTF-8; any other code leaves
		// charsetName null.
		if ("00".equals(charset)) {
		    charsetName = "GBK";
		} else if ("01".equals(charset)) {
		    charsetName = "GB2312";
		} else if ("02".equals(charset)) {
		    charsetName = "UTF-8";
		}
		
		HttpClientParams ps = new HttpClientParams();
		ps.setContentCharset(charsetName);  // 设置编码
		HttpClient client = new HttpClient();
		// 120000 ms is a two-minute socket read timeout.
		ps.setSoTimeout(120000);   //设置超时时间
		client.setParams(ps);
		PostMethod method = new PostMethod(u);
		method.addRequestHeader("Content-Type" ,"application/x-www-form-urlencoded;charset="+charsetName);
        
        // Items without '=' are skipped, and each value keeps any later '=' signs. Only an fm made
        // entirely of '&', such as "&&", splits to an empty array and returns null without
        // sending.
        String[] tmp = fm.split("&");
        if(tmp.length == 0) return null;
        for(int i = 0; i < tmp.length; i++){
            int index = tmp[i].indexOf('=');
            if(index == -1) continue;
            method.addParameter(tmp[i].substring(0,index), tmp[i].substring(index+1));
        }
        try{
        // Releasing the connection in finally returns it even when executing the request or
        // reading the body throws.
        client.executeMethod(method);
        String ret = method.getResponseBodyAsString();
        return ret;
        }finally{
        method.releaseConnection();
        }
	}

}
