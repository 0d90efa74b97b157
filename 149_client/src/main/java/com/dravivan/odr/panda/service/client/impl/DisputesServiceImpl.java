/*
 * Implements the dispute client service mostly by converting panda request DTOs with ConvertUtils
 * and forwarding them to the remote DisputesApi. RoomApi creates and closes chat rooms, and
 * FileStorageApi returns stored file metadata. A dispute's attachments live on the dispute record
 * as a JSON string shaped like {"files":[{"fileId":..,"fileName":..}]}. The add and delete methods
 * read that string through queryDispute, edit it, and write the whole string back through
 * updateDisputesById. A download needs two checks to pass: the user must be the dispute's creator,
 * counselor or customer, and the file id must appear in that JSON.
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
import com.dravivan.odr.panda.common.constants.PandaMessages;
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

	/**
	 * Used only by the two add-file methods, which log a failure and return false instead of
	 * throwing.
	 */
	private static final Logger log = LoggerFactory.getLogger(DisputesServiceImpl.class);

	/**
	 * Remote dispute service; it holds the dispute record, including its attachment JSON string.
	 */
	@Resource
	private DisputesApi disputesApi;

	/**
	 * Creates chat rooms in changeStatusToWaitingAccept and closes them in endDispute.
	 */
	@Resource
	private RoomApi roomApi;

	@Resource
	private FileStorageApi fileStorageApi;

	/**
	 * Supplies the user-facing messages passed to AssertUtils on failure.
	 */
	@Resource
	private PandaMessages pandaMessages;

	@Override
	public DubboResult<Long> addDispute(DisputesRequestDTO disputesRequestDTO) {
		return disputesApi.addDispute(ConvertUtils.toDisputeReqDTO(disputesRequestDTO));
	}

	@Override
	public boolean addDisputeFile(DisputesFileRequestDTO disputesFileRequestDTO) {
		// Any exception thrown inside this block, including a failed assertion, ends in the catch
		// below, so callers see false rather than an exception.
		try {
			DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(disputesFileRequestDTO.getId());
			AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
					dubboResult.getMessage());

			DisputesResDTO dispute = dubboResult.getData();
			// Blank when the dispute has no attachments yet; that case is handled in the else
			// branch below.
			String fileStr = dispute.getFileJson();
			JSONObject jsonFile = new JSONObject();
			JSONArray arr = null;
			JSONObject tmp = new JSONObject();
			// Entry keys "fileId" and "fileName" must match what disputeContainsFile,
			// delDisputeFile and queryDisputeFileJson read back.
			tmp.put("fileId", disputesFileRequestDTO.getFileId());
			tmp.put("fileName", disputesFileRequestDTO.getFileName());
			// 判空
			if (StringUtils.isNotBlank(fileStr)) {
				jsonFile = JSONObject.parseObject(fileStr);
				arr = jsonFile.getJSONArray("files");
				// arr is the array held inside jsonFile, so appending here changes what jsonFile
				// serializes. Example: a stored list with file 7 plus new file 9 becomes two
				// entries. The same fileId is not checked for, so adding it twice stores it twice.
				arr.add(tmp);
			} else {
				// With no stored JSON, the document is built fresh as {"files":[tmp]}.
				arr = new JSONArray();
				arr.add(tmp);
				jsonFile.put("files", arr);

			}
			DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
			reqDTO.setId(disputesFileRequestDTO.getId());
			// The whole attachment string is replaced, not merged remotely.
			reqDTO.setFileJson(jsonFile.toJSONString());
			DubboResult<Boolean> dubboRs = disputesApi.updateDisputesById(reqDTO);
			AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());			
			// Returns true only after the update call reports success.
			return true;
		} catch (Exception e) {
			log.error("addDisputeFile fail : dto {} ", disputesFileRequestDTO);
		}

		return false;
	}

	@Override
	public boolean addDisputeBatchFiles(DisputesBatchFileRequestDTO requestDTO) {
		try {
			DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(requestDTO.getId());
			AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
					dubboResult.getMessage());

			DisputesResDTO dispute = dubboResult.getData();
			String fileStr = dispute.getFileJson();
			JSONObject jsonFile = new JSONObject();
			JSONArray arr = null;
			// 处理传过来的文件
			List<FilesRequestDTO> files = requestDTO.getFiles();
			JSONArray fileArr = new JSONArray();
			// Each requested file becomes an entry of the same shape as in addDisputeFile, kept in
			// request order.
			files.forEach(file -> {
				JSONObject tmp = new JSONObject();
				tmp.put("fileId", file.getFileId());
				tmp.put("fileName", file.getFileName());
				fileArr.add(tmp);
			});
			// 判空
			if (StringUtils.isNotBlank(fileStr)) {
				jsonFile = JSONObject.parseObject(fileStr);
				arr = jsonFile.getJSONArray("files");
				// New entries follow the existing ones. Example: 2 stored plus 3 requested gives 5
				// entries.
				arr.addAll(fileArr);
			} else {
				arr = new JSONArray();
				arr.addAll(fileArr);
				jsonFile.put("files", arr);

			}
			DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
			reqDTO.setId(requestDTO.getId());
			reqDTO.setFileJson(jsonFile.toJSONString());
			DubboResult<Boolean> dubboRs = disputesApi.updateDisputesById(reqDTO);
			AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());			
			return true;
		} catch (Exception e) {
			log.error("addDisputeFile fail : dto {} ", requestDTO);
		}

		return false;
	}

	@Override
	public FileInfoResponseDTO downloadDisputesFile(DisputesDownloadFileRequestDTO dto) {
		// Permission is checked first; because of &&, the file-membership query runs only for a
		// permitted user.
		boolean canDownloadDisputesFile = canDownloadDisputesFile(dto.getId(),dto.getUserId());
		// The stored fileId is read as a string, so the id is compared as text. Example: fileId 42
		// matches the entry "42".
		if(canDownloadDisputesFile && disputeContainsFile(dto.getId(), String.valueOf(dto.getFileId()))) {
			DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(dto.getFileId());
			AssertUtils.assertTrue(fileInfo.isSuccess(),
					APIResultCodeEnums.FAIL_DATABASE, fileInfo.getMessage());
			if(fileInfo.isSuccess()) {
				return fileInfo.getData();
			}
		}
		
		
		// null means the user is not permitted or the file does not belong to this dispute.
		return null;
	}

	// 只有纠纷创建人、调解员或客服可以下载纠纷附件
	private boolean canDownloadDisputesFile(Long id, String currentUserId) {
		DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(id);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());

		DisputesResDTO resultData = dubboResult.getData();
		if(StringUtils.isNotBlank(currentUserId)) {
			if(currentUserId.equals(resultData.getCreateUser()) || currentUserId.equals(resultData.getCounselorId()) || currentUserId.equals(resultData.getCustomerId())) {
				return true;
			}
		}
		return false;
	}

	// 附件必须属于该纠纷
	private boolean disputeContainsFile(Long id, String fileId) {
		DubboResult<String> fileJson = disputesApi.queryDisputeFileJson(id);
		if (!fileJson.isSuccess() || StringUtils.isBlank(fileJson.getData())) {
			return false;
		}
		JSONArray array = JSONObject.parseObject(fileJson.getData()).getJSONArray("files");
		if (array == null) {
			return false;
		}
		for (Object js : array) {
			if (js instanceof JSONObject && fileId.equals(((JSONObject) js).getString("fileId"))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void delDisputeFile(DisputesFileRequestDTO disputesFileRequestDTO) {

		DubboResult<DisputesResDTO> dubboResult = disputesApi.queryDispute(disputesFileRequestDTO.getId());
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());

		DisputesResDTO dispute = dubboResult.getData();
		String fileStr = dispute.getFileJson();
		JSONObject jsonFile = new JSONObject();
		// With no stored attachments, nothing is updated.
		if (StringUtils.isNotBlank(fileStr)) {
			jsonFile = JSONObject.parseObject(fileStr);
			JSONArray array = jsonFile.getJSONArray("files");
			// 找不到对应文件时不做更新
			for (Object json : array) {
				// Matches on the string value of "fileId"; only the first matching entry is
				// removed.
				if (((JSONObject) json).getString("fileId").equals(disputesFileRequestDTO.getFileId())) {
					// Returning right after the removal means the for-each loop never advances
					// over the changed array, which would otherwise fail with
					// ConcurrentModificationException.
					array.remove(json);
					DisputeFileReqDTO reqDTO = new DisputeFileReqDTO();
					reqDTO.setId(disputesFileRequestDTO.getId());
					// When the last file is removed, the field is stored as an empty string
					// instead of {"files":[]}. Readers then take their blank-string path and treat
					// the dispute as having no attachments.
					reqDTO.setFileJson(array.size()==0 ? "":jsonFile.toJSONString());
					disputesApi.updateDisputesById(reqDTO);
					return;
				}
			}
		}

	}

	@Override
	public List<DisputeFileResponseDTO> queryDisputeFileJson(Long disputeId) {

		// An empty list is returned when the dispute has no attachment JSON.
		List<DisputeFileResponseDTO> fileArrayList = Lists.newArrayList();
		
		DubboResult<String> fileJson = disputesApi.queryDisputeFileJson(disputeId);
		AssertUtils.assertTrue(fileJson.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, fileJson.getMessage());
		if (!fileJson.isSuccess()) return fileArrayList;
		
		String fileStr = fileJson.getData();		
		if (StringUtils.isNotBlank(fileStr)) {			
			JSONObject json = JSONObject.parseObject(fileStr);
			JSONArray array = json.getJSONArray("files");
			// Each stored entry becomes one response DTO, in stored order.
			for (Object js : array) {				
				DisputeFileResponseDTO dto = 
							new DisputeFileResponseDTO(((JSONObject) js).getString("fileId"),
										((JSONObject) js).getString("fileName"));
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
	public DubboResult chooseCounselor(DisputesUserRelationRequestDTO disputesUserRelationRequestDTO) {
		// Rejects a user choosing themselves as counselor before any remote call is made.
		AssertUtils.assertFalse(disputesUserRelationRequestDTO.getUserId().equals(disputesUserRelationRequestDTO.getCounselorId()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, pandaMessages.getChooseMyselfFail());
		return disputesApi.chooseCounselor(ConvertUtils.toDisputesUserRelationReqDTO(disputesUserRelationRequestDTO));
	}

	@Override
	public DubboResult<String> getUserSelectCounselor(Long disputeId) {
		return disputesApi.getUserSelectCounselor(disputeId);
	}

	@Override
	@Deprecated
	public String changeStatusToWaitingAccept(DisputesChatWinRequestDTO requestDTO) {

		// If the dispute already has a room, that room id is returned and no status change or room
		// creation happens.
		DubboResult<DisputesResDTO> disputeDubbo = disputesApi.queryDispute(requestDTO.getId());
		DisputesResDTO dispute = disputeDubbo.getData();
		if (StringUtils.isNotBlank(dispute.getRoomId())) {
			return dispute.getRoomId();
		}

		// 创建聊天室
		DisputesUserRelationRequestDTO relationReqDTO = new DisputesUserRelationRequestDTO(requestDTO.getId().toString(),
				requestDTO.getUserId(), requestDTO.getUserName(), dispute.getCounselorId(),
				dispute.getCounselorName());

		DubboResult<String> chatRoomDubbo = roomApi
				.newChatRoom(ConvertUtils.toChatRoomRequestDTO(relationReqDTO));

		AssertUtils.assertTrue(chatRoomDubbo.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
				pandaMessages.getCreateChatRoomFail());

		String roomId = chatRoomDubbo.getData();
		// The new room id is set on the request so the converted DTO carries it into the status
		// change. The room is created first, so a failed status change leaves a room that is not
		// recorded here.
		requestDTO.setRoomId(roomId);
		DubboResult dubboResult = disputesApi
				.changeStatusToWaitingAccept(ConvertUtils.toDisputesChatWinReqDTO(requestDTO));

		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
				pandaMessages.getSaveWaitFail());
		return roomId;
	}

	@Override
	public DubboResult changeStatusToRunning(DisputesChatWinRequestDTO requestDTO){

		return disputesApi.changeStatusToRunning(ConvertUtils.toDisputesChatWinReqDTO(requestDTO));
	}

	@Override
	@Deprecated
	public boolean canAcceptDispute(DisputesChatWinRequestDTO requestDTO) {
		// Returns false both when the remote call fails and when it reports that the dispute
		// cannot be accepted.
		DubboResult<Boolean> dubboResult = disputesApi.canAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(requestDTO));
		if (!dubboResult.isSuccess()) {
			return false;
		}
		if (!dubboResult.getData()) {
			return false;
		}
		// 直接接受调解
		DubboResult<DisputesResDTO> disputeRs = disputesApi.queryDispute(requestDTO.getId());
		// A customer joins the room and accepts the dispute only when none is assigned yet.
		// Joining comes before accepting, and the method still returns true when a customer
		// already exists.
		if (StringUtils.isBlank(disputeRs.getData().getCustomerId())) {
			// 添加房间成员
			DubboResult joinRoomResult = disputesApi.customerJoinRoom(ConvertUtils.toDisputesChatWinReqDTO(requestDTO));
			AssertUtils.assertTrue(joinRoomResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, joinRoomResult.getMessage());
			// 更新dispute
			DubboResult<Boolean> result = disputesApi
					.customerAcceptDispute(ConvertUtils.toDisputesChatWinReqDTO(requestDTO));
			AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
					result.getMessage());
		}
		
		return true;
	}

	@Override
	@Deprecated
	public APIResult changeToCounselor(ChangeToCounselorRequestDTO requestDTO) {
		DubboResult dubboResult = disputesApi.changeToCounselor(ConvertUtils.toChangeToCounselorRequestDTO(requestDTO));
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
				dubboResult.getMessage());
		// The remote data is wrapped in APIResult.success only after the assertion passes.
		return APIResult.success(dubboResult.getData());
	}

	@Override
	@Deprecated
	public DubboResult endDispute(DisputesEndRequestDTO requestDTO) {
		DubboResult<DisputesResDTO> disputeDubbo = disputesApi.queryDispute(requestDTO.getDisputeId());
		DisputesResDTO dispute = disputeDubbo.getData();
		// 状态是“选择调解员”直接更改，不关房间
		if (!DisputeStatusEnum.SELECT_COUNSELOR.toString().equals(dispute.getDisputeStatus())) {
			DubboResult<Boolean> dubboResult = roomApi
					.closeRoom(new RoomMemberReqDTO(dispute.getRoomId(), requestDTO.getUserId()));
			AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE,
					dubboResult.getMessage());
		}
		// The dispute is ended only after the room close, if any, has succeeded.
		return disputesApi.endDispute(ConvertUtils.toRoomMemberReqDTO(requestDTO));
	}

	@Override
	@Deprecated
	public DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
		return disputesApi.disputesChatWinInfo(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
	}

	@Override
	public void showRedRemind(String userId) {
		disputesApi.showRedRemind(userId);
	}

	@Override
	public DubboResult cloudLawEndDispute(DisputesChatWinRequestDTO requestDTO) {
		// The cloud-court variants use the same chat DTO conversion as the other chat methods and
		// forward it unchanged.
		return disputesApi.cloudLawEndDispute(ConvertUtils.toDisputesChatWinReqDTO(requestDTO));
	}

	@Override
	public DubboResult cloudLawDisputesChatWinInfo(DisputesChatWinRequestDTO disputesChatWinRequestDTO) {
		return disputesApi.cloudLawDisputesChatWinInfo(ConvertUtils.toDisputesChatWinReqDTO(disputesChatWinRequestDTO));
	}
}
