/*
 * Holds the edited dispute details of one case: the dispute type as a code plus a label, a
 * five-level region (province, city, district, street, community) as matching code and name pairs,
 * and free-text address, content, appeal and amount. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class EditCaseDisputeReqDTO implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances stay readable after the class is rebuilt.
     */
    private static final long serialVersionUID = -1031185568509605394L;
    /** 案件ID */
    private Long caseId;
    /** 纠纷类型code */
    private String disputeTypeCode;
    /** 纠纷类型 */
    private String disputeType;
    /** 省code */
    private String provCode;
    /** 市code */
    private String cityCode;
    /** 区县code */
    private String areaCode;
    /** 街道code */
    private String streetCode;
    /** 社区code */
    private String communityCode;
    /** 省 */
    private String provName;
    /** 市 */
    private String cityName;
    /** 区县 */
    private String areaName;
    /** 街道 */
    private String streetName;
    /** 社区 */
    private String communityName;
    /** 详细地址 */
    private String address;
    /** 纠纷内容 */
    private String disputeContent;
    /** 诉求 */
    private String appeal;
    /** 更新人姓名 */
    private String updateUser;
    /** 案件标的额 */
    private String caseInvolve;
}
