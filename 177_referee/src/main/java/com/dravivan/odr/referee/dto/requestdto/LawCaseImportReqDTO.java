/*
 * Paged search filter for imported case files by dispute type, user id, user name and a file-name
 * search term; no field carries validation constraints.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseImportReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 纠纷类型
     **/
    private String disputeType;
    /**
     * 用户Id
     **/
    private Long userId;
    /**
     * 用户名称
     **/
    private String userName;
    /**
     * 文件名称
     **/
    private String searchName;

}
