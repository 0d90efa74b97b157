/*
 * Wraps one list of string-to-string maps; unlike its neighbours it neither pages nor implements
 * Serializable.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class RealTimeReqDTO {

    private List<Map<String, String>> orgs;
}
