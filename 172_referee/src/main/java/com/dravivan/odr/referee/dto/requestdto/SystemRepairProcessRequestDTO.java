/*
 * Carries the handling of an existing system repair ticket: the ticket id and the new process
 * status are required, and the reply text is optional. Swagger hides the replier fields and
 * transitReplyContent from the generated API model, so they are not documented as client input.
 * Lombok supplies accessors, equality, text form and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.SystemRepairProcessStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 处理系统报修单 请求dto 
 * </p>
 */

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "处理系统报修单")
public class SystemRepairProcessRequestDTO implements Serializable {


    private static final long serialVersionUID = -6022854621242972894L;

    /**
     * The braced message is a key looked up in the validation message bundle, not literal text.
     */
    @NotNull(message = "{system.repair.primary.key.cannot.be.null}")
    @ApiModelProperty(value = "id", example = "1", position = 0)
    private Long id;

    @ApiModelProperty(value = "回复内容", example = "回复内容", position = 1)
    private String replyContent;

    @ApiModelProperty(value = "回复者id", example = "202134", position = 2, hidden = true)
    private Long replierId;

    @ApiModelProperty(value = "回复者姓名", example = "zhangsan", position = 3, hidden = true)
    private String replier;

    /**
     * The example lists two enum constants, PROCESSING and PROCESSED; a request carries one of
     * them.
     */
    @NotNull(message = "{system.repair.process.status.cannot.be.null}")
    @ApiModelProperty(value = "处理状态", example = "PROCESSING,PROCESSED", position = 4)
    private SystemRepairProcessStatusEnum processStatus;

    @ApiModelProperty(value = "处理状态为处理中的回复内容", example = "回复内容.5", position = 5, hidden = true)
    private String transitReplyContent;

}
