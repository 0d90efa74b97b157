/*
 * Turns enum types into lists of HuayuSimpleDTO code/name pairs, one per constant in declaration
 * order, for use as selectable options. Most lists use the constant's toString as the code and
 * getName as the label. The two case-type lists use getCode instead and filter by the given
 * SuitTypeEnums, so the options offered depend on whether the suit is judicial or a lawsuit.
 */
package com.dravivan.odr.arbitration.service.util;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;
import com.dravivan.odr.arbitration.enums.AgentTypeEnums;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.EnterprisesNatureEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.third.huayu.common.HuayuCaseTypeEnums;
import com.dravivan.odr.arbitration.service.third.hz.enums.HzThirdCaseTypeEnums;

import java.util.ArrayList;
import java.util.List;

public class EnumTransferListUtil {
	/**
	 * Iterates CertificateTypeEnums, so it returns the same pairs as getCertificateTypeList.
	 */
	public static List<HuayuSimpleDTO> getPartiesList(){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (CertificateTypeEnums enums : CertificateTypeEnums.values()) {
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.toString(),enums.getName());
        	list.add(bean);
        }
        return list;
	}
	
	public static List<HuayuSimpleDTO> getCertificateTypeList(){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (CertificateTypeEnums enums : CertificateTypeEnums.values()) {
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.toString(),enums.getName());
        	list.add(bean);
        }
        return list;
	}
	
	public static List<HuayuSimpleDTO> getSexList(){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (SexEnums enums : SexEnums.values()) {
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.toString(),enums.getName());
        	list.add(bean);
        }
        return list;
	}
	/**
	 * Prints the Hz case types offered for a JUDICIAL suit.
	 */
	public static void main(String[] args) {
		List<HuayuSimpleDTO>  ss=getHzCaseTypeList(SuitTypeEnums.JUDICIAL);
		System.out.println(ss);
	}
	public static List<HuayuSimpleDTO> getAgentTypeList(){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (AgentTypeEnums enums : AgentTypeEnums.values()) {
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.toString(),enums.getName());
        	list.add(bean);
        }
        return list;
	}
	
	public static List<HuayuSimpleDTO> getUserTypeList(){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (UserTypeEnums enums : UserTypeEnums.values()) {
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.toString(),enums.getName());
        	list.add(bean);
        }
        return list;
	}
	
	public static List<HuayuSimpleDTO> getEnterprisesNatureList(){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (EnterprisesNatureEnums enums : EnterprisesNatureEnums.values()) {
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.toString(),enums.getName());
        	list.add(bean);
        }
        return list;
	}

	public static List<HuayuSimpleDTO> getCaseTypeList(SuitTypeEnums type){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
        for (HuayuCaseTypeEnums enums : HuayuCaseTypeEnums.values()) {
            // For JUDICIAL the EXECUTE type is left out; any other type, including null, gets
            // every constant.
            if(SuitTypeEnums.JUDICIAL.equals(type)&&HuayuCaseTypeEnums.EXECUTE.equals(enums)) {
                continue;
            }
        	HuayuSimpleDTO bean=new HuayuSimpleDTO(enums.getCode(),enums.getName());
        	list.add(bean);
        }
        return list;
	}
	public static List<HuayuSimpleDTO> getHzCaseTypeList(SuitTypeEnums type){
		List<HuayuSimpleDTO> list=new ArrayList<HuayuSimpleDTO>();
		// One variable is reused, but each match still adds a new object.
		HuayuSimpleDTO bean =null;
        for (HzThirdCaseTypeEnums enums : HzThirdCaseTypeEnums.values()) {
        	// Matching is by code: JUDICIAL keeps only constants whose code equals
        	// HZ_THIRD_JUDICIAL's, SUIT keeps all the others, and any other value or null returns
        	// an empty list.
        	if(SuitTypeEnums.JUDICIAL.equals(type)&&enums.getCode().equals(HzThirdCaseTypeEnums.HZ_THIRD_JUDICIAL.getCode())) {
        		 bean=new HuayuSimpleDTO(enums.getCode(),enums.getName());
            	list.add(bean);
			}else if(SuitTypeEnums.SUIT.equals(type)&&!enums.getCode().equals(HzThirdCaseTypeEnums.HZ_THIRD_JUDICIAL.getCode())) {
				 bean=new HuayuSimpleDTO(enums.getCode(),enums.getName());
				list.add(bean);
			}
        }
        return list;
	}
}
