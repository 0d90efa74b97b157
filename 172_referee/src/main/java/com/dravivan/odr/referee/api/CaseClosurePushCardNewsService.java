package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

/**
 * 结案酬金领取，办理微信公众号消息推送
 *
 */
public interface CaseClosurePushCardNewsService {
    /**
     * C端用户发送消息-结案酬金领取，办理
     * @param caseId 案件id
     * @param caseNo 案号
     * @param docTitle 文书名称
     * @param caseStatus 案件状态
     */
    void pushCardNews(Long caseId, String caseNo, String docTitle, CaseStatusEnum caseStatus);
}
