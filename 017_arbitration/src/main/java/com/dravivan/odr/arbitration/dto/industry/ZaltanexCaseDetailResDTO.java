/*
 * Serializable case-detail response that JAXB can bind as a root XML element, nesting lists of
 * evidence, dossier catalogs and parties.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals and hashCode, while FIELD access makes JAXB read these
 * private fields directly rather than through the accessors.
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class ZaltanexCaseDetailResDTO implements Serializable {
    private String caseType;            //案件类型
    private String dispute;             //争议标的
    private String mediationCaseNo;     //仲裁案件唯一标识
    private String caseNo;              //仲裁案号
    private List<ZaltanexEvidencesDTO> evidences;              //证据对象信息
    private List<ZaltanexDossierCatalogsDTO> dossierCatalogs;  //案卷目录
    private List<ZaltanexPartyDTO> partys; //当事人信息表
    private Date registerDate;          //仲裁申请立案日期
    private String causeCode;           //案由编号
    private String departmentName;      //仲裁机构全称
    private String contractorName;      //仲裁机构主体名称
    private String chiefJudge;          //首席仲裁员姓名
    /**
     * Untyped list, so each member entry keeps whatever runtime type the producer supplies.
     */
    private List<Object> trialMembers;  //仲裁员信息表
    private String clerk;               //书记员姓名
    private String actual;              //仲裁是否庭审
}
