/*
 * Serves a signed-in user's personal center over REST under /userGateway/personalCenter. It offers
 * paged lists of consultations, mediations, suits and dossiers, serial cases, event and mediation
 * counts, a red-spot indicator and a mediator-button update. Most handlers take the user id from
 * the JWT context, turn it into a Long and pass it with the request body to PersonalCenterService,
 * then return the service result unchanged. The exceptions are that mediation lists are masked for
 * H5 clients, the red-spot state is read straight from a Redis hash, and the serial-case and
 * button-status calls use no user id.
 */
package com.dravivan.odr.usergateway.controller;

import cn.hutool.core.util.DesensitizedUtil;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.suit.SuitInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "个人中心", tags = { "个人中心" })
@RequestMapping(value = "/userGateway/personalCenter")
public class PersonalCenterController {


    // Does the querying and counting for every endpoint except getPersonalRedSpot.
    @Resource
    private PersonalCenterService personalCenterService;

    // Used only by getPersonalRedSpot, which reads a hash keyed by user id.
    @Resource
    private RedisService redisService;




    /**
     * 咨询列表
     *
     * @param disputeRequestDTO
     * @return
     */
    @RequestMapping(value = "getConsultationListPage", method = RequestMethod.POST)
    @ApiOperation(value = "咨询列表", notes = "咨询列表")
    public PageInfo<DisputeResponseDTO> getConsultationListPage(@RequestBody @Valid DisputeRequestDTO disputeRequestDTO) {
        
        // The user comes from the token, not the body; Long.valueOf throws NumberFormatException
        // when the id is null or not numeric, which holds for each handler that converts it.
        final String userId = JWTContextUtil.getCurrentUserId();

        return personalCenterService.getConsultationListPage(disputeRequestDTO,Long.valueOf(userId));
    }

    /**
     * 调解列表
     *
     * @param mediationRequestDTO
     * @return
     */
    @RequestMapping(value = "getMediationListPage", method = RequestMethod.POST)
    @ApiOperation(value = "调解列表", notes = "调解列表")
    public PageInfo<MediationResponseDTO> getMediationListPage(@RequestBody @Valid MediationRequestDTO mediationRequestDTO, @RequestHeader(value = "cType") String cType) {

        final String userId = JWTContextUtil.getCurrentUserId();
        // The page is fetched unmasked, and masking below changes these same DTOs in place, so the
        // returned page carries the masked values.
        PageInfo<MediationResponseDTO> result = personalCenterService.getMediationListPage(mediationRequestDTO,Long.valueOf(userId));

        // The cType header is required, so a request without it is rejected before this method
        // runs; only the exact value "H5" triggers masking, and any other client receives raw
        // contact data.
        if ("H5".equals(cType)) {
            for (MediationResponseDTO mediationResp : result.getList()) {

                desensitize(mediationResp.getApplicants());
                desensitize(mediationResp.getRespondents());

            }
        }

        return result;

    }

    // Masks phone, ID card and email first on each party and then on each of that party's agents;
    // the for-each loops need non-null party and agent lists, or they throw NullPointerException.
    private void desensitize(List<MediationCasePersonnelDTO> personnels) {

        for (MediationCasePersonnelDTO personnelDTO : personnels) {
            // Hutool keeps the first 3 and last 4 digits of a mobile number and stars the rest.
            personnelDTO.setPhone(DesensitizedUtil.mobilePhone(personnelDTO.getPhone()));
            // Keeps 4 leading and 4 trailing characters, so an 18-character ID shows 8 characters
            // with 10 stars between them.
            personnelDTO.setIdCard(DesensitizedUtil.idCardNum(personnelDTO.getIdCard(), 4, 4));
            // Hutool leaves the first character of the part before "@" and the domain visible.
            personnelDTO.setEmail(DesensitizedUtil.email(personnelDTO.getEmail()));
            
            for (MediationCaseAgentPersonnelDTO agentDTO : personnelDTO.getAgentList()) {
                agentDTO.setPhone(DesensitizedUtil.mobilePhone(agentDTO.getPhone()));
                agentDTO.setIdCard(DesensitizedUtil.idCardNum(agentDTO.getIdCard(), 4, 4));
                agentDTO.setEmail(DesensitizedUtil.email(agentDTO.getEmail()));
            }
        }
    }

    /**
     * 系列案列表
     * @return
     */
    @RequestMapping(value = "getSerialCaseList", method = RequestMethod.POST)
    @ApiOperation(value = "系列案列表", notes = "系列案列表")
    public ArrayList<SerialCaseListResDTO> getSerialCaseList(@RequestBody SerialCaseListReqDTO dto) {

        // Unlike the other lists, no user id is added and the body has no @Valid, so the DTO
        // reaches the service exactly as sent.
        return personalCenterService.getSerialCaseList(dto);
    }


    /**
     * 诉讼列表
     *
     * @param pageQuery
     * @return
     */
    @RequestMapping(value = "getSuitInfoListPage", method = RequestMethod.POST)
    @ApiOperation(value = "诉讼列表", notes = "诉讼列表")
    public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(@RequestBody @Valid SuitInfoRequestDTO pageQuery) {

        final String userId = JWTContextUtil.getCurrentUserId();
        // The id is written into the query DTO rather than passed separately, replacing any userId
        // the client put in the body.
        pageQuery.setUserId(Long.valueOf(userId));
        return personalCenterService.getSuitInfoListPage(pageQuery);
    }

    /**
     * 卷宗列表
     *
     * @param lawCaseDossierRequestDTO
     * @return
     */
    @RequestMapping(value = "getLawCaseDossierListPage", method = RequestMethod.POST)
    @ApiOperation(value = "卷宗列表", notes = "卷宗列表")
    public PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(@RequestBody @Valid LawCaseDossierRequestDTO lawCaseDossierRequestDTO) {
        
        final String userId = JWTContextUtil.getCurrentUserId();
        
        return personalCenterService.getLawCaseDossierListPage(lawCaseDossierRequestDTO,Long.valueOf(userId));
    }
    
    /**
     * 个人中心小红点显示
     * @return
     */
    @RequestMapping(value = "getPersonalRedSpot", method = RequestMethod.POST)
    @ApiOperation(value = "个人中心小红点显示", notes = "个人中心小红点显示")
    public PersonalRedSpotResponseDTO getPersonalRedSpot() {
    	final String userId = JWTContextUtil.getCurrentUserId();
    	// The string user id is the hash field, with no Long conversion; the cast throws
    	// ClassCastException if the stored value is of another type.
    	PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) redisService.hGet(RedisKeyEnums.PERSON_RED_REMIND, userId);
    	// With no entry for this user, an empty DTO is returned so the client always receives an
    	// object, not null.
    	if (personalRedSpotResponseDTO == null) {
			personalRedSpotResponseDTO = new PersonalRedSpotResponseDTO();
		}
    	return personalRedSpotResponseDTO;
    }


    /**
     * 获取我的事件数量统计
     *
     * @return
     */
    @RequestMapping(value = "getMyEventsNumber", method = RequestMethod.POST)
    @ApiOperation(value = "我的事件数量统计", notes = "我的事件数量统计")
    public MyEventsNumberResponseDTO getMyEventsNumber() {

        final String userId = JWTContextUtil.getCurrentUserId();
        return personalCenterService.getMyEventsNumber(Long.valueOf(userId));
    }

    /**
     * 获取我的事件数量统计
     *
     * @return
     */
    @RequestMapping(value = "getMyEventsNumberBystatus", method = RequestMethod.POST)
    @ApiOperation(value = "我的事件数量统计", notes = "我的事件数量统计")
    public MyEventsNumberResponseDTO getMyEventsNumberBystatus(@RequestBody JSONObject jsonObject) {

        final String userId = JWTContextUtil.getCurrentUserId();
        // fastjson returns null for a missing "caseProgress" key, and that null goes to the
        // service as is.
        return personalCenterService.getMyEventsNumberByStatus(Long.valueOf(userId), (jsonObject.getString("caseProgress")));
    }

    /**
     * 根据案件进度查询各进度的调解数量
     *
     * @param mediationCountByCaseProgressRequestDTO
     * @return
     */
    @RequestMapping(value = "getMediationCountByCaseProgress", method = RequestMethod.POST)
    @ApiOperation(value = "根据案件进度查询各进度的调解数量", notes = "根据案件进度查询各进度的调解数量")
    public MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(@RequestBody @Valid MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO) {
        
        final String userId = JWTContextUtil.getCurrentUserId();
        return personalCenterService.getMediationCountByCaseProgress(mediationCountByCaseProgressRequestDTO,Long.valueOf(userId));
    }

    /**
     * 案件列表的数量统计
     *
     * @param mediationRequestDTOList
     * @return
     */
    @RequestMapping(value = "getMediationCount", method = RequestMethod.POST)
    @ApiOperation(value = "案件列表的数量统计", notes = "案件列表的数量统计")
    public List<Integer> getMediationCount(@RequestBody @Valid List<MediationRequestDTO> mediationRequestDTOList) {
        
        final String userId = JWTContextUtil.getCurrentUserId();
        
        List<Integer> countList = new ArrayList<>();
        
        // Makes one service call per query, keeping input order, so countList[i] is the count for
        // element i; an empty input gives an empty list.
        for (MediationRequestDTO mediationRequestDTO: mediationRequestDTOList) {
            countList.add(personalCenterService.getMediationCount(mediationRequestDTO, Long.valueOf(userId)));
        }
        
        return countList;
    }
    
    // A GET that takes caseId as a string and does not read the current user; the service's string
    // result is returned as the response.
    @ApiOperation(value = "更新个人中心-选择调解员按钮状态", notes = "更新个人中心-选择调解员按钮状态")
    @GetMapping("/updateMediatorButtonStatus")
	public String updateMediatorButtonStatus(@RequestParam("caseId") String caseId, 
			@RequestParam("buttonStatus") Integer buttonStatus) {
		
		return personalCenterService.updateMediatorButtonStatus(caseId, buttonStatus);
    }
}
