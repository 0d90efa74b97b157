/*
 * Builds the supervision-center response for one case from a SuperviseInfoResDTO: the constructor
 * copies the case and mediator fields, turns the card colour code into its enum constant name and
 * renders three card timestamps as text. The two lists are not touched by the constructor, so
 * callers fill them through the Lombok setters.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.referee.dto.responsedto.ExtendListResDTO;
import com.dravivan.odr.referee.dto.responsedto.SuperviseInfoResDTO;
import com.dravivan.odr.referee.enums.CardColorEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "监督中心信息返回参数")
public class SuperviseCaseInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 7498751770270191007L;

    private Long caseId;

    private Long mediatorId;

    private String mediatorName;

    @ApiModelProperty(value = "发牌情况：BLUE YELLOW RED")
    private String cardColor;

    @ApiModelProperty(value = "发牌 应完成时间")
    private String cardDeadline;

    @ApiModelProperty(value = "发牌 响应时间")
    private String cardHandleTime;

    @ApiModelProperty(value = "发牌时间")
    private String cardCreateTime;

    /**
     * Filled only by callers after construction, and null until they do.
     */
    private List<ExtendListResDTO> extendList;

    private List<UserEvaluateResponseDTO> evaluates;

    public SuperviseCaseInfoResponseDTO() {
    }

    /**
     * Each optional source value is checked for null first, so a card that was never issued leaves
     * the colour and time fields null rather than failing.
     */
    public SuperviseCaseInfoResponseDTO(SuperviseInfoResDTO dto) {
        this.caseId = dto.getCaseId();
        this.mediatorId = dto.getMediatorId();
        this.mediatorName = dto.getMediatorName();
        if(null != dto.getCardColor()){
            // 系统已发卡
            this.cardColor = CardColorEnum.getCardColorEnumByCode(dto.getCardColor()).name();
        }
        if(null != dto.getCardDeadline()){
            // The pattern uses a 24-hour clock (HH) to seconds; the other two timestamps use the
            // same pattern.
            this.cardDeadline = Java8DateUtils.formatter(dto.getCardDeadline(),"yyyy-MM-dd HH:mm:ss");
        }
        if(null != dto.getCardHandleTime()){
            this.cardHandleTime = Java8DateUtils.formatter(dto.getCardHandleTime(),"yyyy-MM-dd HH:mm:ss");
        }
        if(null != dto.getCardCreateTime()){
            this.cardCreateTime = Java8DateUtils.formatter(dto.getCardCreateTime(),"yyyy-MM-dd HH:mm:ss");
        }
    }
}
