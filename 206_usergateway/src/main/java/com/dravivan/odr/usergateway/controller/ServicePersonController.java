/*
 * Exposes POST endpoints, plus one GET, under /userGateway/servicePerson for listing, viewing,
 * adding and editing service personnel and for changing their roles. Most endpoints forward to
 * ServicePersonService. The non-litigation list goes to ServicePersonSecondService, and the
 * expertise lookup goes to DictionaryServiceApi. The caller's id reaches the services by one of
 * two routes: JWTContextUtil for most endpoints, or decoding the JWTToken header through
 * TokenGenerator for the endpoints that also read the cType header. Two of the detail endpoints
 * mask the returned DTO in place through the private helpers before returning it.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AssistMediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserResDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.OrganizationService;
import com.dravivan.odr.usergateway.service.ServicePersonSecondService;
import com.dravivan.odr.usergateway.service.ServicePersonService;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务人员相关 controller
 *
 */
@RestController
@Api(value = "服务人员相关(客服、咨询师、调解员、办案法官)", tags = { "服务人员相关(客服、咨询师、调解员、办案法官)" })
@RequestMapping(value = { "/userGateway/servicePerson" })
public class ServicePersonController {

    /** slf4j */
    private static final Logger log = LoggerFactory.getLogger(ServicePersonController.class);

    // Injected through @Resource and used by every endpoint here except getFeiSuServicePersonList
    // and searchAreasExpertise.
    @Resource
    private ServicePersonService servicePersonService;

    // Package-private, unlike the other injected fields, and used only by
    // getFeiSuServicePersonList.
    @Resource
    ServicePersonSecondService servicePersonSecondService;

    /** tokenGenerator */
    @Resource
    private TokenGenerator tokenGenerator;

    /** organizationService */
    @Resource
    private OrganizationService organizationService;

    /**
     * dictionaryServiceApi
     */
    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    /**
     * 选择调解员列表
     *
     * @param mediatorListRequestDTO
     * @return
     */
    @RequestMapping(value = { "getMediatorListPage" }, method = { RequestMethod.POST })
    @ApiOperation(value = "选择调解员", notes = "选择调解员")
    public PageInfo<MediatorListResponseDTO> getMediatorListPage(
            @RequestBody @Valid MediatorListRequestDTO mediatorListRequestDTO) {
        // The id is taken from the JWT context as a String and handed on without parsing, so a
        // non-numeric id does not fail here, unlike the Long.parseLong endpoints further down.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return servicePersonService.getMediatorListPage(mediatorListRequestDTO, currentUserId);
    }

    /**
     * 选择协助调解员列表
     *
     * @param mediatorListRequestDTO
     * @return
     */
    @RequestMapping(value = { "getAssistMediatorListPage" }, method = { RequestMethod.POST })
    @ApiOperation(value = "选择协助调解员列表", notes = "选择协助调解员列表")
    public PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(
            @RequestBody @Valid MediatorListRequestDTO mediatorListRequestDTO) {
        // Takes the same request DTO as getMediatorListPage, but the service call returns the
        // assist-mediator response type.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return servicePersonService.getAssistMediatorListPage(mediatorListRequestDTO, currentUserId);
    }

    /**
     * 选择咨询师列表
     *
     * @param counselorListRequestDTO
     * @return
     */
    @RequestMapping(value = { "getCounselorListPage" }, method = { RequestMethod.POST })
    @ApiOperation(value = "选择咨询师", notes = "选择咨询师")
    public PageInfo<CounselorListResponseDTO> getCounselorListPage(
            @RequestBody @Valid CounselorListRequestDTO counselorListRequestDTO) {
        // Same pattern as the mediator lists: caller id from the JWT context, passed unparsed
        // alongside the validated request.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return servicePersonService.getCounselorListPage(counselorListRequestDTO, currentUserId);
    }

    /**
     * 选择办案法官列表
     *
     * @param judgeListRequestDTO
     * @return
     */
    @RequestMapping(value = { "getJudgeListPage" }, method = { RequestMethod.POST })
    @ApiOperation(value = "选择办案法官", notes = "选择办案法官")
    public PageInfo<JudgeListResponseDTO> getJudgeListPage(
            @RequestBody @Valid JudgeListRequestDTO judgeListRequestDTO) {
        // Same caller-id handling as the other selection lists, with a judge-specific request and
        // response type.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return servicePersonService.getJudgeListPage(judgeListRequestDTO, currentUserId);
    }

    /**
     * 服务人员列表
     *
     * @param servicePersonListRequestDTO
     * @return
     */
    @RsaSecurity
    @RequestMapping(value = "getServicePersonListPage", method = RequestMethod.POST)
    @ApiOperation(value = "服务人员列表", notes = "服务人员列表")
    public PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(HttpServletRequest request,
            @RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {
        // JWT
        String jwtToken = request.getHeader("JWTToken");
        // Here the caller is resolved from the raw JWTToken header through TokenGenerator rather
        // than from JWTContextUtil, and the resulting Long can be null.
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // The explicit null check matters: String.valueOf on a null Long picks the Object overload
        // and yields the text "null", whereas this passes a real null to the service.
        String currentUserId = userId == null ? null : String.valueOf(userId);

        // 机构对应的部门类型
        String cType = request.getHeader("cType");
        // cType is the raw header value, which is null when the header is absent, and it is passed
        // through unchecked together with the caller id.
        return servicePersonService.getServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
    }

    /**
     * 海事法院调解员名录
     *
     * @param servicePersonListRequestDTO
     * @return
     */
    @RsaSecurity
    @RequestMapping(value = "getHsPersonListPage", method = RequestMethod.POST)
    @ApiOperation(value = "海事法院调解员名录", notes = "海事法院调解员名录")
    public PageInfo<ServicePersonListResponseDTO> getHsPersonListPage(HttpServletRequest request,
            @RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {
        // JWT
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);

        // 机构对应的部门类型
        String cType = request.getHeader("cType");
        // Same header-based caller and cType resolution as getServicePersonListPage, routed to the
        // service's getHsPersonListPage instead.
        return servicePersonService.getHsPersonListPage(servicePersonListRequestDTO, currentUserId, cType);
    }

    // Reads neither the JWT nor the cType header, so the result depends only on the request body,
    // and it carries no @RsaSecurity, unlike the two list endpoints above.
    @RequestMapping(value = "getFeiSuServicePersonList", method = RequestMethod.POST)
    @ApiOperation(value = "非诉服务人员列表", notes = "非诉服务人员列表")
    public PageInfo<ServicePersonListResponseDTO> getFeiSuServicePersonList(
            @RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {

        return servicePersonSecondService.getFeiSuServicePersonList(servicePersonListRequestDTO);
    }

    /**
     * 添加服务人员详情
     *
     * @param addServicePersonRequestDTO
     */
    @RequestMapping(value = "addServicePerson", method = RequestMethod.POST)
    @ApiOperation(value = "添加服务人员详情", notes = "添加服务人员详情")
    public void addServicePerson(@RequestBody @Valid AddServicePersonRequestDTO addServicePersonRequestDTO) {
        // No caller id is read before delegating; the whole @Valid-checked DTO is handed to the
        // service.
        servicePersonService.addServicePerson(addServicePersonRequestDTO);
    }

    /**
     * 查询服务人员详情
     *
     * @param requestDTO
     * @return
     */
    @RsaSecurity
    @RequestMapping(value = "searchServicePerson", method = RequestMethod.POST)
    @ApiOperation(value = "查询服务人员详情", notes = "查询服务人员详情")
    public SearchServicePersonResponseDTO searchServicePerson(HttpServletRequest request,
            @RequestBody @Valid SearchServicePersonRequestDTO requestDTO) {
        // JWT
        String jwtToken = request.getHeader("JWTToken");
        // userId can be null here and is passed to the service as is; the service also receives
        // the full request DTO.
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // The service result must not be null, because both mask helpers call its getters
        // directly.
        SearchServicePersonResponseDTO responseDTO = servicePersonService.searchServicePerson(userId, requestDTO);
        // 脱敏
        idCardMask(responseDTO);
        // Masking happens after the lookup and rewrites the DTO's fields in place, first the ID
        // card and then the mobile number; the two helpers touch different fields, so their order
        // does not change the outcome.
        mobilePhoneMask(responseDTO);
        return responseDTO;
    }

    /**
     * 查询服务人员详情 -后台接口【当前只脱敏身份证】
     *
     * @param requestDTO
     * @return
     */
    @RsaSecurity
    @RequestMapping(value = "searchServicePersonDesensitise", method = RequestMethod.POST)
    @ApiOperation(value = "查询服务人员详情 -后台接口", notes = "查询服务人员详情 -后台接口【当前只脱敏身份证】")
    public SearchServicePersonResponseDTO searchServicePersonDesensitise(HttpServletRequest request,
            @RequestBody @Valid SearchServicePersonRequestDTO requestDTO) {
        // JWT
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // Same lookup as searchServicePerson, but only the ID card is masked, and the mobile
        // number is returned in full.
        SearchServicePersonResponseDTO responseDTO = servicePersonService.searchServicePerson(userId, requestDTO);
        // 脱敏
        idCardMask(responseDTO);
        return responseDTO;
    }

    /**
     * 身份证脱敏，保留前6位和后4位
     *
     * @param servicePerson
     */
    private void idCardMask(SearchServicePersonResponseDTO servicePerson) {
        // The result is the first six characters, a fixed run of eight asterisks, then the last
        // four, so it is always 18 characters whatever the input length; for example,
        // ABCDEF1234567890WXYZ becomes ABCDEF********WXYZ.
        String idCard = servicePerson.getIdCard();
        // Null or empty values, and values of six characters or fewer, are left untouched.
        if (!StringUtils.isEmpty(idCard) && idCard.length() > 6) { // 防止字符串长度处于1-6之间越界异常
            idCard = idCard.substring(0, 6) + "********" + idCard.substring(idCard.length() - 4);
            servicePerson.setIdCard(idCard);
        }
    }

    /**
     * 对手机号中间4位进行脱敏
     *
     * @param servicePerson
     */
    private void mobilePhoneMask(SearchServicePersonResponseDTO servicePerson) {
        // Characters at indexes 3 to 6 are replaced by four asterisks and the length is kept; for
        // example, 13800001234 becomes 138****1234.
        String mobilePhone = servicePerson.getMobilePhone();
        // Null or empty values, and values of up to seven characters, keep their original text.
        if (!StringUtils.isEmpty(mobilePhone) && mobilePhone.length() > 7) { // 防止字符串长度处于1-7之间越界异常
            StringBuilder sb = new StringBuilder(mobilePhone);
            servicePerson.setMobilePhone(sb.replace(3, 7, "****").toString());
        }
    }

    /**
     * 编辑服务人员
     *
     * @param addServicePersonRequestDTO
     */
    @RequestMapping(value = "updateServicePerson", method = RequestMethod.POST)
    @ApiOperation(value = "编辑服务人员", notes = "编辑服务人员")
    public void updateServicePerson(@RequestBody @Valid AddServicePersonRequestDTO addServicePersonRequestDTO) {
        // Takes the same request type as addServicePerson, and no caller id is read before
        // delegating.
        servicePersonService.updateServicePerson(addServicePersonRequestDTO);
    }

    /**
     * 查询服务人员授权信息
     *
     * @return
     */
    @RequestMapping(value = "serchServicePersonGrantAuthInfo", method = RequestMethod.POST)
    @ApiOperation(value = "查询服务人员授权信息", notes = "查询服务人员授权信息")
    public SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo() {
        // Long.parseLong throws NumberFormatException when the context id is null or non-numeric,
        // so this endpoint fails instead of passing a missing id on.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        return servicePersonService.serchServicePersonGrantAuthInfo(userId);
    }

    /**
     * 查询登录的服务人个人信息详情
     *
     * @return
     */
    @RsaSecurity
    @RequestMapping(value = "searchLoginServicePerson", method = RequestMethod.POST)
    @ApiOperation(value = "查询登录的服务人个人信息详情", notes = "查询登录的服务人个人信息详情")
    public SearchServicePersonResponseDTO searchLoginServicePerson() {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // Builds a lookup for the logged-in user's own record with isCount false and passes null
        // as the viewer id; the result is returned unmasked, unlike in searchServicePerson.
        SearchServicePersonRequestDTO param = new SearchServicePersonRequestDTO();
        param.setSearchUserId(userId);
        param.setIsCount(false);
        return servicePersonService.searchServicePerson(null, param);
    }

    /**
     * 根据手机号码查询服务人员详情
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "searchServicePersonByMobile", method = RequestMethod.POST)
    @ApiOperation(value = "查询服务人员详情通过-手机号码", notes = "查询服务人员详情-通过手机号码")
    public SearchServicePersonResponseDTO searchServicePersonByMobile(
            @RequestBody @Valid SearchServicePersonByMobileRequestDTO request) {
        // The parsed caller id is sent as the organisation user id, with the same parse failure on
        // a null or non-numeric id as above.
        Long orgUserId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        return servicePersonService.searchServicePersonByMobile(orgUserId, request);
    }

    /**
     * 机构管理员-更新服务人员角色
     *
     * @param request
     */
    @RequestMapping(value = "updateServicePersonRole", method = RequestMethod.POST)
    @ApiOperation(value = "机构管理员-更新服务人员角色", notes = "机构管理员-更新服务人员角色")
    public void updateServicePersonRole(@RequestBody @Valid ServicePersonUpdateRoleRequestDTO request) {
        // No caller id is read here, and the validated DTO goes straight to the service.
        servicePersonService.updateServicePersonRole(request);
    }

    /**
     * 总对总服务人员列表
     *
     * @param servicePersonListRequestDTO servicePersonListRequestDTO
     * @return ZdzUserResDTO
     */
    @RequestMapping(value = "getZdzServicePersonListPage", method = RequestMethod.POST)
    @ApiOperation(value = "总对总服务人员列表", notes = "总对总服务人员列表")
    public ZdzUserResDTO getZdzServicePersonListPage(HttpServletRequest request,
            @RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {
        // JWT
        String jwtToken = request.getHeader("JWTToken");
        // Same caller and cType resolution as getServicePersonListPage, but the service returns a
        // ZdzUserResDTO rather than a PageInfo.
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);

        // 机构对应的部门类型
        String cType = request.getHeader("cType");
        return servicePersonService.getZdzServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
    }

    /**
     * 诉源治理服务人员列表
     *
     * @param servicePersonListRequestDTO servicePersonListRequestDTO
     * @return ZdzUserResDTO
     */
    @RequestMapping(value = "getSYZLServicePersonListPage", method = RequestMethod.POST)
    @ApiOperation(value = "诉源治理服务人员列表", notes = "诉源治理服务人员列表")
    public ZdzUserResDTO getSYZLServicePersonListPage(HttpServletRequest request,
            @RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {
        // JWT
        String jwtToken = request.getHeader("JWTToken");
        // Handles headers exactly as getZdzServicePersonListPage does and delegates to the SYZL
        // variant, which has the same return type.
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);

        // 机构对应的部门类型
        String cType = request.getHeader("cType");
        return servicePersonService.getSYZLServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
    }

    /**
     * 查询海事擅长领域
     *
     */
    @RequestMapping(value = { "searchAreasExpertise" }, method = { RequestMethod.GET })
    @ApiOperation(value = "获取擅长领域", notes = "获取擅长领域")
    public DictionaryResDTO searchAreasExpertise() {
        // Asks the dictionary service for the entries under the single parent code
        // HAISHI_AREAS_EXPERTISE and unwraps the response with getData; no caller id is involved.
        DictionaryResDTO areasExpertise = dictionaryServiceApi.getDictionaryByParentCode(
                Lists.newArrayList("HAISHI_AREAS_EXPERTISE")).getData();
        return areasExpertise;
    }


}
