/*
 * Backs the personal centre pages with POST endpoints that resolve the caller's id from
 * JWTContextUtil. Each forwards that id, together with any validated body, to
 * PersonalCenterService. Every service call receives the id as a Long, so a missing or non-numeric
 * id throws NumberFormatException before the service runs. The four suit-style list endpoints
 * share one service method and differ only in the SuitTypeEnums constant they pass. The red-spot
 * endpoint skips the service and reads a per-user entry straight from a Redis hash.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRelationCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @说明: 个人中心
 */
@RestController
@Api(value = "个人中心", tags = { "个人中心" })
@RequestMapping("/userGateway/personalCenter")
public class PersonalCenterController {

    @Resource
    private PersonalCenterService personalCenterService;
    // Used only by getPersonalRedSpot, which reads a hash entry that this controller never writes.
    @Resource
    private RedisService redisService;




    @RequestMapping(value = "searchPersonalRelationCaseNumber", method = RequestMethod.POST)
    @ApiOperation(value = "查询案件相关数量", notes = "查询案件相关数量")
    public PersonalRelationCaseNumberResponseDTO searchPersonalRelationCaseNumber() {
        // There is no request body: the counts depend only on the caller's id, so each user sees
        // their own totals.
        String userId = JWTContextUtil.getCurrentUserId();
        return personalCenterService.searchPersonalRelationCaseNumber(Long.valueOf(userId));
    }


    @RequestMapping(value = "getConsultationListPage", method = RequestMethod.POST)
    @ApiOperation(value = "咨询列表", notes = "咨询列表")
    public PageInfo<DisputeResponseDTO> getConsultationListPage(@RequestBody @Valid DisputeRequestDTO disputeRequestDTO) {
        // The body carries filters and paging, while the owner is supplied from the token as a
        // separate argument rather than read from the body.
        String userId = JWTContextUtil.getCurrentUserId();
        return personalCenterService.getConsultationListPage(disputeRequestDTO, Long.valueOf(userId));
    }

    @RequestMapping(value = "getMediationListPage", method = RequestMethod.POST)
    @ApiOperation(value = "调解列表", notes = "调解列表")
    public PageInfo<MediationResponseDTO> getMediationListPage(@RequestBody @Valid MediationRequestDTO mediationRequestDTO) {
        // Same shape as the consultation list: a validated body plus the token's user id parsed to
        // Long.
        String userId = JWTContextUtil.getCurrentUserId();
        return personalCenterService.getMediationListPage(mediationRequestDTO, Long.valueOf(userId));
    }



    // The judicial confirmation, mediation application, filing and suit lists all go through
    // getSuitInfoListPage. The SuitTypeEnums constant is their only difference, so another list
    // type needs just one more endpoint with a new constant.
    @RequestMapping(value = "getJudicialConfirmListPage", method = RequestMethod.POST)
    @ApiOperation(value = "司法确认列表", notes = "司法确认列表")
    public PageInfo<SuitInfoResponseDTO> getJudicialConfirmListPage(@RequestBody @Valid PageQuery pageQuery) {
        String userId = JWTContextUtil.getCurrentUserId();
        return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId), SuitTypeEnums.JUDICIAL);
    }

    @RequestMapping(value = "getMediationApplyListPage", method = RequestMethod.POST)
    @ApiOperation(value = "调解申请列表", notes = "调解申请列表")
    public PageInfo<SuitInfoResponseDTO> getMediationApplyListPage(@RequestBody @Valid PageQuery pageQuery) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same as the judicial list, with MEDIATION as the suit type.
        return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId), SuitTypeEnums.MEDIATION);
    }

    @RequestMapping(value = "getFilingListPage", method = RequestMethod.POST)
    @ApiOperation(value = "调解失败后立案列表", notes = "调解失败后立案列表")
    public PageInfo<SuitInfoResponseDTO> getFilingListPage(@RequestBody @Valid PageQuery pageQuery) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same as the judicial list, with FILING as the suit type.
        return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId), SuitTypeEnums.FILING);
    }

    @RequestMapping(value = "getSuitInfoListPage", method = RequestMethod.POST)
    @ApiOperation(value = "诉讼列表", notes = "诉讼列表")
    public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(@RequestBody @Valid PageQuery pageQuery) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Same as the judicial list, with SUIT as the suit type.
        return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId), SuitTypeEnums.SUIT);
    }

    @RequestMapping(value = "getLawCaseDossierListPage", method = RequestMethod.POST)
    @ApiOperation(value = "卷宗列表", notes = "卷宗列表")
    public PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(@RequestBody @Valid LawCaseDossierRequestDTO lawCaseDossierRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // Dossier listing has its own request type and service method instead of going through
        // getSuitInfoListPage.
        return personalCenterService.getLawCaseDossierListPage(lawCaseDossierRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "getPersonalRedSpot", method = RequestMethod.POST)
    @ApiOperation(value = "个人中心小红点显示", notes = "个人中心小红点显示")
    public PersonalRedSpotResponseDTO getPersonalRedSpot() {
        // The id stays a String because it serves as the field name inside the PERSON_RED_REMIND
        // hash and is never parsed. So, unlike the other endpoints, this one does not fail on a
        // non-numeric id.
        String userId = JWTContextUtil.getCurrentUserId();

        // The cast assumes every field in this hash holds a PersonalRedSpotResponseDTO.
        PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) redisService.hGet(RedisKeyEnums.PERSON_RED_REMIND, userId);
        // A missing entry yields a new DTO with default field values instead of null, so the
        // client always receives an object. Nothing is written back to Redis, so the next call
        // reads the hash again.
        if (personalRedSpotResponseDTO == null) {
            personalRedSpotResponseDTO = new PersonalRedSpotResponseDTO();
        }
        return personalRedSpotResponseDTO;
    }


    @RequestMapping(value = "getMyEventsNumber", method = RequestMethod.POST)
    @ApiOperation(value = "我的事件数量统计", notes = "我的事件数量统计")
    public MyEventsNumberResponseDTO getMyEventsNumber() {
        String userId = JWTContextUtil.getCurrentUserId();
        // The event totals come only from the caller's id; no body is read.
        return personalCenterService.getMyEventsNumber(Long.valueOf(userId));
    }


    @RequestMapping(value = "getMediationCountByCaseProgress", method = RequestMethod.POST)
    @ApiOperation(value = "根据案件进度查询各进度的调解数量", notes = "根据案件进度查询各进度的调解数量")
    public MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(@RequestBody @Valid MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // The body selects the case progress to count, and the user id scopes the counts to the
        // caller.
        return personalCenterService.getMediationCountByCaseProgress(mediationCountByCaseProgressRequestDTO, Long.valueOf(userId));
    }


    @RequestMapping(value = "getMediatorCaseNumber", method = RequestMethod.POST)
    @ApiOperation(value = "获取调解员的调解案件数量", notes = "获取调解员的调解案件数量")
    public MediatorCaseNumberResponseDTO getMediatorCaseNumber() {
        String userId = JWTContextUtil.getCurrentUserId();
        // The caller's id is passed as the mediator whose case count is returned.
        return personalCenterService.getMediatorCaseNumber(Long.valueOf(userId));
    }

}
