/*
 * Dispute operations for the client side, which mostly convert request DTOs with ConvertUtils and
 * hand them to a remote disputes API, with a chat-room API and a file-storage API for the
 * remaining calls. A dispute's attachments live in one JSON string shaped as
 * {"files":[{"fileId":..,"fileName":..}]}. The add, batch add, delete, list and download paths
 * each read that string through the disputes API and inspect it or rewrite it whole through
 * updateDisputesById. A download needs an access check and a membership check in that list before
 * storage is asked for file info. Failed remote results are mostly turned into exceptions by
 * AssertUtils.assertTrue with FAIL_DATABASE.
 */
package com.dravivan.odr.panda.service.client.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.dto.request.RoomMemberReqDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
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
import com.dravivan.odr.panda.service.fegin.DisputesApiFeign;
import com.dravivan.odr.panda.service.fegin.FileStorageApiFegin;
import com.dravivan.odr.panda.service.fegin.RoomApiFeign;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 申诉服务
 */
@Service
public class DisputesServiceImpl implements DisputesService {

    private static final Logger log = LoggerFactory.getLogger(DisputesServiceImpl.class);

    /**
     * Client for dispute records; every dispute read, write and status change in this class goes
     * through it.
     */
    @Resource
    private DisputesApiFeign disputesApi;

    /**
     * Chat-room client, used only to create a room when a dispute moves to waiting-accept and to
     * close it when a dispute ends.
     */
    @Resource
    private RoomApiFeign roomApi;
    /**
     * Storage client, used only to fetch file metadata for a download.
     */
    @Resource
    private FileStorageApiFegin fileStorageApi;

    @Override
    public DubboResult<Long> addDispute(DisputesRequestDTO dto) {
        // The new dispute's id comes straight from the remote result; nothing is checked here.
        return disputesApi.addDispute(ConvertUtils.toDisputeReqDTO(dto));
    }

    @Override
    public boolean addDisputeFile(DisputesFileRequestDTO dto) {
        // The stored JSON is replaced as a whole, so the current value must be read first or
        // existing attachments would be lost.
        try {
            DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(dto.getId());
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
            DisputesResDTO dispute = dubboResult.getData();
            // Blank for a dispute with no attachments, including after the last one is deleted.
            String fileStr = dispute.getFileJson();
            JSONObject jsonFile = new JSONObject();
            JSONArray arr = null;
            JSONObject tmp = new JSONObject();
            tmp.put("fileId", dto.getFileId());
            tmp.put("fileName", dto.getFileName());
            // The array taken from jsonFile is the same object it holds, so appending to it
            // changes what gets serialized. Example: {"files":[{"fileId":"a","fileName":"x"}]}
            // plus file b becomes a two-entry list.
            if (StringUtils.isNotBlank(fileStr)) {
                jsonFile = JSONObject.parseObject(fileStr);
                arr = jsonFile.getJSONArray("files");
                arr.add(tmp);
            } else {
                // With no stored JSON, a new object holding a one-entry "files" array is built.
                arr = new JSONArray();
                arr.add(tmp);
                jsonFile.put("files", arr);
            }

            DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
            reqDTO.setId(dto.getId());
            // The full serialized object, old entries plus the new one, is what gets written back.
            reqDTO.setFileJson(jsonFile.toJSONString());
            DubboResult<Boolean> dubboRs = disputesApi.updateDisputesById(reqDTO);
            AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());
            return true;
        } catch (Exception e) {
            // Any failure, including a failed assertion above, ends here; the caller sees only
            // false and nothing is thrown.
            log.error("addDisputeFile fail : dto {} ", dto);
        }
        return false;
    }

    @Override
    public boolean addDisputeBatchFiles(DisputesBatchFileRequestDTO dto) {
        try {
            DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(dto.getId());
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
            DisputesResDTO dispute = dubboResult.getData();
            String fileStr = dispute.getFileJson();
            JSONObject jsonFile = new JSONObject();
            JSONArray arr = null;
            List<FilesRequestDTO> files = dto.getFiles();
            JSONArray fileArr = new JSONArray();
            files.forEach(file -> {
                JSONObject tmp = new JSONObject();
                tmp.put("fileId", file.getFileId());
                tmp.put("fileName", file.getFileName());
                fileArr.add(tmp);
            });
            if (StringUtils.isNotBlank(fileStr)) {
                jsonFile = JSONObject.parseObject(fileStr);
                arr = jsonFile.getJSONArray("files");
                arr.addAll(fileArr);
            } else {
                arr = new JSONArray();
                arr.addAll(fileArr);
                jsonFile.put("files", arr);
            }

            DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
            reqDTO.setId(dto.getId());
            reqDTO.setFileJson(jsonFile.toJSONString());
            DubboResult<Boolean> dubboRs = disputesApi.updateDisputesById(reqDTO);
            AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());
            return true;
        } catch (Exception e) {
            log.error("addDisputeFile fail : dto {} ", dto);
        }
        return false;
    }

    @Override
    public FileInfoResponseDTO downloadDisputesFile(DisputesDownloadFileRequestDTO dto) {
        // Access is checked before membership, so a failed dispute query throws from the first
        // check. If the user has no access or the file id is not in the dispute's list, null is
        // returned.
        if (canDownloadDisputesFile(dto.getId(), dto.getUserId()) && isDisputeFile(dto.getId(), dto.getFileId())) {
            // Each check made its own remote query, so by this point the disputes API has been
            // called twice.
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(dto.getFileId());
            AssertUtils.assertTrue(fileInfo.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, fileInfo.getMessage());
            if (fileInfo.isSuccess()) {
                return fileInfo.getData();
            }
        }
        return null;
    }

    /**
     * Grants access when the user id is non-blank and equals the dispute's creator, counselor or
     * customer id; a blank id always gets false.
     */
    private boolean canDownloadDisputesFile(Long disputeId, String currentUserId) {
        DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(disputeId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        DisputesResDTO resultData = dubboResult.getData();
        if (StringUtils.isNotBlank(currentUserId) && (currentUserId.equals(resultData.getCreateUser()) || currentUserId.equals(resultData.getCounselorId())
                || currentUserId.equals(resultData.getCustomerId()))) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the other readers, this returns false on a failed query, blank JSON or a missing
     * "files" key instead of throwing.
     */
    private boolean isDisputeFile(Long disputeId, Object fileId) {
        if (fileId == null) {
            return false;
        }
        DubboResult<String> fileJson = disputesApi.queryDisputeFileJson(disputeId);
        if (!fileJson.isSuccess() || StringUtils.isBlank(fileJson.getData())) {
            return false;
        }
        JSONArray array = JSONObject.parseObject(fileJson.getData()).getJSONArray("files");
        if (array == null) {
            return false;
        }
        // Matching is on string form, so a numeric id 42 matches an entry whose fileId is stored
        // as "42" or as 42, because getString converts the value.
        String requestedId = fileId.toString();
        // Entries that are not JSON objects are skipped.
        for (Object js : array) {
            if (js instanceof JSONObject && requestedId.equals(((JSONObject) js).getString("fileId"))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void delDisputeFile(DisputesFileRequestDTO dto) {
        DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(dto.getId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        String fileStr = dubboResult.getData().getFileJson();
        JSONObject jsonFile = new JSONObject();
        if (StringUtils.isNotBlank(fileStr)) {
            jsonFile = JSONObject.parseObject(fileStr);
            JSONArray array = jsonFile.getJSONArray("files");
            for (Object json : array) {
                // The stored id is read as a string and compared with the request's file id.
                if (((JSONObject) json).getString("fileId").equals(dto.getFileId())) {
                    // The loop is left right after this removal, so the list is not iterated
                    // further once it has been changed.
                    array.remove(json);
                    DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
                    reqDTO.setId(dto.getId());
                    // 文件列表为空时清空存储的JSON
                    reqDTO.setFileJson(array.size() == 0 ? "" : jsonFile.toJSONString());
                    // The update result is not checked, so a failed write goes unreported.
                    disputesApi.updateDisputesById(reqDTO);
                    break;
                }
            }
        }
    }

    @Override
    public List<DisputeFileResponseDTO> queryDisputeFileJson(Long disputeId) {
        List<DisputeFileResponseDTO> fileArrayList = Lists.newArrayList();
        DubboResult<String> fileJson = disputesApi.queryDisputeFileJson(disputeId);
        // A failed query throws here, so the empty-list return below is reached only if the
        // assertion does not throw.
        AssertUtils.assertTrue(fileJson.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, fileJson.getMessage());
        if (!fileJson.isSuccess()) {
            return fileArrayList;
        }
        String fileStr = fileJson.getData();
        if (StringUtils.isNotBlank(fileStr)) {
            JSONObject json = JSONObject.parseObject(fileStr);
            JSONArray array = json.getJSONArray("files");
            for (Object js : array) {
                DisputeFileResponseDTO dto = new DisputeFileResponseDTO(((JSONObject) js).getString("fileId"), ((JSONObject) js).getString("fileName"));
                fileArrayList.add(dto);
            }
        }
        return fileArrayList;
    }

    @Override
    public DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(DisputeListRequestDTO dto) {
        // Paging fields come from the converted request; the page is returned as the remote
        // service built it.
        return disputesApi.queryDisputeList(ConvertUtils.toDisputeReqPageListDTO(dto));
    }

    @Override
    public DubboResult<DisputesResDTO> queryDispute(Long disputeId) {
        return disputesApi.queryDispute(disputeId);
    }

    @Override
    public DubboResult chooseCounselor(DisputesUserRelationRequestDTO dto) {
        // Choosing yourself as counselor is rejected before any remote call; the braced text is a
        // message key.
        AssertUtils.assertFalse(dto.getUserId().equals(dto.getCounselorId()), APIResultCodeEnums.ILLEGAL_PARAMETER, "{choose.counselor.myself.fail}");
        return disputesApi.chooseCounselor(ConvertUtils.toDisputesUserRelationReqDTO(dto));
    }

    @Override
    public DubboResult<String> getUserSelectCounselor(Long disputeId) {
        return disputesApi.getUserSelectCounselor(disputeId);
    }

    @Deprecated
    @Override
    public String changeStatusToWaitingAccept(DisputesChatWinRequestDTO dto) {
        DubboResult<DisputesResDTO> disputeDubbo = disputesApi.queryDispute(dto.getId());
        DisputesResDTO dispute = disputeDubbo.getData();
        if (StringUtils.isNotBlank(dispute.getRoomId())) {
            return dispute.getRoomId();
        }

        // The room is set up between the requesting user and the counselor already recorded on the
        // dispute.
        DisputesUserRelationRequestDTO relationReqDTO = new DisputesUserRelationRequestDTO(dto.getId().toString(), dto.getUserId(), dto.getUserName(), dispute.getCounselorId(), dispute.getCounselorName());
        DubboResult<String> chatRoomDubbo = roomApi.newChatRoom(ConvertUtils.toChatRoomRequestDTO(relationReqDTO));
        AssertUtils.assertTrue(chatRoomDubbo.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "{create.chat.room.fail}");

        String roomId = chatRoomDubbo.getData();
        // The new room id is put on the request before conversion so that the status change stores
        // it with the dispute.
        dto.setRoomId(roomId);
        DubboResult dubboResult = disputesApi.changeStatusToWaitingAccept(ConvertUtils.toDisputesChatWinReqDTO(dto));
        // If this fails, the room created above still exists.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "{save.wait.fail}");
        return roomId;
    }

    @Deprecated
    @Override
    public boolean canAcceptDispute(DisputesChatWinRequestDTO dto) {
        DubboResult<Boolean> dubboResult = disputesApi.canAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(dto));
        if (!dubboResult.isSuccess()) {
            return false;
        }
        if (dubboResult.getData()) {
            DubboResult<DisputesResDTO> disputeRs = disputesApi.queryDispute(dto.getId());
            // The branch below depends on the calling application's name held in
            // AppNameContextHolder.
            String appName = AppNameContextHolder.getAppName();
            // 未分配客服时：HUAIANODR 直接接受，其他应用先加入聊天室再接受
            if (StringUtils.isBlank(disputeRs.getData().getCustomerId()) && appName.equalsIgnoreCase(AppNameEnums.HUAIANODR.toString())) {
                DubboResult<Boolean> result = disputesApi.customerAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(dto));
                AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, result.getMessage());
            } else if (StringUtils.isBlank(disputeRs.getData().getCustomerId())) {
                DubboResult joinRoomResult = disputesApi.customerJoinRoom(ConvertUtils.toDisputesChatWinReqDTO(dto));
                AssertUtils.assertTrue(joinRoomResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, joinRoomResult.getMessage());
                DubboResult<Boolean> result = disputesApi.customerAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(dto));
                AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, result.getMessage());
            }
            // True whenever the remote check allowed acceptance, even when a customer was already
            // assigned and no accept call was made.
            return true;
        }
        return false;
    }

    @Deprecated
    @Override
    public APIResult changeToCounselor(ChangeToCounselorRequestDTO dto) {
        // On success, the remote data is wrapped in an APIResult; a failure throws instead.
        DubboResult dubboResult = disputesApi.changeToCounselor(ConvertUtils.toChangeToCounselorRequestDTO(dto));
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        return APIResult.success(dubboResult.getData());
    }

    @Deprecated
    @Override
    public DubboResult endDispute(DisputesEndRequestDTO dto) {
        // The current status decides whether there is a room to close before ending.
        DubboResult<DisputesResDTO> disputeDubbo = disputesApi.queryDispute(dto.getDisputeId());
        DisputesResDTO dispute = disputeDubbo.getData();
        // The room is closed only when the status differs from SELECT_COUNSELOR; the end call
        // below is made in both cases.
        if (!DisputeStatusEnum.SELECT_COUNSELOR.toString().equals(dispute.getDisputeStatus())) {
            DubboResult<Boolean> dubboResult = roomApi.closeRoom(new RoomMemberReqDTO(dispute.getRoomId(), dto.getUserId()));
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        }
        // Its result is returned to the caller without being checked here.
        return disputesApi.endDispute(ConvertUtils.toRoomMemberReqDTO(dto));
    }

    @Deprecated
    @Override
    public DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinRequestDTO dto) {
        // Direct pass-through of the chat-window details from the remote service.
        return disputesApi.disputesChatWinInfo(ConvertUtils.toDisputesChatWinReqDTO(dto));
    }

    @Override
    public void showRedRemind(String userId) {
        // The remote result is discarded, so a failure does not reach the caller.
        disputesApi.showRedRemind(userId);
    }

    /**
     * 变更案件状态为进行中
     */
    @Override
    public DubboResult changeStatusToRunning(DisputesChatWinRequestDTO dto) {
        // Only converts and forwards; any status rules are left to the remote service.
        return disputesApi.changeStatusToRunning(ConvertUtils.toDisputesChatWinReqDTO(dto));
    }

    /**
     * 结束云联案件
     */
    @Override
    public DubboResult cloudLawEndDispute(DisputesChatWinRequestDTO dto) {
        // The remote result is returned unchecked, unlike the asserted calls above.
        return disputesApi.cloudLawEndDispute(ConvertUtils.toDisputesChatWinReqDTO(dto));
    }

    /**
     * 云联案件聊天室
     */
    @Override
    public DubboResult cloudLawDisputesChatWinInfo(DisputesChatWinRequestDTO dto) {
        // Returns the raw remote result for the cloud-law chat window.
        return disputesApi.cloudLawDisputesChatWinInfo(ConvertUtils.toDisputesChatWinReqDTO(dto));
    }

}
