/*
 * One step of a case progress display, pairing a code and a name with an active flag and a step
 * number; @AllArgsConstructor follows that field order.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "案件进度步骤")
public class ProgressDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String progressCode;

    private String progressName;

    private Boolean isActive;

    private Integer step;
}
