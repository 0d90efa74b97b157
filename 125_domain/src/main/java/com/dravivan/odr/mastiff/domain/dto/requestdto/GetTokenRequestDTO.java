/*
 * Pairs a String user id with a Long meeting id for a token request.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "GetTokenRequestDTO")
public class GetTokenRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private Long meetingId;
}
