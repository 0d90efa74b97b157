/*
 * Serializable response object for one dispute type: its code, image URL, definition, display name
 * and statute list. Lombok generates accessors, equals, hashCode and toString over these fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class DisputeTypeDetailResDTO implements Serializable {

    private static final long serialVersionUID = 7609089866234631303L;

    private String disputeType;

    private String imgUrl;

    private String definition;

    private String disputeTypeName;

    private ArrayList<StatuteDTO> statutes;

    /**
     * The statute list comes before the display name in the parameter order, although the fields
     * list them the other way round.
     */
    public DisputeTypeDetailResDTO(String disputeType, String imgUrl, String definition,
        ArrayList<StatuteDTO> statuteList, String disputeTypeName) {
        this.disputeType = disputeType;
        this.imgUrl = imgUrl;
        this.definition = definition;
        this.disputeTypeName = disputeTypeName;
        this.statutes = statuteList;
    }
}
