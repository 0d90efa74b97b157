/*
 * Selects dossier material of a case for download by one category or a list of categories and by a
 * file or image id, and carries a zip file name.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "DossierDownloadRequestDTO")
public class DossierDownloadRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long userId;

    private String userName;

    private List<String> roles;

    private Long id;

    /**
     * There is both a single category and a category list; which one takes effect is left to the
     * code that reads this object.
     */
    private String categoryMiddle;

    private List<String> categoryMiddleList;

    private String fileId;

    private String sign;

    private String imgId;

    private String caseNo;

    private String caseName;

    private String zipFileName;
}
