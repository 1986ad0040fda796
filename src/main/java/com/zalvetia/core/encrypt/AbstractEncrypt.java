/*
 * Reads a classpath properties resource once at class load and keeps its jdbc and encrypt entries
 * as static mode names for subclasses; if loading throws IOException, both stay null.
 */
package com.zalvetia.core.encrypt;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class AbstractEncrypt {
    protected static String jdbc;
    protected static String pass;

    static {
        Properties properties = new Properties();
        try (InputStream in = AbstractEncrypt.class.getResourceAsStream("/perssion.properties")) {
            properties.load(in);
            jdbc = properties.getProperty("jdbc");
            pass = properties.getProperty("encrypt");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
