/*
 * Wraps a raw, untyped map of to-do counts, so key and value types are unchecked.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Map;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealTodoCountResDTO implements Serializable {

    Map countMap;
}
