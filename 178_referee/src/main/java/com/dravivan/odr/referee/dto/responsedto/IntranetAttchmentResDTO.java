/*
 * Intranet attachment row holding an id, a creation Date, an examine flag String, and the mc, ml2
 * and wslb String fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class IntranetAttchmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private String examineFlag;

    private Long id;

    private String mc;

    private String ml2;

    private String wslb;

}
