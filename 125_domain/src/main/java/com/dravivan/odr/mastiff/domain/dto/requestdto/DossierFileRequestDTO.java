/*
 * Describes one dossier file of a case by name, id, category, type and sign, plus a user, that
 * user's roles and an optional meeting id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "DossierFileRequestDTO")
public class DossierFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    /**
     * fileId is a Long here, while some other requests in this package carry file ids as strings.
     */
    private Long fileId;

    private Long caseId;

    private String categoryMiddle;

    private String fileType;

    private String sign;

    private Long userId;

    private String userName;

    private List<String> roles;

    private Long meetingId;
}
