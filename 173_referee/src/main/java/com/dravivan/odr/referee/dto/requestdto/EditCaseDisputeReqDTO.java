/*
 * Request body for editing a case's dispute details, identified by caseId: dispute type as code
 * and name, a five-level region as codes and names, street address, content, appeal, amount and
 * the updating user.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.Data;

import java.io.Serializable;

@Data
public class EditCaseDisputeReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -1031185568509605394L;

    /**
     * 案件Id
     */
    private Long caseId;

    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型名称
     */
    private String disputeType;

    /**
     * 所在省code
     */
    private String provCode;

    /**
     * 所在市code
     */
    private String cityCode;

    /**
     * 所在区县code
     */
    private String areaCode;

    /**
     * 所在乡/镇/街道code
     */
    private String streetCode;

    /**
     * 所在村/社区code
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
     * 所在区县
     */
    private String areaName;

    /**
     * 所在乡/镇/街道
     */
    private String streetName;

    /**
     * 所在村/社区
     */
    private String communityName;

    /**
     * 详细地址:具体到门牌号
     */
    private String address;

    /**
     * 纠纷内容
     */
    private String disputeContent;

    /**
     * 诉讼诉求
     */
    private String appeal;

    /**
     * 更新用户
     */
    private String updateUser;

    /**
     * 纠纷金额
     */
    private String disputeAmount;

}
