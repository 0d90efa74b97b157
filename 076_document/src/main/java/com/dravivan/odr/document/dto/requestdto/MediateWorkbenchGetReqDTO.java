/*
 * Request for workbench data about one business entity. Only bizId is required. The workbench flag
 * and the personal workbench entries are optional.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @EqualsAndHashCode @ToString
public class MediateWorkbenchGetReqDTO implements Serializable{

    private static final long serialVersionUID = -4199123392944350393L;

    @NotNull(message = "业务主体ID参数为空")
    private Long bizId;

    /** 操作者用户ID */
    private Long userId;

    /** 是否工作台模式 */
    private Boolean workbenchModel;

    /** 工作台信息集合 */
    private List<DocPersonalReqDTO> docPersonalLst;
}
