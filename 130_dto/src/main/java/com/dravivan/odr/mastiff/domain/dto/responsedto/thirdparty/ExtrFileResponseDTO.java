/*
 * Result of a third-party file upload, holding the stored file id and a preview URL. The Lombok
 * constructors let it be built empty or from both values at once.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "第三方上传文件结果")
public class ExtrFileResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String previewUrl;
}
