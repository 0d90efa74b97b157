package com.dravivan.odr.usergateway.service.cos;

import java.io.InputStream;

/**
 * Reads and writes objects in a storage bucket, addressed by key.
 */
public interface CosService {

    /**
     * 下载文件
     * @param cosKey
     * @return 输入流
     */
    InputStream downloadFile(String cosKey);

    /**
     * 上传文件
     * @param bytes
     * @param cosKey
     */
    void uploadFile(byte[] bytes,String cosKey);

}
