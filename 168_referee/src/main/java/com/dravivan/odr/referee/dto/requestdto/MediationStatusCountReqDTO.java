/*
 * Holds the filters of a case-count request as a Serializable bean whose getters, setters,
 * equals/hashCode and constructors Lombok generates. No validation annotations are declared, so
 * any field may arrive null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 案件Count请求
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationStatusCountReqDTO implements Serializable {
    /**
     * Fixed serialization id; keep it unchanged so already serialized instances can still be read.
     */
    private static final long serialVersionUID = -2151133273317063743L;

    private Long id;

    private String type;
    /**
     * 案件进展Code
     */
    private String caseProgressCode;
    /**
     * 案件进展
     */
    private List<CaseProgressEnum> caseProgress;
    /**
     * 地区代码
     */
    private List<String> areaCodePrefixList;

    /**
     * May be null or empty, since the class sets no default.
     */
    private List<Long> orgIds;
}
