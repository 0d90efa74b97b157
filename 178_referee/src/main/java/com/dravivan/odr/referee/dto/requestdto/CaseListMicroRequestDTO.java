package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 调解员调解室请求参数
 *
 */
@Data
public class CaseListMicroRequestDTO extends PageQuery implements Serializable {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 会议类型
     */
    private String mediationMeetingType;


    /**
     * 标题
     */
    private String name;

    /**
     * 当事人在线
     */
    private String caseStatus;

    /**
     * 案件来源(1-窗口; 2-移动微诉讼; 3-电子送达; 4:网上立案)
     */
    private Integer caseSource;

    /**
     * 是否审核(0该案不分法院 1-未审核 2-已审核)
     */
    private Integer trialStatus;


    /**
     * 排序字段 1 待处理；2 已处理
     */
    private Integer flag;


}
