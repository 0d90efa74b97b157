/*
 * Pairs a parent id with a count of subordinates in a serializable Lombok @Data bean.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtSubordinateResDTO implements Serializable {

    private static final long serialVersionUID = -1159020268401055271L;
    private Long parentId;
    private Integer subordinates;

}
