/*
 * Checks DES round trips, the DES main's output, and that both EncryptUtils classes hash passwords
 * with MD5 and encrypt JDBC passwords reversibly.
 */
package com.zalvetia.core.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zalvetia.core.AppTest;
import com.zalvetia.core.common.util.MD5Utils;

import org.junit.Test;

public class EncryptTest {

	@Test
	public void desRoundTrip() throws Exception {
		DesEncrypt des = new DesEncrypt();
		String cipher = des.encrypt("jdbc密码1");
		// The ciphertext must differ from the plain text, non-ASCII characters included, and
		// decrypt back exactly; empty and null decrypt to empty.
		assertNotEquals("jdbc密码1", cipher);
		assertEquals("jdbc密码1", des.decrypt(cipher));
		assertEquals("", des.decrypt(""));
		assertEquals("", des.decrypt(null));
	}

	@Test
	public void desMainPrintsCipherAndPlainText() {
		// main prints a cipher line and then the plain text; lines are split by the platform
		// separator, and trim removes the trailing one.
		assertEquals("TF7URRVT+wU=" + System.lineSeparator() + "王五", AppTest.printed(() -> {
			try {
				DesEncrypt.main(new String[0]);
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so they are wrapped.
				throw new IllegalStateException(e);
			}
		}));
	}

	@Test
	public void utilEncryptUtilsFollowsPerssionProperties() {
		String md5 = MD5Utils.getMD5ofStr("secret");
		assertEquals(md5, com.zalvetia.core.encrypt.util.EncryptUtils.encrypt("secret"));
		// The password check passes only for the matching plain text; a wrong or empty password,
		// or an empty stored hash, fails.
		assertTrue(com.zalvetia.core.encrypt.util.EncryptUtils.valideUserPassword("secret", md5));
		assertFalse(com.zalvetia.core.encrypt.util.EncryptUtils.valideUserPassword("wrong", md5));
		assertFalse(com.zalvetia.core.encrypt.util.EncryptUtils.valideUserPassword("", md5));
		assertFalse(com.zalvetia.core.encrypt.util.EncryptUtils.valideUserPassword("secret", ""));
		String jdbc = com.zalvetia.core.encrypt.util.EncryptUtils.encryptJdbc("dbpass");
		assertEquals("dbpass", com.zalvetia.core.encrypt.util.EncryptUtils.decryptJdbc(jdbc));
		// Decrypting an MD5 hash gives an empty string.
		assertEquals("", com.zalvetia.core.encrypt.util.EncryptUtils.decrypt(md5));
	}

	/**
	 * Same checks for the EncryptUtils in the utils package.
	 */
	@Test
	public void utilsEncryptUtilsFollowsPerssionProperties() {
		String md5 = MD5Utils.getMD5ofStr("secret");
		assertEquals(md5, com.zalvetia.core.encrypt.utils.EncryptUtils.encrypt("secret"));
		assertTrue(com.zalvetia.core.encrypt.utils.EncryptUtils.valideUserPassword("secret", md5));
		assertFalse(com.zalvetia.core.encrypt.utils.EncryptUtils.valideUserPassword("wrong", md5));
		assertFalse(com.zalvetia.core.encrypt.utils.EncryptUtils.valideUserPassword("", md5));
		assertFalse(com.zalvetia.core.encrypt.utils.EncryptUtils.valideUserPassword("secret", ""));
		String jdbc = com.zalvetia.core.encrypt.utils.EncryptUtils.encryptJdbc("dbpass");
		assertEquals("dbpass", com.zalvetia.core.encrypt.utils.EncryptUtils.decryptJdbc(jdbc));
		assertEquals("", com.zalvetia.core.encrypt.utils.EncryptUtils.decrypt(md5));
	}
}
