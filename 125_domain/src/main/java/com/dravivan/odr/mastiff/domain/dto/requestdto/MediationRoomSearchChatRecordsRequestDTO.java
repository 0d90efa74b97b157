/*
 * Searches the chat records of one room for a keyword for a user; this class does not reject an
 * empty keyword.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "MediationRoomSearchChatRecordsRequestDTO")
public class MediationRoomSearchChatRecordsRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long roomId;

    private Long userId;

    private String keyword;
}
