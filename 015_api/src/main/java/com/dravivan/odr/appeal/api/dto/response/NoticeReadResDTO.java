/*
 * Pairs an organization name with its readers' names held in one string.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class NoticeReadResDTO implements Serializable {

    private String orgName;
    private String userNames;
}
