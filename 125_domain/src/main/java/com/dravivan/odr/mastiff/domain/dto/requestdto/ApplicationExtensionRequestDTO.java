/*
 * Serializable request body carrying a case id, an ApplicationExtensionEnums value, a reason text,
 * and a user id and name, with accessors from Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.ApplicationExtensionEnums;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ApplicationExtensionRequestDTO")
public class ApplicationExtensionRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private ApplicationExtensionEnums extenType;

    private String reason;

    private Long userId;

    private String userName;
}
