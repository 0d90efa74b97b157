/*
 * Serializable department id-and-name pair, created with Lombok's builder or either constructor.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 机构信息返回对象
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DepartResDTO implements Serializable {

    /**
     * Changing this fixed value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1217739510596643663L;

    /**
     * 机构id
     */
    private Long departId;

    /**
     * 机构名字
     */
    private String departName;
}
