/*
 * Holds thirteen String fields as a serializable data holder; Lombok generates accessors, equals,
 * hashCode, toString, an empty constructor and one taking every field.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes fields in declaration order, all Strings, so reordering them
 * silently swaps callers' values instead of failing to compile.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class JNMeetingSavePersonReqDTO implements Serializable {


    private static final long serialVersionUID = -5169020877000392616L;
    private String tjid;
    private String jfms;
    private String jffsd;
    private String sqr;
    private String sqrsj;
    private String sqrzz;
    private String sqrzjhm;
    private String tjrq;
    private String fqr;
    private String fqrid;
    private String fqdw;
    private String fqdwid;
    private String ajid;
}
