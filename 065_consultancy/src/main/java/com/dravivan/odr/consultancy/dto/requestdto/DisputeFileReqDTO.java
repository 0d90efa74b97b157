/*
 * Carries a dispute id and its file JSON string, the argument of updateDisputesById.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DisputeFileReqDTO implements Serializable {

    /**
     * A null id or one below 1, such as 0, fails validation.
     */
    @NotNull(message = "ID不可为空")
    @Min(value = 1, message = "值非法")
    private Long id;

    @NotNull(message = "文件json串不可为空")
    private String fileJson;
}
