/*
 * A serializable response that carries a schedule id with its order time. Lombok supplies the
 * accessors, equality and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class LastMeetingByParentIdResDTO implements Serializable {

 private Date orderTime;
 private String scheduleId;
 // 预备字段
 private String expandAttribute;
}
