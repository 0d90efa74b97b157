/*
 * Commons Pool factory for ITextRenderer instances. Each renderer is created with the host's CJK
 * fonts through PdfGenerator.addCjkFonts, so a pooled renderer needs no font setup on each use.
 * getObjectPool hands out one shared GenericObjectPool with default settings, built on first
 * request.
 */
package com.dravivan.odr.document.factory;

import com.dravivan.odr.document.common.utils.PdfGenerator;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.ObjectPool;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.xhtmlrenderer.pdf.ITextRenderer;

/**
 * HTML 转 PDF 渲染器（ITextRenderer）对象池，渲染器已加载本机的中文字体
 */
public class ITextRendererObjectFactory extends BasePooledObjectFactory<ITextRenderer> {

    /**
     * volatile so that the double-checked locking in getObjectPool publishes a fully built pool to
     * other threads.
     */
    private static volatile GenericObjectPool<ITextRenderer> objectPool;

    @Override
    public ITextRenderer create() throws Exception {
        ITextRenderer renderer = new ITextRenderer();
        PdfGenerator.addCjkFonts(renderer);
        return renderer;
    }

    @Override
    public PooledObject<ITextRenderer> wrap(ITextRenderer renderer) {
        return new DefaultPooledObject<>(renderer);
    }

    public static ObjectPool<ITextRenderer> getObjectPool() {
        // The first check skips the lock once the pool exists. The second check, inside the lock,
        // stops two threads from each building a pool.
        if (objectPool == null) {
            synchronized (ITextRendererObjectFactory.class) {
                if (objectPool == null) {
                    objectPool = new GenericObjectPool<>(new ITextRendererObjectFactory());
                }
            }
        }
        return objectPool;
    }
}
