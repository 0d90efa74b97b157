/*
 * Carries one data interface's call configuration back to clients: the module and interface, the
 * granted user, whether the call limit is counted per day or per month, the allowed and used call
 * counts, and two timestamps. No constructor is declared beyond the implicit default, so values
 * arrive only through setters. Nothing here checks the values against each other, such as callNum
 * against totalCallNum. Jackson writes both Date fields as formatted text, and equals, hashCode
 * and toString cover all ten fields.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value ="数据接口调用配置返回参数")
public class DataApiCallConfigResponseDTO implements Serializable{


    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "模块名称")
    private String moduleName;

    @ApiModelProperty(value = "接口中文名称")
    private String apiName;

    @ApiModelProperty(value = "接口英文名称")
    private String apiUrl;

    @ApiModelProperty(value = "授权用户名称")
    private String grantUser;

    /**
     * The annotation lists DAY and MONTH, but the field is a plain String, so any text set here
     * passes through unchecked.
     */
    @ApiModelProperty(value = "调用次数限制类型，DAY：每日，MONTH：每月")
    private String callNumType;

    /**
     * totalCallNum and callNum are boxed Integers, so an unset count stays null and is serialised
     * as null rather than 0.
     */
    @ApiModelProperty(value = "允许调用次数")
    private Integer totalCallNum;

    @ApiModelProperty(value = "已调用次数")
    private Integer callNum;

    /**
     * Jackson writes this as text in year-month-day hour:minute:second form instead of a numeric
     * timestamp. No timezone attribute is given, so the mapper's configured time zone decides the
     * clock time shown.
     */
    @ApiModelProperty(value = "第一次调用时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date firstCallTime;

    /**
     * Uses the same pattern as firstCallTime, so both timestamps share one text layout in
     * responses.
     */
    @ApiModelProperty(value = "入库时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date storageTime;


    public Long getId(){
            return this.id;
            }
            public String getModuleName(){
            return this.moduleName;
            }
            public String getApiName(){
            return this.apiName;
            }
            public String getApiUrl(){
            return this.apiUrl;
            }
            public String getGrantUser(){
            return this.grantUser;
            }
            public String getCallNumType(){
            return this.callNumType;
            }
            public Integer getTotalCallNum(){
            return this.totalCallNum;
            }
            public Integer getCallNum(){
            return this.callNum;
            }
            /**
             * Returns the stored Date object itself, so a caller's setTime on it also changes this
             * instance and its hash.
             */
            public Date getFirstCallTime(){
            return this.firstCallTime;
            }
            public Date getStorageTime(){
            return this.storageTime;
            }
            public void setId(Long id){
            this.id = id;
            }
            public void setModuleName(String moduleName){
            this.moduleName = moduleName;
            }
            public void setApiName(String apiName){
            this.apiName = apiName;
            }
            public void setApiUrl(String apiUrl){
            this.apiUrl = apiUrl;
            }
            public void setGrantUser(String grantUser){
            this.grantUser = grantUser;
            }
            public void setCallNumType(String callNumType){
            this.callNumType = callNumType;
            }
            public void setTotalCallNum(Integer totalCallNum){
            this.totalCallNum = totalCallNum;
            }
            public void setCallNum(Integer callNum){
            this.callNum = callNum;
            }
            public void setFirstCallTime(Date firstCallTime){
            this.firstCallTime = firstCallTime;
            }
            public void setStorageTime(Date storageTime){
            this.storageTime = storageTime;
            }
            /**
             * Compares each field with equals, and null matches only null. The Integer counts use
             * equals, so two separate Integer objects holding 500 compare equal. Dates match when
             * their millisecond instants are the same.
             */
            @Override
            public boolean equals(final Object o){
            if(o==this)return true;
            if(!(o instanceof DataApiCallConfigResponseDTO))return false;
final DataApiCallConfigResponseDTO other=(DataApiCallConfigResponseDTO)o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
            // what it accepts.
            if((!other.canEqual((Object)this)))return false;
final Object this$id=this.getId();
final Object other$id=other.getId();
            if(this$id==null?other$id!=null:!this$id.equals(other$id))return false;
final Object this$moduleName=this.getModuleName();
final Object other$moduleName=other.getModuleName();
            if(this$moduleName==null?other$moduleName!=null:!this$moduleName.equals(other$moduleName))return false;
final Object this$apiName=this.getApiName();
final Object other$apiName=other.getApiName();
            if(this$apiName==null?other$apiName!=null:!this$apiName.equals(other$apiName))return false;
final Object this$apiUrl=this.getApiUrl();
final Object other$apiUrl=other.getApiUrl();
            if(this$apiUrl==null?other$apiUrl!=null:!this$apiUrl.equals(other$apiUrl))return false;
final Object this$grantUser=this.getGrantUser();
final Object other$grantUser=other.getGrantUser();
            if(this$grantUser==null?other$grantUser!=null:!this$grantUser.equals(other$grantUser))return false;
final Object this$callNumType=this.getCallNumType();
final Object other$callNumType=other.getCallNumType();
            if(this$callNumType==null?other$callNumType!=null:!this$callNumType.equals(other$callNumType))return false;
final Object this$totalCallNum=this.getTotalCallNum();
final Object other$totalCallNum=other.getTotalCallNum();
            if(this$totalCallNum==null?other$totalCallNum!=null:!this$totalCallNum.equals(other$totalCallNum))return false;
final Object this$callNum=this.getCallNum();
final Object other$callNum=other.getCallNum();
            if(this$callNum==null?other$callNum!=null:!this$callNum.equals(other$callNum))return false;
final Object this$firstCallTime=this.getFirstCallTime();
final Object other$firstCallTime=other.getFirstCallTime();
            if(this$firstCallTime==null?other$firstCallTime!=null:!this$firstCallTime.equals(other$firstCallTime))return false;
final Object this$storageTime=this.getStorageTime();
final Object other$storageTime=other.getStorageTime();
            if(this$storageTime==null?other$storageTime!=null:!this$storageTime.equals(other$storageTime))return false;
            return true;
            }
            protected boolean canEqual(final Object other){
            return other instanceof DataApiCallConfigResponseDTO;
            }
            /**
             * Mixes fields in the same order as equals: result = result*59 + the field's hash, or
             * 43 for null. An id of 7 (Long hash 7) gives 1*59+7 = 66 after the first step, and a
             * null id gives 102. A Date's hash comes from its millisecond value, so dates that are
             * equal hash alike.
             */
            @Override public int hashCode(){
            final int PRIME=59;
            int result=1;
final Object $id=this.getId();
            result=result*PRIME+($id==null?43:$id.hashCode());
final Object $moduleName=this.getModuleName();
            result=result*PRIME+($moduleName==null?43:$moduleName.hashCode());
final Object $apiName=this.getApiName();
            result=result*PRIME+($apiName==null?43:$apiName.hashCode());
final Object $apiUrl=this.getApiUrl();
            result=result*PRIME+($apiUrl==null?43:$apiUrl.hashCode());
final Object $grantUser=this.getGrantUser();
            result=result*PRIME+($grantUser==null?43:$grantUser.hashCode());
final Object $callNumType=this.getCallNumType();
            result=result*PRIME+($callNumType==null?43:$callNumType.hashCode());
final Object $totalCallNum=this.getTotalCallNum();
            result=result*PRIME+($totalCallNum==null?43:$totalCallNum.hashCode());
final Object $callNum=this.getCallNum();
            result=result*PRIME+($callNum==null?43:$callNum.hashCode());
final Object $firstCallTime=this.getFirstCallTime();
            result=result*PRIME+($firstCallTime==null?43:$firstCallTime.hashCode());
final Object $storageTime=this.getStorageTime();
            result=result*PRIME+($storageTime==null?43:$storageTime.hashCode());
            return result;
            }
            /**
             * Prints Dates through Date.toString rather than the JSON pattern, so log text and
             * response bodies format timestamps differently.
             */
            @Override
            public String toString(){
            return"DataApiCallConfigResponseDTO(id="+this.getId()+", moduleName="+this.getModuleName()+", apiName="+this.getApiName()+", apiUrl="+this.getApiUrl()+", grantUser="+this.getGrantUser()+", callNumType="+this.getCallNumType()+", totalCallNum="+this.getTotalCallNum()+", callNum="+this.getCallNum()+", firstCallTime="+this.getFirstCallTime()+", storageTime="+this.getStorageTime()+")";
            }
            }
