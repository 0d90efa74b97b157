package com.dravivan.odr.mastiff.service.thirty.jiangsuwjf;

import com.dravivan.framework.domain.APIResult;

public interface SyncJiangsuOdrService {
    
    /**
     * 案件结束，同步到微解纷
     * @param caseId
     */
    APIResult syncCaseResultToJswjf(Long caseId);
    /**
     * 同步卷宗到微解纷
     * @param caseId
     */
    APIResult syncCaseFileToJswjf(Long caseId);

    /**
     * 同步机构到微解纷
     * @param orgId
     */
    APIResult syncOrganizationToJswjf(Long orgId);

    /**
     * 同步调解员到微解纷
     * @param userId
     */
    APIResult syncMediatorToJswjf(Long userId);

    /**
     * 同步会议相关信息到微解纷
     */
    APIResult syncCaseMeeting(Long caseId);
}
