/*
 * Links a case document, given by a file id, a name and a sign string, to a personnel id and to a
 * user's id and name.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "DocAddressRequestDTO")
public class DocAddressRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String fileId;

    private String fileName;

    private Long personnelId;

    private String sign;

    private Long userId;

    private String userName;
}
