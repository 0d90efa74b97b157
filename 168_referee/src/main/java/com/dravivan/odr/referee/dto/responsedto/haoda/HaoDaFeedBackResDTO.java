/*
 * Carries one mediation feedback as plain data, with the level and result codes kept as strings
 * beside the serial number, remark and attached document list; Lombok adds accessors, a builder
 * and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HaoDaFeedBackResDTO implements Serializable {
    /**
     * A fixed version number lets Java serialization accept saved forms as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -3209068441805383190L;

    /**
     * 调解级别 1:市级；2:区县级；3:镇街级；
     */
    private String levelCode;

    /**
     * 申请流水号 
     */
    private String applyId;

    /**
     * 调解结果 1:已签订调解协议； 2:调解不成功； 
     */
    private String result;

    /**
     * 结果说明 
     */
    private String resultRemark;

    /**
     * 对接材料 
     */
    private List<ApplyDocumentDTO> applyDocumentDTOList;
}
