/*
 * Response object that carries one issued card record together with the appeal, case, handling
 * organization, issuing and tagging details it belongs to. It holds data only, with no logic or
 * validation, so any field may be null and extendJson is passed through as an unparsed string.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; equality
 * therefore compares all values, including the mutable Date fields.
 */
@Data
public class AppealCardRecordResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5340428080917859630L;
    /**
     * 卡片记录id.（治理卡、建议卡记录）
     */
    private Long id;
    /**
     * 通用id
     */
    private Long appealId;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 通用编号
     */
    private String appealNo;
    /**
     * 通用标题
     */
    private String appealTitle;
    /**
     * 通用状态
     */
    private String appealStatus;
    /**
     * 案件时间
     */
    private Date appealCreateTime;
    /**
     * 通用类型
     */
    private String appealType;
    /**
     * 通用类型名称
     */
    private String appealTypeName;
    /**
     * 经办机构id
     */
    private Long processOrgId;
    /**
     * 经办机构
     */
    private String processOrgName;
    /**
     * 卡片类型(治理卡、建议卡)
     */
    private String cardType;
    /**
     * 卡片类型名称(治理卡、建议卡)
     */
    private String cardTypeName;
    /**
     * 下发类型
     */
    private String sendType;
    /**
     * 下发原因
     */
    private String sendReason;
    /**
     * 下发卡片时间
     */
    private Date sendCardTime;
    /**
     * 下发截止时间
     */
    private Date deadline;
    /**
     * 标记类型
     */
    private String tagType;
    /**
     * 重复编号
     */
    private String repeatNo;
    /**
     * 打标时间
     */
    private Date tagTime;
    /**
     * 卡片相关数据扩展json.
     */
    private String extendJson;
    /**
     * 所属市
     */
    private String cityName;
}
