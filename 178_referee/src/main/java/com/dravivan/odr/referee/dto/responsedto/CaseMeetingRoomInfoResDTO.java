/*
 * Room-level meeting detail for a case, covering cause, creator, status, organisation and room id,
 * with every time field (start, end, order) held as a String rather than a Date.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingRoomInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer authFlag;

    private Integer callFlag;

    private String causeCode;

    private String causeName;

    private String createUser;

    private String creatorType;

    private String endTime;

    private String expandAttribute;

    private Long id;

    private String mediationStatus;

    private String mediationType;

    private String name;

    private String orderTime;

    private String orgName;

    private String roomId;

    private String startTime;

    /**
     * Boxed Boolean, so Lombok names its accessors getStatus and setStatus and the value can be
     * null.
     */
    private Boolean status;

    private String thirdCaseId;

}
