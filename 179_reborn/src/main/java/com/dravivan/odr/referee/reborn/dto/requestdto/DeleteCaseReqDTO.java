/*
 * Gathers a case-deletion request and its audit decision on top of what PageQuery declares;
 * deleteType accepts only DeleteCaseTypeEnum constants.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.reborn.enums.DeleteCaseTypeEnum;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Without callSuper, the generated equals and hashCode compare only the fields declared here, so
 * inherited PageQuery state is ignored.
 */
@EqualsAndHashCode
@ToString
@Data
public class DeleteCaseReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 申请单位
     */
    private String organizationName;

    /**
     * 删除标记
     */
    private DeleteCaseTypeEnum deleteType;

    /**
     * 删除原因
     */
    private String deleteReason;

    /**
     * 重复案件编号
     */
    private String repeatCaseNo;

    /**
     * 删除申请的案件编号
     */
    private String caseNo;

    /**
     * 是否同意
     */
    private Boolean audit;

    /**
     * 受理上报的Id
     */
    private Long id;

    /**
     * 是否同意
     */
    private Boolean agree;

}
