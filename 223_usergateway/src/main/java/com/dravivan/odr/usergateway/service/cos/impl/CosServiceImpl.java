/*
 * Stores and fetches byte content in a Tencent COS bucket under a key the caller chooses. Both
 * operations first get the client from initClient, which builds it once from the region and
 * credentials in the cached dictionary. The client is kept in a static field shared by every
 * instance. The bucket name is read from the same dictionary on each call. Failures surface as
 * AssertUtils errors with result codes, not as return values.
 */
package com.dravivan.odr.usergateway.service.cos.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.CosEnums;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.cos.CosService;
import com.qcloud.cos.COSClient;
import com.qcloud.cos.ClientConfig;
import com.qcloud.cos.auth.BasicCOSCredentials;
import com.qcloud.cos.auth.COSCredentials;
import com.qcloud.cos.model.COSObject;
import com.qcloud.cos.model.GetObjectRequest;
import com.qcloud.cos.model.ObjectMetadata;
import com.qcloud.cos.model.PutObjectRequest;
import com.qcloud.cos.model.PutObjectResult;
import com.qcloud.cos.region.Region;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CosServiceImpl implements CosService{

    /**
     * Created lazily on the first upload or download and reused after that, so later dictionary
     * changes to region or credentials do not reach an existing client.
     */
    private static COSClient cosClient;


    @Resource
    private DictionaryService dictionaryService;

    @Override
    public InputStream downloadFile(String cosKey) {
        COSClient cosClient = initClient();
        String bucket = dictionaryService.getCacheDictionaryValue(CosEnums.BUCKET.name());
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, cosKey);
        COSObject cosObject = cosClient.getObject(getObjectRequest);
        // A null object raises RESULT_EMPTY. The returned content stream is handed to the caller,
        // who reads and closes it.
        AssertUtils.assertNotNull(cosObject, APIResultCodeEnums.RESULT_EMPTY,"文件不存在");
        return cosObject.getObjectContent();
    }

    @Override
    public void uploadFile(byte[] byt,String cosKey) {
        COSClient cosClient = initClient();
        String  bucket = dictionaryService.getCacheDictionaryValue(CosEnums.BUCKET.name());
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The declared length is the whole array size, so a 2048-byte array is sent with content
        // length 2048.
        objectMetadata.setContentLength(byt.length);
        PutObjectRequest putObjectRequest =
                new PutObjectRequest(bucket, cosKey, new ByteArrayInputStream(byt), objectMetadata);
        PutObjectResult putObjectResult = cosClient.putObject(putObjectRequest);
        AssertUtils.assertNotNull(putObjectResult, APIResultCodeEnums.FAIL_DATABASE,"上传文件失败");
    }

    private COSClient initClient(){
        // The dictionary keys REGION, SECRET_KEY and SECRET_ID are read only while the field is
        // still null, that is, for the first build.
        if (cosClient == null){
            String region = dictionaryService.getCacheDictionaryValue(CosEnums.REGION.name());
            String secretKey = dictionaryService.getCacheDictionaryValue(CosEnums.SECRET_KEY.name());
            String secretId = dictionaryService.getCacheDictionaryValue(CosEnums.SECRET_ID.name());
            COSCredentials cred = new BasicCOSCredentials(secretId, secretKey);
            ClientConfig clientConfig = new ClientConfig(new Region(region));
            cosClient = new COSClient(cred, clientConfig);
        }

        return cosClient;
    }
}
