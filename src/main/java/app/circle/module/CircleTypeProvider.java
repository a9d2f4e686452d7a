/*
 * Module entry that fixes a page size of 100, the title "Circle" and type 2, and builds a new
 * CircleModuleImpl as its CircleNavigator; refresh just defers to the base.
 */
package app.circle.module;

import app.core.lib.module.base.BaseInvokeHandlerModule;

public class CircleTypeProvider extends BaseInvokeHandlerModule<CircleNavigator> {
    @Override
    public int getPageSize() {
        return 100;
    }

    @Override
    public String getTitle() {
        return "Circle";
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    protected CircleNavigator createState() {
        return new CircleModuleImpl();
    }
}
