/*
 * Wraps a generic list of read rows in a serializable bean, which serializes only if its elements
 * are serializable too.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class EasyExcelReadDataDTO<T> implements Serializable {

	private static final long serialVersionUID = 4798320873004955202L;

	private List<T> dataSet;
}
