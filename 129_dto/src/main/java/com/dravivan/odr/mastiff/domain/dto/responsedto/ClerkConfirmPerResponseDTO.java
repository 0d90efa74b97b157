/*
 * Same user fields as ClerkConfirmAllResponseDTO, without its agent list. confirm is a String, not
 * a Boolean, so the type does not limit its values to true and false.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ClerkConfirmPerResponseDTO")
public class ClerkConfirmPerResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userType;

    private String confirm;

    private String userName;
}
