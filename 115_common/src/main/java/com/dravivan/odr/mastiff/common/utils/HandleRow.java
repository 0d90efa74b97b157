/*
 * Abstract hooks that take one row's values as a list, or an Apache POI workbook to export.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

public abstract class HandleRow {
	
	public abstract void handleRowMessage(List<Object> rowMessage);
	
	public abstract void handleExport(Workbook wb);

}
