/*
 * Carries one row of the delivery-address confirmation list returned to clients: a party, a
 * document id, and integer states for signing and the send, view and archive buttons. Lombok @Data
 * generates accessors, equals and hashCode.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 *
 * @Description 送达地址确认是列表
 *
 */
@Data
@ApiModel(description = "送达地址确认是列表返回DTO")
public class AddConfirmationListResponseDTO implements Serializable {
    
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2948573242009017637L;
    
    @ApiModelProperty(notes = "当事人id")
    private Long userId;
    
    @ApiModelProperty(notes = "当事人姓名")
    private String userName;
    
    /**
     * The four flags are primitive ints, so an unset flag reads as 0, while the Long ids stay
     * null.
     */
    @ApiModelProperty(notes = "签署状态")
    private int signFlag;
    
    @ApiModelProperty(notes = "发送按钮状态")
    private int sentFlag;
    
    @ApiModelProperty(notes = "查看按钮状态")
    private int seeFlag;
    
    @ApiModelProperty(notes = "归档按钮状态")
    private int fileFlag;

    @ApiModelProperty(notes = "文书id")
    private Long documentId;
    
    
}
