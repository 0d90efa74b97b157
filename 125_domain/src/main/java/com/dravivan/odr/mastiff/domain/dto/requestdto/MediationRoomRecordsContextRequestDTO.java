/*
 * Pairs a message id with a user id; both are boxed Longs and may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "MediationRoomRecordsContextRequestDTO")
public class MediationRoomRecordsContextRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long messageId;

    private Long userId;
}
