/*
 * Holds the fields of a mediation application as plain data, using the same party record type as
 * the agreement, with dates and signatures kept as unparsed strings and accessors generated by
 * Lombok.
 */
package com.dravivan.odr.referee.dto.responsedto.ocr;

import java.util.List;
import lombok.Data;

@Data
public class MediationApplicationDTO {

    /**
     * 当事人
     */
    private List<TjxysUserDTO> dsrInfo;

    /**
     * 纠纷简要
     */
    private String jfjy;

    /**
     * 纠纷类型
     */
    private String jflx;

    /**
     * 调解机构
     */
    private String tjjg;

    /**
     * 纠纷事项
     */
    private String jfsx;

    /**
     * 当事人申请事项
     */
    private String dsrsqsx;

    /**
     * 申请人签名
     */
    private String sqrqm;

    /**
     * 申请日期
     */
    private String sqrq;
}
