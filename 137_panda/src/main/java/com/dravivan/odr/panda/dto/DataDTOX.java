/*
 * Holds the data part of a getLawDetail reply: one law's name and its text.
 */
package com.dravivan.odr.panda.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 第三方法律检索的法律详情
 */
@Data
public class DataDTOX implements Serializable {

    private static final long serialVersionUID = 1L;

    private String lawName;

    private String content;
}
