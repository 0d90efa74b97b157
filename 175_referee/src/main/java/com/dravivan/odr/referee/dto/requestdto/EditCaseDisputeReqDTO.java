/*
 * Holds the edited dispute details of a case. It carries the case id, the dispute type, a
 * five-level region given as matching code and name pairs, the address, the dispute content, the
 * appeal and the editing user. It also holds the administrative-act and subject classifications
 * and a compensation flag.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field; no constraints
 * are declared, so any field may be null.
 */
@Data
public class EditCaseDisputeReqDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after compatible field changes; changing
     * it breaks deserialization of earlier streams.
     */
    private static final long serialVersionUID = -1031185568509605394L;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean            docket;

    private Long                caseId;

    /**
     * 争议类型code
     */
    private String              disputeTypeCode;

    /**
     * 争议类型
     */
    private String              disputeType;

    /**
     * 省-代码
     */
    private String              provCode;

    /**
     * 市-代码
     */
    private String              cityCode;

    /**
     * 县/区-代码
     */
    private String              areaCode;

    /**
     * 街道/乡镇-代码
     */
    private String              streetCode;

    /**
     * 社区/村-代码
     */
    private String              communityCode;

    /**
     * 省-值
     */
    private String              provName;

    /**
     * 市-值
     */
    private String              cityName;

    /**
     * 县/区-值
     */
    private String              areaName;

    /**
     * 街道/乡镇-值
     */
    private String              streetName;

    /**
     * 社区/村-值
     */
    private String              communityName;

    /**
     * 详细地址
     */
    private String              address;

    /**
     * 争议内容
     */
    private String              disputeContent;

    /**
     * 诉求
     */
    private String              appeal;


    /**
     * 修改人id 用户id
     */
    private String              updateUser;
    
    /**
     * 行政行为-代码
     */
    private String istrativeActCode;

    /**
     * 行政行为-值
     */
    private String istrativeActName;

    /**
     * 行政相对人类型-代码
     */
    private String istrativeManageSubjectCode;

    /**
     * 行政相对人类型-值
     */
    private String istrativeManageSubjectName;

    /**
     * 行政相对人细分类型-代码
     */
    private String istrativeManageSpecificCode;
    /**
     * 行政相对人细分类型-值
     */
    private String istrativeManageSpecificName;

    /**
     * 是否请求赔偿
     */
    private Integer isCompensation;
    
}
