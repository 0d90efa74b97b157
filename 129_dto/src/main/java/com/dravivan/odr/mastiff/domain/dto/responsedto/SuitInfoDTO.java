/*
 * Holds a lawsuit summary for API responses; Lombok generates the accessors, and a static factory
 * copies values into it from a referee suit request object.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.SuitReqDTO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "SuitInfoDTO")
public class SuitInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "诉讼案号")
    private String suitNo;
    @ApiModelProperty(notes = "案件编号")
    private String caseNo;
    @ApiModelProperty(notes = "法院名字")
    private String courtName;
    @ApiModelProperty(notes = "案件类型")
    private String caseTypeName;
    @ApiModelProperty(notes = "案由")
    private String cause;
    @ApiModelProperty(notes = "立案时间")
    private Long suitTime;
    @ApiModelProperty(notes = "审核详情")
    private String auditDetail;
    @ApiModelProperty(notes = "标的金额")
    private Float targetAmount;
    @ApiModelProperty(notes = "参考诉费")
    private Float suitFee;

    /**
     * The suit must not be null, because each getter is called on it directly.
     */
    public static SuitInfoDTO toSuitInfoDTO(SuitReqDTO suit) {
        SuitInfoDTO dto = new SuitInfoDTO();
        dto.setSuitNo(suit.getSuitNo());
        // The case number shown here is the suit's third-party identifier, not its suit number.
        dto.setCaseNo(suit.getThirdSuitId());
        dto.setCourtName(suit.getCourtName());
        dto.setCaseTypeName(suit.getCaseTypeName());
        dto.setCause(suit.getCauseName());
        // The creation time is stored as the number from getTime(); a null creation time stays
        // null rather than being dereferenced.
        dto.setSuitTime(suit.getCreateTime() == null ? null : suit.getCreateTime().getTime());
        dto.setAuditDetail(suit.getThirdAuditResult());
        dto.setTargetAmount(suit.getTargetAmount());
        dto.setSuitFee(suit.getSuitFee());
        return dto;
    }
}
