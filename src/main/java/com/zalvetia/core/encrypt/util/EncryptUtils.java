/*
 * Static helpers that encrypt, decrypt and check strings, picking the algorithm by comparing the
 * inherited pass or jdbc value with "md5" or "des". encrypt and decrypt follow pass, the Jdbc
 * variants follow jdbc, and valideUserPassword re-encrypts a plain password through encrypt and
 * compares it with a stored value. The string methods return "" instead of throwing when the
 * selector is blank or unrecognised, or when a DES call fails.
 */
package com.zalvetia.core.encrypt.util;

import com.zalvetia.core.encrypt.AbstractEncrypt;
import com.zalvetia.core.encrypt.DesEncrypt;
import com.zalvetia.core.encrypt.Md5Encrypt;
import com.zalvetia.core.util.StringUtils;

import org.apache.log4j.Logger;

public class EncryptUtils extends AbstractEncrypt{
	private static final Logger logger = Logger.getLogger(EncryptUtils.class);
	/**
     * encrypt the data
     * @param text
     * @return String
     * */
	public static String encrypt(String text) {
		// A blank selector ends the call before any cipher object is built.
		if(!StringUtils.hasText(pass)) {
			logger.info("the type of encrypt password is null !");
			return "";
		}
		String s ="";
		// The MD5 branch returns the hash at once and has no matching branch in decrypt.
		if("md5".equals(pass)) {
			Md5Encrypt m = new Md5Encrypt();
			s = m.getMD5ofStr(text);
			return s;
		} else if("des".equals(pass)) {
			DesEncrypt des = new DesEncrypt();
			try {
				s = des.encrypt(text);
			} catch (Exception e) {
				// The exception is logged and swallowed, so s stays "" and callers see an empty
				// result, not an error.
				logger.error(e.getMessage());
			}
		}
		return s;
	}
	
	/**
     * decrypt the data
     * @param encryptedText
     * @return String
     * */
	public static String decrypt(String encryptedText) {
		if(!StringUtils.hasText(pass)) {
			logger.info("the type of encrypt password is null !");
			return "";
		}
		String s ="";
		// Only des is reversed here; with pass set to "md5" this returns "", since a hash has no
		// decrypt path.
		if("des".equals(pass)) {
			DesEncrypt des = new DesEncrypt();
			try {
				s = des.decrypt(encryptedText);
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		return s;
	}
	
	/**
     * encrypt the data
     * @param text
     * @return String
     * */
	public static String encryptJdbc(String text) {
		if(!StringUtils.hasText(jdbc)) {
			logger.info("the type of encrypt password is null !");
			return "";
		}
		String s ="";
		// The jdbc selector supports des only; any other value, including "md5", yields "".
		if("des".equals(jdbc)) {
			DesEncrypt des = new DesEncrypt();
			try {
				s = des.encrypt(text);
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		return s;
	}
	
	/**
     * decrypt the data
     * @param encryptedText
     * @return String
     * */
	public static String decryptJdbc(String encryptedText) {
		if(!StringUtils.hasText(jdbc)) {
			logger.info("the type of encrypt password is null !");
			return "";
		}
		String s ="";
		if("des".equals(jdbc)) {
			DesEncrypt des = new DesEncrypt();
			try {
				s = des.decrypt(encryptedText);
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		return s;
	}
	
	/**
     * Verify that the password is correct
     * @param password
     * @param encryptedPassword
     * @return boolean
     * */
	public static boolean valideUserPassword(String password,String encryptedPassword) {
		if(!StringUtils.hasText(password)) {
			logger.info("the oraginal password is null !");
			return false;
		}
		if(!StringUtils.hasText(encryptedPassword)) {
			logger.info("the encrypted password is null !");
			return false;
		}
		// Matching is exact string equality on whatever encrypt produces; if pass is blank encrypt
		// returns "", which never equals the non-blank stored value, so the check fails.
		String s = encrypt(password);
		if(!s.equals(encryptedPassword)) {
			return false;
		}
		return true;
	}
}
