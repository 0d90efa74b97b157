/*
 * Wraps the remote services behind clerk (party) service confirmation for mediation cases. Most
 * methods turn a mastiff request DTO into a referee DTO through a converter, call the confirm back
 * service, check the reply with AssertUtils, and convert the reply back. privySignStatus reads a
 * user's sign id through the user API. signatureConfirmInfo turns a list of document confirmations
 * into a success message. mediationCloseCheckInfo loads a case's mediation info, maps its
 * applicants, respondents and third parties into save-user DTOs, and runs the required-field,
 * identity and repeat checks before the case can close. The instance holds only injected services,
 * so calls need no set order.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.ClerkConfirmConvert;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import java.util.Objects;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.SignatureInfoConvert;
import com.dravivan.odr.referee.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SignatureConfirmInfoResDTO;
import java.util.ArrayList;
import org.springframework.util.CollectionUtils;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.springframework.beans.BeanUtils;

@Service
public class ClerkConfirmServiceImpl implements ClerkConfirmService {

	/**
	 * Remote back service behind every confirm, signature and close call in this class.
	 */
	@Resource
	private ClerkConfirmBackService clerkConfirmBackServiceImpl;

	/**
	 * 说明：获取单条调解组查看当事人服务确认信息
	 *
	 * @param requestDTO 单条调解组id，包含journalLogLsId当事人服务确认信息-单条 id
	 */
	@Override
	public ClerkConfirmPerResponseDTO getMediationClerkConfirm(
			ClerkConfirmPerRequestDTO requestDTO) {
		// Three steps in order: convert the request, query the back service, then assert the reply
		// is non-null before converting it, so the converter never gets a null reply.
		ClerkConfirmPerReqDTO reqDTO = ClerkConfirmConvert
				.convertToClerkConfirmPerReqDTO(requestDTO);
		ClerkConfirmPerResDTO resDTO = clerkConfirmBackServiceImpl
				.getMediationClerkConfirm(reqDTO);
		AssertUtils
				.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		return ClerkConfirmConvert.convertToClerkConfirmPerResponseDTO(resDTO);
	}

	/**
	 * 说明：获取所有调解组查看当事人服务确认信息
	 */
	@Override
	public List<ClerkConfirmAllResponseDTO> getAllMediationClerkConfirm(ClerkConfirmAllRequestDTO requestDTO) {
		ClerkConfirmAllReqDTO reqDTO = ClerkConfirmConvert
				.convertToClerkConfirmAllReqDTO(requestDTO);
		// Only a null list fails the assertion. An empty list passes and is handed to the
		// converter as it is.
		List<ClerkConfirmAllResDTO> resLstDTO = clerkConfirmBackServiceImpl
				.getAllMediationClerkConfirm(reqDTO);
		AssertUtils
				.assertNotNull(resLstDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		return ClerkConfirmConvert
				.convertToClerkConfirmAllResponseDTO(resLstDTO);
	}

    @Override
    public ClerkConfirmPerResponseDTO getMediationDownloadClerkConfirm(ClerkConfirmPerRequestDTO requestDTO) {
        // No null assertion runs here. Whatever the back service returns is passed straight to the
        // converter.
        ClerkConfirmPerReqDTO reqDTO = ClerkConfirmConvert.convertToClerkConfirmPerReqDTO(requestDTO);
        ClerkConfirmPerResDTO resDTO = clerkConfirmBackServiceImpl.getMediationDownloadClerkConfirm(reqDTO);
        return ClerkConfirmConvert.convertToClerkConfirmPerResponseDTO(resDTO);
    }


    /**
     * User API used only by privySignStatus.
     */
    @Resource private UserServiceApi userServiceApi;

    @Override
    public String privySignStatus(Long currentUserId) {
        // Returns the privy sign id only when the call succeeds and carries data. A failed call, a
        // missing user and a user with no sign id all give the caller null.
        DubboResult<CommonUserSearchResDTO> userDubbo = userServiceApi.searchCommonUser(new CommonIdReqDTO(currentUserId));
        if(userDubbo.isSuccess() && !Objects.isNull(userDubbo.getData())){
            CommonUserSearchResDTO user = userDubbo.getData();
            return user.getPrivySignId();
        }
        return null;
    }


    @Override
    public String signatureConfirmInfo(SignatureConfirmInfoRequestDTO requestDTO) {
        SignatureConfirmInfoReqDTO reqDTO = SignatureInfoConvert.convertToSignatureConfirmInfoReqDTO(requestDTO);
        // Only a successful call goes on to the message-building step.
        DubboResult<ArrayList<SignatureConfirmInfoResDTO>> dubboResult = clerkConfirmBackServiceImpl.signatureConfirmInfo(reqDTO);
        // A failed call is reported with RESULT_IS_NULL and the remote message, not a separate
        // failure code.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_IS_NULL, dubboResult.getMessage());
        ArrayList<SignatureConfirmInfoResDTO> list = dubboResult.getData();
        // A message is built only when the list is non-empty and every entry has a non-blank
        // confirm. Otherwise "" is returned.
        if (!CollectionUtils.isEmpty(list) && !list.stream().anyMatch(info -> StringUtils.isBlank(info.getConfirm()))) {
            // The plain success text is returned only when no confirm value ends with "_AGENT".
            if (list.stream().noneMatch(info -> info.getConfirm().endsWith("_AGENT"))) {
                return "签名成功";
            } else {
                // Names of documents whose confirm ends with "_AGENT" are appended with no
                // separator. Documents A and B give "签名成功, 其中AB已被确认".
                StringBuffer sb = new StringBuffer("签名成功, 其中");
                list.forEach(info -> {
                    if (info.getConfirm().endsWith("_AGENT")) {
                        sb.append(info.getDocumentName());
                    }
                });
                sb.append("已被确认");
                return sb.toString();
            }
        }
        return "";
    }


    @Override
    public void mediationCloseClerkConfirm(Long caseId, boolean isSuccessCase) {
        // The case id and success flag go to the back service as given, with no conversion.
        DubboResult<Boolean> booleanDubboResult = clerkConfirmBackServiceImpl.mediationCloseClerkConfirm(caseId, isSuccessCase);
        // A null result and an unsuccessful result both raise INTERNAL_ERROR. The message is null
        // when the result itself is null.
        AssertUtils.assertTrue(null != booleanDubboResult && booleanDubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, null == booleanDubboResult ? null : booleanDubboResult.getMessage());
    }


    /**
     * Source of the case detail that mediationCloseCheckInfo validates.
     */
    @Resource
    private MediationService mediationService;

    /**
     * Used for the real-name check on applicants.
     */
    @Resource
    private UserDubboService userDubboService;

    @Override
    public void mediationCloseCheckInfo(@Valid @NotNull(message = "案件ID参数为空") Long caseId) {
        MediationInfoRequestDTO reqDTO = new MediationInfoRequestDTO();
        reqDTO.setLawCaseId(caseId);
        // Workbench mode is turned off for this lookup.
        reqDTO.setWorkbenchModel(false);

        //获取案件详细信息
        MediationInfoResponseDTO resDTO = mediationService.getMediationInfo(reqDTO);
        this.checkCaseDetails(resDTO);
        MediationCaseRequestDTO dto = new MediationCaseRequestDTO();

        //对应类型的申请人、被申请人、第三人
        List<SaveCaseUserRequestDTO> applyUserList = new ArrayList<>();
        List<SaveCaseUserRequestDTO> respondentUserList = new ArrayList<>();

        BeanUtils.copyProperties(resDTO, dto);
        resDTO.getApplicants().forEach(p -> {
            SaveCaseUserRequestDTO s = new SaveCaseUserRequestDTO();
            BeanUtils.copyProperties(p, s);
            // Spring's copyProperties copies only properties whose names match and whose types are
            // assignable. So agent type, user type and the proxy file fields are mapped by hand.
            // An agent type that is not an AgentTypeEnum name makes valueOf throw
            // IllegalArgumentException.
            if (p.getAgentType() != null) {
                s.setAgentUserType(AgentTypeEnum.valueOf(p.getAgentType()));
            }
            // Any user type other than the two exact names, including null, becomes
            // UNINCORPORATED_ORGANIZATION.
            if (UserTypeEnum.JURIDICAL_PERSON.name().equals(p.getUserType())) {
                s.setUserType(UserTypeEnum.JURIDICAL_PERSON);
            } else if (UserTypeEnum.NATURAL_PERSON.name().equals(p.getUserType())) {
                s.setUserType(UserTypeEnum.NATURAL_PERSON);
            } else {
                s.setUserType(UserTypeEnum.UNINCORPORATED_ORGANIZATION);
            }
            s.setAgentFileId(p.getProxyFileId());
            s.setAgentFileName(p.getProxyFileName());
            applyUserList.add(s);
        });
        // Respondents are mapped with the same rules as applicants: the agent type, the user-type
        // fallback and the proxy file fields.
        resDTO.getRespondents().forEach(p -> {
            SaveCaseUserRequestDTO s = new SaveCaseUserRequestDTO();
            BeanUtils.copyProperties(p, s);
            if (p.getAgentType() != null) {
                s.setAgentUserType(AgentTypeEnum.valueOf(p.getAgentType()));
            }
            if (UserTypeEnum.JURIDICAL_PERSON.name().equals(p.getUserType())) {
                s.setUserType(UserTypeEnum.JURIDICAL_PERSON);
            } else if (UserTypeEnum.NATURAL_PERSON.name().equals(p.getUserType())) {
                s.setUserType(UserTypeEnum.NATURAL_PERSON);
            } else {
                s.setUserType(UserTypeEnum.UNINCORPORATED_ORGANIZATION);
            }
            s.setAgentFileId(p.getProxyFileId());
            s.setAgentFileName(p.getProxyFileName());
            respondentUserList.add(s);
        });
        List<SaveCaseUserRequestDTO> third = new ArrayList<>();
        // Third parties are mapped with the same rules and are later checked only for required
        // fields.
        resDTO.getThirds().forEach(p -> {
            SaveCaseUserRequestDTO s = new SaveCaseUserRequestDTO();
            BeanUtils.copyProperties(p, s);
            if (p.getAgentType() != null) {
                s.setAgentUserType(AgentTypeEnum.valueOf(p.getAgentType()));
            }
            if (UserTypeEnum.JURIDICAL_PERSON.name().equals(p.getUserType())) {
                s.setUserType(UserTypeEnum.JURIDICAL_PERSON);
            } else if (UserTypeEnum.NATURAL_PERSON.name().equals(p.getUserType())) {
                s.setUserType(UserTypeEnum.NATURAL_PERSON);
            } else {
                s.setUserType(UserTypeEnum.UNINCORPORATED_ORGANIZATION);
            }
            s.setAgentFileId(p.getProxyFileId());
            s.setAgentFileName(p.getProxyFileName());
            third.add(s);
        });
        CheckUserInfoUtils.checkApplicantRequired(applyUserList);
        // The real-name check runs only when both name and ID card are non-blank. The name is
        // userName for natural persons and corporation otherwise.
        applyUserList.forEach((p) -> {
            // Example: a JURIDICAL_PERSON with corporation "X" and a non-blank ID card is checked
            // as ("X", idCard). The error message still shows userName, whatever the user type.
            String name = p.getUserType() == UserTypeEnum.NATURAL_PERSON ? p.getUserName() : p.getCorporation();
            if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(p.getIdCard())) {
                AssertUtils.assertTrue(userDubboService.checkRealNameAuthentication(name, p.getIdCard()), DubboResultCodeEnums.PARAM_ERROR, "[" + p.getUserName() + "][" + p.getIdCard() + "]姓名和身份证不匹配");
            }
        });
        CheckUserInfoUtils.checkRespondentRequired(respondentUserList);
        // Respondents get only an 18-character ID length check, not a real-name check.
        respondentUserList.forEach((p) -> {
            String name = p.getUserType() == UserTypeEnum.NATURAL_PERSON ? p.getUserName() : p.getCorporation();
            if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(p.getIdCard())) {
                // Example: a natural person with a 15-character ID card fails here with
                // PARAM_ERROR. One with exactly 18 characters passes, whatever its content.
                AssertUtils.assertTrue(p.getIdCard().length() == 18, DubboResultCodeEnums.PARAM_ERROR, "[" + p.getUserName() + "][" + p.getIdCard() + "]身份证号位数不匹配");
            }
        });
        // Checks for repeated parties across applicants and respondents. Third parties get only
        // their required-field check.
        CheckCaseUserUtils.checkRepeat(applyUserList, respondentUserList);
        CheckUserInfoUtils.checkThirdRequiredNew(third);
    }


    @Override
    public void changeConfirmStatus(ClerkConfirmAllResDTO requestDTO) {
        // The DTO goes to the back service unconverted. As in mediationCloseClerkConfirm, a null
        // reply and an unsuccessful reply both raise INTERNAL_ERROR.
        DubboResult<Boolean> booleanDubboResult = clerkConfirmBackServiceImpl.changeConfirmStatus(requestDTO);
        AssertUtils.assertTrue(null != booleanDubboResult && booleanDubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, null == booleanDubboResult ? null : booleanDubboResult.getMessage());
    }

    /**
     * Asserts the fields in a fixed order: appeal, dispute content, dispute type, organisation
     * name, then location. The first blank one stops the check with its own message.
     */
    private void checkCaseDetails(MediationInfoResponseDTO resDTO) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(resDTO.getAppeal()), DubboResultCodeEnums.PARAM_ERROR, "申请人诉求不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(resDTO.getDisputeContent()), DubboResultCodeEnums.PARAM_ERROR, "纠纷描述不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(resDTO.getDisputeType()), DubboResultCodeEnums.PARAM_ERROR, "纠纷类型不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(resDTO.getOrgName()), DubboResultCodeEnums.PARAM_ERROR, "调解机构不能为空");
        // At least one of province, city or area must be non-blank.
        AssertUtils.assertFalse(StringUtils.isBlank(resDTO.getProvName()) && StringUtils.isBlank(resDTO.getCityName()) && StringUtils.isBlank(resDTO.getAreaName()), DubboResultCodeEnums.PARAM_ERROR, "纠纷发生地不能为空");
    }
}
