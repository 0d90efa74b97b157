/*
 * Gathers a mediation room's transcript records and evidence file records, fills in their names
 * and paths from file storage, and hands them to HbsjzxService for delivery. Each push method
 * follows the same order: it looks up the room through MediationRoomApi for its org and name, then
 * gets the room and meeting ids. It builds a list of RecordAndMaterialResDTO from transcripts,
 * chat evidence messages or both. It then inserts a PushMaterialsLog row and passes the generated
 * log id to HbsjzxService together with the list. getToken stands apart: it posts the client
 * credentials to the gateway login path and returns the token carried in the response.
 */
package com.dravivan.odr.document.service.third.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.response.MaterialsMessageResDTO;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.dao.mapper.PushMaterialsLogMapper;
import com.dravivan.odr.document.domain.dto.ProofFileDetailDto;
import com.dravivan.odr.document.domain.dto.ProofFileDto;
import com.dravivan.odr.document.domain.dto.ProofInfoDto;
import com.dravivan.odr.document.domain.dto.SuspectFileDto;
import com.dravivan.odr.document.domain.dto.SuspectInfoDto;
import com.dravivan.odr.document.domain.entity.PushMaterialsLog;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.dto.requestdto.MaterialDetailReqDTO;
import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;
import com.dravivan.odr.document.service.third.HbsjzxService;
import com.dravivan.odr.document.service.third.TdhNewService;
import com.dravivan.odr.document.utils.Base64Utils;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TdhNewServiceImpl implements TdhNewService {
    private static final Logger log = LoggerFactory.getLogger(TdhNewServiceImpl.class);
    private static final String CLIENT_ID = "your-client-id";
    private static final String CLIENT_SECRET = "your-client-secret";
    private static final String GATEWAY_URL = "http://192.168.0.116:8080/gateway";
    private static final String LOGIN_ADDR = "/uaa/open/login";
    private static final String YYDM_ID = "HYSP";

    @Resource
    private MediationRoomApi mediationRoomApi;
    @Resource
    private DocAttachmentMapper docAttachmentMapper;
    @Resource
    private PushMaterialsLogMapper pushMaterialsLogMapper;
    @Resource
    private HbsjzxService hbsjzxService;
    @Resource
    private RoomApi roomApi;
    @Resource
    private DocumentMapper documentMapper;
    @Resource
    private FileStorageApi fileStorageApi;

    /**
     * Sends clientId and clientSecret as a JSON body to GATEWAY_URL plus LOGIN_ADDR, and returns
     * the response's data field as the token. A non-zero code or an IOException is routed to
     * AssertUtils with INTERNAL_ERROR. A new client is created on every call and closed in the
     * finally block.
     */
    @Override
    public String getToken() {
        JSONObject param = new JSONObject();
        param.put("clientId", CLIENT_ID);
        param.put("clientSecret", CLIENT_SECRET);
        // 创建HttpClient对象
        CloseableHttpClient httpClient = HttpClients.createDefault();

        // 创建HttpPost对象
        HttpPost httpPost = new HttpPost(GATEWAY_URL+LOGIN_ADDR);
        // The body and the Content-Type header both declare UTF-8, so the JSON sent matches the
        // charset announced to the server.
        httpPost.setEntity(new StringEntity(JSONObject.toJSONString(param), "UTF-8"));
        httpPost.addHeader("Content-Type", "application/json;charset=UTF-8"); // 设置 Content-Type 为 JSON
        // 设置超时时间
        httpPost.setConfig(RequestConfig.custom().setConnectTimeout(3000).build());
        try {
            HttpResponse response = httpClient.execute(httpPost);
            // The whole response entity is read as text and parsed as one JSON object, so a body
            // that is not JSON fails here rather than in the code check.
            com.alibaba.fastjson.JSONObject result = JSON.parseObject(EntityUtils.toString(response.getEntity()));
            // The cast expects code to be a JSON integer. Fastjson yields Integer for small whole
            // numbers such as 0.
            Integer code = (Integer)result.get("code");
            // Only a present code equal to 0 counts as success. A missing code falls through to
            // the error branch.
            if(code != null && code == 0){
                return (String)result.get("data");
            }
            AssertUtils.assertTrue(false, DubboResultCodeEnums.INTERNAL_ERROR, "通达海获取token出错!");
        } catch (IOException e) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.INTERNAL_ERROR, "通达海获取token出错!");
        } finally {
            // The finally block runs on the early return as well, so the client is closed whether
            // the token came back or an error was raised.
            this.closed(httpClient);
        }
        return null;
    }

    /**
     * Closes the client when it is non-null. An IOException from close is caught and dropped, so
     * cleanup cannot replace the token or the earlier error.
     */
    public void closed(CloseableHttpClient httpClient) {
        try {
            if (httpClient != null) {
                httpClient.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Pushes only evidence files found in the room's chat messages. EVIDENCE messages give one
     * record per image of each proof file, and REVIEW_EVIDENCE messages give one record per
     * content entry. Nothing is logged or pushed when the room has no ids.
     */
    @Override
    public void pushEvidenceInternal(Long objectId, DockingDocMqDTO mqDTO) {
        /*
           EVIDENCE:只查证据
           REVIEW_EVIDENCE:只查质证
         */
        DubboResult<CaseMeetingInfoResDTO> result1 = mediationRoomApi.mediationRoomById(objectId);
        // Each Dubbo result is checked for success before its data is read, and the service
        // message is passed on as the error text.
        AssertUtils.assertTrue(result1.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result1.getMessage());
        CaseMeetingInfoResDTO info = result1.getData();
        DubboResult<ArrayList<Long>> result2 = mediationRoomApi.getAllRoomAndMeetingIds(objectId);
        AssertUtils.assertTrue(result2.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result2.getMessage());
        ArrayList<Long> ids = result2.getData();
        List<String> filePathList = new ArrayList<>();
        // The log insert and the HbsjzxService call sit inside this block, so a room with no room
        // or meeting ids produces no log row and no push.
        if(ids.size()>0){
            DubboResult<ArrayList<MaterialsMessageResDTO>> result3 = roomApi.getEvidenceMessageBySubjectId(ids);
            AssertUtils.assertTrue(result3.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result3.getMessage());
            ArrayList<MaterialsMessageResDTO> materials = result3.getData();
            ArrayList<RecordAndMaterialResDTO> recordList = new ArrayList<>();
            for(MaterialsMessageResDTO dto:materials){
                String messageType = dto.getMessageType();
                String messageContent = dto.getMessageContent();
                // The message content is JSON whose shape depends on messageType. Types other than
                // EVIDENCE and REVIEW_EVIDENCE add nothing.
                if("EVIDENCE".equals(messageType)){
                    ProofInfoDto proofInfoDto = JSON.parseObject(messageContent, ProofInfoDto.class);
                    List<ProofFileDto> proofList = proofInfoDto.getFiles();
                    if(proofList.size() != 0){
                        proofList.forEach(x->{
                            List<ProofFileDetailDto> img = x.getImgs();
                            img.forEach(y->{
                                String url = y.getUrl();
                                // The file id is the last path segment of the URL. For "a/b/123"
                                // it is "123", and for "a/b/123/" it is also "123", because
                                // String.split drops trailing empty strings.
                                List<String> strList = Arrays.asList(url.split("/"));
                                String fileId = strList.get(strList.size()-1);
                                // The record takes the message's createTime, so every file from
                                // one message shares the same time.
                                recordList.add(RecordAndMaterialResDTO.builder().fileId(fileId).createTime(dto.getCreateTime()).build());
                            });
                        });
                    }
                }
                if("REVIEW_EVIDENCE".equals(messageType)){
                    SuspectInfoDto suspectInfoDto = JSON.parseObject(messageContent,SuspectInfoDto.class);
                    // A questionType of "0" skips the message. Any other value, including null,
                    // adds every content URL.
                    if(!"0".equals(suspectInfoDto.getQuestionType())){
                        List<SuspectFileDto> contentList = suspectInfoDto.getContent();
                        contentList.forEach(y->{
                            String url = y.getUrl();
                            List<String> strList = Arrays.asList(url.split("/"));
                            String fileId = strList.get(strList.size()-1);
                            recordList.add(RecordAndMaterialResDTO.builder().fileId(fileId).createTime(dto.getCreateTime()).build());
                        });
                    }
                }
            }

            // The storage lookup is made only when at least one file id was collected. An empty
            // list still goes on to the log and the push.
            if(recordList.size() != 0){
                List<String> fileIdLists = recordList.stream().map(x -> x.getFileId()).collect(Collectors.toList());
                DubboResult<ArrayList<FileResponseDTO>> dubboRes = fileStorageApi.getSomeFileNameList((ArrayList<String>) fileIdLists);
                AssertUtils.assertTrue(dubboRes.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
                // Every storage entry with a matching id is applied to the record. A record with
                // no match keeps no file name, and an id returned twice adds its path twice.
                for (RecordAndMaterialResDTO record : recordList) {
                    for (FileResponseDTO file : dubboRes.getData()) {
                        if (record.getFileId().equals(file.getFileId())) {
                            filePathList.add(file.getFilePath());
                            record.setFileName(file.getFileName());
                        }
                    }
                }
            }
            // 调用第三方接口
            PushMaterialsLog pushMaterialsLog = new PushMaterialsLog(mqDTO, recordList, String.valueOf(info.getOrgId()), info.getOrgName());
            // The insert fills in the generated id, so it must run before tdhCall, which receives
            // that id narrowed to int.
            pushMaterialsLogMapper.insertUseGeneratedKeys(pushMaterialsLog);
            hbsjzxService.tdhCall(recordList, info.getOrgId(), objectId, info.getName(), pushMaterialsLog.getId().intValue());
        }

    }

    /**
     * Pushes the room's transcript records as returned by docAttachmentMapper.getAllRecord, with
     * no name lookup and no empty check. Once both lookups succeed, a log row is written and
     * tdhCall runs even when the list is empty.
     */
    @Override
    public void pushRecordInternal(Long objectId, DockingDocMqDTO mqDTO) {
        // 查询该调解室信息
        DubboResult<CaseMeetingInfoResDTO> result1 = mediationRoomApi.mediationRoomById(objectId);
        AssertUtils.assertTrue(result1.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result1.getMessage());
        CaseMeetingInfoResDTO info = result1.getData();
        // 查询该调解室的所有调解对象包含的房间id
        DubboResult<ArrayList<Long>> result2 = mediationRoomApi.getAllRoomAndMeetingIds(objectId);
        AssertUtils.assertTrue(result2.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result2.getMessage());
        ArrayList<Long> ids = result2.getData();
        // 查询所有笔录
        ArrayList<RecordAndMaterialResDTO> recordList = docAttachmentMapper.getAllRecord(ids);
        // 调用第三方接口
        PushMaterialsLog pushMaterialsLog = new PushMaterialsLog(mqDTO, recordList, String.valueOf(info.getOrgId()), info.getOrgName());
        pushMaterialsLogMapper.insertUseGeneratedKeys(pushMaterialsLog);
        hbsjzxService.tdhCall(recordList, info.getOrgId(), objectId, info.getName(), pushMaterialsLog.getId().intValue());
    }

    /**
     * Pushes transcripts and chat evidence together as one list ordered by time, with each
     * evidence record tagged in sign by its message type. It also sends the file contents as
     * Base64 through pushFile before the record list goes through tdhCall.
     */
    @Override
    public void pushAllMaterialsInternal(Long objectId, DockingDocMqDTO mqDTO) {
        // 查询该调解室信息
        DubboResult<CaseMeetingInfoResDTO> result1 = mediationRoomApi.mediationRoomById(objectId);
        AssertUtils.assertTrue(result1.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result1.getMessage());
        CaseMeetingInfoResDTO info = result1.getData();
        // 查询该调解室的所有调解对象包含的房间id
        DubboResult<ArrayList<Long>> result2 = mediationRoomApi.getAllRoomAndMeetingIds(objectId);
        AssertUtils.assertTrue(result2.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result2.getMessage());
        ArrayList<Long> ids = result2.getData();
        // 查询所有笔录
        ArrayList<RecordAndMaterialResDTO> recordList = docAttachmentMapper.getAllRecord(ids);

        /*
           EVIDENCE:只查证据
           REVIEW_EVIDENCE:只查质证
         */
        DubboResult<ArrayList<Long>> result3 = mediationRoomApi.getAllRoomAndMeetingIds(objectId);
        AssertUtils.assertTrue(result3.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result3.getMessage());
        ArrayList<Long> ajids = result3.getData();
        List<MaterialDetailReqDTO> detailReqDTOS = new ArrayList<>();
        if(ajids.size()>0){
            DubboResult<ArrayList<MaterialsMessageResDTO>> result4 = roomApi.getEvidenceMessageBySubjectId(ajids);
            AssertUtils.assertTrue(result4.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result4.getMessage());
            ArrayList<MaterialsMessageResDTO> materials = result4.getData();
            ArrayList<RecordAndMaterialResDTO> recordList2 = new ArrayList<>();
            for(MaterialsMessageResDTO dto:materials){
                String messageType = dto.getMessageType();
                String messageContent = dto.getMessageContent();
                if("EVIDENCE".equals(messageType)){
                    ProofInfoDto proofInfoDto = JSON.parseObject(messageContent, ProofInfoDto.class);
                    List<ProofFileDto> proofList = proofInfoDto.getFiles();
                    if(proofList.size() != 0){
                        proofList.forEach(x->{
                            List<ProofFileDetailDto> img = x.getImgs();
                            img.forEach(y->{
                                String url = y.getUrl();
                                List<String> strList = Arrays.asList(url.split("/"));
                                String fileId = strList.get(strList.size()-1);
                                recordList2.add(RecordAndMaterialResDTO.builder().fileId(fileId).createTime(dto.getCreateTime()).sign("EVIDENCE").build());
                            });
                        });
                    }
                }
                if("REVIEW_EVIDENCE".equals(messageType)){
                    SuspectInfoDto suspectInfoDto = JSON.parseObject(messageContent,SuspectInfoDto.class);
                    if(!"0".equals(suspectInfoDto.getQuestionType())){
                        List<SuspectFileDto> contentList = suspectInfoDto.getContent();
                        contentList.forEach(y->{
                            String url = y.getUrl();
                            List<String> strList = Arrays.asList(url.split("/"));
                            String fileId = strList.get(strList.size()-1);
                            recordList2.add(RecordAndMaterialResDTO.builder().fileId(fileId).createTime(dto.getCreateTime()).sign("REVIEW_EVIDENCE").build());
                        });
                    }
                }
            }
            // Transcripts come first in the merged list, followed by evidence in message order.
            recordList.addAll(recordList2);
            // 根据时间排序
            recordList = (ArrayList<RecordAndMaterialResDTO>) recordList.stream().sorted(Comparator.comparing(RecordAndMaterialResDTO::getCreateTime)).collect(Collectors.toList());
            // The push happens only when the merged list is not empty, unlike in the other two
            // push methods.
            if(recordList.size() != 0){
                ArrayList<String> fileIdLists = (ArrayList<String>) recordList.stream().map(x -> x.getFileId()).collect(Collectors.toList());
                DubboResult<ArrayList<FileResponseDTO>> dubboRes = fileStorageApi.getSomeFileNameList(fileIdLists);
                AssertUtils.assertTrue(dubboRes.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
                for (RecordAndMaterialResDTO record : recordList) {
                    // For each record, handleDetail adds a Base64 detail entry for every matching
                    // stored file and sets the record's name and full path.
                    this.handleDetail(record, dubboRes.getData(), detailReqDTOS);
                }
                // 调用第三方接口
                PushMaterialsLog pushMaterialsLog = new PushMaterialsLog(mqDTO, recordList, String.valueOf(info.getOrgId()), info.getOrgName());
                pushMaterialsLogMapper.insertUseGeneratedKeys(pushMaterialsLog);
                // pushFile sends the file contents first, then tdhCall sends the record list. Both
                // carry the same log id, which links the two calls to one PushMaterialsLog row.
                hbsjzxService.pushFile(detailReqDTOS, info.getOrgId(), objectId, info.getName(), pushMaterialsLog.getId().intValue());
                hbsjzxService.tdhCall(recordList, info.getOrgId(), objectId, info.getName(), pushMaterialsLog.getId().intValue());
            }

        }
    }

    /**
     * Matches a record against the storage results by file id. Each match is read from disk under
     * /data/storage/ joined with the stored path; for a path "x/y.pdf" the file read is
     * "/data/storage/x/y.pdf".
     */
    private void handleDetail(RecordAndMaterialResDTO record, ArrayList<FileResponseDTO> list, List<MaterialDetailReqDTO> detailReqDTOS) {
        for (FileResponseDTO file : list) {
            if (record.getFileId().equals(file.getFileId())) {
                MaterialDetailReqDTO material = MaterialDetailReqDTO.builder().fileId(file.getFileId()).fileName(file.getFileName()).build();
                String base64File = Base64Utils.convertFileToBase64("/data/storage/".concat(file.getFilePath()));
                // 文件读取失败则跳过
                if(StringUtils.isBlank(base64File)){
                    continue;
                }
                material.setBase64File(base64File);
                detailReqDTOS.add(material);
                record.setFileName(file.getFileName());
                // The record stores the same absolute path that was read, rather than the relative
                // storage path.
                record.setFilePath("/data/storage/".concat(file.getFilePath()));
            }
        }
    }
}
