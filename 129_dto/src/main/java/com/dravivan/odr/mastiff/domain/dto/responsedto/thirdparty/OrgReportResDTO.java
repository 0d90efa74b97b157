/*
 * Holds the number of organizations and two lists of UserSimpleCountItem counts, orgAndPerson and
 * typeAndPerson.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.odr.user.api.dto.UserSimpleCountItem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrgReportResDTO implements Serializable {

    /**
     * 组织机构数量
     */
    private Integer orgNum;

    /**
     * 各区等级数量
     */
    private List<UserSimpleCountItem> orgAndPerson;

    /**
     * Uses the same item type as orgAndPerson, so only the field tells which grouping a list
     * holds.
     */
    private List<UserSimpleCountItem> typeAndPerson;

}
