/*
 * Captures the standard output of a main and checks the greeting it prints.
 */
package com.zalvetia.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	/** Runs a main and returns what it printed. */
	public static String printed(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			main.run();
		} finally {
			// Restored in finally so a throwing main cannot leave System.out pointing at the
			// buffer.
			System.setOut(out);
		}
		// trim drops the line break that println adds.
		return buf.toString().trim();
	}

	@Test
	public void mainPrintsGreeting() {
		assertEquals("Hello World!", printed(() -> App.main(new String[0])));
	}
}
