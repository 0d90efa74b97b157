/*
 * Paged filter for listing ordinary users by name, phone, ID number, person type, business staff
 * type and role type.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * When validated, idCard must be exactly 18 word characters, and a null idCard passes.
 */
@Data
public class OrdinaryUserListReqDTO extends PageQuery implements Serializable {

    /**
     * 用户名称(查询)
     */
    private String userName;
    /**
     * 用户手机号(查询)
     */
    private String mobilePhone;

    /**
     * 用户证件号(查询)
     */
    @Pattern(regexp = "^\\w{18}$", message = "身份证格式错误")
    private String idCard;

    /**
     * 人员类型(查询)
     */
    private String personType;


    /**
     * 业务人员类型Code
     */
    private String businessPeopleType;


    /**
     * 用户角色类型(查询)【申请人、被申请人】
     */
    private String roleType;

}
