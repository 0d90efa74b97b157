/*
 * Serializable list row for a mediation organisation: name, type, mediation name, the head's name
 * and contact phone, a contact name and a dispute type name, all strings.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeyaoMediateOrganizationListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String typeName;

    private String mediateName;

    private String headName;

    private String headContactPhone;

    private String contactName;

    private String disputeTypeName;
}
