/*
 * Exposes the service-person REST endpoints under /userGateway/servicePerson for listing, viewing,
 * adding, editing, enabling and re-roling service staff, plus a staff case-count query. Each
 * endpoint resolves the caller's id in one of two ways, either from JWTContextUtil or by decoding
 * the JWTToken header through TokenGenerator, and then delegates to ServicePersonService. The
 * staff case-count endpoint is the only one that goes to ServicePersonServiceV2 instead. Before
 * returning, the list and detail endpoints mask personal data in place on the DTOs the service
 * returned: phone numbers, ID card numbers, birthdays and e-mail addresses.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.referee.dto.requestdto.StaffCaseNumberReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StaffCaseNumberResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddPersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AssistMediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.ServicePersonService;
import com.dravivan.odr.usergateway.service.ServicePersonServiceV2;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "服务人员相关(客服、咨询师、调解员、办案法官)", tags = { "服务人员相关(客服、咨询师、调解员、办案法官)" })
@RestController
@RequestMapping(value = "/userGateway/servicePerson")
public class ServicePersonController {
    // Used only by searchServicePerson, to log the user id decoded from the token.
    private static final Logger log = LoggerFactory.getLogger(ServicePersonController.class);

    // Backs every endpoint except queryStaffCase.
    @Resource
    private ServicePersonService servicePersonService;
    // Used only by queryStaffCase to count cases per staff member.
    @Resource
    private ServicePersonServiceV2 servicePersonServiceV2;
    // Turns the raw JWTToken request header into a user id for the endpoints that read the header
    // directly rather than going through JWTContextUtil.
    @Resource
    private TokenGenerator tokenGenerator;

    @RequestMapping(value = "getMediatorListPage", method = { RequestMethod.POST })
    @ApiOperation(value = "选择调解员", notes = "选择调解员")
    public PageInfo<MediatorListResponseDTO> getMediatorListPage(
			@RequestBody @Valid MediatorListRequestDTO mediatorListRequestDTO) {
        // The current user id is passed as a string so the service can scope which mediators the
        // caller may pick.
        String currentUserId = JWTContextUtil.getCurrentUserId();
		return servicePersonService.getMediatorListPage(mediatorListRequestDTO, currentUserId);
    }

    /**
     * 咨询师信息列表
     * @param counselorListRequestDTO
     * @return
     */
    @RequestMapping(value = "getCounselorListPage", method = { RequestMethod.POST })
    @ApiOperation(value = "咨询师", notes = "咨询师")
    public PageInfo<CounselorListResponseDTO> getCounselorListPage(@RequestBody @Valid CounselorListRequestDTO counselorListRequestDTO) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        return servicePersonService.getCounselorListPage(counselorListRequestDTO, currentUserId);
    }

    @RequestMapping(value = "getMediatorDetail", method = { RequestMethod.POST })
    @ApiOperation(value = "调解员详细信息", notes = "调解员详细信息")
    public MediatorListResponseDTO getMediatorDetail(@RequestBody @Valid MeditorDetailRequestDTO requestDTO) {
		// No caller id is passed here and no masking is applied, so the detail is returned exactly
		// as the service builds it.
		return servicePersonService.getMediatorDetail(requestDTO);
    }

    @RequestMapping(value = "getJudgeListPage", method = { RequestMethod.POST })
	@ApiOperation(value = "选择办案法官", notes = "选择办案法官")
	public PageInfo<JudgeListResponseDTO> getJudgeListPage(@RequestBody @Valid JudgeListRequestDTO judgeListRequestDTO) {
		String currentUserId = JWTContextUtil.getCurrentUserId();
		return servicePersonService.getJudgeListPage(judgeListRequestDTO, currentUserId);
	}

    @RequestMapping(value = "getServicePersonListPage", method = { RequestMethod.POST })
    @ApiOperation(value = "服务人员列表", notes = "服务人员列表")
    public PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(HttpServletRequest request, @RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {
        // The token is read from the JWTToken header rather than from JWTContextUtil; when the
        // generator yields no id, currentUserId below becomes null instead of the text "null".
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        // The cType header is forwarded unchanged; it may be null when the client omits it.
        String cType = request.getHeader("cType");
        PageInfo<ServicePersonListResponseDTO> listPage = servicePersonService.getServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
        // 对服务人员紧急联系电话进行打码处理
		List<ServicePersonListResponseDTO> list = listPage.getList();
		// The masked entries are the same objects from the service page, mutated in place and
		// collected into a new list.
		List<ServicePersonListResponseDTO> newList = new ArrayList<ServicePersonListResponseDTO>();
		for (ServicePersonListResponseDTO person : list) {
			// Only exactly 11-character numbers are masked: the first 4 and last 4 characters are
			// kept and characters 4 to 6 become three asterisks, so "13812345678" becomes
			// "1381***5678". Numbers of any other length pass through unchanged.
			if (StringUtils.isNotEmpty(person.getExternalPhone()) && person.getExternalPhone().length() == 11) {
				String phone = person.getExternalPhone();
				phone = phone.substring(0, 4) + "***" + phone.substring(7, 11);
				person.setExternalPhone(phone);
			}
			newList.add(person);
		}
		// The page is rebuilt with the original total, index and size so that paging metadata
		// survives the list replacement.
		return new PageInfo<>(newList, listPage.getTotalRows(), listPage.getPageIndex(), listPage.getPageSize());
    }

	@RequestMapping(value = "getServicePersonListByType", method = { RequestMethod.POST })
	@ApiOperation(value = "服务人员列表", notes = "服务人员列表")
	public PageInfo<ServicePersonListResponseDTO> getServicePersonListByType(HttpServletRequest request,
			@RequestBody @Valid ServicePersonListRequestDTO servicePersonListRequestDTO) {
		// Unlike getServicePersonListPage, no caller id is resolved; only the cType header reaches
		// the service.
		String cType = request.getHeader("cType");
		PageInfo<ServicePersonListResponseDTO> listPage = servicePersonService
				.getServicePersonListByType(servicePersonListRequestDTO, cType);

		// 对服务人员紧急联系电话进行打码处理
		List<ServicePersonListResponseDTO> list = listPage.getList();
		List<ServicePersonListResponseDTO> newList = new ArrayList<ServicePersonListResponseDTO>();
		for (ServicePersonListResponseDTO person : list) {
			// Same 11-character rule as getServicePersonListPage: keep 4 + "***" + 4.
			if (StringUtils.isNotEmpty(person.getExternalPhone()) && person.getExternalPhone().length() == 11) {
				String phone = person.getExternalPhone();
				phone = phone.substring(0, 4) + "***" + phone.substring(7, 11);
				person.setExternalPhone(phone);
			}
			newList.add(person);
		}

		return new PageInfo<>(newList, listPage.getTotalRows(), listPage.getPageIndex(), listPage.getPageSize());
	}

    @RequestMapping(value = "addServicePerson", method = { RequestMethod.POST })
    @ApiOperation(value = "添加服务人员详情", notes = "添加服务人员详情")
    public AddPersonResponseDTO addServicePerson(@RequestBody @Valid AddServicePersonRequestDTO addServicePersonRequestDTO) {
        return servicePersonService.addServicePerson(addServicePersonRequestDTO);
    }

    @RequestMapping(value = "searchServicePerson", method = { RequestMethod.POST })
    @ApiOperation(value = "查询服务人员详情", notes = "查询服务人员详情")
    public SearchServicePersonResponseDTO searchServicePerson(HttpServletRequest request,
			@RequestBody @Valid SearchServicePersonRequestDTO searchServicePersonRequestDTO) {
		String jwtToken = request.getHeader("JWTToken");
		// A null id here means the request carries no recognised login, and that null is what
		// switches on the masking block below.
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		log.info("登录用户userId：{}", userId);
		// The possibly-null user id is handed to the service as is.
		SearchServicePersonResponseDTO person = servicePersonService.searchServicePerson(userId,
				searchServicePersonRequestDTO);

		//当前登录用户为空的时候对用户身份证、联系方式以及生日，进行打码处理
		if (userId==null) {
			//对用户身份证打码处理
			if (person != null && StringUtils.isNotEmpty(person.getIdCard())
					&& (person.getIdCard().length() == 18 || person.getIdCard().length() == 15)) {
				String idCard = person.getIdCard();
				// A 15-character ID keeps its first 6 and last 4 characters with 5 asterisks
				// between, giving 15 characters again; for example "110101800101123" becomes
				// "110101*****0123".
				if (idCard.length() == 15) {
					idCard = idCard.substring(0, 6) + "*****" + idCard.substring(11, 15);
				} else if (idCard.length() == 18) {
					// An 18-character ID keeps its first 6 and last 4 characters with 8 asterisks
					// between, so the masked value is still 18 characters long.
					idCard = idCard.substring(0, 6) + "********" + idCard.substring(14, 18);
				}
				person.setIdCard(idCard);
			}
			// 对用户联系方式打码
			if (person != null && StringUtils.isNotEmpty(person.getMobilePhone()) && person.getMobilePhone().length() == 11) {
				String phone = person.getMobilePhone();
				phone = phone.substring(0, 4) + "***" + phone.substring(7, 11);
				person.setMobilePhone(phone);
			}
			// 对生日打码
			if (person != null && StringUtils.isNotEmpty(person.getBirthday())) {
				// Any non-empty birthday is replaced wholesale, whatever its format.
				person.setBirthday("****-**-**");
			}
			//对邮箱打码
			if (person!=null && StringUtils.isNotEmpty(person.getEmail())) {
				String email = person.getEmail();
				email = email.substring(0,4) + "****" +email.substring(email.indexOf("@"),email.length());
				person.setEmail(email);
			}
			// 对紧急联系电话打码
			if (person != null && StringUtils.isNotEmpty(person.getExternalPhone()) && person.getExternalPhone().length() == 11) {
				String phone = person.getExternalPhone();
				phone = phone.substring(0, 4) + "***" + phone.substring(7, 11);
				person.setExternalPhone(phone);
			}
		}


		// Logged-in callers get the unmasked DTO; anonymous callers get the masked one, or null if
		// the service found nothing.
		return person;
    }

    @RequestMapping(value = "searchServicePersonByUserId", method = { RequestMethod.POST })
    @ApiOperation(value = "查询服务人员详情", notes = "查询服务人员详情")
    public SearchServicePersonResponseDTO searchServicePersonByUserId(HttpServletRequest request,@RequestBody @Valid SearchServicePersonRequestDTO searchServicePersonRequestDTO) {
        // Unlike searchServicePerson, this endpoint masks unconditionally, whoever is logged in,
        // using the same per-field rules.
        SearchServicePersonResponseDTO person = servicePersonService.searchServicePersonByUserId(searchServicePersonRequestDTO);

		// 对用户身份证打码处理
		if (person != null && StringUtils.isNotEmpty(person.getIdCard())
				&& (person.getIdCard().length() == 18 || person.getIdCard().length() == 15)) {
			String idCard = person.getIdCard();
			if (idCard.length() == 15) {
				idCard = idCard.substring(0, 6) + "*****" + idCard.substring(11, 15);
			} else if (idCard.length() == 18) {
				idCard = idCard.substring(0, 6) + "********" + idCard.substring(14, 18);
			}
			person.setIdCard(idCard);
		}
		// 对用户联系方式打码
		if (person != null && StringUtils.isNotEmpty(person.getMobilePhone()) && person.getMobilePhone().length() == 11) {
			String phone = person.getMobilePhone();
			phone = phone.substring(0, 4) + "***" + phone.substring(7, 11);
			person.setMobilePhone(phone);
		}
		// 对生日打码
		if (person != null && StringUtils.isNotEmpty(person.getBirthday())) {
			person.setBirthday("****-**-**");
		}
		//对邮箱打码
		if (person!=null && StringUtils.isNotEmpty(person.getEmail())) {
			String email = person.getEmail();
			// Same e-mail rule as above: first 4 characters, "****", then the part from "@"
			// onward.
			email = email.substring(0,4) + "****" +email.substring(email.indexOf("@"),email.length());
			person.setEmail(email);
		}
		// 对紧急联系电话打码
		if (person != null && StringUtils.isNotEmpty(person.getExternalPhone()) && person.getExternalPhone().length() == 11) {
			String phone = person.getExternalPhone();
			phone = phone.substring(0, 4) + "***" + phone.substring(7, 11);
			person.setExternalPhone(phone);
		}

		// Each field is masked only when it is present and, for phones and IDs, only when it has
		// the expected length; other values pass through.
		return person;
    }

    @RequestMapping(value = "updateServicePerson", method = { RequestMethod.POST })
    @ApiOperation(value = "编辑服务人员", notes = "编辑服务人员")
    public void updateServicePerson(@RequestBody @Valid AddServicePersonRequestDTO addServicePersonRequestDTO) {
        servicePersonService.updateServicePerson(addServicePersonRequestDTO);
    }

    @RequestMapping(value = "serchServicePersonGrantAuthInfo", method = { RequestMethod.POST })
    @ApiOperation(value = "查询服务人员授权信息", notes = "查询服务人员授权信息")
    public SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo() {
        // Long.parseLong throws NumberFormatException if the context yields a null or non-numeric
        // id, so this endpoint needs a logged-in caller.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());

        return servicePersonService.serchServicePersonGrantAuthInfo(userId);
    }

    @RequestMapping(value = "searchLoginServicePerson", method = { RequestMethod.POST })
    @ApiOperation(value = "查询登录的服务人个人信息详情", notes = "查询登录的服务人个人信息详情")
    public SearchServicePersonResponseDTO searchLoginServicePerson(@RequestParam(value = "userId", required = false) Long userId) {
		// For a Long, Spring's ObjectUtils.isEmpty is true only when it is null, so an explicit
		// userId parameter always takes precedence over the logged-in user.
		if (ObjectUtils.isEmpty(userId)) {
			userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		}
        // 只查询个人信息，进行封装查询实体
        SearchServicePersonRequestDTO param = new SearchServicePersonRequestDTO();
        // Searches by the resolved user id and turns off counting so that only the personal
        // details are fetched.
        param.setSearchUserId(userId);
        param.setIsCount(false);
        // The null first argument is the same value searchServicePerson passes for an anonymous
        // caller, but no masking happens in this method, so the details come back as the service
        // built them.
        return servicePersonService.searchServicePerson(null,param);
    }

    @RequestMapping(value = "searchServicePersonByMobile", method = { RequestMethod.POST })
    @ApiOperation(value = "查询服务人员详情通过-手机号码", notes = "查询服务人员详情-通过手机号码")
    public SearchServicePersonResponseDTO searchServicePersonByMobile(@RequestBody @Valid SearchServicePersonByMobileRequestDTO request) {
		// The logged-in user's id is parsed as the organisation user and sent with the mobile
		// lookup; a missing id makes parseLong throw.
		Long orgUserId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        return servicePersonService.searchServicePersonByMobile(orgUserId,request);
    }

    @RequestMapping(value = "updateServicePersonRole", method = { RequestMethod.POST })
    @ApiOperation(value = "机构管理员-更新服务人员角色", notes = "机构管理员-更新服务人员角色")
    public void updateServicePersonRole(@RequestBody @Valid ServicePersonUpdateRoleRequestDTO request) {
		servicePersonService.updateServicePersonRole(request);
    }

	@RequestMapping(value = "getAssistMediatorListPage", method = {
			RequestMethod.POST })
	@ApiOperation(value = "选择协助调解员列表", notes = "选择协助调解员列表")
	public PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(
			@RequestBody @Valid MediatorListRequestDTO mediatorListRequestDTO) {
		// The same request DTO as getMediatorListPage is reused here, but the service builds the
		// assisting-mediator list.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		return servicePersonService.getAssistMediatorListPage(mediatorListRequestDTO, currentUserId);
	}

	@RequestMapping(value = "enableServicePerson", method = { RequestMethod.POST })
	@ApiOperation(value = "启用/禁止服务人员", notes = "启用/禁止服务人员")
	public void enableServicePerson(@RequestBody @Valid BackstageUserUpdateStatusRequestDTO requestDTO) {
		servicePersonService.enableServicePerson(requestDTO);
	}

	@RequestMapping(value = "queryStaffCase", method = { RequestMethod.POST })
	@ApiOperation(value = "查询服务人员列表案件数量", notes = "查询服务人员列表案件数量")
	public APIResult queryStaffCase(@RequestBody @Valid StaffCaseNumberReqDTO requestDTO) {
		// Unlike the other endpoints, the result is wrapped in APIResult.success rather than
		// returned bare.
		StaffCaseNumberResDTO resDTO = servicePersonServiceV2.queryStaffNum(requestDTO);
		return APIResult.success(resDTO);
	}

}
