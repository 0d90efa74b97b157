package com.dravivan.odr.usergateway.service;

/**
 * Takes the AES-encrypted content from a linked unit as a plain string and returns the result as a
 * string.
 */
public interface AesDataService {
    /**
     * 处理联动单位AES加密数据
     * @param content
     * @return
     */
    String searchData(String content);
}
