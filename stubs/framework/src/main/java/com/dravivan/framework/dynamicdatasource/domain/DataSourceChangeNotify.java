// Replaces the maker's shared framework library class DataSourceChangeNotify.
package com.dravivan.framework.dynamicdatasource.domain;

import com.dravivan.framework.message.BaseMessageDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Message: the database settings of an app changed. */
@Data
@EqualsAndHashCode(callSuper = false)
public class DataSourceChangeNotify extends BaseMessageDto {

    private static final long serialVersionUID = 1L;

    private String appName;
}
