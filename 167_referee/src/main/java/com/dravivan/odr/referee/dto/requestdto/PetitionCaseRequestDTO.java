/*
 * Serializable Lombok data holder for a petition case write-up: headline, subtitle, reported
 * situation, resolution process, reflection, handling agency, attachment and processing time.
 * Every field is a plain string, including the time, and none carries a validation constraint.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = -6686213011884165170L;

    /**
     * 标题
     */
    private String headLine;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 反应情况
     */
    private String reactionSituation;
    /**
     * 解决过程
     */
    private String resolutionProcess;

    /**
     * 反思检讨
     */
    private String reflectiveRevelution;

    /**
     * 经办单位
     */
    private String handlingAgency;

    /**
     * 附件
     */
    private String attach;

    /**
     * 办理时间
     */
    private String processTime;
}
