/*
 * Answers case queries from an outside caller by calling the case service. For the case page, it
 * also fills in each row with names from the organization and user services. A successful
 * downstream DubboResult becomes APIResult.success with the payload, and a failure becomes
 * APIResult.failed with UNEXCEPTED. The exception is a failed case page query, which is answered
 * as an empty successful page. Attachment upload goes through the local file service instead.
 */
package com.dravivan.odr.mastiff.service.thirty.common.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.thirty.common.OpenApiCaseService;
import com.dravivan.odr.referee.api.OpenApiCaseApi;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseCommonReq;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseFileDTO;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseListReq;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseListResDTO;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCasePartyDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.user.api.DisputeTypeApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserBasicsServiceApi;
import com.dravivan.odr.user.api.dto.OpenApiCauseTree;
import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OpenApiCaseServiceImpl implements OpenApiCaseService {

    private static final Logger log = LoggerFactory.getLogger(OpenApiCaseServiceImpl.class);

    @Resource
    OpenApiCaseApi openApiCaseApi;

    @Resource
    OrganizationServiceApi organizationServiceApi;

    @Resource
    UserBasicsServiceApi userBasicsServiceApi;

    @Resource
    DisputeTypeApi disputeTypeApi;

    @Resource
    FileService fileService;

    @Override
    public APIResult casePage(OpenApiCaseListReq openApiCaseListReq) {
        DubboResult<PageInfo<OpenApiCaseListResDTO>> result = openApiCaseApi.casePage(openApiCaseListReq);
        // A failed case query is answered as a successful page with a null list and the caller's
        // own page index and size, so the caller sees no cases rather than an error.
        if (!result.isSuccess()) {
            return APIResult.success(new PageInfo<>(null, openApiCaseListReq.getPageIndex(), openApiCaseListReq.getPageSize()));
        }

        List<OpenApiCaseListResDTO> list = result.getData().getList();
        List<String> orgIdList = new ArrayList<>();
        List<String> userIdList = new ArrayList<>();
        // Collects one court id and one judge id per case, duplicates and nulls included; for
        // cases with courts A, A and B, the org lookup receives [A, A, B].
        list.forEach(item -> {
            orgIdList.add(item.getCourtId());
            userIdList.add(item.getJudgeId());
        });

        // Both lookups run before either result is checked, so a failed org lookup still costs the
        // user lookup.
        DubboResult<ArrayList<OpenApiDataResDTO>> orgList = organizationServiceApi.getCaseOrgList(orgIdList);
        DubboResult<ArrayList<OpenApiDataResDTO>> userList = userBasicsServiceApi.getCaseUserList(userIdList);
        if (!orgList.isSuccess()) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, orgList.getMessage());
        }
        if (!userList.isSuccess()) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, userList.getMessage());
        }
        //翻译案件状态，并填充法院和法官名称
        list.forEach(c -> {
            // valueOf needs the stored status to be the exact name of a CaseStatusEnum constant;
            // any other string throws IllegalArgumentException and a null throws
            // NullPointerException.
            c.setCaseStatusName(CaseStatusEnum.valueOf(c.getCaseStatus()).getName());

            // Each case scans the whole org list, so the work grows with cases times orgs. If two
            // orgs share an id, the later one's name wins, and a court with no match keeps its
            // court field as received.
            orgList.getData().forEach(o -> {
                if (c.getCourtId() != null && c.getCourtId().equals(o.getId())) {
                    c.setCourt(o.getName());
                }
            });

            // Judge names are filled the same way from the user list.
            userList.getData().forEach(j -> {
                if (c.getJudgeId() != null && c.getJudgeId().equals(j.getId())) {
                    c.setJudgeName(j.getName());
                }
            });
        });

        // Returns the case page object itself, whose rows are the ones filled in above.
        return APIResult.success(result.getData());
    }

    @Override
    public APIResult party(OpenApiCaseCommonReq openApiCaseCommonReq) {
        String caseId = openApiCaseCommonReq.getCaseId();
        DubboResult<ArrayList<OpenApiCasePartyDTO>> dubboResult = openApiCaseApi.party(caseId);
        if (dubboResult.isSuccess()) {
            return APIResult.success(dubboResult.getData());
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        }

    }

    @Override
    public APIResult casefile(OpenApiCaseCommonReq openApiCaseCommonReq) {
        String caseId = openApiCaseCommonReq.getCaseId();
        DubboResult<ArrayList<OpenApiCaseFileDTO>> dubboResult = openApiCaseApi.getCasefile(caseId);
        if (dubboResult.isSuccess()) {
            return APIResult.success(dubboResult.getData());

        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        }
    }

    @Override
    public APIResult causeTree(OpenApiCaseCommonReq openApiCaseCommonReq) {
        String causeName = openApiCaseCommonReq.getCauseName();
        DubboResult<ArrayList<OpenApiCauseTree>> dubboResult = disputeTypeApi.causeTree(causeName);
        if (dubboResult.isSuccess()) {
            return APIResult.success(dubboResult.getData());
        } else {
            // Unlike party and casefile, this failure carries no downstream message.
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED);
        }
    }

    @Override
    public APIResult uploadAttachment(BatchFilesRequestDTO dto) {
        // Overwrites any file type the caller sent, so every attachment from this path is uploaded
        // with type MEDIATE_FILE.
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        fileService.batchFilesUpload(dto);
        // Reports success once batchFilesUpload returns; an exception from it propagates to the
        // caller.
        return APIResult.success();
    }

}
