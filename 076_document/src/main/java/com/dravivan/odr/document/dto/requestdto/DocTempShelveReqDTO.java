/*
 * Request body for switching a document template online or offline; Lombok generates accessors,
 * and the javax constraints act only when the object is validated.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 文书模板上下架接口
 */
@Data
public class DocTempShelveReqDTO implements Serializable {

    private static final long serialVersionUID = 5002849896886191277L;

    @NotBlank(message = "租户标识不能为空")
    private String platformCode;

    @NotNull(message = "文书模板ID不能为空")
    private Long docId;

    @NotNull(message = "文书模板是否启用标识不能为空")
    private Integer onlineStatus;

    /**
     * Has no constraint, so it may still be null after validation passes.
     */
    private Long orgId;

}
