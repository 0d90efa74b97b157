/*
 * Serializable Lombok bean returning four platform-wide counts; the all-args constructor takes
 * them in field order: registrations, organizations, mediators, consultants.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户基础信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BasicIndicatorCaseUserResDTO implements Serializable {

	/**
	 * Fixed serialVersionUID keeps serialized instances compatible when the class changes.
	 */
	private static final long serialVersionUID = 1529766769265984680L;

	/**
     * 注册用户数
     */
    private Integer userRegistrationNum;

    /**
     * 调解机构数
     */
    private Integer mediationOrgNum ;

    /**
     * 调解员数
     */
    private Integer mediatorNum;

    /**
     * 调解顾问数
     */
    private Integer consultantNum;

}
