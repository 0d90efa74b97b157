package com.dravivan.odr.referee.dto.requestdto.excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Objects;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class EstablishmentExcelModel extends BaseRowModel implements Serializable {
    /**
     * 机构名称
     */
    @ExcelProperty(value = "名称", index = 1)
    private String name;

    /**
     * 级别
     */
    @ExcelProperty(value = "级别", index = 2)
    private Integer level;


    /**
     * 上级单位
     */
    @ExcelProperty(value = "上级单位", index = 3)
    private String superiorUnit;


    /**
     * 上级法庭
     */
    @ExcelProperty(value = "上级法庭", index = 4)
    private String higherCourt;


    /**
     * 地址
     */
    @ExcelProperty(value = "地址", index = 5)
    private String address;

    /**
     * 所属法院
     */
    @ExcelProperty(value = "所属法院", index = 6)
    private String ownedCourt;

    /**
     * 以非空字段的个数作为哈希值
     */
    @Override
    public int hashCode() {
        // Counts the non-null declared fields, so the result runs from 0 to 6. For example, a row
        // with only name and level set hashes to 2.
        int result = 0;
        Field[] fields = this.getClass().getDeclaredFields();

        for (Field field : fields) {
            Object obj;
            try {
                obj = field.get(this);
                if (Objects.nonNull(obj)) {
                    result++;
                }
            } catch (IllegalAccessException e) {
                // An unreadable field is logged and skipped, not counted.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 名称相同即视为相等
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument or any other type is never equal.
        if (!(obj instanceof EstablishmentExcelModel)) {
            return false;
        }
        EstablishmentExcelModel establishmentExcelModel = (EstablishmentExcelModel) obj;
        // Only name is compared. This row's name must be non-null, or a NullPointerException is
        // thrown.
        return this.name.equals(establishmentExcelModel.getName());
    }


}
