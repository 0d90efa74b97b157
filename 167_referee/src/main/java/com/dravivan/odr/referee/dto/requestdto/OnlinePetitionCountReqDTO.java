/*
 * Serializable Lombok data holder for counting online petitions, carrying a petition type, a union
 * id and an isAll flag, all held as text.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OnlinePetitionCountReqDTO implements Serializable {

    private static final long serialVersionUID = -7970309468426322993L;
    /**
     * 信访类型
     */
    private String petitionType;

    private String unionId;

    /**
     * 是否全部信访案件
     */
    private String isAll;
}
