/*
 * Collects an evaluation request in one mutable bean, from report and dispute details to the
 * applicant's personal data. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, and @NoArgsConstructor supplies the empty constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class EvaluateApplyReqDTO extends BaseObject implements Serializable {


    /**
     * An explicit UID keeps serialized instances readable across recompiles, so change it only
     * when old serialized forms should be rejected.
     */
    private static final long serialVersionUID = -925248373412829565L;


    private String reportCode;

    private Long uuid;

    private String appeal;

    private Long userId;

    private String conflictType;

    private String conflictDesc;

    private String mediatorStatus;

    private String userStatus;

    private String userReportUrl;

    private String code;
    private String message;
    private String area;
    private String applyProvince;
    private String applyCity;
    private Boolean applySex;
    private String applyAddr;
    private String applyPhone;
    private String applyIdcard;
    private String applyName;
    private String applyUserType;
    private String applyRole;




}
