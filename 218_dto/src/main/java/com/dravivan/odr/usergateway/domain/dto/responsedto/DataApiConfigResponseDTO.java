/*
 * Carries one data interface's configuration back to clients: module and interface names, the
 * interface type, text naming the input and output parameter interceptors, the SQL statement and
 * the storage time. Fields are filled only through setters and default to null. storageTime is a
 * plain String here, so it is sent as whatever text was set, with no date formatting. equals,
 * hashCode and toString cover all nine fields in declaration order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value ="数据接口配置返回参数")
public class DataApiConfigResponseDTO implements Serializable{


    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "模块名称")
    private String moduleName;

    @ApiModelProperty(value = "接口中文名称")
    private String apiName;

    @ApiModelProperty(value = "接口英文名称")
    private String apiUrl;

    @ApiModelProperty(value = "接口类型")
    private String apiType;

    /**
     * Because this is kept as a String, equality and hashing compare the exact text. The same
     * instant written in two layouts counts as unequal.
     */
    @ApiModelProperty(value = "入库时间")
    private String storageTime;

    /**
     * Both interceptor fields hold only text; nothing in this class looks up or runs what they
     * name.
     */
    @ApiModelProperty(value = "入参拦截器")
    private String inParamInterceptor;

    @ApiModelProperty(value = "出参拦截器")
    private String outParamInterceptor;

    /**
     * The full SQL text takes part in equals, hashCode and toString, so a log line that prints
     * this object shows the whole statement.
     */
    @ApiModelProperty(value = "SQL语句")
    private String apiSql;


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
            public String getApiType(){
            return this.apiType;
            }
            public String getStorageTime(){
            return this.storageTime;
            }
            public String getInParamInterceptor(){
            return this.inParamInterceptor;
            }
            public String getOutParamInterceptor(){
            return this.outParamInterceptor;
            }
            public String getApiSql(){
            return this.apiSql;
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
            public void setApiType(String apiType){
            this.apiType = apiType;
            }
            public void setStorageTime(String storageTime){
            this.storageTime = storageTime;
            }
            public void setInParamInterceptor(String inParamInterceptor){
            this.inParamInterceptor = inParamInterceptor;
            }
            public void setOutParamInterceptor(String outParamInterceptor){
            this.outParamInterceptor = outParamInterceptor;
            }
            public void setApiSql(String apiSql){
            this.apiSql = apiSql;
            }
            /**
             * Compares the nine fields one by one with equals, and a null field matches only null.
             * The canEqual call on the other object keeps the result symmetric for subclasses.
             */
            @Override
            public boolean equals(final Object o){
            if(o==this)return true;
            if(!(o instanceof DataApiConfigResponseDTO))return false;
final DataApiConfigResponseDTO other=(DataApiConfigResponseDTO)o;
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
final Object this$apiType=this.getApiType();
final Object other$apiType=other.getApiType();
            if(this$apiType==null?other$apiType!=null:!this$apiType.equals(other$apiType))return false;
final Object this$storageTime=this.getStorageTime();
final Object other$storageTime=other.getStorageTime();
            if(this$storageTime==null?other$storageTime!=null:!this$storageTime.equals(other$storageTime))return false;
final Object this$inParamInterceptor=this.getInParamInterceptor();
final Object other$inParamInterceptor=other.getInParamInterceptor();
            if(this$inParamInterceptor==null?other$inParamInterceptor!=null:!this$inParamInterceptor.equals(other$inParamInterceptor))return false;
final Object this$outParamInterceptor=this.getOutParamInterceptor();
final Object other$outParamInterceptor=other.getOutParamInterceptor();
            if(this$outParamInterceptor==null?other$outParamInterceptor!=null:!this$outParamInterceptor.equals(other$outParamInterceptor))return false;
final Object this$apiSql=this.getApiSql();
final Object other$apiSql=other.getApiSql();
            if(this$apiSql==null?other$apiSql!=null:!this$apiSql.equals(other$apiSql))return false;
            return true;
            }
            protected boolean canEqual(final Object other){
            return other instanceof DataApiConfigResponseDTO;
            }
            /**
             * Each step computes result*59 plus the field's hash, or 43 for null. With every field
             * null, the result is 102 after the first step and 102*59+43 = 6061 after the second,
             * and it keeps going for all nine fields. Large values wrap around under int
             * arithmetic.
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
final Object $apiType=this.getApiType();
            result=result*PRIME+($apiType==null?43:$apiType.hashCode());
final Object $storageTime=this.getStorageTime();
            result=result*PRIME+($storageTime==null?43:$storageTime.hashCode());
final Object $inParamInterceptor=this.getInParamInterceptor();
            result=result*PRIME+($inParamInterceptor==null?43:$inParamInterceptor.hashCode());
final Object $outParamInterceptor=this.getOutParamInterceptor();
            result=result*PRIME+($outParamInterceptor==null?43:$outParamInterceptor.hashCode());
final Object $apiSql=this.getApiSql();
            result=result*PRIME+($apiSql==null?43:$apiSql.hashCode());
            return result;
            }
            /**
             * Concatenates all nine fields in declaration order, and a null field prints as
             * "null".
             */
            @Override
            public String toString(){
            return"DataApiConfigResponseDTO(id="+this.getId()+", moduleName="+this.getModuleName()+", apiName="+this.getApiName()+", apiUrl="+this.getApiUrl()+", apiType="+this.getApiType()+", storageTime="+this.getStorageTime()+", inParamInterceptor="+this.getInParamInterceptor()+", outParamInterceptor="+this.getOutParamInterceptor()+", apiSql="+this.getApiSql()+")";
            }
            }
