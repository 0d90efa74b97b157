// Replaces the maker's shared framework library class DbConfig.
package com.dravivan.framework.dynamicdatasource.domain;

import lombok.Data;

import java.io.Serializable;

/** Connection settings of one app's (tenant's) database. */
@Data
public class DbConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String appName;
    private String driverClassName;
    private String url;
    private String username;
    private String password;
}
