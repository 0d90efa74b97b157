/*
 * A sent verification message: target phone and name, the code and message content, a template id,
 * a short URL and a java.util.Date creation time.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(description = "VerifyCodeResponseDTO")
public class VerifyCodeResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    private Date createTime;

    private String phone;

    private String code;

    private String name;

    private String templateId;

    private String shortUrl;
}
