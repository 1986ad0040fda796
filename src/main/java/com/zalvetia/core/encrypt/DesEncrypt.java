/*
 * Encrypts and decrypts UTF-8 text with DES under one fixed key, and carries the cipher bytes as
 * Base64 text. Each public call builds a fresh key and Cipher through cipherInit, so instances
 * keep no state between calls.
 */
package com.zalvetia.core.encrypt;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesEncrypt {
    private static final String DES = "DES";
    /**
     * DESKeySpec takes only the first 8 bytes of this, encoded in the platform default charset,
     * and throws if fewer than 8 are present.
     */
    private static final String key = "REPLACE_WITH_DES_KEY";
    private static final String ENCODE = "UTF-8";

    /**
     * 加密数据
     */
    public String encrypt(String data) throws Exception{
        byte[] bt = encrypt(data.getBytes(ENCODE), key.getBytes());
        return Base64.getEncoder().encodeToString(bt);
    }

    /**
     * 解密数据
     */
    public String decrypt(String data) throws Exception{
        if(data==null || "".equals(data)){
            return "";
        }

        // The MIME decoder skips line breaks and other non-Base64 characters, so wrapped input
        // still decodes.
        byte[] buf = Base64.getMimeDecoder().decode(data);
        byte[] bt = decrypt(buf, key.getBytes());
        return new String(bt, ENCODE);
    }


    /**
     * 加密方法
     * @param data 要加密的数据
     * @param key 加密的key
     */
    private byte[] encrypt(byte[] data, byte[] key) throws Exception{
        Cipher cipher = this.cipherInit(data, key, Cipher.ENCRYPT_MODE);
        return cipher.doFinal(data);
    }

    /**
     * 解密方法
     * @param data 要解密的数据
     * @param key  解密的key
     */
    private byte[] decrypt(byte[] data, byte[] key) throws  Exception{
        Cipher cipher = this.cipherInit(data, key, Cipher.DECRYPT_MODE);
        return cipher.doFinal(data);
    }

    /**
     * 设置 cipher
     * @param cipherValue 加密或者解密 Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
     */

    private Cipher cipherInit(byte[] data, byte[] key, int cipherValue) throws Exception{
        // Under the provider's default DES transformation, commonly ECB, no IV is used, so this
        // random source does not change the output and equal input gives equal ciphertext.
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        //创建一个密匙工厂. 然后转换为SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey secretKey = keyFactory.generateSecret(dks);
        //Cipher对象完成加解密操作
        Cipher cipher = Cipher.getInstance(DES);
        //init()方法设置密码
        cipher.init(cipherValue, secretKey, sr);
        return cipher;
    }


    /**
     * Prints the Base64 ciphertext of a sample string, then the decryption of a fixed Base64
     * value.
     */
    public static void main(String [] args) throws Exception{

        DesEncrypt des = new DesEncrypt();
        System.out.println(des.encrypt("王五"));
        System.out.println(des.decrypt("TF7URRVT+wU="));

    }



}
