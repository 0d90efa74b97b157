/*
 * Serves dispute operations by converting requests with ConvertUtils and forwarding them to the
 * remote DisputesApi, with RoomApi for chat rooms and FileStorageApi for file metadata. A
 * dispute's attachments are one JSON string of the form {"files":[{"fileId":...,"fileName":...}]}.
 * The add, delete, list and download methods read that string, change the array and, where they
 * modify it, save the whole string back. The chat methods load the dispute before creating,
 * joining or closing a room. The room id is written into the request before the status change that
 * carries it.
 */
package com.dravivan.odr.panda.service.client.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.RoomMemberReqDTO;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeFileReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.enums.DisputeStatusEnum;
import com.dravivan.odr.panda.domain.dto.requestdto.ChangeToCounselorRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputeListRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesBatchFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesChatWinRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesDownloadFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesEndRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesUserRelationRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.panda.domain.dto.response.DisputeFileResponseDTO;
import com.dravivan.odr.panda.service.backend.arbitration.convert.ConvertUtils;
import com.dravivan.odr.panda.service.client.DisputesService;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DisputesServiceImpl implements DisputesService {

    private static final Logger log = LoggerFactory.getLogger(DisputesServiceImpl.class);

    /**
     * Remote consultancy service holding disputes and their attachment JSON; every public method
     * here calls it.
     */
    @Resource
    private DisputesApi disputesApi;
    /**
     * Chat room service, used only to create a room when a dispute moves to waiting and to close
     * it when a dispute ends.
     */
    @Resource
    private RoomApi roomApi;
    /**
     * File storage, used only by downloadDisputesFile, and only after both access checks pass.
     */
    @Resource
    private FileStorageApi fileStorageApi;

    @Override
    public DubboResult<Long> addDispute(DisputesRequestDTO disputesRequestDTO) {
        return disputesApi.addDispute(ConvertUtils.toDisputeReqDTO(disputesRequestDTO));
    }

    @Override
    public boolean addDisputeFile(DisputesFileRequestDTO fileRequestDTO) {
        // The whole read-modify-write runs inside one try. Any exception from the lookup, the JSON
        // parsing or the update is logged with the request and turned into a false result instead
        // of propagating.
        try {
            //查询纠纷
            DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(fileRequestDTO.getId());
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
            DisputesResDTO dispute = dubboResult.getData();
            //解析附件
            String fileStr = dispute.getFileJson();
            // Starts empty so a dispute with no attachments gets a fresh object; when JSON is
            // stored, it is replaced by the parsed stored value.
            JSONObject jsonFile = new JSONObject();
            JSONArray arr = null;
            JSONObject tmp = new JSONObject();
            tmp.put("fileId",fileRequestDTO.getFileId());
            tmp.put("fileName",fileRequestDTO.getFileName());
            // Example: stored {"files":[{"fileId":7,"fileName":"a.pdf"}]} plus file 9 named b.pdf
            // gives a two-entry array with the new file last. A blank stored string instead yields
            // an object whose files array holds only file 9.
            if (StringUtils.isNotBlank(fileStr)) {
                jsonFile = JSONObject.parseObject(fileStr);
                arr = jsonFile.getJSONArray("files");
                arr.add(tmp);
            }else {
                arr = new JSONArray();
                arr.add(tmp);
                jsonFile.put("files",arr);
            }

            //更新数据
            DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
            reqDTO.setId(fileRequestDTO.getId());
            // The full attachment JSON, not just the new entry, replaces the stored value.
            reqDTO.setFileJson(jsonFile.toJSONString());
            DubboResult<Boolean> dubboRs = disputesApi.updateDisputesById(reqDTO);
            AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());
            return true;
        } catch (Exception e) {
            log.error("addDisputeFile fail : dto {} ",fileRequestDTO);
        }
        return false;
    }

    @Override
    public boolean addDisputeBatchFiles(DisputesBatchFileRequestDTO fileRequestDTO) {
        // Works like addDisputeFile for a list of files. Entries are built in list order, appended
        // after the existing ones and saved with a single update call.
        try {
            //查询纠纷
            DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(fileRequestDTO.getId());
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
            DisputesResDTO dispute = dubboResult.getData();
            //解析附件
            String fileStr = dispute.getFileJson();
            JSONObject jsonFile = new JSONObject();
            JSONArray arr = null;

            // An empty files list still rewrites the stored JSON; with nothing stored before, the
            // saved value becomes {"files":[]}.
            List<FilesRequestDTO> files = fileRequestDTO.getFiles();
            JSONArray fileArr = new JSONArray();
            files.forEach(file -> {
                JSONObject tmp = new JSONObject();
                tmp.put("fileId",file.getFileId());
                tmp.put("fileName",file.getFileName());
                fileArr.add(tmp);
            });
            if (StringUtils.isNotBlank(fileStr)) {
                jsonFile = JSONObject.parseObject(fileStr);
                arr = jsonFile.getJSONArray("files");
                arr.addAll(fileArr);
            }else {
                arr = new JSONArray();
                arr.addAll(fileArr);
                jsonFile.put("files",arr);
            }

            //更新数据
            DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
            reqDTO.setId(fileRequestDTO.getId());
            reqDTO.setFileJson(jsonFile.toJSONString());
            DubboResult<Boolean> dubboRs = disputesApi.updateDisputesById(reqDTO);
            AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());
            return true;
        } catch (Exception e) {
            log.error("addDisputeFile fail : dto {} ",fileRequestDTO);
        }
        return false;
    }

    @Override
    public FileInfoResponseDTO downloadDisputesFile(DisputesDownloadFileRequestDTO fileRequestDTO) {
        // The caller must be a party to the dispute, and the file id must appear in that dispute's
        // attachments. && stops at the first failed check, so the attachment JSON is loaded only
        // after the party check passes.
        if (this.canDownloadDisputesFile(fileRequestDTO.getId(), fileRequestDTO.getUserId())
                && this.isDisputeFile(fileRequestDTO.getId(), String.valueOf(fileRequestDTO.getFileId()))) {
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileRequestDTO.getFileId());
            AssertUtils.assertTrue(fileInfo.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, fileInfo.getMessage());
            if (fileInfo.isSuccess()) {
                return fileInfo.getData();
            }
        }
        // A null result covers both a refused user and a file that is not listed on the dispute.
        return null;
    }

    /**
     * Reads only the attachment JSON, not the whole dispute. Blank JSON or a missing "files" array
     * gives false. Example: file id 42 becomes "42" and matches an entry stored as 42 or "42",
     * since getString renders both as "42".
     */
    private boolean isDisputeFile(Long disputeId, String fileId) {
        DubboResult<String> fileJson = disputesApi.queryDisputeFileJson(disputeId);
        AssertUtils.assertTrue(fileJson.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, fileJson.getMessage());
        if (!fileJson.isSuccess() || StringUtils.isBlank(fileJson.getData())) {
            return false;
        }
        JSONArray array = JSONObject.parseObject(fileJson.getData()).getJSONArray("files");
        if (array == null) {
            return false;
        }
        for (Object js : array) {
            if (fileId.equals(((JSONObject) js).getString("fileId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Access needs a non-blank currentUserId equal to the dispute's creator, counselor or
     * customer. The blank check comes first, so an empty id cannot match an empty stored field.
     */
    private boolean canDownloadDisputesFile(Long disputeId,String currentUserId) {
        DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(disputeId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        DisputesResDTO resultData = dubboResult.getData();
        return StringUtils.isNotBlank(currentUserId) && (
                currentUserId.equals(resultData.getCreateUser()) ||
                currentUserId.equals(resultData.getCounselorId()) ||
                currentUserId.equals(resultData.getCustomerId()));
    }

    /**
     * Removes the first attachment whose fileId equals the request's and saves at once. When
     * nothing is stored or nothing matches, no update is sent.
     */
    @Override
    public void delDisputeFile(DisputesFileRequestDTO fileRequestDTO) {
        //查询纠纷
        DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(fileRequestDTO.getId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        //解析附件
        String fileStr = dubboResult.getData().getFileJson();
        JSONObject jsonFile = new JSONObject();
        if (StringUtils.isNotBlank(fileStr)) {
            jsonFile = JSONObject.parseObject(fileStr);
            JSONArray array = jsonFile.getJSONArray("files");
            // Returning right after the removal ends the loop, so the array is never iterated
            // after it changes.
            for (Object json : array) {
                if(((JSONObject) json).getString("fileId").equals(fileRequestDTO.getFileId())){
                    array.remove(json);
                    //更新数据
                    DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
                    reqDTO.setId(fileRequestDTO.getId());
                    //附件数据为空后 更新空
                    reqDTO.setFileJson(array.size() == 0 ? "": jsonFile.toJSONString());
                    disputesApi.updateDisputesById(reqDTO);
                    return;
                }
            }
        }
    }

    @Override
    public List<DisputeFileResponseDTO> queryDisputeFileJson(Long disputeId) {
        List<DisputeFileResponseDTO> fileArrayList = Lists.newArrayList();
        DubboResult<String> fileJson = disputesApi.queryDisputeFileJson(disputeId);
        AssertUtils.assertTrue(fileJson.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, fileJson.getMessage());
        if (!fileJson.isSuccess()) {
            return fileArrayList;
        }
        String fileStr = fileJson.getData();
        if (StringUtils.isNotBlank(fileStr)){
            JSONObject json = JSONObject.parseObject(fileStr);
            JSONArray array = json.getJSONArray("files");
            for (Object js : array) {
                DisputeFileResponseDTO dto = new DisputeFileResponseDTO(((JSONObject)js).getString("fileId"),((JSONObject)js).getString("fileName"));
                fileArrayList.add(dto);
            }
        }
        return fileArrayList;
    }

    @Override
    public DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(DisputeListRequestDTO disputeListRequestDTO) {
        return disputesApi.queryDisputeList(ConvertUtils.toDisputeReqPageListDTO(disputeListRequestDTO));
    }

    @Override
    public DubboResult<DisputesResDTO> queryDispute(Long disputeId) {
        return disputesApi.queryDispute(disputeId);
    }

    @Override
    public DubboResult chooseCounselor(DisputesUserRelationRequestDTO requestDTO) {
        // A user may not pick themselves as counselor; the message key is what reaches the caller.
        AssertUtils.assertFalse(requestDTO.getUserId().equals(requestDTO.getCounselorId()), APIResultCodeEnums.ILLEGAL_PARAMETER, "{choose.counselor.myself.fail}");
        return disputesApi.chooseCounselor(ConvertUtils.toDisputesUserRelationReqDTO(requestDTO));
    }

    @Override
    public DubboResult<String> getUserSelectCounselor(Long disputeId) {
        return disputesApi.getUserSelectCounselor(disputeId);
    }

    @Override
    @Deprecated
    public String changeStatusToWaitingAccept(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {

        DubboResult<DisputesResDTO> disputeDubbo = disputesApi.queryDispute(disputesChatWinRequestDTO.getId());
        DisputesResDTO dispute = disputeDubbo.getData();

        // 房间号已存在，说明已经变更过状态了，直接返回房间号
        if (StringUtils.isNotBlank(dispute.getRoomId())) {
            return dispute.getRoomId();
        }

        //创建聊天室
        DisputesUserRelationRequestDTO relationReqDTO = new DisputesUserRelationRequestDTO(disputesChatWinRequestDTO.getId().toString(),
                disputesChatWinRequestDTO.getUserId(), disputesChatWinRequestDTO.getUserName(),
                dispute.getCounselorId(), dispute.getCounselorName());
        DubboResult<String> chatRoomDubbo = roomApi.newChatRoom(ConvertUtils.toChatRoomRequestDTO(relationReqDTO));
        AssertUtils.assertTrue(chatRoomDubbo.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "{create.chat.room.fail}");
        String roomId = chatRoomDubbo.getData();

        // 变更状态为等待双方同时唤起
        disputesChatWinRequestDTO.setRoomId(roomId);
        DubboResult dubboResult = disputesApi.changeStatusToWaitingAccept(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "{save.wait.fail}");

        return roomId;
    }

    @Override
    @Deprecated
    public boolean canAcceptDispute(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
        DubboResult<Boolean> dubboResult = disputesApi.canAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
        if (dubboResult.isSuccess()) {

            if (dubboResult.getData()) {

                DubboResult<DisputesResDTO> disputeRs = disputesApi.queryDispute(disputesChatWinRequestDTO.getId());
                // 如果已经有当事人了，就不需要自己加入房间了
                if (StringUtils.isBlank(disputeRs.getData().getCustomerId())) {
                    // 当事人加入房间
                    DubboResult joinRoomResult = disputesApi.customerJoinRoom(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
                    AssertUtils.assertTrue(joinRoomResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, joinRoomResult.getMessage());

                    // 更新纠纷的当事人
                    DubboResult<Boolean> result = disputesApi.customerAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
                    AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, result.getMessage());
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    @Deprecated
    public APIResult changeToCounselor(ChangeToCounselorRequestDTO changeToCounselorRequestDTO) {
        // Wraps the remote data in a successful APIResult once the success check has passed.
        DubboResult dubboResult = disputesApi.changeToCounselor(ConvertUtils.toChangeToCounselorRequestDTO(changeToCounselorRequestDTO));
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        return APIResult.success(dubboResult.getData());
    }

    @Override
    @Deprecated
    public DubboResult endDispute(DisputesEndRequestDTO disputeEndDTO) {

        // 查询纠纷
        DubboResult<DisputesResDTO> disputeDubbo = disputesApi.queryDispute(disputeEndDTO.getDisputeId());
        DisputesResDTO dispute = disputeDubbo.getData();
        // 纠纷不在选择调解员状态时关闭聊天室
        if (!DisputeStatusEnum.SELECT_COUNSELOR.toString().equals(dispute.getDisputeStatus())) {
            DubboResult<Boolean> dubboResult = roomApi.closeRoom(new RoomMemberReqDTO(dispute.getRoomId(), disputeEndDTO.getUserId()));
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        }
        // 关闭纠纷
        return disputesApi.endDispute(ConvertUtils.toRoomMemberReqDTO(disputeEndDTO));
    }

    @Override
    @Deprecated
    public DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
       return disputesApi.disputesChatWinInfo(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
    }

    @Override
    public void showRedRemind(String userId) {
         // The remote result is discarded, so the caller learns nothing of success or failure.
         disputesApi.showRedRemind(userId);
    }

    @Override
    public DubboResult changeStatusToRunning(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
        return disputesApi.changeStatusToRunning(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
    }

    @Override
    public DubboResult cloudLawEndDispute(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
        return disputesApi.cloudLawEndDispute(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
    }

    @Override
    public DubboResult cloudLawDisputesChatWinInfo(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
        return disputesApi.cloudLawDisputesChatWinInfo(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
    }
}
