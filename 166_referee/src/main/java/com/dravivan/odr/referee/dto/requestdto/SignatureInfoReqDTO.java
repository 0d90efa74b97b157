/*
 * Carries the input for an electronic signature: user, document, signature image id and rotation
 * degree, each marked @NotNull for a validator to enforce. Lombok generates accessors, both
 * constructors, equality and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 电子签名入口参数对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class SignatureInfoReqDTO implements Serializable{
    
    private static final long serialVersionUID = -2185513732200103145L;

    // 用户id
    @NotNull(message = "用户ID参数为空")
    private Long userId;
    
    // 文书id
    @NotNull(message = "文书ID参数为空")
    private Long documentId;
    
    // 签名图像id
    @NotNull(message = "传入签名图像ID参数为空")
    private String imgId;
    
    // 签名图像旋转参数
    @NotNull(message = "签名图像旋转参数为空")
    private Integer degree;
}
