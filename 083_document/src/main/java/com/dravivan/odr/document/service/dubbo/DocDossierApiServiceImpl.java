/*
 * Manages a meeting's dossier attachments and the electronic delivery records that parties sign.
 * Each signing method loads every delivery row of the meeting through selectSignatureStatus.
 * ableCanSign then checks that the caller has a row and that nobody on the same side (applicant or
 * respondent, party or agent) has already signed. confirmDocInfo marks the caller's row as signed
 * and also closes the one unsigned counterpart on that side. insertElectronicDoc adds rows only
 * for members not yet listed, copying profile and address data from the user service.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.DocDossierApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.dao.mapper.DossierAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.ElectronicDeliveryMapper;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.requestdto.MemberRequestDTO;
import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.document.dto.responsedto.ElectronicConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.document.utils.DocUtil;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DocDossierApiServiceImpl implements DocDossierApi {

	private static final Logger log = LoggerFactory.getLogger(DocDossierApiServiceImpl.class);

	@Resource
	private UserServiceApi userServiceApi;
	@Resource
	private DossierAttachmentMapper dossierMapper;
	@Resource
	private ElectronicDeliveryMapper electronicDeliveryMapper;

	@Override
	@Transactional
	public void saveDossier(DossierAttachment dto) {

		// The new attachment goes after the current highest sort value: if selectMaxSort returns
		// 3, the insert gets docSort 4. The read and the insert share one transaction.
		int docSort = dossierMapper.selectMaxSort(dto);
		log.info("DossierAttachment is insert");
		dto.setDocSort(docSort + 1);
		dossierMapper.insert(dto);
	}

	@Transactional
	@Override
	public void deleteDossier(DossierAttachment dossierAttachment) {
		// Deletion is a selective update by primary key, so only the fields set on the argument
		// are written and no row is removed here.
		dossierMapper.updateByPrimaryKeySelective(dossierAttachment);
	}

	@Override
	public void updateDossierSort(DossierAttachment dossierAttachment) {
		dossierMapper.updateByPrimaryKeySelective(dossierAttachment);
	}

	@Override
	public ArrayList<ElectronicDeliveryResDTO> signatureStatus(DeliveryRequestDTO deliveryRequestDTO) {
		return electronicDeliveryMapper.selectSignatureStatus(deliveryRequestDTO);
	}

	@Override
	public DubboResult<ElectronicDeliveryResDTO> electronicDocInfo(DeliveryRequestDTO dto) {

		// A fresh request that carries only the meeting id, so every signer of the meeting is
		// loaded whatever other filters dto holds.
		DeliveryRequestDTO req = new DeliveryRequestDTO();
		req.setMeetingId(dto.getMeetingId());
		ArrayList<ElectronicDeliveryResDTO> resList = electronicDeliveryMapper.selectSignatureStatus(req);

		// 用于判断用户是否可以签名，如果可以签名，返回用户信息
		ableCanSign(resList, String.valueOf(dto.getUserId()));

		// The ableCanSign call serves only to reject callers who may not sign. The returned data
		// comes from selectElectronicDocInfo with the full dto.
		return DubboResultBuilder.success(electronicDeliveryMapper.selectElectronicDocInfo(dto));
	}

	@Override
	@Transactional
    public DubboResult<ElectronicConfirmResDTO> confirmDocInfo(ElectronicDeliveryResDTO dto) {

        // A blank or SIGN_NO confirmation writes nothing and just echoes the doc id and value
        // back.
        if ("SIGN_NO".equals(dto.getConfirm()) || StringUtils.isBlank(dto.getConfirm())) {
            return DubboResultBuilder.success(new ElectronicConfirmResDTO(dto.getDocId(), dto.getConfirm()));
        }

        // Kept as a string here and parsed as a long inside ableCanSign, so a non-numeric id fails
        // there with NumberFormatException.
        String currentUserId = dto.getCurrentUserId();

        DeliveryRequestDTO req = new DeliveryRequestDTO();
        req.setMeetingId(dto.getMeetingId());
        ArrayList<ElectronicDeliveryResDTO> resList = electronicDeliveryMapper.selectSignatureStatus(req);

        // 用于判断用户是否可以签名，如果可以签名，返回用户信息
        ElectronicDeliveryResDTO currentUserInfo = ableCanSign(resList, currentUserId);

        // 如果可以签名，执行签名操作
        log.info("confirm username is :{}", currentUserInfo.getUserName());
        // Read before the update because it selects which counterpart type getUserTypeTwo looks
        // for.
        String confirmUserType = currentUserInfo.getConfirmUserType();
        currentUserInfo.setUpdateTime(new Date());
        currentUserInfo.setConfirm("SIGN_YES");
        // Version goes up by one per confirmation, for example from 0 to 1.
        currentUserInfo.setVersion(currentUserInfo.getVersion() + 1);
		// Checked before any write, so a user without a stored signature URL causes no row change.
		AssertUtils.assertFalse(StringUtils.isBlank(currentUserInfo.getSignatureUrl()), ErrorCode.CREATE_FILE_FAIL,
				"用户还没有签名");
        // Only non-null fields of the loaded row are written. The caller's own status stays 0,
        // which with SIGN_YES is what ableCanSign later treats as "this side has signed".
        int count = electronicDeliveryMapper.updateByPrimaryKeySelective(currentUserInfo);
        log.info("confirm result is :{}", count);

        // Example: when APPLICANT signs, an APPLICANT_AGENT row with status 0 gets status 1 and
        // SIGN_YES. A later attempt by either of them is rejected because the applicant row now
        // has status 0 and SIGN_YES.
        ElectronicDeliveryResDTO userTypeTwo = getUserTypeTwo(confirmUserType, resList);
        if (userTypeTwo != null) {
            userTypeTwo.setStatus(1);
            userTypeTwo.setUpdateTime(new Date());
            userTypeTwo.setConfirm("SIGN_YES");
            userTypeTwo.setVersion(userTypeTwo.getVersion() + 1);
            electronicDeliveryMapper.updateByPrimaryKeySelective(userTypeTwo);
        }
        // Reports the caller's doc id with the SIGN_YES value just set.
        return DubboResultBuilder.success(new ElectronicConfirmResDTO(currentUserInfo.getDocId(), currentUserInfo.getConfirm()));
    }

	/**
     * 获取用户是否有签名权限
     */
    private ElectronicDeliveryResDTO ableCanSign(ArrayList<ElectronicDeliveryResDTO> resList, String currentUserId) {
        // Compares the parsed id with each row's Long userId. If one user has several rows, only
        // the first is used below.
        List<ElectronicDeliveryResDTO> user = resList.stream().filter(x -> x.getUserId().equals(Long.parseLong(currentUserId)))
                .collect(Collectors.toList());

        // A caller with no delivery row in the meeting is rejected here.
        AssertUtils.assertFalse(user.size() == 0, ErrorCode.DATABASE_FAIL, "只有被告、原告、原告代理人和被告代理人可以签署");

        // 判断是否可以签名
        String confirmUserType = user.get(0).getConfirmUserType();
        // Expands the caller's type to both types on the same side, e.g. APPLICANT_AGENT gives
        // APPLICANT and APPLICANT_AGENT.
        List<String> ableUserType = getAbleUserType(confirmUserType);

        // A row counts as signed only with status 0 and SIGN_YES; counterparts closed by
        // confirmDocInfo have status 1 and are skipped. This also includes the caller's own row,
        // so nobody can sign twice.
        List<ElectronicDeliveryResDTO> signYes = resList.stream()
                .filter(x -> ableUserType.contains(x.getConfirmUserType()) && x.getStatus() == 0 && "SIGN_YES".equals(x.getConfirm()))
                .collect(Collectors.toList());

        if (signYes.size() != 0) {
			// assertFalse(true) always rejects; the message names the first signed type found.
			AssertUtils.assertFalse(true, ErrorCode.DATABASE_FAIL, getUserType(signYes.get(0).getConfirmUserType()));
        }

        return user.get(0);
    }

	/** 已签署身份的提示信息 */
	private String getUserType(String confirmUserType) {
		// Stays empty only when the type is unknown and the assertion does not stop execution; a
		// null type makes the string switch throw NullPointerException.
		String msg = "";
		switch (confirmUserType) {
			case "APPLICANT":
				msg = "原告已经签署，原告代理人无需再签署！";
				break;
			case "APPLICANT_AGENT":
				msg = "原告代理人已经签署，原告无需再签署！";
				break;
			case "RESPONDENT":
				msg = "被告已经签署，被告代理人无需再签署！";
				break;
			case "RESPONDENT_AGENT":
				msg = "被告代理人已经签署，被告无需再签署！";
				break;
			default:
				AssertUtils.assertTrue(false, ErrorCode.DATABASE_FAIL, "只有被告、原告、原告代理人和被告代理人可以签署");
				break;
		}
		return msg;

	}

	/** 获取同一方中另一个尚未签署的签署人 */
    private ElectronicDeliveryResDTO getUserTypeTwo(String confirmUserType, ArrayList<ElectronicDeliveryResDTO> resList) {
        // Any type other than the first three, including RESPONDENT_AGENT, maps to RESPONDENT. In
        // confirmDocInfo the type has already passed getAbleUserType.
        String type = "";
        if ("APPLICANT".equals(confirmUserType)) {
            type = "APPLICANT_AGENT";
        } else if ("APPLICANT_AGENT".equals(confirmUserType)) {
            type = "APPLICANT";
        } else if ("RESPONDENT".equals(confirmUserType)) {
            type = "RESPONDENT_AGENT";
        } else {
            type = "RESPONDENT";
        }
        String finalType = type;
        List<ElectronicDeliveryResDTO> collect = resList.stream()
                .filter(x -> finalType.equals(x.getConfirmUserType()) && x.getStatus() == 0)
                .collect(Collectors.toList());

        // Only rows still at status 0 qualify; the first match is returned, or null when none
        // exists.
        return collect.size() == 0 ? null : collect.get(0);
    }


    /**
     * 当前用户可以签名的用户类型
     * 如果前端传递过来的是原告或者原告代理人，则返回原告及原告代理人
     * 如果前端传递过来的是被告或者被告代理人，则返回被告及被告代理人
     */
    private List<String> getAbleUserType(String confirmUserType) {
        List<String> result = new ArrayList<>();

        // Switching on a null string throws NullPointerException; unknown values are rejected
        // through AssertUtils.
        switch (confirmUserType) {
            case "APPLICANT":
            case "APPLICANT_AGENT":
                result = Arrays.asList("APPLICANT", "APPLICANT_AGENT");
                break;

            case "RESPONDENT":
            case "RESPONDENT_AGENT":
                result = Arrays.asList("RESPONDENT", "RESPONDENT_AGENT");
                break;

            default:
				AssertUtils.assertTrue(false, ErrorCode.DATABASE_FAIL, "只有被告、原告、原告代理人和被告代理人可以签署");
                break;
        }
        return result;
    }

	@Override
	@Transactional
	public boolean insertElectronicDoc(String subjectId, List<MemberRequestDTO> signUserIds) {

		// Becomes true only if at least one new delivery row is inserted.
		boolean result = false;

		// One request object is reused for every user-service lookup, with its id reset each
		// iteration.
		CommonIdReqDTO reqDTO = new CommonIdReqDTO();
		DeliveryRequestDTO deliveryRequestDTO = new DeliveryRequestDTO();
		deliveryRequestDTO.setMeetingId(Long.valueOf(subjectId));
		ArrayList<ElectronicDeliveryResDTO> list = electronicDeliveryMapper.selectSignatureStatus(deliveryRequestDTO);
		// Members already holding a row for the meeting are filtered out, so repeated calls do not
		// duplicate signers. Member ids must parse as longs.
		List<Long> signedUserIds = list.stream().map(ElectronicDeliveryResDTO::getUserId).collect(Collectors.toList());
		List<MemberRequestDTO> needUserIds = signUserIds.stream()
				.filter(x -> !signedUserIds.contains(Long.parseLong(x.getMemberId()))).collect(Collectors.toList());

		for (MemberRequestDTO userDto : needUserIds) {

			result = true;

			reqDTO.setId(Long.valueOf(userDto.getMemberId()));
			// One remote lookup per new member. Its profile and current address fill the row
			// below.
			DubboResult<CommonUserSearchResDTO> userInfo = userServiceApi.searchCommonUser(reqDTO);

			CommonUserSearchResDTO user = userInfo.getData();

			ElectronicDeliveryResDTO electronicDeliveryResDTO = new ElectronicDeliveryResDTO();
			// New rows start unsigned with status 0 and version 0, which the signing checks rely
			// on.
			electronicDeliveryResDTO.setStatus(0);
			electronicDeliveryResDTO.setVersion(0);
			electronicDeliveryResDTO.setUserName(user.getUserName());
			electronicDeliveryResDTO.setUserId(user.getUserId());
			electronicDeliveryResDTO.setPhone(user.getMobilePhone());
			electronicDeliveryResDTO.setEmail(user.getEmail());
			electronicDeliveryResDTO.setConfirmUserType(userDto.getMemberType());
			UserAddressInfoDTO currentAddress = user.getCurrentAddress();
			electronicDeliveryResDTO.setProvinceName(currentAddress.getProvinceName());
			electronicDeliveryResDTO.setProvinceCode(currentAddress.getProvinceCode());
			electronicDeliveryResDTO.setCityName(currentAddress.getCityName());
			electronicDeliveryResDTO.setCityCode(currentAddress.getCityCode());
			electronicDeliveryResDTO.setAreaName(currentAddress.getAreaName());
			electronicDeliveryResDTO.setAreaCode(currentAddress.getAreaCode());
			electronicDeliveryResDTO.setStreetName(currentAddress.getStreetName());
			electronicDeliveryResDTO.setStreetCode(currentAddress.getStreetCode());
			electronicDeliveryResDTO.setDetailedAddress(currentAddress.getDetailedAddress());
			electronicDeliveryResDTO.setCreateTime(new Date());
			// The meeting id comes from the same parsed subjectId used for the lookup above.
			electronicDeliveryResDTO.setMeetingId(Long.valueOf(subjectId));
			electronicDeliveryMapper.insert(electronicDeliveryResDTO);
		}

		// Logged even when no member needed a row, in which case the list is empty and false is
		// returned.
		log.info("electronic delivery success,subjectId is :{}, needUserIds is :{}", subjectId,
				JSON.toJSONString(needUserIds));

		return result;
	}

	@Override
	public List<DossierAttachment> selectDossierCatalogue(Long meetingId) {
		return dossierMapper.selectDossierCatalogue(meetingId);
	}

	@Override
	@Transactional
	public void updateDocId(String subjectId, Long docId) {
		// Passes subjectId as a string, unlike the other methods, which parse it to a long.
		electronicDeliveryMapper.updateDocId(subjectId, docId);
	}

	@Override
	public Map<String, Object> signatureConfirmInfo(ElectronicDeliveryResDTO dto) {
		// Reply map with the keys "result" (boolean) and "message".
		Map<String, Object> result = new HashMap<>();

		DeliveryRequestDTO req = new DeliveryRequestDTO();
		req.setMeetingId(dto.getMeetingId());
		ArrayList<ElectronicDeliveryResDTO> resList = electronicDeliveryMapper.selectSignatureStatus(req);

		ElectronicDeliveryResDTO user;
		// Any rejection from ableCanSign, such as the "already signed" text, becomes result false
		// with that exception message. Nothing is written in either case.
		try {
			// 用于判断用户是否可以签名，如果可以签名，返回用户信息
			user = ableCanSign(resList, dto.getCurrentUserId());
		} catch (Exception e) {
			result.put("result", false);
			result.put("message", e.getMessage());
			return result;
		}

		result.put("result", true);
		// Only reports that the caller may sign, prefixed with the identity from DocUtil; no
		// signing happens here.
		result.put("message", DocUtil.getUserIdentity(user.getConfirmUserType()) + "签名成功！");
		return result;
	}
}
