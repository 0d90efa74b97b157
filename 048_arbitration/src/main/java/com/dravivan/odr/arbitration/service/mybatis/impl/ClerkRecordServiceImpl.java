/*
 * Fills clerk-record requests for a remote document service from the mediation room of the
 * meeting. The room supplies the meeting type, participant ids and personal entries, and each
 * public method then delegates viewing, saving or sending and converts the reply. Viewing first
 * requires a matching suit, chooses the mediator or client view for the caller, and overlays the
 * suit's court and cause. Sending also builds a short signing link and stores its long form in a
 * Redis hash keyed by the short code.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.service.backend.document.DocRecordDubboService;
import com.dravivan.odr.arbitration.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.arbitration.service.convert.DocPersonalConvert;
import com.dravivan.odr.arbitration.service.convert.DocRecordConvert;
import com.dravivan.odr.arbitration.service.dictionary.DictionaryDubboService;
import com.dravivan.odr.arbitration.service.mybatis.ClerkRecordService;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class ClerkRecordServiceImpl implements ClerkRecordService {

	@Resource
	private RedisService redisService;

	@Resource
	private DictionaryDubboService dictionaryDubboService;

	@Resource
	private DocRecordDubboService docRecordDubboService;

	@Resource
	private MediationRoomDubboService mediationRoomDubboService;

	/**
	 * These configured pieces form the links: the short link is apiUrl + qrCodeUrlPrefix + code,
	 * and the long link is apiUrl + accessSignUrlPrefix + app name + "/" + accessSignUrlSuffix +
	 * document id.
	 */
	@Value("${arbitration.qrCodeUrlPrefix}")
	private String qrCodeUrlPrefix;

	@Value("${arbitration.accessSignUrlPrefix}")
	private String accessSignUrlPrefix;

	@Value("${arbitration.accessSignUrlSuffix}")
	private String accessSignUrlSuffix;
	
	@Resource
	private SuitMapper suitMapper;
		
	/**
	 * This template writes the short-link hash, and redisService only supplies the namespaced key
	 * for it.
	 */
	@Resource
	private RedisTemplate redisTemplate;

    @Override
    public ClerkRecordGetResponseDTO viewClerkRecord(ClerkRecordGetRequestDTO requestDTO) {
		// The suit must match both suitId and bizId, or the assertion ends the call with
		// RESULT_EMPTY before any remote call is made.
		Suit suit = suitMapper.getSuit(requestDTO.getSuitId(), requestDTO.getBizId());
		 AssertUtils.assertNotNull(suit, APIResultCodeEnums.RESULT_EMPTY, "诉讼为空");

		DocRecordGetReqDTO reqDTO = buildDocRecordGetReqDTO(requestDTO);

		DocRecordGetResDTO resDTO = new DocRecordGetResDTO();

		Long bizId = requestDTO.getMeetId();
		// The meeting id is the business id for the mediator check: a mediator gets the mediator
		// view of the record and anyone else gets the client view.
		if (mediationRoomDubboService.checkIsMediator(bizId, requestDTO.getUserId())) {
			resDTO = docRecordDubboService.viewClerkRecordForMediator(reqDTO);
		} else {
			resDTO = docRecordDubboService.viewClerkRecordForClient(reqDTO);
		}
		// The suit's court and cause replace whatever the document service returned, and the court
		// code must be numeric or Long.valueOf throws NumberFormatException.
		resDTO.setOrgId(Long.valueOf(suit.getCourtCode()));
		resDTO.setOrgName(suit.getCourtName());
		resDTO.setDisputeType(suit.getCauseName());
        return DocRecordConvert.convertClerkRecordGetResponseDTO(resDTO);
    }

    @Override
    public ClerkRecordSaveResponseDTO saveClerkRecord(ClerkRecordSaveRequestDTO requestDTO) {
        DocRecordSaveReqDTO reqDTO = buildDocRecordSaveReqDTO(requestDTO);

        DocIdResDTO resDTO = docRecordDubboService.saveClerkRecord(reqDTO);

        return DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
    }

    /**
     * Builds the same request as saving but calls the send operation, then adds a short link for
     * the returned document id, which must be non-null because buildLaunchSign unboxes it.
     */
    @Override
    public ClerkRecordSaveResponseDTO sendClerkRecord(ClerkRecordSaveRequestDTO requestDTO) {
        DocRecordSaveReqDTO reqDTO = buildDocRecordSaveReqDTO(requestDTO);

        DocIdResDTO resDTO = docRecordDubboService.sendClerkRecord(reqDTO);

        ClerkRecordSaveResponseDTO responseDTO = DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);

        // 开启会议（发起签章）
		responseDTO.setLaunchSign(buildLaunchSign(resDTO.getDocId()));

        return responseDTO;
    }

    // 短连接
	private String buildLaunchSign(Long docId) {
		// The base address is read from the odrApiUrl dictionary entry on every send.
		String apiUrl = dictionaryDubboService.getDictionaryValue("odrApiUrl");

		// The link is bound to the current JWT user, whose id must parse as a long.
		Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

		// 构造短连接
		String shortQrCodeUrl = ShortUrlUtils.encode(docId.longValue())
				+ShortUrlUtils.encode(userId.longValue());
		// With apiUrl A, prefix P and short code C, the returned link is A + P + C, where C is the
		// docId encoding followed by the userId encoding.
		String shortUrl = apiUrl + qrCodeUrlPrefix.concat(shortQrCodeUrl);

		// 构建长连接
		String longUrl = apiUrl.concat(accessSignUrlPrefix).concat(AppNameContextHolder.getAppName())
				.concat("/").concat(accessSignUrlSuffix).concat(docId.toString())+"&userId="+userId;

		// There is one hash per app name, with the short code as field and the long URL as value;
		// for docId 42 and userId 7 the value ends "42&userId=7", and reputting the same code
		// replaces the earlier URL.
		redisTemplate.opsForHash().put(redisService.getRealKey("peace",ArbitrationEnums.SHORT_URL,AppNameContextHolder.getAppName()), shortQrCodeUrl, longUrl);

		return shortUrl;
	}

	/**
	 * Leaves the order address and dispute type null and sets the business type to MEDIATION
	 * whatever the room reports.
	 */
	private DocRecordGetReqDTO buildDocRecordGetReqDTO(ClerkRecordGetRequestDTO requestDTO) {
        DocRecordGetReqDTO reqDTO = DocRecordConvert.convertDocRecordGetReqDTO(requestDTO);

        // 此处补充数据
        Long bizId = requestDTO.getMeetId();

		CommonIdRequestDTO commonIdRequestDTO = new CommonIdRequestDTO();
		commonIdRequestDTO.setId(bizId);
		// This single remote call supplies every meeting-derived field below.
		MediationMeetingRoomUserInfoResDTO roomUserInfo = mediationRoomDubboService.getMediationRoomUserInfoList(commonIdRequestDTO);

        String bizType = roomUserInfo.getMediationMeetingType();
        String meetingOrderType = roomUserInfo.getMediationMeetingType();
		String meetingOrderAddress = null;
        String disputeType = null;
        // 多个房间号以逗号分隔，取第一个作为视频id
		String roomId = roomUserInfo.getRoomId();
		// A roomId of "r1,r2" gives "r1", and a null or blank roomId passes through unchanged.
		String meetingVideoId = StringUtils.isNotBlank(roomId) ? roomId.split(",")[0] : roomId;
		List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();
		// The ids keep the room's order and are later joined with commas, so users 5 and 9 give
		// "5,9".
		List<String> userIds = userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId)
			.map(s->String.valueOf(s)).collect(Collectors.toList());
		// Each room user becomes one personal entry, in the same order as the id list.
		List<DocPersonalReqDTO> docPersonalLst = userInfoLst.stream()
			.map(DocPersonalConvert::convertDocPersonalReqDTO).collect(Collectors.toList());

		// 页面不传业务类型，默认进行调解业务
		bizType = ObjectTypeEnum.MEDIATION.name();

		reqDTO.setBizType(bizType);
		reqDTO.setMeetingOrderType(meetingOrderType);
		reqDTO.setMeetingOrderAddress(meetingOrderAddress);
		reqDTO.setDisputeType(disputeType);
		reqDTO.setMeetingVideoId(meetingVideoId);
		reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
		reqDTO.setDocPersonalLst(docPersonalLst);

        return reqDTO;
    }

	/**
	 * Uses the same room lookup as the view builder, but sets meetingId to meetId and meetingOrder
	 * to 0, and sets no video id here.
	 */
	private DocRecordSaveReqDTO buildDocRecordSaveReqDTO(ClerkRecordSaveRequestDTO requestDTO) {
        DocRecordSaveReqDTO reqDTO = DocRecordConvert.convertDocRecordSaveReqDTO(requestDTO);

        // 此处补充数据
        Long bizId = requestDTO.getMeetId();

		CommonIdRequestDTO commonIdRequestDTO = new CommonIdRequestDTO();
		commonIdRequestDTO.setId(bizId);
		MediationMeetingRoomUserInfoResDTO roomUserInfo = mediationRoomDubboService.getMediationRoomUserInfoList(commonIdRequestDTO);

		List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();

        String meetingOrderType = roomUserInfo.getMediationMeetingType();
		List<String> userIds = userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId)
			.map(s->String.valueOf(s)).collect(Collectors.toList());
		List<DocPersonalReqDTO> docPersonalLst = userInfoLst.stream()
			.map(DocPersonalConvert::convertDocPersonalReqDTO).collect(Collectors.toList());

		// 页面不传业务类型，默认进行调解业务
		String bizType = roomUserInfo.getMediationMeetingType();
		bizType = ObjectTypeEnum.MEDIATION.name();

        reqDTO.setBizType(bizType);
        reqDTO.setMeetingId(bizId);
        reqDTO.setMeetingOrderType(meetingOrderType);
        reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
        reqDTO.setMeetingOrder(0);
        reqDTO.setDocPersonalLst(docPersonalLst);

        return reqDTO;
    }
}
