/*
 * A serializable response that carries one judge's hearing count and total hearing duration.
 * Lombok generates the accessors, toString, and equals/hashCode over all four fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Data
public class JudgeNumResponseDTO implements Serializable {
 private static final long serialVersionUID = 5592166842749970831L;
 // 法官名字
 private String judgeName;
 // 法官id
 private String judgeId;
 // 开庭数量
 private Integer courtNum;
 // 开庭时长
 private Double courtDuration;
}
