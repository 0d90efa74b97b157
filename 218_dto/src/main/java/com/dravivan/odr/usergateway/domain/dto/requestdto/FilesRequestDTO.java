/*
 * Describes one file by its Long ID, name and URL. Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("FilesRequestDTO")
@Data
public class FilesRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fileId;
    private String fileName;
    private String url;
}
