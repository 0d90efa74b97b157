package com.dravivan.odr.referee.dto.requestdto.excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Objects;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GrassrootsPersonnelExcelModel extends BaseRowModel implements Serializable{

	/**
	 * Indexes start at 1, so the sheet's first column (index 0) is not mapped to any field.
	 */
	@ExcelProperty(value = "名称", index = 1)
    private String name;
    /**
     * 性别
     */
    @ExcelProperty(value = "性别", index = 2)
    private String sex;

    /**
     * 所属单位
     */
    @ExcelProperty(value = "所属单位", index = 3)
    private String ownedUnit;

    /**
     * 是否司法联络员
     */
    @ExcelProperty(value = "是否司法联络员", index = 4)
    private Integer isContactPerson;

    /**
     * 手机号
     */
    @ExcelProperty(value = "手机号", index = 5)
    private String phone;

    /**
     * 出生日期
     */
    @ExcelProperty(value = "出生日期，如 2008-08-08", index = 6)
    private String birthday;

    /**
     * 学历
     */
    @ExcelProperty(value = "学历", index = 7)
    private String education;

    /**
     * 身份
     */
    @ExcelProperty(value = "身份", index = 8)
    private String identity;

    /**
     * 职业
     */
    @ExcelProperty(value = "职业", index = 9)
    private String job;

    /**
     * 擅长领域
     */
    @ExcelProperty(value = "擅长领域", index = 10)
    private String ability;

    /**
     * A row with no non-null field declared here hashes to 0, which the listener skips as blank.
     * Any other row hashes from name alone, the same field that equals compares, made odd so it
     * is never 0; rows that are equal hash alike. Fields inherited from BaseRowModel are not
     * counted.
     */
    @Override
    public int hashCode(){
        int code=0;
        Class clazz = this.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for(Field field:fields){
            try {
                Object o = field.get(this);
                if (Objects.nonNull(o)){
                    code++;
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped and adds nothing to the count.
                e.printStackTrace();
            }
        }
        return code == 0 ? 0 : Objects.hashCode(name) | 1;
    }

    /**
     * Rows match on name alone. Two rows with no name are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GrassrootsPersonnelExcelModel)){
            return false;
        }
        GrassrootsPersonnelExcelModel model = (GrassrootsPersonnelExcelModel)obj;
        return Objects.equals(this.name, model.getName());
    }
}
