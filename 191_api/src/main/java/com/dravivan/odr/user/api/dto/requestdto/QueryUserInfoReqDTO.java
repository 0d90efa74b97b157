/*
 * Holds the criteria for a user lookup: a list of user names, a person type and an organization
 * id.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors and equality, and the all-arguments constructor takes
 * userNameList, personType and orgId in that order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryUserInfoReqDTO implements Serializable {

    private List<String> userNameList;//用户名集合
    private PersonTypeEnum personType;//用户类型
    private String orgId;//机构id

}
