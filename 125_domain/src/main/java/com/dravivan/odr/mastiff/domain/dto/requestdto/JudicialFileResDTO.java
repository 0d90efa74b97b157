/*
 * Groups a list of FilesRequestDTO entries under one law case, with a category, a file type, and a
 * user's id and name.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "JudicialFileResDTO")
public class JudicialFileResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This class allows the list to be null or empty.
     */
    private List<FilesRequestDTO> files;

    private Long lawCaseId;

    private String categoryMiddle;

    private Long userId;

    private String userName;

    private String fileType;
}
