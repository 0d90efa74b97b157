/*
 * Request body that names one record by id together with the PublishStatusEnums value to set on
 * it.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("UpdatePublishStatusRequestDTO")
@Data
public class UpdatePublishStatusRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private PublishStatusEnums publishStatus;
}
