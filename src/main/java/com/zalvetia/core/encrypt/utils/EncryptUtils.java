/*
 * Picks a hashing or encryption routine from the mode names that AbstractEncrypt loads: pass
 * selects md5 or des for user passwords, and jdbc selects des for database passwords. Each method
 * checks its mode string and hands the text to Md5Encrypt or DesEncrypt. A failure is logged, not
 * thrown. A missing, unknown or failing mode gives an empty string. Password checking encrypts the
 * plain text again and compares the two strings, so it works only if the chosen routine gives the
 * same output for the same input.
 */
package com.zalvetia.core.encrypt.utils;

import com.zalvetia.core.common.util.StringHelper;
import com.zalvetia.core.encrypt.AbstractEncrypt;
import com.zalvetia.core.encrypt.DesEncrypt;
import com.zalvetia.core.encrypt.Md5Encrypt;

import org.apache.log4j.Logger;

public class EncryptUtils extends AbstractEncrypt {
    private static final Logger logger = Logger.getLogger(EncryptUtils.class);

    /**
     * 密码加密
     */
    public static String encrypt(String text){
        if(StringHelper.hasText(pass)){
            String s = "";
            if("md5".equals(pass)){
                Md5Encrypt m = new Md5Encrypt();
                s = m.getMD5ofStr(text);
                return s;
            }

            // Any exception from DesEncrypt is only logged and leaves s empty. A mode other than
            // md5 or des also ends with the empty result.
            if("des".equals(pass)){
                DesEncrypt des = new DesEncrypt();
                try {
                    s = des.encrypt(text);
                } catch (Exception e) {
                    logger.error(e.getMessage());
                }
            }

            return s;
        }else{
            logger.info("the type of encrypt password is null !");
            return "";
        }
    }

    /**
     * 密码解密
     */
    public static String decrypt(String encryptedText){
        if(StringHelper.hasText(pass)){
            String s = "";

            // Only des can be reversed, so with md5 or any other mode this returns an empty
            // string.
            if("des".equals(pass)){
                DesEncrypt des = new DesEncrypt();
                try {
                    s = des.decrypt(encryptedText);
                } catch (Exception e) {
                    logger.error(e.getMessage());
                }
            }

            return s;
        }else{
            logger.info("the type of encrypt password is null !");
            return "";
        }
    }

    /**
     * 加密jdbc密码
     */
    public static String encryptJdbc(String text){
        // Database passwords use the separate jdbc mode, and that mode supports only des.
        if(StringHelper.hasText(jdbc)){
            String s = "";
            if("des".equals(jdbc)){
                DesEncrypt des = new DesEncrypt();
                try {
                    s = des.encrypt(text);
                } catch (Exception e) {
                    logger.error(e.getMessage());
                }
            }

            return s;
        }else{
            logger.info("the type of encrypt password is null !");
            return "";
        }
    }

    /**
     * 解密jdbc密码
     */
    public static String decryptJdbc(String encryptedText){
        if(StringHelper.hasText(jdbc)){
            String s = "";

            if("des".equals(jdbc)){
                DesEncrypt des = new DesEncrypt();
                try {
                    s = des.decrypt(encryptedText);
                } catch (Exception e) {
                    logger.error(e.getMessage());
                }
            }

            return s;
        }else{
            logger.info("the type of encrypt password is null !");
            return "";
        }
    }

    public static boolean valideUserPassword(String password, String encryptedPassword){
        if(!StringHelper.hasText(password)){
            logger.info("the oraginal password is null !");
            return false;
        }

        if(!StringHelper.hasText(encryptedPassword)){
            logger.info("the encrypted password is null !");
            return false;
        }

        // Encrypt returns an empty string when the mode is unset, unknown or fails. Because
        // encryptedPassword has text at this point, those cases compare unequal and return false.
        String s = encrypt(password);
        if(!s.equals(encryptedPassword)){
            return false;
        }

        return true;
    }

}
