/*
 * Declares two no-argument operations: encrypting user data and sending messages.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda;

public interface EncryptDataService {

    /**
     * 用户数据加密
     */
    void encryptData();

    void sendMessage();
}
