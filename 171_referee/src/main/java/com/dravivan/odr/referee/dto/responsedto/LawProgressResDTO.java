/*
 * Describes one progress entry of a case: a status code, its description in several language
 * variants, a JSON payload, a personnel string and who created it when. When Jackson writes this
 * object, createTime goes through Date2LongSerialize rather than Jackson's default date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * No constructor is declared, so only the implicit no-arg one exists and every field starts null
 * until a setter fills it.
 */
@Data
public class LawProgressResDTO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 操作者id
     */
    private Long creatorId;

    /**
     * 进度状态
     */
    private String progressStatus;

    /**
     * 状态描述
     */
    private String progressContent;

    /**
     * 状态描述(英文)
     */
    private String progressContentEn;

    /**
     * 状态描述(繁体)
     */
    private String progressContentTw;

    /**
     * 状态描述(Po)
     */
    private String progressContentPo;

    /**
     * mediationCode(精调案件编号)
     */
    private String caseNo;

    /**
     * lawCaseId(精调id)
     */
    private Long lawCaseId;

    /**
     * 进度json
     */
    private String progressJson;

    /**
     * 人物
     */
    private String personnels;

    /**
     * 创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

}
