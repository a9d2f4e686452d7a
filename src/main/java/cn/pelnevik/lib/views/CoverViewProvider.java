/*
 * Handler module for CoverBaseView that reports type 0, type name "view" and order 50, and whose
 * createInstance returns a DefaultCoverView.
 */
package cn.pelnevik.lib.views;

import app.core.lib.module.base.BaseInvokeHandlerModule;

public class CoverViewProvider extends BaseInvokeHandlerModule<CoverBaseView> {
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "view";
    }

    @Override
    public int getOrder() {
        return 50;
    }

    @Override
    protected CoverBaseView createInstance() {
        return new DefaultCoverView();
    }
}
