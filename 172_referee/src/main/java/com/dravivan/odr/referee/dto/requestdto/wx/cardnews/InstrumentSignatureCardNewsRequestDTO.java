/*
 * Holds a document-signing card's values as strings with Lombok-generated accessors and
 * constructors; the all-arguments constructor takes the three fields in declaration order, and the
 * no-arguments one leaves them null.
 */
package com.dravivan.odr.referee.dto.requestdto.wx.cardnews;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 文书签署卡片数据项
 */
@Data
@ApiModel(value = "文书签署数据项")
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentSignatureCardNewsRequestDTO implements Serializable {

    /**
     * Changing this value makes earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 5746102640814973678L;

    /**
     * 案号
     */
    @ApiModelProperty(value = "案号")
    private String caseNo;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    /**
     * 文书名称
     */
    @ApiModelProperty(value = "文书名称")
    private String docName;
}
