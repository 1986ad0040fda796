/*
 * Hashes text through Md5Encrypt and returns an empty string for empty input instead of hashing
 * it.
 */
package com.zalvetia.core.common.util;

import com.zalvetia.core.encrypt.Md5Encrypt;

import org.apache.log4j.Logger;

public class MD5Utils {
    private static final Logger logger = Logger.getLogger(MD5Utils.class);

    public static String getMD5ofStr(String text) {
        // Empty input is logged at debug level and returns before any Md5Encrypt is created.
        if (StringHelper.isEmpty(text)) {
            logger.debug("input text is null !");
            return "";
        }
        Md5Encrypt m = new Md5Encrypt();
        return m.getMD5ofStr(text);
    }
}
