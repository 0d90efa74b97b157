/*
 * Confirmation entry for one user in a clerk view, holding the user's id, type, name and confirm
 * string plus a list of ClerkConfirmAgentPerResponseDTO for that user's agents.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.ArrayList;
import lombok.Data;

@Data
@ApiModel(description = "ClerkConfirmAllResponseDTO")
public class ClerkConfirmAllResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private java.util.List<ClerkConfirmAgentPerResponseDTO> agentList;

    private Long userId;

    private String userType;

    private String confirm;

    private String userName;
}
