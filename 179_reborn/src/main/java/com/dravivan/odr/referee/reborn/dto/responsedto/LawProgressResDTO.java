/*
 * Carries one progress entry of a law case back to callers. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, and the class is Serializable.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LawProgressResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键ID*/
    private Long      id;

    /**
     * 创建人ID*/
    private Long      creatorId;


    /** 进展状态  */
    private String progressStatus;

    /** 进展内容  */
    private String progressContent;

    /** 案件号  */
    private String caseNo;

    /** 案件ID  */
    private Long lawCaseId;

    private String progressJson;

    private String personnels;


    /**
     * Jackson writes createTime through Date2LongSerialize instead of its default Date handling,
     * so clients get that serializer's format.
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date        createTime;
}
