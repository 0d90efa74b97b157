/*
 * Serializable base request holding start and end time as plain strings plus a keyword; the fixed
 * serialVersionUID keeps the serialized class version stable.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

public class BaseReqDTO implements Serializable {

    private static final long serialVersionUID = -9198256985061120849L;

    private String startTime;

    private String endTime;

    private String keyWord;
}
