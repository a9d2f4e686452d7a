/*
 * Pins integer resource ids that other code writes as literals to the resources they are meant to
 * name, so a literal that stops matching its resource fails here. Each check does one of three
 * things: compares a literal with its R constant, compares it with a resource entry or type name,
 * or reads through it. Reading means inflating a layout, reading a string or colour, or resolving
 * a theme attribute, then checking the shape or value that comes back.
 */
package com.bingtuan.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids written in the code resolve to the resources their names point to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinningTest {

    /**
     * Layouts and R.attr.b1 are resolved through AppTheme wrapped around the application, so
     * attribute lookups see that theme's values.
     */
    private Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void layoutsInflateByLiteralIdAndByName() {
        LayoutInflater inflater = LayoutInflater.from(themed());
        Resources res = RuntimeEnvironment.getApplication().getResources();

        // PermissionLayoutIds.layoutExplain
        assertEquals(2131559256, R.layout.permission_dialog_explain);
        // With a null parent the inflater returns the layout's own root, so the instanceof check
        // tests the root view type. The child lookup then confirms the literal reached this layout
        // and not some other FrameLayout.
        View explain = inflater.inflate(2131559256, null);
        assertTrue(explain instanceof FrameLayout);
        assertTrue(explain.findViewById(R.id.label_title) instanceof TextView);
        assertTrue(inflater.inflate(R.layout.permission_dialog_explain, null) instanceof FrameLayout);

        // PermissionLayoutIds.layoutDefaultGoSetting
        assertEquals("permission_dialog_default_go_setting", res.getResourceEntryName(2131559255));
        // The entry-name check above ties this literal to its name; inflating it and finding
        // tvPositive ties it to the layout's content as well.
        View goSetting = inflater.inflate(2131559255, null);
        assertTrue(goSetting.findViewById(R.id.tvPositive) instanceof TextView);

        // PlayerResIds.playerLayoutId: the controls CoverControlView looks up
        View controls = inflater.inflate(2131558674, null);
        assertTrue(controls.findViewById(R.id.seekBar) instanceof SeekBar);
        assertTrue(controls.findViewById(R.id.cover) instanceof ImageView);
        assertEquals(R.layout.ctrl_view_cover, 2131558674);
    }

    @Test
    public void valuesReadByLiteralId() {
        Context app = RuntimeEnvironment.getApplication();
        // app.res.ids.StringIds: SharedPreferences keys
        assertEquals(app.getString(R.string.preference_device_id), app.getString(2131887130));
        // Entry names are compared instead of string values, so the check does not depend on the
        // string's text.
        assertEquals("preference_theme_is_night", app.getResources().getResourceEntryName(2131887161));
        // app.config.ColorIds.colorPrimary is b2_day
        assertEquals(R.color.b2_day, 2131099703);
        // 0xFF666666 is a negative int, and both sides are ints widened the same way, so the
        // comparison holds.
        assertEquals(0xFF666666, app.getColor(2131099703));
        // ButterKnife literals: SetFragment, DynamicItemView
        assertEquals(R.id.img_back, 2131362901);
        assertEquals(R.id.tab_user_personas, 2131364304);
        assertEquals(R.id.ll_like, 2131363577);
        assertEquals("id", app.getResources().getResourceTypeName(2131364983));
    }

    @Test
    public void attrsSitAtType04AndThemeResolvesThem() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Bits 16 to 23 of a resource id hold its type index; attributes are expected at type 0x04
        // here.
        assertEquals(0x04, (R.attr.b1 >> 16) & 0xff);
        // an id from app.ui.styleable.StyleableAttributes
        assertEquals("attr", res.getResourceTypeName(2130968667));
        TypedValue v = new TypedValue();
        // With resolveRefs true the lookup follows references down to the colour itself, so data
        // can be compared with the b1_day colour int.
        assertTrue(themed().getTheme().resolveAttribute(R.attr.b1, v, true));
        assertEquals(res.getColor(R.color.b1_day, null), v.data);
    }
}
