/*
 * Serializable Lombok bean holding one login-count record keyed by id.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginCountCollectResDTO implements Serializable {

    private String id;

    private Integer courtCode;

    private Integer loginCount;

    /**
     * Day is held as a String, unlike updatetime which is a Date.
     */
    private String loginDate;

    private Date updatetime;

}
