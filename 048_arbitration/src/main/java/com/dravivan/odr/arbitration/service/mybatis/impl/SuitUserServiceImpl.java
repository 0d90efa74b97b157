/*
 * Validates and stores suit parties and their agents, and serves a suit's detail view behind a
 * per-user read check. addSuitUser runs validateParty before inserting the party; validateParty
 * covers certificate and organisation codes, plus a remote real-name check in one app. It then
 * validates an optional agent and inserts it linked to that party. suitDetail loads an active suit
 * and checks the current JWT user with checkPermission. It then loads applicants and respondents
 * into the response. The remaining methods read one user or a list, or update sync status, through
 * SuitUserMapper.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.common.enums.ArbitrationErrorCode;
import com.dravivan.odr.arbitration.common.enums.StatusEnum;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.dto.SuitInfoDTO;
import com.dravivan.odr.arbitration.domain.dto.SuitPartyDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAgentUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitDetailResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.base.BaseServiceImpl;
import com.dravivan.odr.arbitration.service.mybatis.SuitUserService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SuitUserServiceImpl extends BaseServiceImpl<SuitUser> implements SuitUserService<SuitUser> {

	private static final Logger log = LoggerFactory.getLogger(SuitUserServiceImpl.class);

	@Resource
	private SuitUserMapper suitUserMapper;

	@Resource
	private SuitMapper suitMapper;

	@Resource
	private LawCasePersonnelApi lawCasePersonnelApi;

	@Resource
	private UserServiceApi userServiceApi;

	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addSuitUser(Long suitId, SuitUserTypeEnums suitUserType, SuitUserRequestDTO dto) {
		validateParty(dto);

		SuitUser su = new SuitUser(suitUserType, dto);
		su.setSuitId(suitId);
		insertSelective(su);
		// The agent row points at the party through su.getId(), so the party is inserted first. An
		// exception from the agent check rolls that insert back, since this transaction rolls back
		// on any Exception.
		if (dto.getAgent() != null) {
			validateAgent(dto.getAgent());

			SuitUser agent = new SuitUser(dto.getAgent());

			agent.setAgentParentUserId(su.getId());
			agent.setSuitId(suitId);
			insertSelective(agent);
		}
	}

	/**
	 * Only the three lawyer agent types need a law office, a licence number and a valid
	 * certificate number. Every other agent type passes unchecked.
	 */
	private void validateAgent(SuitAgentUserRequestDTO agent) {
		switch (agent.getAgentType()) {
		case LAWYER_AGENT:
		case LAWYER_ASSIST:
		case LAWYER_OTHER:
			AssertUtils.assertHasText(agent.getLawoffice(), APIResultCodeEnums.ILLEGAL_PARAMETER,"{lawoffice.notBlank}");
			AssertUtils.assertHasText(agent.getLawyerLicenseNo(), APIResultCodeEnums.ILLEGAL_PARAMETER,"{lawyerLicenseNo.notBlank}");
			validateCertificateNo(agent.getCertificateType(), agent.getCertificateNo());
			break;
		default:
			break;
		}
	}

	/**
	 * A null certificate type skips all checks, and only ID_CARD is checked against a pattern. The
	 * pattern is 6 digits, an optional 18/19/20 century, 2 year digits, month 01-12, day 01-31, 3
	 * digits, then a digit or x/X. That makes 18 characters with the century and 16 without.
	 */
	private void validateCertificateNo(CertificateTypeEnums ct,String certificateNo) {
		if(ct == null) {
			return;
		}
		switch (ct) {
		case ID_CARD:
			AssertUtils.assertTrue(certificateNo!=null&&certificateNo.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "{certificateNo.incorrect}");
			break;
		default:
			break;
		}

	}

	/**
	 * Each value must be either exactly 15 digits or 18 characters. The 18-character form is two
	 * digits or capitals other than I, O, Z, S, V, then six digits, then ten more such characters.
	 * matches is called directly, so callers must first assert both fields have text.
	 */
	private void validateOrgCode(SuitUserRequestDTO dto) {
		AssertUtils.assertTrue(dto.getOrgCode().matches("(^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$)|(^\\d{15}$)"), 
				APIResultCodeEnums.ILLEGAL_PARAMETER,"{orgCode.incorrect}");
		AssertUtils.assertTrue(dto.getOrgRegisterNo().matches("(^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$)|(^\\d{15}$)"), 
				APIResultCodeEnums.ILLEGAL_PARAMETER,"{orgRegisterNo.incorrect}");
	}

	private void validateParty(SuitUserRequestDTO dto) {
		// The certificate is checked up front for every user type, so an organisation that gives
		// an ID_CARD number must also pass that pattern.
		validateCertificateNo(dto.getCertificateType(), dto.getCertificateNo());
		switch (dto.getUserType()) {
		case JURIDICAL_PERSON:
		case UNINCORPORATED_ORGANIZATION:
			AssertUtils.assertHasText(dto.getOrgCode(), APIResultCodeEnums.ILLEGAL_PARAMETER,"{orgCode.notBlank}");
			AssertUtils.assertHasText(dto.getOrgRegisterNo(), APIResultCodeEnums.ILLEGAL_PARAMETER,"{orgRegisteNo.notBlank}");
			AssertUtils.assertHasText(dto.getOrgLegalRepresentative(), APIResultCodeEnums.ILLEGAL_PARAMETER,"{orgLegalRepresentative.notBlank}");
			validateOrgCode(dto);
			break;
		case NATURAL_PERSON:
		// Natural persons and any unlisted user type need sex, certificate type and certificate
		// number.
		default:
			AssertUtils.assertNotNull(dto.getSex(), APIResultCodeEnums.ILLEGAL_PARAMETER, "{sex.notNull}");
			AssertUtils.assertNotNull(dto.getCertificateType(), APIResultCodeEnums.ILLEGAL_PARAMETER, "{certificateType.notNull}");
			AssertUtils.assertHasText(dto.getCertificateNo(), APIResultCodeEnums.ILLEGAL_PARAMETER,"{certificateNo.notBlank}");
			validateCertificateNo(dto.getCertificateType(), dto.getCertificateNo());
			break;
		}
		// 增加应用环境
	    String appName = AppNameContextHolder.getAppName();
	    // The real-name check runs only when the app name equals HUAIANODR, ignoring case.
	    if (AppNameEnums.HUAIANODR.name().equalsIgnoreCase(appName)) {
			checkRealNameAuthentication(dto);
	    }
	}
	
	/**
	 * 实名认证校验
	 */
	private void checkRealNameAuthentication(SuitUserRequestDTO dto) {
		// Nothing is checked unless the certificate is an ID_CARD and both the name and the number
		// have text. The name is the legal representative for organisations and the person's own
		// name for natural persons.
		if(dto.getCertificateType() == null
				|| !CertificateTypeEnums.ID_CARD.name().equals(dto.getCertificateType().name())) {
			return;
		}
		String userName = null;
		String idCard = dto.getCertificateNo();
		if(UserTypeEnums.JURIDICAL_PERSON.name().equals(dto.getUserType().name())
				|| UserTypeEnums.UNINCORPORATED_ORGANIZATION.name().equals(dto.getUserType().name())) {
			userName = dto.getOrgLegalRepresentative();
		} else if(UserTypeEnums.NATURAL_PERSON.name().equals(dto.getUserType().name())) {
			userName = dto.getName();
		}
		
		if(StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(idCard)) {
			RealNameAuthenticationReqDTO req = new RealNameAuthenticationReqDTO();
			req.setIdCard(idCard);
			req.setUserName(userName);
			// 返回结果
			DubboResult<Boolean> result = DubboResultBuilder.success(true);
			try {
				result = userServiceApi.checkRealNameAuthentication(req);
			} catch (Exception e) {
				result.setData(false);
				log.info("名称【" + userName + "】，身份证号【" + idCard + "】实名认证校验未通过");
			}
			AssertUtils.assertTrue(result.isSuccess() 
					&& result.getData() != null
					&& result.getData(), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"名称【" + userName + "】，身份证号【" + idCard + "】实名认证校验未通过");
		}
	}

	@Override
	public SuitDetailResponseDTO suitDetail(Long suitId) {
		// Matches on id and USED status together, so a suit with any other status is reported as
		// empty.
		Suit suitEntity = new Suit();
		suitEntity.setId(suitId);
		suitEntity.setStatus(StatusEnum.USED.getCode());
		Suit suit = suitMapper.selectOne(suitEntity);
		AssertUtils.assertNotNull(suit, APIResultCodeEnums.RESULT_EMPTY, "{common.resultIsNull}");
		checkPermission(suit);

		SuitDetailResponseDTO responseDTO = new SuitDetailResponseDTO();
		// 根据案件 id 查询当事人信息
		List<SuitPartyDTO> applicantList = suitUserMapper.selectSuitUserDTO(suitId, SuitUserTypeEnums.APPLICANT.name());
		List<SuitPartyDTO> respondentList = suitUserMapper.selectSuitUserDTO(suitId,
				SuitUserTypeEnums.RESPONDENT.name());

		responseDTO.setSuitInfo(SuitInfoDTO.toSuitInfoDTO(suit));
		responseDTO.setDefendantList(respondentList);
		responseDTO.setPlaintiffList(applicantList);

		return responseDTO;
	}

	private void checkPermission(Suit suit) {
		// Only users whose person type is COMMON are restricted. For a SUIT, the current user id
		// must equal the suit's user id as text. For a JUDICIAL suit with a law case, the user
		// must appear in the case personnel with a role other than MEDIATOR, so someone listed
		// only as mediator is refused. All other combinations pass.
		Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		Boolean isNormalPerson = JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name());
		if (SuitTypeEnums.SUIT.equals(suit.getType()) && isNormalPerson) {
			AssertUtils.assertTrue(userId.toString().equals(suit.getUserId()),
					ArbitrationErrorCode.GET_SUIT_DETAIL_FAIL, "{login.user.not.authority.read}");
			return;
		}

		if (SuitTypeEnums.JUDICIAL.equals(suit.getType()) && null != suit.getLawCaseId() && isNormalPerson) {
			DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> lawCaseDubboResult = lawCasePersonnelApi.getPersonList(suit.getLawCaseId());
			ArrayList<CaseProtocolPersonnelResDTO> data = lawCaseDubboResult.getData();
			AssertUtils.assertTrue(
					data.stream().anyMatch(person -> userId.equals(person.getUserId())
							&& !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())),
					ArbitrationErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT, "{user.must.applicant.or.respondent}");
		}
	}

	@Override
	public SuitUser getSuitUser(Long id) {
		// As in suitDetail, only a row with status USED counts as found.
		SuitUser suitUserEntity = new SuitUser();
		suitUserEntity.setId(id);
		suitUserEntity.setStatus(StatusEnum.USED.getCode());
		SuitUser suitUser = suitUserMapper.selectOne(suitUserEntity);
		AssertUtils.assertNotNull(suitUser, APIResultCodeEnums.RESULT_EMPTY, "{common.resultIsNull}");
		return suitUser;
	}

	@Override
	public List<SuitUser> queryUserList(Long suitId, Long userId, String userSyncStatus) {
		return suitUserMapper.queryUserList(suitId,userId,userSyncStatus);
	}

	@Override
	public void updateListUserSuit(List<Long> suitUserList, String userSyncStatus) {
		suitUserMapper.updateListUserSuit(suitUserList, userSyncStatus);
	}

}
