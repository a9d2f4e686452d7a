/*
 * Supplies a PictureTheme with default values the first time getCustomData is called;
 * updateCustomData can adjust it.
 */
package core.app.base.res.theme;

import core.api.base.invoke.handler.BaseInvokeHandler;

/**
 * Handler that hands the media picker its PictureTheme.
 */
public class PictureThemeProvider extends BaseInvokeHandler<PictureTheme> {

    @Override
    public PictureTheme createCustomData() {
        return new PictureTheme();
    }
}
