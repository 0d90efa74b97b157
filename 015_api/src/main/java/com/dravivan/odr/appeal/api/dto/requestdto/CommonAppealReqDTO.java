/*
 * Carries the fields of an appeal request between callers as one serializable object, with Lombok
 * generating getters, setters, equals, hashCode, toString, a no-argument constructor and an
 * all-fields constructor.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.CertificateTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonAppealReqDTO implements Serializable {
    /**
     * Pinned explicitly, so changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -6747363457380511040L;

    private Long id;
    private Long complaintId;
    private String appealNo;
    private String type;
    private String creatorType;
    private String title;
    private String content;
    /**
     * BigDecimal keeps the amount exact, without the binary rounding a double would add.
     */
    private BigDecimal money;
    private String areaCode;
    private String areaName;
    private String locationCode;
    private String locationName;
    private String addressDetail;
    private Long regOrgId;
    private String regOrgName;
    private Long regUserId;
    private String regUserName;
    private Long litigantId;
    private String litigantName;
    /**
     * Only the no-argument constructor keeps this ID_CARD default; the all-fields constructor
     * overwrites it, so passing null there leaves it null.
     */
    private String litigantCardType = CertificateTypeEnum.ID_CARD.name();
    private String litigantIdCard;
    private String litigantPhone;
    private Integer litigantAge;
    private String litigantSex;
    private String appealStatus;
    private String appealStatusName;
    private Long processOrgId;
    private String processOrgName;
    private String processAppealOrgType;
    private String processOrgAreaCode;
    private Long processUserId;
    private String processUserName;
    private Date deadline;
    private Date endTime;
    private String createUser;
    private String updateUser;
    private String appealDetail;
    private Integer status;
    private String classify1;
    private String classify2;
    private String classify3;
    private String classify4;
    private String classify5;
    /**
     * Has no default, so it stays null until set, and code that iterates it must check first.
     */
    private List<FileReqDTO> fileList;
    private String submitType;
    private String submitReason;
    private Boolean progressFlag;
    private String eventType;


}
