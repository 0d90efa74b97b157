/*
 * Carries the editable dispute details of one case, keyed by caseId: whether the dispute is
 * already in litigation, the dispute type as both code and name, a five-level administrative
 * region given as codes and as names, the combined address, the dispute text, the claims and the
 * user making the update.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class EditCaseDisputeReqDTO implements Serializable {

    private static final long serialVersionUID = -1031185568509605394L;
    /**
     * 纠纷是否已进入诉讼程序
     */
    private Boolean docket;

    /**
     * 案件caseId
     */
    private Long caseId;
    /**
     * 纠纷类型代码
     */
    private String disputeTypeCode;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 所在省代码
     */
    private String provCode;
    /**
     * 所在市代码
     */
    private String cityCode;
    /**
     * 所在区代码
     */
    private String areaCode;
    /**
     * 街道code
     */
    private String streetCode;
    /**
     * 社区/自然村code
     */
    private String communityCode;
    /**
     * 所在省
     */
    private String provName;
    /**
     * 所在市
     */
    private String cityName;
    /**
     * 所在区
     */
    private String areaName;
    /**
     * 街道
     */
    private String streetName;
    /**
     * 社区/自然村
     */
    private String communityName;
    /**
     * 以上行政区划合起来的详细地址
     */
    private String address;
    /**
     * 纠纷内容
     */
    private String disputeContent;
    /**
     * 诉讼请求
     */
    private String appeal;

    /**
     * 更新者
     */
    private String updateUser;

}
