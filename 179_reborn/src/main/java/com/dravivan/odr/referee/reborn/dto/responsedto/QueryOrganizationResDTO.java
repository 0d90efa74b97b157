/*
 * Carries an organization's id, name and area code.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes orgId, orgName, areaCode in field order, so reordering the fields
 * changes its signature.
 */
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class QueryOrganizationResDTO implements Serializable {
    private static final long serialVersionUID = -1650420066925458433L;
    private Long orgId;
    private String orgName;
    private String areaCode;
}
