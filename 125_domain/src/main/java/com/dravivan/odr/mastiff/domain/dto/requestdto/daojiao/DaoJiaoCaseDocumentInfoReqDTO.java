/*
 * Describes one case document by its word type, name and path, all plain strings with no
 * validation in this class.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "DaoJiaoCaseDocumentInfoReqDTO")
public class DaoJiaoCaseDocumentInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String wordType;

    private String name;

    private String path;
}
