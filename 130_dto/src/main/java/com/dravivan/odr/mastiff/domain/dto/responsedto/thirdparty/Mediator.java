/*
 * Serializable mediator record that keeps area code, birthday, sex, start date and name as
 * strings, while phone number and major scope are stored as Long.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "调解员")
public class Mediator implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaCode;

    private String birthday;

    private Long majorScope;

    private String sex;

    private String startDate;

    private String name;

    private Long telephone;

    private String oMediatorId;

    /**
     * Accessors are written by hand as getoMediatorId and setoMediatorId, which JavaBeans
     * introspection maps to the property name oMediatorId.
     */
    public String getoMediatorId() {
        return oMediatorId;
    }

    public void setoMediatorId(String oMediatorId) {
        this.oMediatorId = oMediatorId;
    }
}
