/*
 * Pins down the MD5, score and message helpers with fixed inputs.
 */
package com.zalvetia.core.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

	@Test
	public void md5DigestOrEmpty() {
		// The standard MD5 test value for abc; empty and null both give an empty string.
		assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Utils.getMD5ofStr("abc"));
		assertEquals("", MD5Utils.getMD5ofStr(""));
		assertEquals("", MD5Utils.getMD5ofStr(null));
	}

	@Test
	public void scoreIsClampedIntoZeroToFull() {
		// With a full score of 100 the change is clamped so the result stays in 0..100: 90+20
		// yields +10, 30-50 yields -30, and 0-5 yields positive 0.0.
		assertEquals(5, ScoreUtils.getActualAddOrSubScore(100, 60, 5), 0);
		assertEquals(10, ScoreUtils.getActualAddOrSubScore(100, 90, 20), 0);
		assertEquals(-30, ScoreUtils.getActualAddOrSubScore(100, 30, -50), 0);
		assertEquals("0.0", String.valueOf(ScoreUtils.getActualAddOrSubScore(100, 0, -5)));
	}

	@Test
	public void scoreFormats() {
		assertEquals("+1.50", ScoreUtils.formatAddOrSubScore(1.5));
		assertEquals("-2.25", ScoreUtils.formatAddOrSubScore(-2.25));
		// Negative zero prints without a sign; nonzero changes carry an explicit one.
		assertEquals("0.00", ScoreUtils.formatAddOrSubScore(-0.0));
		assertEquals("3.10", ScoreUtils.formatScore(3.1));
		assertEquals("0.00", ScoreUtils.formatScore(0));
	}

	@Test
	public void messageChainsAndKeepsKnownTypes() {
		Message message = new Message("t", "error").addMessage("a", "/a").addMessage("b", "/b");
		assertEquals(2, message.getMsgList().size());
		assertEquals("/b", message.getMsgList().get(1)[1]);
		assertEquals("error", message.getType());
		assertEquals("success", new Message("t", "success").getType());
		// Types other than error and success, and null, become warning.
		assertEquals("warning", new Message("t", "info", "d").getType());
		assertEquals("warning", new Message("t", null).getType());
	}
}
