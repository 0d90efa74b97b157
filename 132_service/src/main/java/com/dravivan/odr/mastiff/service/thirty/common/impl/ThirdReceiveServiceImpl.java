/*
 * Implements the third-party entry points: case intake, token issuing and file upload. Case intake
 * lets ThirdReceiveServiceHelper prepare the request, then forwards it to the remote
 * ThirdReceiveServiceApi. Tokens are random SHA-256 strings cached in Redis per appId. Uploads are
 * checked for size and type, then stored through FileStorageApi, and the file id is returned.
 */
package com.dravivan.odr.mastiff.service.thirty.common.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.service.thirty.common.ThirdReceiveService;
import com.dravivan.odr.referee.api.thirdparty.ThirdReceiveServiceApi;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.CommonReceiveCaseReq;
import com.dravivan.odr.referee.util.SHAUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 三方接口
 */
@Service
public class ThirdReceiveServiceImpl implements ThirdReceiveService {

    private static final Logger log = LoggerFactory.getLogger(ThirdReceiveServiceImpl.class);

    @Resource
    private RedisService redisService;
    @Resource
    private ThirdReceiveServiceHelper thirdReceiveServiceHelper;
    @Resource
    private ThirdReceiveServiceApi thirdReceiveServiceApi;
    @Resource
    private FileStorageApi storageApi;

    @Override
    public MediationTdhCaseResDTO receiveCase(CommonReceiveCaseReq data) {
        // 第三方数据转换
        CommonReceiveCaseReq receiveCaseDTO = thirdReceiveServiceHelper.arrangeData(data);
        //调用案件接收接口
        DubboResult<MediationTdhCaseResDTO> result = thirdReceiveServiceApi.receiveCase(receiveCaseDTO);
        // An unsuccessful remote call fails with UNEXCEPTED. On success the remote data is
        // returned as is.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "接收案件失败！");
        return result.getData();
    }

    @Override
    public String getToken(String appId) {
        StringBuffer sb = new StringBuffer();
        // Appending a fresh UUID makes each token differ even for the same appId, so the hash
        // cannot be derived from the appId alone.
        sb.append(appId).append(UUIDUtils.uuidWithoutSeparator());
        String token = SHAUtil.getSHA256Str(sb.toString());
        // The token is stored under the THIRD_PARTY_TOKEN key for this appId and expires after 30
        // minutes.
        redisService.set(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, appId, token, 30L, TimeUnit.MINUTES);
        return token;
    }

    @Override
    public String uploadFile(MultipartFile file, String appId) throws IOException {
        log.info("ThirdReceiveServiceImpl 上传文件中, appId 为:{},文件名为:{}", appId, file.getOriginalFilename());
        String filename = file.getOriginalFilename();
        // 文件类型和大小校验
        AssertUtils.assertTrue(thirdReceiveServiceHelper.checkFileEnable(filename, file.getSize()), APIResultCodeEnums.UNEXCEPTED, "文件校验失败！");

        // The whole file is read into memory. The 20480000-byte cap checked above bounds its size.
        byte[] bytes = file.getBytes();
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        DubboResult<SaveFileResponseDTO> result = storageApi.save(requestDto);
        // The file id from the storage service is returned directly, with no success check on the
        // result.
        String fileId = result.getData().getFileId();

        log.info("返回给第三方的的fileId为：{}", fileId);
        return fileId;
    }

}
