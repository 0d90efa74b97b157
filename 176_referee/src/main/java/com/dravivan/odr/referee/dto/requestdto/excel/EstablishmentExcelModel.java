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
     * 空行的哈希值为0；其余行以名称作为哈希值，与 equals 保持一致
     */
    @Override
    public int hashCode() {
        // Counts the non-null declared fields: a row with none hashes to 0, which the listener
        // skips as blank. Any other row hashes from name alone, made odd so it is never 0, so
        // rows that are equal by name hash alike.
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
        return result == 0 ? 0 : Objects.hashCode(this.name) | 1;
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
        // Only name is compared. Two rows with no name are equal.
        return Objects.equals(this.name, establishmentExcelModel.getName());
    }


}
