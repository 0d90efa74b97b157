/*
 * Request to look up users by a list of names and a person type; Lombok adds accessors and a
 * no-argument constructor.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * Title: QueryUserInfoReqDTO
 * </p>
 * <p>
 * Description: 查询用户信息
 * </p>
 */
@Data
@NoArgsConstructor
public class QueryUserInfoReqDTO implements Serializable{

    /**
     * 人员姓名列表
     */
	private List<String> userNameList;

    /**
     * 人员类型
     */
    private PersonTypeEnum  personType;

    /**
     * Stores both arguments as given; neither is checked for null.
     */
    public QueryUserInfoReqDTO(List<String> userNameList,PersonTypeEnum  personType) {
        this.userNameList = userNameList;
        this.personType = personType;
    }
}
