/*
 * Names a file within a case by a file id and a record id, along with a user id and that user's
 * role names.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "DelFileRequestDTO")
public class DelFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long fileId;

    private Long id;

    private List<String> roles;

    private Long userId;
}
