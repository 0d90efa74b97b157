/*
 * One external file entry with its id, name, preview URL, sign and file string; its middle
 * category is a CategoryMiddleTypeEnum, while isView is a String rather than a Boolean.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ExtrFileRequestDTO")
public class ExtrFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    private String fileId;

    private String previewUrl;

    private CategoryMiddleTypeEnum categoryMiddle;

    private String sign;

    private String file;

    private String isView;
}
