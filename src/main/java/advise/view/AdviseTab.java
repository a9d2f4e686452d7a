/*
 * Registers the advise module as a tab named "advise" with type 2 and a maximum count of 100, and
 * builds a new AdviseViewFactoryImpl each time the base module asks for its view factory.
 */
package advise.view;

import app.core.lib.module.base.BaseInvokeHandlerModule;

public class AdviseTab extends BaseInvokeHandlerModule<AdviseViewFactory> {
    @Override
    public int getMaxCount() {
        return 100;
    }

    @Override
    public String getTabName() {
        return "advise";
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected AdviseViewFactory createViewFactory() {
        return new AdviseViewFactoryImpl();
    }

    @Override
    public int getType() {
        return 2;
    }
}
