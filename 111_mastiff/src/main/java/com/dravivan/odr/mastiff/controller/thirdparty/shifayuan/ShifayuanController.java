/*
 * Exposes POST and GET endpoints under /mastiff/shifayuan. Through them an external platform
 * submits mediation cases, uploads files, reads case, schedule, progress and dictionary data, and
 * pushes encrypted case and personnel sync records. Every handler first calls
 * shifayuanUtil.checkSignAndSetResonseHeaderInfo with the raw request and response, then delegates
 * to a service or remote API and wraps the outcome in a ShifayuanDTO. saveCase runs the private
 * validators checkPetitionAgentInfo, checkApplicantRequired and checkRespondentRequired before
 * passing the request to ShifayuanService, and may reshape the reply using the static
 * ShifayuanUtil.RESULT value. The two sync endpoints use the ConfigDTO returned by the signature
 * step as the source of their AES key.
 */
package com.dravivan.odr.mastiff.controller.thirdparty.shifayuan;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.ConfigDTO;
import com.dravivan.odr.mastiff.common.utils.ShifayuanUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAndMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetDictRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAndMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.thirdparty.shifayuan.request.ShifayuanRequestDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseAndMeetingService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.thirty.odr.DataInteractiveService;
import com.dravivan.odr.mastiff.service.thirty.shifayuan.ShifayuanService;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.RoleFileApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.RefereeInfoCollectSyncReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan.ShifayuanErrorCode;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "数字广东controller", tags = "数字广东controller")
@RequestMapping("/mastiff/shifayuan")
public class ShifayuanController {

    private static final Logger log = LoggerFactory.getLogger(ShifayuanController.class);

    /**
     * Receives the decrypted case records and the decrypted personnel and organization records
     * from the two collect-and-sync endpoints at the end of the class.
     */
    @Resource
    private DataInteractiveService dataInteractiveService;

    /**
     * Used by every endpoint for the signature step and the shared response headers. The ConfigDTO
     * it returns supplies the paasToken that the two sync endpoints pass to AESUtil as the
     * decryption key.
     */
    @Resource
    private ShifayuanUtil shifayuanUtil;

    @Resource
    private ShifayuanService shifayuanService;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private FileService fileService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private RoleFileApi roleFileApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private CaseAndMeetingService caseAndMeetingService;

    @Resource
    private MediationService mediationService;
    
    @Resource
	private DictServiceApi dictServiceApi;

    /**
     * 保存案件信息
     * @param saveCaseReq
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
    public ShifayuanDTO saveCase(@RequestBody @Valid MediationCaseRequestDTO saveCaseReq, HttpServletRequest request, HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // The case type is forced to the DIGITAL_GUANG_DONG code, converted to a string, before
        // any validation or saving. Whatever case type the caller sent is overwritten.
        saveCaseReq.setCaseType(String.valueOf(OdrCaseTypeEnum.DIGITAL_GUANG_DONG.getCode()));
        //信访代理人信息校验 --- 校验提交的信访代理人手机号是否与双方或其代理人重复
        if (saveCaseReq.getPetitionAgentDTO() != null) {
            // Runs before the party validators because it compares the petition agent's phone
            // against the raw applicant and respondent lists, including their agents. It is
            // skipped entirely when no petition agent is sent.
            checkPetitionAgentInfo(saveCaseReq.getPetitionAgentDTO(), saveCaseReq.getApplyUserList(), saveCaseReq.getRespondentUserList());
        }

        //必填项校验--申请人
        checkApplicantRequired(saveCaseReq.getApplyUserList());

        //必填项校验--被申请人
        checkRespondentRequired(saveCaseReq.getRespondentUserList());

        // The party lists reach the service already tagged with APPLICANT or RESPONDENT. The
        // validators above set caseUserType on each DTO as they check it, and these are the same
        // objects held by saveCaseReq.
        ShifayuanDTO responseDTO = shifayuanService.saveCase(saveCaseReq);
        
        // When the static ShifayuanUtil.RESULT holds a value, the service reply's data is replaced
        // by a map with two keys. applyInfo is the RESULT JSON parsed into a map, plus a zoneCode
        // read from the request header named by ShifayuanUtil.zoneCode; the other key is caseId.
        // Otherwise the service's ShifayuanDTO is returned untouched.
        if (ShifayuanUtil.RESULT.get() != null) {
            Map<String, Object> map = new HashMap<>();
            Map applyInfo = JSON.parseObject(ShifayuanUtil.RESULT.get(), Map.class);
            applyInfo.put("zoneCode", request.getHeader(ShifayuanUtil.zoneCode));
            map.put("applyInfo", applyInfo);
            // caseId is read from the MediationCaseResponseDTO in the original data; if the data
            // is null, the map gets 0L instead. The cast expects the service to have stored a
            // MediationCaseResponseDTO there.
            map.put("caseId", Optional.ofNullable(responseDTO.getData()).map(e -> ((MediationCaseResponseDTO)e).getCaseId()).orElse(0L));
            responseDTO.setData(map);
            log.info("response:{},result:{}", responseDTO, map);
            return responseDTO;
        }
        return responseDTO;
    }

    /**
     * 多文件上传
     *
     * @param batchFilesRequestDTO 证据数据
     * @param request              请求参数
     * @param response
     * @return
     */
    @ApiOperation(value = "多文件上传", notes = "多文件上传")
    @RequestMapping(value = "/batchFilesUpload", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ShifayuanDTO batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO batchFilesRequestDTO, HttpServletRequest request, HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // The uploader's identity comes from the JWT context, not the body. The user id is parsed
        // to a Long, the name comes from userDubboService, and the file type is fixed to
        // MEDIATE_FILE, overwriting any caller-supplied values.
        batchFilesRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        batchFilesRequestDTO.setUserName(userDubboService.getUserNameByJWT());
        batchFilesRequestDTO.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        //校验当前登录人能否向该案件上传文件
        lawCasePersonnelApi.checkUpload(batchFilesRequestDTO.getUserId(), batchFilesRequestDTO.getCaseId());
        // Called after checkUpload, with the same DTO whose identity fields were overwritten
        // above. When it returns normally, the reply is the fixed success message and carries no
        // file data.
        fileService.batchFilesUpload(batchFilesRequestDTO);
        return ShifayuanDTO.success("成功");
    }

    /**
     * 优化的调解文件材料类型
     *
     * @param mediationInfoRequestDTO
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
    @RequestMapping(value = "/materialType", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ShifayuanDTO materialType(@RequestBody @Valid MediationInfoRequestDTO mediationInfoRequestDTO, HttpServletRequest request, HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // The signed-in user's id is used for the case-person lookup, which in turn decides which
        // material types this user may see.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        //获取当前案件人员列表
        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = mediationMeetingApi.personListAgent(mediationInfoRequestDTO.getLawCaseId(), userId);
        // persons holds the case members returned for this case and user. Their non-blank
        // caseUserType values are appended to the JWT roles as extra role names.
        ArrayList<LawCasePersonResDTO> persons = lawCasePersonDubboResult.getData();

        //用户身份（申请人/被申请人/代理人）
        List<String> agentList = persons.stream().map(LawCasePersonResDTO::getCaseUserType).filter(StringUtils::isNotBlank).collect(Collectors.toList());

        //从JWT获取当前登录人角色
        List<String> userRoles = JWTContextUtil.getRoles();
        //添加当前登录人在案件中的身份
        userRoles.addAll(agentList);

        // One call is made with the merged list of JWT roles plus the user's case identities, so
        // the returned RoleFileDTO entries cover both kinds of role. Repeated names in the list
        // are passed as they are.
        List<RoleFileDTO> files = roleFileApi.getRoleFileInfoByTypes(userRoles);

        // Each RoleFileDTO stores its allowed parent material codes as one comma-separated string.
        // These are split and de-duplicated across all entries: for example, roleFile values "A,B"
        // and "B,C" give parentTypes [A, B, C].
        List<String> fileParentTypes = files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
        List<String> parentTypes = fileParentTypes.stream().map(s -> Arrays.asList(s.split(",")))
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

        // Child codes are flattened the same way from roleFileZClass, giving the set of sub-type
        // codes the user may see.
        List<String> fileChildTypes = files.stream().map(RoleFileDTO::getRoleFileZClass).collect(Collectors.toList());
        List<String> childTypes = fileChildTypes.stream().map(s -> Arrays.asList(s.split(",")))
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

        // The full material catalogue is loaded and then narrowed in place; top-level types keep
        // only codes found in parentTypes.
        MaterialTypeResponseDTO typeInfo = fileService.queryMaterialTypeInfo();
        typeInfo.setMaterialTypes(typeInfo.getMaterialTypes().stream()
                .filter(dic -> parentTypes.contains(dic.getCode()))
                .collect(Collectors.toList()));
        // Each sub-type list is replaced, under the same key, by a filtered copy that keeps only
        // codes in childTypes. Keys are kept even when their list becomes empty, so a parent with
        // no permitted children maps to an empty list. Only values of existing keys are
        // overwritten during the iteration.
        typeInfo.getMaterialSubTypes()
                .forEach((key, val) -> typeInfo.getMaterialSubTypes().put(key,
                        val.stream().filter(dic -> childTypes.contains(dic.getCode()))
                                .collect(Collectors.toList())));
        return ShifayuanDTO.success(typeInfo);
    }

    /**
     * 单个案件查询接口
     * @param mediationInfoRequestDTO
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "单个案件查询接口", notes = "单个案件查询接口", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationInfo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public ShifayuanDTO getMediationInfo(@RequestBody @Valid MediationInfoRequestDTO mediationInfoRequestDTO, HttpServletRequest request, HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // After the signature step, the request goes straight to the service, which builds the
        // ShifayuanDTO itself instead of having it wrapped here.
        return shifayuanService.getMediationInfo(mediationInfoRequestDTO);
    }

    /**
     * 申请人必填项校验
     * @param list
     */
    private void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
        //申请人信息
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            // i is the 1-based position, used only in the blank-name message because no name is
            // available to show. For example, a second applicant with an empty name yields
            // 申请人2名称为空; later messages use the name, which is known to be non-blank by then.
            int i = j + 1;
            // Tags each entry as APPLICANT while validating it. saveCase relies on this change,
            // because the same list objects are later passed to the service.
            dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            //申请人姓名
            AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");
            //申请人电话号码
            AssertUtils.assertFalse(com.dravivan.framework.util.StringUtils.isBlank(dto.getPhone()) && com.dravivan.framework.util.StringUtils.isBlank(dto.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号为空");
            // At least one of phone or telephone must be non-blank (checked just above), but the
            // mobile format is enforced only on phone, so an entry with only a telephone skips it.
            // The pattern needs exactly 11 digits: a leading 1, a two-digit prefix from the
            // allowed set, then 8 digits. For example, 13800000000 passes and 12000000000 fails.
            if (com.dravivan.framework.util.StringUtils.isNotBlank(dto.getPhone())) {
                AssertUtils.assertTrue(dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }

            //申请人企业统一信用代码
            if (com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCreditCode())) {
                // A credit code is format-checked whenever present, for any user type. It must be
                // either 18 characters (two digits or uppercase letters other than I, O, Z, S, V,
                // then six digits, then ten more of the first kind) or exactly 15 digits, such as
                // 123456789012345.
                AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码格式不正确");
            }

            // Requirements depend on userType. Natural persons need sex and an ID card, juridical
            // persons a credit code and a corporation, and unincorporated organizations a
            // corporation. A null or other type gets none of these extra checks, since equals on
            // the enum constant is false for it.
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                //申请人性别
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中性别为空");
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证为空");
            }
            //申请人统一社会信用代码
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                // For juridical persons the credit code becomes mandatory; its format was already
                // checked above because it is non-blank.
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码为空");
                //申请人法人代表
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                //申请人机构代表
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
            }

            //校验地址信息
            AssertUtils.assertTrue(checkAddress(dto), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中地址信息不完整");

            //校验申请人代理人信息
            List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
            // Agents are optional, and a null or empty agent list skips agent validation.
            // Otherwise each agent is checked with checkApplicantAgent, which puts the applicant's
            // name into its messages.
            if (!CollectionUtils.isEmpty(agentList)) {
                log.info("agentList=={}", agentList);
                for (int count = 0; count < agentList.size(); count++) {
                    checkApplicantAgent(agentList.get(count), dto.getUserName());
                }
            }
        }
    }

    /**
     * 申请人代理人信息必填校验
     * @param agent
     * @param litigantName
     */
    private void checkApplicantAgent(SaveCaseAgentRequestDTO agent, String litigantName) {
        //代理人姓名
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(agent.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人姓名为空");
        //代理人手机号
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人手机号为空");
        // Reached only after the non-blank phone assertion, and applies the same 11-digit mobile
        // pattern as for parties. Unlike respondent agents, applicant agents also need a name and
        // an ID card.
        AssertUtils.assertTrue(agent.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人手机号格式不正确");
        //代理人身份证
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(agent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人身份证为空");
    }

    /**
     * 被申请人必填项校验
     * @param list
     */
    private void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {
        //被申请人信息
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            // Same 1-based index scheme as for applicants, shown only when the respondent's name
            // is blank.
            int i = j + 1;
            // Tags each entry as RESPONDENT, so the service receives these tagged objects through
            // saveCaseReq.
            dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            //被申请人姓名
            AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");
            //被申请人电话号码
            AssertUtils.assertFalse(com.dravivan.framework.util.StringUtils.isBlank(dto.getPhone()) && com.dravivan.framework.util.StringUtils.isBlank(dto.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号为空");
            // The phone and telephone rule and the mobile pattern match the applicant checks
            // exactly.
            if (com.dravivan.framework.util.StringUtils.isNotBlank(dto.getPhone())) {
                AssertUtils.assertTrue(dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号格式不正确");
            }
            //被申请人企业统一信用代码
            if (com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCreditCode())) {
                // Uses the same credit-code pattern as applicants, checked whenever a code is
                // present, whatever the user type.
                AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中信用代码格式不正确");
            }
            // Respondent rules are lighter than applicant rules: a natural person here needs only
            // sex, with no ID card requirement.
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                //被申请人性别
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中性别为空");
            }
            //被申请人统一社会信用代码
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                //被申请人信用代码
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中统一社会信用代码为空");
                //被申请人法人代表
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中法定代表人为空");
                //校验地址信息
                checkAddress(dto);
            }
            // An unincorporated organization needs a non-blank representative in corporation; the
            // message text differs from the juridical-person case.
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                //被申请人机构代表
                AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中机构代表人为空");
                //校验地址信息
                checkAddress(dto);
            }

            //校验被申请人代理人信息
            List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
            // Each respondent agent goes through checkRespondentAgent, which asks only for a
            // well-formed phone.
            if (!CollectionUtils.isEmpty(agentList)) {
                for (int count = 0; count < agentList.size(); count++) {
                    checkRespondentAgent(agentList.get(count), dto.getUserName());
                }
            }
        }
    }

    /**
     * 被申请人代理人信息必填校验
     * @param agent
     * @param litigantName
     */
    private void checkRespondentAgent(SaveCaseAgentRequestDTO agent, String litigantName) {
        // 代理人电话为必填
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + litigantName + "代理人手机号为空");
        // The format check follows the non-blank assertion on the same phone. Respondent agents
        // need no name or ID card.
        AssertUtils.assertTrue(agent.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + litigantName + "代理人手机号格式不正确");

    }

    /**
     * 信访代理人信息必填校验
     * @param dto
     * @param appList
     * @param resList
     */
    private void checkPetitionAgentInfo(PetitionAgentRequestDTO dto, List<SaveCaseUserRequestDTO> appList, List<SaveCaseUserRequestDTO> resList) {
        //信访代理人必填项校验
        //姓名
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人姓名不能为空");
        //性别
        AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人性别不能为空");
        //电话
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话不能为空");
        // Uses the same 11-digit mobile pattern as the parties and agents.
        AssertUtils.assertTrue(dto.getPhone().matches("^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话格式不正确");
        //身份证
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号不能为空");
        // The ID must be 6 digits, an optional 18, 19 or 20, two year digits, a month 01–12, a day
        // 01–31, three digits, and a final digit or x/X. This accepts 18 characters, such as
        // 00000019900131000X, or 16 characters without the century pair.
        AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号格式不正确");
        //授权委托书
        AssertUtils.assertTrue(com.dravivan.framework.util.StringUtils.isNotBlank(dto.getProxyFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人授权委托书不能为空");
        //信访代理人不能和申请人重复

        for (SaveCaseUserRequestDTO requestDTO : appList) {
            // A fresh list is built per applicant, holding only that applicant's agents' phones,
            // so a failure message names the applicant whose side clashes.
            List<String> appAgentPhones = Lists.newArrayList();

            List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
            if (!CollectionUtils.isEmpty(agents)) {
                appAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
            }
            // dto.getPhone() is known non-blank here, so equals is called on it rather than on the
            // party phone, which may be null. For example, a petition phone 13800000000 matching
            // an applicant's own phone gives the 申请人 message, while matching one of that
            // applicant's agents gives the 申请方…代理人 message.
            AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请人" + requestDTO.getUserName() + "重复");
            // The isEmpty test only short-circuits; contains on an empty list would also be false.
            AssertUtils.assertFalse(!CollectionUtils.isEmpty(appAgentPhones) && appAgentPhones.contains(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + requestDTO.getUserName() + "的代理人重复");
        }
        //信访代理人不能和被申请人重复
        for (SaveCaseUserRequestDTO requestDTO : resList) {
            // Respondents and their agents get the identical pair of checks, with respondent-side
            // messages.
            List<String> resAgentPhones = Lists.newArrayList();
            List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
            if (!CollectionUtils.isEmpty(agents)) {
                resAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
            }
            AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请人" + requestDTO.getUserName() + "重复");
            AssertUtils.assertFalse(!CollectionUtils.isEmpty(resAgentPhones) && resAgentPhones.contains(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + requestDTO.getUserName() + "的代理人重复");
        }
    }

    /**
     * 校验地址是否都存在
     *
     * @param req
     * @return
     */
    private boolean checkAddress(SaveCaseUserRequestDTO req) {
        boolean flag = false;
        // Returns true only when all eight address parts are non-blank: the code and the name for
        // each of province, city, area and street. A single blank part, such as a missing
        // streetName, gives false.
        if (com.dravivan.framework.util.StringUtils.isNotBlank(req.getProvCode()) && com.dravivan.framework.util.StringUtils.isNotBlank(req.getCityCode()) &&
                com.dravivan.framework.util.StringUtils.isNotBlank(req.getAreaCode()) && com.dravivan.framework.util.StringUtils.isNotBlank(req.getStreetCode()) &&
                com.dravivan.framework.util.StringUtils.isNotBlank(req.getProvName()) && com.dravivan.framework.util.StringUtils.isNotBlank(req.getCityName()) &&
                com.dravivan.framework.util.StringUtils.isNotBlank(req.getAreaName()) && com.dravivan.framework.util.StringUtils.isNotBlank(req.getStreetName())) {
            flag = true;
        }
        return flag;
    }

    /**
     * 调解排期列表
     * @param dto
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "调解排期列表", notes = "调解排期列表", response = CaseAndMeetingResponseDTO.class)
    @RequestMapping(value = "/queryCaseMeetingList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public ShifayuanDTO queryCaseMeetingList(@RequestBody @Valid CaseAndMeetingRequestDTO dto, HttpServletRequest request, HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // User id and name from the JWT overwrite any values in the body, so the service receives
        // the signed-in user's identity.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        return ShifayuanDTO.success(caseAndMeetingService.queryCaseMeetingList(dto));
    }

    /**
     * 调解排期详情
     * @param dto
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "调解排期详情", notes = "调解排期详情", response = CaseAndMediationMeetingResDTO.class)
    @RequestMapping(value = "/getCaseAndMeetingDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public ShifayuanDTO getCaseAndMeetingDetail(@RequestBody @Valid CommonIdRequestDTO dto, HttpServletRequest request,
                                                HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // The detail result is wrapped in a success DTO as returned; no user identity is added to
        // this request.
        return ShifayuanDTO.success(caseAndMeetingService.getCaseAndMeetingDetail(dto));
    }

    /**
     * 调解进度查看接口
     * @param mediationInfoRequestDTO
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "调解进度查看接口", notes = "调解进度查看接口", response = MediationProgressResponseDTO.class)
    @RequestMapping(value = "/getMediationProgress", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public ShifayuanDTO getMediationProgress(@RequestBody @Valid MediationInfoRequestDTO mediationInfoRequestDTO, HttpServletRequest request, HttpServletResponse response) {
        // 验签并设置返回值的公用header
        shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        // The progress list from MediationService is returned inside a success DTO without further
        // filtering.
        List<MediationProgressResponseDTO> resDTOLst = mediationService.getMediationProgress(mediationInfoRequestDTO);
        return ShifayuanDTO.success(resDTOLst);
    }

    /**
     * 案件信息采集上报
     * @param reqDTO
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "案件信息采集上报", notes = "案件信息采集上报")
    @RequestMapping(value = "/caseInfoCollectSynchro", method = RequestMethod.POST)
    public ShifayuanDTO caseInfoCollectSynchro(@RequestBody ShifayuanRequestDTO reqDTO,
                                               HttpServletRequest request,HttpServletResponse response) {
        //验签并设置返回值的公用header
        ConfigDTO config = shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);
        log.info("======DataInteractiveController======caseInfoCollectSynchro()======{}" +reqDTO);

        //验签通过，data解密
        ObjectMapper mapper = new ObjectMapper();
        // The data field is AES-decrypted with the paasToken from the ConfigDTO returned by the
        // signature step, so that step must run first to obtain the key.
        String decrypt = AESUtil.decrypt(reqDTO.getData(), config.getPaasToken());
        RefereeInfoCollectSyncReqDTO caseInfo = null;
        // The decrypted text is parsed as JSON into RefereeInfoCollectSyncReqDTO using the
        // org.codehaus Jackson ObjectMapper. Any exception while parsing returns an EXCEPTED
        // failure, and the sync service is not called.
        try {
            caseInfo = mapper.readValue(decrypt, RefereeInfoCollectSyncReqDTO.class);
        } catch(Exception e){
            e.printStackTrace();
            return ShifayuanDTO.failed(ShifayuanErrorCode.EXCEPTED, "参数解密失败");
        }

        // Reached only after parsing succeeded; the success reply that follows carries no data.
        dataInteractiveService.caseInfoCollectSynchro(caseInfo);

        return ShifayuanDTO.success();
    }

    /**
     * 人员机构信息采集上报
     * @param reqDTO
     * @param request
     * @param response
     * @return
     */
    @ApiOperation(value = "人员机构信息采集上报", notes = "人员机构信息采集上报")
    @RequestMapping(value = "/orgInfoCollectSynchro", method = RequestMethod.POST)
    public ShifayuanDTO orgInfoCollectSynchro(@RequestBody ShifayuanRequestDTO reqDTO,
                                               HttpServletRequest request, HttpServletResponse response) {
        //验签并设置返回值的公用header
        ConfigDTO config = shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);
        log.info("======DataInteractiveController======orgInfoCollectSynchro()======{}" +reqDTO);

        //验签通过，data解密
        ObjectMapper mapper = new ObjectMapper();
        // Follows the same decrypt-then-parse sequence as caseInfoCollectSynchro, with the same
        // key source, but the target type is UserInfoCollectSyncReqDTO.
        String decrypt = AESUtil.decrypt(reqDTO.getData(), config.getPaasToken());
        UserInfoCollectSyncReqDTO userInfo = null;
        try {
            userInfo = mapper.readValue(decrypt, UserInfoCollectSyncReqDTO.class);
        } catch(Exception e){
            e.printStackTrace();
            return ShifayuanDTO.failed(ShifayuanErrorCode.EXCEPTED, "参数解密失败");
        }

        // Receives the parsed user and organization record; a parse failure has already returned
        // before this point.
        dataInteractiveService.orgInfoCollectSynchro(userInfo);

        return ShifayuanDTO.success();
    }

    /**
     * Returns, unchanged, the dictionary entries that dictServiceApi yields for the pre value in
     * the body. The accepted prefixes are the ones listed in the operation notes.
     */
    @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015", notes = "传09_00005获取民族、传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public ShifayuanDTO getDictByPre(@RequestBody GetDictRequestDTO req, HttpServletRequest request, HttpServletResponse response) {
    	shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);
    	List<DictDTO> byPre = dictServiceApi.getByPre(req.getPre());
    	
        return ShifayuanDTO.success(byPre);
    }
    
    /**
     * A GET endpoint with no request body. After the signature step, it returns the case strings
     * from MediationService.getZeroKBCase as success data.
     */
    @RequestMapping(value = "/getZeroKBCase", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ShifayuanDTO getZeroKBCase(HttpServletRequest request, HttpServletResponse response) {

    	shifayuanUtil.checkSignAndSetResonseHeaderInfo(request, response);

        List<String> cases = mediationService.getZeroKBCase();

        return ShifayuanDTO.success(cases);
    }
}
