/*
 * Contact details for a user: name, phone and id card as strings, keyed by a boxed Long user id
 * that may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "RepairContactRequestDTO")
public class RepairContactRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String phone;

    private String idCard;

    private Long userId;
}
