/*
 * Count entry pairing an inviteOrg string with an Integer num, which stays null until set.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("ZdzUserNumDTO")
@Data
public class ZdzUserNumDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String inviteOrg;

    private Integer num;
}
