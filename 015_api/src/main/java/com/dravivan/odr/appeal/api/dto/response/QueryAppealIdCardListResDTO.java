/*
 * One appeal found for an ID card number: the appeal id and number, the title, the status already
 * turned into a display name, and the registration time as a Date.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 证件号涉及的诉求
 */
@Data
public class QueryAppealIdCardListResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 诉求编号
     */
    private String appealNo;

    /**
     * 标题
     */
    private String title;

    /**
     * 诉求状态
     */
    private String appealStatusName;

    /**
     * 登记时间
     */
    private Date createTime;
}
