/*
 * Holds the fields sent to edit a case's dispute details: the case id, the dispute type as code
 * and name, a five-level region given as both codes and names, a free-text address, the dispute
 * content, the appeal and the operating user.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 编辑案件争议信息 请求参数
 *
 */
@Data
public class EditCaseDisputeReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes such
     * as added fields.
     */
    private static final long serialVersionUID = -1031185568509605394L;
    
    /**
     * 案件id
     */
    private Long caseId;
    
    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;
    
    /**
     * 纠纷类型
     */
    private String disputeType;
    
    /**
     * 省code
     */
    private String provCode;
    
    /**
     * 市code
     */
    private String cityCode;
    
    /**
     * 区code
     */
    private String areaCode;
    
    /**
     * 街道code
     */
    private String streetCode;
    
    /**
     * 社区code
     */
    private String communityCode;
    
    /**
     * 省名称
     */
    private String provName;
    
    /**
     * 市名称
     */
    private String cityName;
    
    /**
     * 区名称
     */
    private String areaName;
    
    /**
     * 街道
     */
    private String streetName;
    
    /**
     * 社区
     */
    private String communityName;
    
    /**
     * 详细地址
     */
    private String address;
    
    /**
     * 纠纷内容
     */
    private String disputeContent;
    
    /**
     * 申诉信息
     */
    private String appeal;
    
    /**
     * 操作人
     */
    private String updateUser;
}
