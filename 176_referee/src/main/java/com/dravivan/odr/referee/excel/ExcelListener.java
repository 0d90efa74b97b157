/*
 * Base for EasyExcel row listeners that gather parsed rows of one model type into a list kept per
 * thread. Spring calls afterPropertiesSet, which registers the listener with EasyExcelUtil under
 * its model class. EasyExcel then calls invoke once per row, which passes the row to the
 * subclass's doProcess. Rows stay on the thread until clean removes them.
 */
package com.dravivan.odr.referee.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.dravivan.odr.referee.util.EasyExcelUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.CollectionUtils;

public abstract class ExcelListener<T> extends AnalysisEventListener implements InitializingBean {
    /**
     * Each thread gets its own list, so imports running on different threads through this one
     * singleton bean keep their rows apart.
     */
    protected ThreadLocal<List<T>> dataLocal = new ThreadLocal<>();
    protected Class<T> clazz;

    public List<T> getDataList() {
        List<T> list = this.dataLocal.get();
        // A null or empty list is replaced by a new list stored for this thread, so callers never
        // get null.
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
            this.setDataList(list);
        }
        return list;
    }

    public void setDataList(List<T> dataList) {
        this.dataLocal.set(dataList);
    }

    @Override
    public void invoke(Object o, AnalysisContext analysisContext) {
        T data = (T) o;
        this.doProcess(data, analysisContext);
    }

    public abstract void doProcess(@Valid T data, AnalysisContext context);

    @Override
    public void doAfterAllAnalysed(AnalysisContext analysisContext) {

    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // This works only when the concrete class extends ExcelListener directly with a concrete
        // type argument, as each listener here does; otherwise the cast fails.
        this.clazz = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        EasyExcelUtil.registerProcessor(this.clazz, this);
    }

    public void clean() {
        this.dataLocal.remove();
    }

}
