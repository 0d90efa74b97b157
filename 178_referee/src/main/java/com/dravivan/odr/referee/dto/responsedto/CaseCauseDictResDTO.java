/*
 * Case-cause dictionary entry holding its dispute text, a full path String and a Long dispute id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCauseDictResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String courtDispute;

    private String courtDisputeFullPath;

    private Long disputesId;

}
