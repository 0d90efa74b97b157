/*
 * Serves the draft workflow for mediation cases: allocate a draft id, auto-save, count, list,
 * view, submit and delete. LawCaseDraftApi keeps each draft as a JSON snapshot of
 * MediationCaseRequestV2DTO, and page and detail parse that JSON back into the same type.
 * Ownership comes from the JWT: count, page and submit stamp the current user id as creator.
 * detail and del compare the stored creator id with the current user before answering.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseSecondService;
import com.dravivan.odr.referee.api.LawCaseDraftApi;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DraftCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DraftMediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDraftQueryDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/draft")
@RestController
@Api
public class LawCaseDraftController {


    private static final Logger log = LoggerFactory.getLogger(LawCaseDraftController.class);
    @Resource
    LawCaseDraftApi lawCaseDraftApi;

    @Resource
    CaseSecondService caseSecondService;

    @ApiOperation(value = "获取草稿序列标识", notes = "获取草稿序列标识")
    @PostMapping("/getId")
    public APIResult getId() {
        DraftMediationCaseReqDTO req = new DraftMediationCaseReqDTO();
        JWTAuthenticationToken token = JWTContextUtil.getJWTAuthentication();
        // Creator id and name come from the JWT token. A non-numeric user id fails in parseLong
        // before the remote call.
        req.setCreateId(Long.parseLong(token.getUserId()));
        req.setCreateUser(token.getUserName());
        DubboResult<Long> result = lawCaseDraftApi.getId(req);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "自动保存草稿接口", notes = "自动保存草稿接口")
    @PostMapping("/autoSave")
    public APIResult autoSave(@RequestBody MediationCaseRequestV2DTO req) {
        DraftMediationCaseReqDTO dto = new DraftMediationCaseReqDTO();
        // Properties are copied into dto before disputeType and createTime are set on req. Those
        // two values therefore reach only the JSON snapshot, not the fields copied into dto.
        BeanUtils.copyProperties(req, dto);
        // disputeType is filled with the name of disputeTypeCode only when a code is present;
        // otherwise it keeps whatever the client sent.
        if (Objects.nonNull(req.getDisputeTypeCode())) {
            req.setDisputeType(req.getDisputeTypeCode().getName());
        }
        req.setCreateTime(new Date());
        // The whole request, with its refreshed createTime, is stored as JSON, so each auto-save
        // overwrites the snapshot with a new timestamp.
        dto.setSaveCaseJson(JSON.toJSONString(req));
        DubboResult result = lawCaseDraftApi.autoSave(dto);
        // On success, the whole DubboResult is wrapped, not just its data.
        return result.isSuccess() ? APIResult.success(result) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "自动保存草稿接口", notes = "自动保存草稿接口")
    @PostMapping("/count")
    public APIResult count(@RequestBody DraftCountReqDTO dto) {
        // Counts only the current user's drafts, because the creator id is overwritten from the
        // JWT.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        dto.setCreateId(Long.valueOf(currentUserId));
        DubboResult<Integer> result = lawCaseDraftApi.count(dto);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "提交草稿案件", notes = "提交草稿案件")
    @PostMapping("/submit")
    public APIResult submit(@RequestBody @Valid MediationCaseRequestV2DTO req) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        req.setCreateId(Long.valueOf(currentUserId));

        // Submission goes through caseSecondService.saveCaseV2 with the JWT user as creator. It
        // does not call the draft API here.
        MediationCaseResponseDTO result = caseSecondService.saveCaseV2(req);
        return APIResult.success(result);
    }

    @ApiOperation(value = "草稿列表", notes = "草稿列表")
    @PostMapping("/page")
    public APIResult page(@RequestBody @Valid LawCaseDraftQueryDTO req) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        req.setCreateId(Long.valueOf(currentUserId));
        DubboResult<PageInfo<DraftMediationCaseReqDTO>> result = lawCaseDraftApi.page(req);
        // A successful call with null data falls to the failure branch and returns the remote
        // message.
        if (result.isSuccess() && Objects.nonNull(result.getData())) {
            PageInfo<DraftMediationCaseReqDTO> data = result.getData();
            List<DraftMediationCaseReqDTO> list = data.getList();
            // Each draft's saveCaseJson is parsed back into a request DTO. A null or blank JSON
            // string gives a null element in the list.
            List<MediationCaseRequestV2DTO> collect = list.stream()
                    .map(x -> JSON.parseObject(x.getSaveCaseJson(), MediationCaseRequestV2DTO.class))
                    .collect(Collectors.toList());
            // Total rows and page index are carried over from the remote page, so the paging
            // metadata stays the same after the conversion.
            PageInfo<MediationCaseRequestV2DTO> formatData = new PageInfo<MediationCaseRequestV2DTO>(collect, data.getTotalRows(), data.getPageIndex());
            return APIResult.success(formatData);
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }
    }

    @ApiOperation(value = "草稿详情", notes = "草稿详情")
    @PostMapping("/detail")
    public APIResult detail(@RequestBody @Valid CommonIdReqDTO req) {
        DubboResult<DraftMediationCaseReqDTO> result = lawCaseDraftApi.detail(req);
        if (result.isSuccess() && Objects.nonNull(result.getData())) {
            // Compares the stored creator id, as a string, with the JWT user id. For example,
            // creator 42 matches only "42", and any other user gets the access-denied message.
            if (!Objects.equals(String.valueOf(result.getData().getCreateId()), JWTContextUtil.getCurrentUserId())) {
                return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "无权访问该草稿");
            }
            return APIResult.success(JSON.parseObject(result.getData().getSaveCaseJson(),
                    MediationCaseRequestV2DTO.class));
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }
    }

    @ApiOperation(value = "删除草稿", notes = "删除草稿")
    @PostMapping("/del")
    public APIResult del(@RequestBody @Valid CommonIdReqDTO req) {
        // The draft is fetched first so that ownership can be checked before deleting.
        DubboResult<DraftMediationCaseReqDTO> draft = lawCaseDraftApi.detail(req);
        // A failed lookup, a missing draft or a different creator all return the same "no right to
        // delete" message, so the caller cannot tell these cases apart.
        if (!draft.isSuccess() || Objects.isNull(draft.getData())
                || !Objects.equals(String.valueOf(draft.getData().getCreateId()), JWTContextUtil.getCurrentUserId())) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "无权删除该草稿");
        }
        DubboResult result = lawCaseDraftApi.del(req);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

}
