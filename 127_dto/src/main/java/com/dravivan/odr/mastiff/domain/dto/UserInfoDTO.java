/*
 * User id and name pair; new UserInfoDTO(id, name) fills them in that order, and the no-args form
 * leaves both null.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "用户信息")
public class UserInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;
}
