/*
 * Request object that carries a list of organization names. Lombok generates its accessors and
 * both constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgListReqDTO implements Serializable {

    /**
     * 机构名称
     */
    private List<String> orgNames;

}
