package com.dravivan.odr.mastiff.service.client;

/**
 * dataType is the declared property type, and rawValue may not be of that class. The result can
 * have a different type from rawValue.
 */
public interface ExcelValueFormatterService {
    /**
     * 根据数据类型和原始值，转换成用于Excel Cell的数据类型和对应转换后的值
     * @param dataType 属性的数据类型
     * @param rawValue 未转化之前的值
     * @return 转化之后的值
     */
    Object formatValue(Class<?> dataType, Object rawValue);
}
