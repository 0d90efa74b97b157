/*
 * Pushes mediation data to an external system over HTTP, using endpoint URLs taken from
 * configuration. Both methods first resolve the mediation room through MediationRoomApi and send
 * the room id it returns rather than the raw argument. After a meeting ends, a JSON body with that
 * room id is posted. After all users sign, each attachment stored against the meeting is fetched
 * from file storage, written to a file and uploaded as a multipart form. Failures of the HTTP
 * calls are logged and not passed to the caller.
 */
package com.dravivan.odr.document.service.third.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.document.api.ClerkConfirmApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.utils.FileUtils;
import com.dravivan.odr.document.common.utils.utils.HttpClientUtil;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.document.service.third.GzzcSyncService;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class GzzcSyncServiceImpl implements GzzcSyncService {

    private static final Logger log = LoggerFactory.getLogger(GzzcSyncServiceImpl.class);


    /**
     * Endpoint for the meeting-end JSON post, read from the gzzc.meetingEndSyncUrl property.
     */
    @Value("${gzzc.meetingEndSyncUrl}")
    private String meetingEndSyncUrl;

    /**
     * Endpoint for the multipart document upload, where each file is sent in the files form field.
     */
    @Value("${gzzc.documentSignSyncUrl}")
    private String documentSignSyncUrl;

    @Resource
    private DocAttachmentService docAttachmentService;

    @Resource
    private ClerkConfirmApi clerkConfirmApi;

    @Resource
    private FileStorageApi fileStorageApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Override
    public void meetingEndSync( String roomId) {
        try {
            // A non-numeric roomId makes parseLong throw, and a lookup with no data fails at
            // getRoomId. Both cases land in the catch and are only logged.
            DubboResult<CaseMeetingInfoResDTO> dubboResult = mediationRoomApi.mediationRoomById(Long.parseLong(roomId));
            CaseMeetingInfoResDTO caseMeetingInfoResDTO = dubboResult.getData();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("roomid", caseMeetingInfoResDTO.getRoomId());
            log.info("begin meetingEndSync, request param is {}",jsonObject);
            String result = MyHttpClientUtils.sendHttpPost(meetingEndSyncUrl,jsonObject.toJSONString());
            log.info("meetingEndSync result is {}",result);
        } catch (Exception e) {
            log.error("sendHttpPost error ",e);
        }
    }

    @Override
    public void documentAllUserSignSync(String roomId,Long meetingId) {
        log.info("开始查询待同步的文书======================,{}, {}", roomId,meetingId);
        //附件对象项
       ObjectReqDTO  attachmentReqDTO=new ObjectReqDTO(meetingId, ObjectTypeEnum.MEDIATION.name());
        //查询附件表查询出FileId
        ArrayList<DocAttachmentResDTO> result = docAttachmentService.getAttachmentByObjectId(attachmentReqDTO);
        log.info("查询待同步文书的结果为 ======================{}", result.size());
        // Each attachment is handled on its own: a failure inside the try below is logged and the
        // loop moves on to the next file.
        for (DocAttachmentResDTO e : result) {
          //根据FileId查询文件信息
            DubboResult<FileInfoResponseDTO> fileInfoResponseDTODubboResult = fileStorageApi.getFileInfo(e.getFileId());
            // Because this check sits outside the try, anything it throws for a failed file lookup
            // leaves the method and skips the remaining attachments.
            AssertUtils.assertTrue(fileInfoResponseDTODubboResult.isSuccess(), ErrorCode.FILE_NOT_EXIST, ErrorCode.FILE_NOT_EXIST.desc());
            try {
                Map<String, String> headers = new HashMap<>();
                Map<String, String> params = new HashMap<>();
                // The room is looked up again for every attachment, so its roomid is read fresh
                // for each upload.
                DubboResult<CaseMeetingInfoResDTO> dubboResult = mediationRoomApi.mediationRoomById(Long.parseLong(roomId));
                CaseMeetingInfoResDTO caseMeetingInfoResDTO = dubboResult.getData();
                params.put("roomid", caseMeetingInfoResDTO.getRoomId());
                params.put("folderid", "2");
                //生成待上传的文件
                File file = FileUtils.getFile(fileInfoResponseDTODubboResult.getData().getFileByte(), fileInfoResponseDTODubboResult.getData().getFileName());
                //调用文书同步接口
                log.info("GzzcSyncServiceImpl.documentAllUserSignSync @params {}", params);
                //返回结果
                String results = HttpClientUtil.httpPostFormFile(documentSignSyncUrl, params, headers, null, file, "files");
                // The response body is only logged, and its content does not affect the loop.
                log.info("GzzcSyncServiceImpl.documentAllUserSignSync @documentSignSyncUrl {} @result {}", documentSignSyncUrl, results);
            } catch (Exception e2) {
                log.error("上传第三方附件异常", e2);
            }
        }
    }
}
