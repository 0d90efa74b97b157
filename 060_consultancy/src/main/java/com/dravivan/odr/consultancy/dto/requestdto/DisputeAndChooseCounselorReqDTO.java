/*
 * Carries what addDisputeAndChooseCounselor needs to create a dispute and bind a counselor in one
 * call: the dispute's number, type, content, appeal, address codes and names, file JSON and
 * creator, plus the user and the counselor, each given by ID and name.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * description: 添加纠纷DTO
 * 
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeAndChooseCounselorReqDTO implements Serializable {

    private static final long serialVersionUID = -3354476956835659171L;
    /**
     * Lombok's all-args constructor takes fields in declaration order, so reordering or inserting
     * fields changes its parameter list for every caller.
     */
    private String disputeNo;// 纠纷编号

    private String disputeType;// 纠纷类型

    private String disputeContent;// 纠纷内容

    private String appeal;// 诉求

    /*************************** 纠纷地址 ***************************/
    private String       provinceCode;// 省代码

    private String       provinceName;// 省名称

    private String       cityCode;// 市代码

    private String       cityName;// 市名称

    private String       areaCode;// 区县代码

    private String       areaName;// 区县名称

    private String       streetCode;// 街道代码

    private String       streetName;// 街道名称

    private String       detailedAdress;// 详细地址

    /*************************** 纠纷地址 ***************************/

    private String fileJson;

    private String remark;

    private String origin;

    private String createUser;// 创建人

    private String createUserName;// 创建人名称

    @NotBlank(message = "用户ID不可为空")
    private String userId;// 用户ID

    @NotBlank(message = "用户姓名不可为空")
    private String userName;// 用户姓名

    @NotBlank(message = "咨询师ID不可为空")
    private String counselorId;// 咨询师ID

    @NotBlank(message = "咨询师姓名不可为空")
    private String counselorName;// 咨询师姓名

}
