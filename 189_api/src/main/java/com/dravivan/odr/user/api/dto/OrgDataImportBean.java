/*
 * One flat row of organization import data: name, type and mediation codes with names, a
 * five-level address as codes and names, a dispute type, contact details and a batchCode.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgDataImportBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String typeName;

    private String typeCode;

    private String mediateName;

    private String mediateCode;

    /**
     * Each code and its matching name are separate fields, and nothing here keeps the two in step.
     */
    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String communityCode;

    private String streetName;

    private String areaName;

    private String cityName;

    private String provinceName;

    private String disputeTypeName;

    private String disputeTypeCode;

    private String code;

    private String communityName;

    private String detailedAddress;

    private String seatPhone;

    private String contactName;

    private String contactPhone;

    private String batchCode;
}
