/*
 * Serializable response object carrying a judge's name and identifier, both as strings, with
 * accessors generated by Lombok @Data.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JudgeInfoResDTO implements Serializable {
    private static final long serialVersionUID = 8059739133169520863L;

    private String judgeName;

    private String judgeId;

}
