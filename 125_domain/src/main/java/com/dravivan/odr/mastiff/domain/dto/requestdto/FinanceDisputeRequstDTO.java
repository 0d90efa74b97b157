/*
 * Carries the filters for a finance dispute query: paging, a keyword, a creation time window given
 * as strings, province and city codes, an organization id, a mediator id, and lists of dispute
 * type codes and case progress values. Lombok generates the accessors and both constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 融资纠纷请求实体
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinanceDisputeRequstDTO implements Serializable {

    /**
     * Declared without private, so this field and pageSize are package-visible, but Lombok still
     * generates their getters and setters.
     */
    Integer pageNo;

    Integer pageSize;

    /**
     * 关键字
     */
    private String keyWord;

    /**
     * 创建开始时间
     */
    private String createStartTime;

    /**
     * 创建结束时间
     */
    private String createEndTime;

    /**
     * 地市编码
     */
    private String cityCode;

    /**
     * 省编码
     */
    private String provCode;

    /**
     * 机构ID
     */
    private String organizationId;

    /**
     * 调解员id
     */
    private String mediatorId;

    /**
     * 纠纷类型
     */
    private List<String> disputeTypeCode;

    /**
     * 调解状态
     */
    private List<String> caseProgress;

}
