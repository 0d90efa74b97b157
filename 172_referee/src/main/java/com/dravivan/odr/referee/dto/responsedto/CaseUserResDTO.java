/*
 * Pairs a case id and document id with user names and a user type in a serializable Lombok bean,
 * whose Swagger annotations order the fields 0 to 3 in generated API docs.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseUserResDTO implements Serializable {
    private static final long serialVersionUID = 4435124503067208102L;

    @ApiModelProperty(value = "案件id", position = 0)
    private Long id;

    @ApiModelProperty(value = "文书id", position = 1)
    private Long docId;

    @ApiModelProperty(value = "用户名", position = 2)
    private String  userNames;

    @ApiModelProperty(value = "用户类型", position = 3)
    private String caseUserType;
}
