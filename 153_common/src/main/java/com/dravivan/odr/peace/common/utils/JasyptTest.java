/*
 * Prints Jasypt password-based ciphertexts of four fixed strings, using the algorithm and key held
 * in the constants.
 */
package com.dravivan.odr.peace.common.utils;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class JasyptTest {
    // 加密方式
    private final static String ALGORITHM_INFO = "PBEWithMD5AndDES";
    // 加密key
    private final static String PASSWORD_INFO = "<ENCRYPTION_PASSWORD>";

    public static void main(String[] args) {
        //1.基础加密
        StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        // Set the algorithm and password before the first encrypt call, since the encryptor
        // initializes then and rejects later configuration changes.
        standardPBEStringEncryptor.setAlgorithm(ALGORITHM_INFO);
        standardPBEStringEncryptor.setPassword(PASSWORD_INFO);
        // The default random salt makes each run print different ciphertext for the same input.
        System.out.println("name pwd="+standardPBEStringEncryptor.encrypt("elastic"));
        System.out.println("name pwd="+standardPBEStringEncryptor.encrypt("<PASSWORD_1>"));
        System.out.println("name pwd="+standardPBEStringEncryptor.encrypt("<PASSWORD_2>"));
        System.out.println("name pwd="+standardPBEStringEncryptor.encrypt("<PASSWORD_3>"));
    }
}
