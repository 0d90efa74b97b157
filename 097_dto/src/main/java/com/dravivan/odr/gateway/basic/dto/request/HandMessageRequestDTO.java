/*
 * Carries one hand-raise message: the member's id, its text and when the hand was raised; Lombok
 * supplies accessors and both constructors.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 举手消息对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HandMessageRequestDTO implements Serializable {
    private String memberId;
    private String message;
    private Date handTime;
}
