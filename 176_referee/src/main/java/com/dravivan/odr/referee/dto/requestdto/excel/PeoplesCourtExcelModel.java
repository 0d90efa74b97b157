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
public class PeoplesCourtExcelModel extends BaseRowModel implements Serializable{

	/**
	 * 法庭名称
	 */
	@ExcelProperty(value = "法庭名称", index = 1)
	private String name;

	/**
	 * 地址
	 */
	@ExcelProperty(value = "地址", index = 2)
	private String address;

	/**
	 * 所属法院
	 */
	@ExcelProperty(value = "所属法院", index = 3)
	private String ownedCourt;

	/**
	 * A row with no non-null field declared here hashes to 0, which the listener skips as blank.
	 * Any other row hashes from the name only, matching equals, made odd so it is never 0.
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
				e.printStackTrace();
			}
		}
		return code == 0 ? 0 : Objects.hashCode(name) | 1;
	}

	/**
	 * Courts match on name only; address and ownedCourt are ignored. Two courts with no name are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PeoplesCourtExcelModel)){
			return false;
		}
		PeoplesCourtExcelModel model = (PeoplesCourtExcelModel)obj;
		return Objects.equals(this.name, model.getName());
	}
}
